/*
 * Opens the app's SQLite database through ORMLite and owns the schema for thirteen entity classes,
 * from users and keys to cards, accounts and charities. A fresh install runs onCreate, which
 * creates every table. An install whose stored version is lower runs onUpgrade, which adds only
 * the tables that are missing. Callers then get typed DAOs from the getter methods, all built on
 * this helper's single connection source.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DataBaseHelper extends OrmLiteSqliteOpenHelper
{
    /**
     * File name inside the app's private database directory; changing it would open a new empty
     * database instead of the existing one.
     */
    private static final String DATABASE_NAME = "mobileBanking.db";
    // raising the version makes onUpgrade run on existing installs
    private static final int DATABASE_VERSION = 13;
    // DAOs are created lazily and cached
    private Dao<UserInfo, Integer> userInfoDao = null;
    private Dao<CardBinNumberInfo, Integer> cardBinNumberInfoDao = null;
    private Dao<KeyInfo, Integer> keyInfoDao = null;
    private Dao<LogInfo, Integer> logInfoDao = null;
    private Dao<CardInfo, Integer> cardInfoDao = null;
    private Dao<TicalAccountInfo, Integer> ticalAccountInfoDao = null;
    private Dao<EmailInfo, Integer> emailInfoDao = null;
    private Dao<AccountInfo, Integer> accountInfoDao = null;
    private Dao<FaxInfo, Integer> faxInfoDao = null;
    private Dao<MerchantInfo, Integer> merchantInfoDao = null;
    private Dao<SmsCenterPhoneInfo, Integer> smsCenterPhoneInfoDao = null;
    private Dao<SerialInfo, Integer> serialInfoDao = null;
    private Dao<Charity, Integer> charityDao = null;

    public DataBaseHelper(Context context)
    {
        // A null cursor factory selects the default cursors. The version passed here is compared
        // with the one stored in the file to choose between onCreate and onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
    {
        try
        {

            Log.i(DataBaseHelper.class.getName(), "onCreate");
            // Creates one table per entity class, with the columns its @DatabaseField members
            // declare. This list and the one in onUpgrade must name the same classes, or an
            // upgraded install and a fresh one end up with different tables.
            TableUtils.createTable(connectionSource, UserInfo.class);
            TableUtils.createTable(connectionSource, KeyInfo.class);
            TableUtils.createTable(connectionSource, LogInfo.class);
            TableUtils.createTable(connectionSource, CardInfo.class);
            TableUtils.createTable(connectionSource, AccountInfo.class);
            TableUtils.createTable(connectionSource, SmsCenterPhoneInfo.class);
            TableUtils.createTable(connectionSource, EmailInfo.class);
            TableUtils.createTable(connectionSource, FaxInfo.class);
            TableUtils.createTable(connectionSource, MerchantInfo.class);
            TableUtils.createTable(connectionSource, SerialInfo.class);
            TableUtils.createTable(connectionSource, Charity.class);
            TableUtils.createTable(connectionSource, TicalAccountInfo.class);
            TableUtils.createTable(connectionSource, CardBinNumberInfo.class);
        }
        catch (SQLException e)
        {
            Log.e(DataBaseHelper.class.getName(), "Can't create database", e);
            // Rethrowing unchecked makes the open that triggered onCreate fail, rather than
            // returning a helper whose table creation stopped partway.
            throw new RuntimeException(e);
        }
    }

    /**
     * Called when the database version is raised; creates any tables that do not exist yet.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {

        try
        {
            // oldVersion and newVersion are not read, so the same steps run for 12 to 13 as for 5
            // to 13. Tables that already exist are left as they are, keeping their rows and
            // current columns.
            TableUtils.createTableIfNotExists(connectionSource, UserInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, KeyInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, LogInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, CardInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, AccountInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, SmsCenterPhoneInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, EmailInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, FaxInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, MerchantInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, SerialInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, Charity.class);
            TableUtils.createTableIfNotExists(connectionSource, TicalAccountInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, CardBinNumberInfo.class);
        }
        catch (SQLException e)
        {
            // Errors are only printed, so onUpgrade returns normally and the stored version is
            // still raised even if a table was not created.
            e.printStackTrace();
        }
    }

    /**
     * Returns the DAO for UserInfo, creating it on first use and caching it afterwards.
     */
    public Dao<UserInfo, Integer> getUserInfoDao() throws SQLException
    {
        if (userInfoDao == null)
        {
            // If createDao throws, the field stays null and the next call tries again.
            userInfoDao = DaoManager.createDao(getConnectionSource(), UserInfo.class);
        }
        return userInfoDao;
    }

    public Dao<CardBinNumberInfo, Integer> getCardBinNumberInfoDao() throws SQLException
    {
        if (cardBinNumberInfoDao == null)
        {
            cardBinNumberInfoDao = DaoManager.createDao(getConnectionSource(), CardBinNumberInfo.class);
        }
        return cardBinNumberInfoDao;
    }

    public Dao<KeyInfo, Integer> getKeyInfoDao() throws SQLException
    {
        // KeyBc builds a new DataBaseHelper in its constructors, so this cache belongs to one
        // helper instance, not to the process.
        if (keyInfoDao == null)
        {
            keyInfoDao = DaoManager.createDao(getConnectionSource(), KeyInfo.class);
        }
        return keyInfoDao;
    }

    public Dao<LogInfo, Integer> getLogInfoDao() throws SQLException
    {
        if (logInfoDao == null)
        {
            logInfoDao = DaoManager.createDao(getConnectionSource(), LogInfo.class);
        }
        return logInfoDao;
    }

    /**
     * The DAO reads and writes the card number column in its stored encoded form; CardInfo's
     * getter and setter do the conversion.
     */
    public Dao<CardInfo, Integer> getCardInfoDao() throws SQLException
    {
        if (cardInfoDao == null)
        {
            cardInfoDao = DaoManager.createDao(getConnectionSource(), CardInfo.class);
        }
        return cardInfoDao;
    }

    public Dao<AccountInfo, Integer> getAccountInfoDao() throws SQLException
    {
        if (accountInfoDao == null)
        {
            accountInfoDao = DaoManager.createDao(getConnectionSource(), AccountInfo.class);
        }
        return accountInfoDao;
    }

    public Dao<EmailInfo, Integer> getEmailInfoDao() throws SQLException
    {

        if (emailInfoDao == null)
        {
            emailInfoDao = DaoManager.createDao(getConnectionSource(), EmailInfo.class);
        }
        return emailInfoDao;
    }

    public Dao<FaxInfo, Integer> getFaxInfoDao() throws SQLException
    {
        if (faxInfoDao == null)
        {

            faxInfoDao = DaoManager.createDao(getConnectionSource(), FaxInfo.class);
        }
        return faxInfoDao;
    }

    public Dao<MerchantInfo, Integer> getMerchantInfoDao() throws SQLException
    {
        if (merchantInfoDao == null)
        {
            merchantInfoDao = DaoManager.createDao(getConnectionSource(), MerchantInfo.class);
        }
        return merchantInfoDao;
    }

    public Dao<SmsCenterPhoneInfo, Integer> getSmsCenterPhoneInfoDao() throws SQLException
    {
        if (smsCenterPhoneInfoDao == null)
        {
            smsCenterPhoneInfoDao = DaoManager.createDao(getConnectionSource(), SmsCenterPhoneInfo.class);
        }
        return smsCenterPhoneInfoDao;
    }

    public Dao<SerialInfo, Integer> getSerialInfoDao() throws SQLException
    {
        if (serialInfoDao == null)
        {
            serialInfoDao = DaoManager.createDao(getConnectionSource(), SerialInfo.class);
        }
        return serialInfoDao;
    }

    public Dao<TicalAccountInfo, Integer> getTicalAccountInfoDao() throws SQLException
    {
        if (ticalAccountInfoDao == null)
        {
            ticalAccountInfoDao = DaoManager.createDao(getConnectionSource(), TicalAccountInfo.class);
        }
        return ticalAccountInfoDao;
    }


    public Dao<Charity, Integer> getCharityDao() throws SQLException {
        if(charityDao == null){
            charityDao = DaoManager.createDao(getConnectionSource(),Charity.class);
        }
        return charityDao;
    }

}
