/*
 * Maps one saved bank account to an ORMLite table row, with one column per @DatabaseField and an
 * id generated on insert. Only the account number is transformed. setAccountNumber runs it through
 * Helper.EncryptMessage with the active bank's key from getTripleDesKey and stores the Base64
 * result, and getAccountNumber decodes that and reverses the call. Title, services, type and the
 * save flag are read and written as they are.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.content.Context;

import com.j256.ormlite.field.DatabaseField;

import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;

public class AccountInfo
{
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public String title = "";

    @DatabaseField
    public String accountNumber = "";

    @DatabaseField
    public String services;

    @DatabaseField
    public boolean saveFromAccounts;

    /**
     * Defaults to 1; the four-argument constructor also sets 1, while the five-argument one takes
     * the caller's value.
     */
    @DatabaseField
    public byte accountType = 1;

    public String getUnique()
    {
        return getTitle();
    }

    public AccountInfo()
    {
        // ORMLite builds loaded rows through this no-argument constructor, so every row starts
        // with saveFromAccounts true before column values are applied.
        setSaveFromAccounts(true);
    }

    public AccountInfo(String title, String accountNumber, String services, String details)
    {
        this.title = title;
        // Stored as given, without the encoding that setAccountNumber applies, so getAccountNumber
        // returns it only if it is already in that Base64 form.
        this.accountNumber = accountNumber;
        this.accountType = 1;
        this.services = services;
        setSaveFromAccounts(true);
    }
    public AccountInfo(String title, String accountNumber, String services, String details, byte accountType)
    {
        this.title = title;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.services = services;
        setSaveFromAccounts(true);
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setAccountNumber(String accountNumber, Context context)
    {
        try
        {
            byte[] accountNumberByteArray = Helper.EncryptMessage(true, accountNumber, BankSingleton.getActiveBank().getTripleDesKey(context));
            this.accountNumber = Helper.encodeToBase64(accountNumberByteArray);
        }
        catch (Exception ex)
        {
            // Any exception during encoding clears the column rather than keeping the earlier
            // value.
            this.accountNumber = "";
        }
    }

    public String getAccountNumber(Context context)
    {
        String result = "";
        try
        {
            byte[] accountNumberByteArray = Helper.EncryptMessage(false, Helper.decodeFromBase64(this.accountNumber), BankSingleton.getActiveBank().getTripleDesKey(context));
            result = new String(accountNumberByteArray, "UTF-8");
        } catch (Exception ex)
        {
        }
        // Stays empty when decoding or the key lookup throws, so a caller cannot tell a failure
        // from an empty stored number.
        return result;
    }

    public String getAccountNumberRaw()
    {
        return this.accountNumber;
    }

    public void setAccountType(byte accountType)
    {
        this.accountType = accountType;
    }

    public byte getAccountType()
    {
        return accountType;
    }

    public void setSaveFromAccounts(boolean saveFromAccounts)
    {
        this.saveFromAccounts = saveFromAccounts;
    }

    public boolean isSaveFromAccounts()
    {
        return saveFromAccounts;
    }

    public void setServices(String services)
    {
        this.services = services;
    }

    public String getServices()
    {
        return services;
    }

}
