/*
 * Keeps the app's key material in the KeyInfo table and treats it as one row, so readers always
 * take the first row returned. The Context constructor opens a DataBaseHelper, gets the KeyInfo
 * DAO and seeds an empty table with the active bank's default keys and an activation flag of
 * false. SaveBase64Key, saveMobileNumber and saveActKey each delete all rows and insert one
 * replacement. The helper and context are static, so every instance uses whichever were set last.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.content.Context;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import org.bouncycastle.util.Strings;

import java.sql.SQLException;
import java.util.List;

public class KeyBc {
    /**
     * Static and reassigned by every constructor, so close() on any instance closes the helper
     * most recently created by any KeyBc.
     */
    private static DataBaseHelper dbHelper;
    private Dao<KeyInfo, Integer> keyDao;

    public static Context getCon() {
        return con;
    }

    private static Context con;

    public KeyBc(Context con) {
        try {
            this.dbHelper = new DataBaseHelper(con);
            this.keyDao = dbHelper.getKeyInfoDao();
            this.con = con;
            initial();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public KeyBc() {
        // Builds a helper from the shared static context, stores it in the static field and closes
        // it at once. keyDao stays null, so the key methods need an instance built with a Context.
        this.dbHelper = new DataBaseHelper(this.con);
        dbHelper.close();
    }

    public void initial() {
        try {
            // seed the table with the active bank's default keys on first use
            if (keyDao.queryForAll().size() == 0)
            {
                // Stores the default triple DES key as both encKey and macKey and the default
                // public key in prvKey. The mobile number and device ID start empty.
                SaveKey( BankSingleton.getActiveBank().getDefaultTripleDesKey(),
                        BankSingleton.getActiveBank().getDefaultTripleDesKey(),
                        BankSingleton.getActiveBank().getDefaultPublicKey(),
                        BankSingleton.getActiveBank().getDefaultAESKey());
            }
        } catch (SQLException e) {
            Toast.makeText(con, "Error in Saving Key", Toast.LENGTH_LONG).show();
        }
    }

    public String GetEncKey() {
        String encKey = "";
        List<KeyInfo> keyInfos = null;
        try {
            keyInfos = keyDao.queryForAll();
            // Reads only the first row. On an empty table, get(0) throws
            // IndexOutOfBoundsException, which is not a SQLException and reaches the caller; the
            // other single-value getters behave the same way.
            encKey = keyInfos.get(0).getEncKey();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return encKey;
    }

    public String GetDeviceID() {
        String deviceID = "";
        List<KeyInfo> keyInfos = null;
        try {
            keyInfos = keyDao.queryForAll();
            deviceID = keyInfos.get(0).getDeviceID();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return deviceID;
    }

    public String GetAESKey() {
        String aesKey = "";
        List<KeyInfo> keyInfos = null;
        try {
            keyInfos = keyDao.queryForAll();
            aesKey = keyInfos.get(0).getAesKey();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return aesKey;
    }

    public String GetMacKey() {
        String macKey = "";
        List<KeyInfo> keyInfos = null;
        try {
            keyInfos = keyDao.queryForAll();
            macKey = keyInfos.get(0).getMacKey();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return macKey;
    }

    public String GetPubKey() {
        String prvKey = "";
        List<KeyInfo> keyInfos = null;
        try {
            keyInfos = keyDao.queryForAll();
            // Returns the prvKey column, which initial fills with the default public key and
            // SaveBase64Key fills with segment 0 in RSA mode.
            prvKey = keyInfos.get(0).getPrvKey();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return prvKey;
    }


    public void SaveKey(String encKey, String macKey, String prvKey, String aesKey) {
        try
        {
            // Inserts without removing existing rows, so on a non-empty table it adds another row
            // while the getters keep reading only the first one returned.
            keyDao.create(KeyInfo.create(encKey, macKey,"", prvKey, aesKey, false));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void SaveBase64Key(String base64key) {

        // Segment 2, if present and not blank, becomes the mobile number. In AES mode segment 0 is
        // the AES key and segment 1 is "enc#mac" in Base64, so "A&B#C&M" gives aesKey A, encKey
        // and macKey from B and C, and mobile M. In the remaining mode, segments 0 and 1 are the
        // Base64 encryption and MAC keys.
        String[] keys = Strings.split(base64key,'&');
        String encKey = "";
        String macKey = "";
        String prvKey = "";
        String aesKey = "";
        String mobileNumber = "";
        if (keys.length>2)
        {
            if (!keys[2].trim().equals(""))
                mobileNumber = keys[2];
        }

        if( MpcInfo.getEncryptionMethod() == Enumeration.eEncrypotionMethod.RSA){
            prvKey = base64key.split("&")[0];
        } else if( MpcInfo.getEncryptionMethod() == Enumeration.eEncrypotionMethod.AES) {
            // Needs at least two segments and a '#' in the second; otherwise array indexing throws
            // before any row changes.
            String[] encKeys = Strings.split(keys[1],'#');


            String strEncKeyBase64 = encKeys[0];
            String strMacKeyBase64 = encKeys[1];

            byte[] btEncKey = Helper.decodeFromBase64(strEncKeyBase64);
            byte[] btMacKey = Helper.decodeFromBase64(strMacKeyBase64);
            encKey = Helper.byteToHex(btEncKey);
            macKey = Helper.byteToHex(btMacKey);
            aesKey = base64key.split("&")[0];

        }
        else{
            String strEncKeyBase64 = keys[0];
            String strMacKeyBase64 = keys[1];

            byte[] btEncKey = Helper.decodeFromBase64(strEncKeyBase64);
            byte[] btMacKey = Helper.decodeFromBase64(strMacKeyBase64);
            encKey = Helper.byteToHex(btEncKey);
            macKey = Helper.byteToHex(btMacKey);
        }

        try {
            List<KeyInfo> keyInfos = null;
            keyInfos = keyDao.queryForAll();
            // Old rows go first, so after a successful create only the new row remains, with
            // actKey true.
            if (keyInfos.size() > 0)
            {
                keyDao.delete(keyInfos);
            }
            keyDao.create(KeyInfo.create(encKey, macKey,mobileNumber, prvKey, aesKey, true));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        dbHelper.close();
    }


    public String getMobileNumber()
    {
        String mobileNumber = "";
        try
        {
            List<KeyInfo> keyInfos = null;
            keyInfos = keyDao.queryForAll();
            // An empty table yields the empty string instead of an exception.
            if (keyInfos.size() > 0)
            {
                mobileNumber = keyDao.queryForAll().get(0).getMobileNumber();
            }
        }
        catch (SQLException e)
        {
            Toast.makeText(con, "catch exception in getMobileNo  : " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Toast.makeText(con, "catch exception in getMobileNo  : " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        return mobileNumber;
    }

    public boolean saveMobileNumber(String mobileNo)
    {
        try {

            List<KeyInfo> keyInfos = null;

            keyInfos = this.keyDao.queryForAll();
            // The first row is changed and reinserted after every row is deleted; an empty table
            // throws IndexOutOfBoundsException here. The device ID is regenerated because it is
            // derived from the mobile number.
            KeyInfo keyInfo = keyInfos.get(0);
            keyInfo.setMobileNumber(mobileNo);
            keyInfo.setDeviceID(KeyInfo.generateDeviceId(mobileNo));
            keyInfos = keyDao.queryForAll();
            if (keyInfos.size() > 0) {
                keyDao.delete(keyInfos);
            }
            this.keyDao.create(keyInfo);


        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Returns true even when a SQLException was caught above.
        return true;
    }


    public boolean saveActKey(boolean flag) {
        try {

            List<KeyInfo> keyInfos = null;

            keyInfos = this.keyDao.queryForAll();
            KeyInfo keyInfo = keyInfos.get(0);
            keyInfo.setActKey(flag);
            keyInfos = keyDao.queryForAll();
            if (keyInfos.size() > 0) {
                keyDao.delete(keyInfos);
            }
            this.keyDao.create(keyInfo);


        } catch (SQLException e) {
            e.printStackTrace();
        }

        return true;
    }

    public boolean GetActKey() {
        Boolean actKey = false;
        try {

            List<KeyInfo> keyInfos;
            keyInfos = this.keyDao.queryForAll();
            if (keyInfos.size() > 0) {
                actKey = this.keyDao.queryForAll().get(0).getActKey();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return actKey;
    }

    public boolean IsDefaultActivationKey()
    {
        // True while the stored flag is false or no row exists, as after initial seeding. False
        // once SaveBase64Key or saveActKey(true) has written the row.
        return  !GetActKey();
    }

}
