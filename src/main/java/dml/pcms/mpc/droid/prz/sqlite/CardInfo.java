/*
 * Maps one saved payment card to an ORMLite table row with a generated id. Only the card number is
 * transformed. setCardNumber passes it through Helper.EncryptMessage with the active bank's key
 * from getTripleDesKey and stores the Base64 result, and getCardNumber decodes and reverses it.
 * Expiry date, CVV2, title, services and type are stored and returned as plain values.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.content.Context;

import com.j256.ormlite.field.DatabaseField;

import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;

public class CardInfo
{
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public String title = "";

    @DatabaseField
    public String cardNumber = "";

    @DatabaseField
    public String services;

    @DatabaseField
    public boolean saveFromCards;

    @DatabaseField
    public String expireDate = "";

    @DatabaseField
    public String cvv2 = "";

    /**
     * Defaults to 1; only the five-argument constructor and setCardType change it.
     */
    @DatabaseField
    public byte cardType = 1;

    public CardInfo()
    {
        setSaveFromCards(true);
    }

    public CardInfo(String title, String cardNumber, String expireDate, String cvv2)
    {
        this.title = title;
        // Stored as given, without the encoding that setCardNumber applies, so getCardNumber
        // yields it only when it is already in that Base64 form.
        this.cardNumber = cardNumber;
        this.expireDate = expireDate;
        this.cvv2 = cvv2;
        this.cardType = 1;
        setSaveFromCards(true);
    }

    public CardInfo(String title, String cardNumber, String expireDate, String cvv2, byte cardType)
    {
        this.title = title;
        this.cardNumber = cardNumber;
        this.expireDate = expireDate;
        this.cvv2 = cvv2;
        this.cardType = cardType;
        setSaveFromCards(true);
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getCardNumber(Context context)
    {
        String result = "";
        try
        {
            // Base64-decodes the column, calls EncryptMessage with false and the same active bank
            // key used on write, and reads the bytes as UTF-8. Any exception returns the empty
            // string.
            byte[] cardNumberByteArray = Helper.EncryptMessage(false, Helper.decodeFromBase64(this.cardNumber), BankSingleton.getActiveBank().getTripleDesKey(context));
            result = new String(cardNumberByteArray, "UTF-8");
        } catch (Exception ex)
        {
        }
        return result;
    }

    public void setCardNumber(String cardNumber, Context context)
    {
        try
        {
            byte[] cardNumberByteArray = Helper.EncryptMessage(true, cardNumber, BankSingleton.getActiveBank().getTripleDesKey(context));
            this.cardNumber = Helper.encodeToBase64(cardNumberByteArray);
        }
        catch (Exception ex)
        {
            // On any exception the column is cleared instead of keeping the earlier number.
            this.cardNumber = "";
        }
    }

    public String getCardNumberRaw()
    {
        return this.cardNumber;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getUnique()
    {
        // Returns the title, so two cards with the same title give the same unique value.
        return getTitle();
    }

    public void setCardType(byte cardType)
    {
        this.cardType = cardType;
    }

    public byte getCardType()
    {
        return cardType;
    }

    public void setSaveFromCards(boolean saveFromCards)
    {
        this.saveFromCards = saveFromCards;
    }

    public boolean isSaveFromCards()
    {
        return saveFromCards;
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
