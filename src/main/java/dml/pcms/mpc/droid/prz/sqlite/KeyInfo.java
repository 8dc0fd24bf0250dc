/*
 * Describes the ORMLite row that holds the app's keys, mobile number, device ID and activation
 * flag. Key fields are plain strings, but the mobile number column holds an encoded form.
 * setMobileNumber passes the number through Helper.EncryptMessage with a key built from
 * CipherHelper.getUniqueKey and stores it as Base64, and getMobileNumber reverses that. KeyBc uses
 * the create factory, which fills every field and derives deviceID from the plain number through
 * generateDeviceId.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.widget.Toast;

import com.j256.ormlite.field.DatabaseField;

import dml.pcms.mpc.droid.prz.common.CipherHelper;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.ui.BankingApp;

import java.io.UnsupportedEncodingException;

public class KeyInfo {
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public String encKey = "";
    @DatabaseField
    public String macKey = "";

    /**
     * Holds the Base64 encoded value, not the digits; the Raw accessors read and write it
     * unchanged.
     */
    @DatabaseField
    public String MobileNumber = "";

    /**
     * KeyBc seeds false with the default keys and writes true when it stores received keys.
     */
    @DatabaseField
    public Boolean actKey = false;

    @DatabaseField
    public String prvKey = "";

    @DatabaseField
    public String aesKey = "";

    @DatabaseField
    public String deviceID = "";


    public KeyInfo() {

    }

    /**
     * Unlike create, this constructor leaves deviceID empty.
     */
    public KeyInfo(String encKey, String macKey, String mobileNumber, String prvKey, String aesKey, boolean actKey) {
        this.encKey = encKey;
        this.macKey = macKey;
        this.prvKey = prvKey;
        this.aesKey = aesKey;
        setMobileNumber(mobileNumber);
        this.actKey = actKey;
    }

    /**
     * prvKey, aesKey and deviceID keep their empty defaults.
     */
    public KeyInfo(String encKey, String macKey, String mobileNumber, boolean actKey) {
        this.encKey = encKey;
        this.macKey = macKey;
        setMobileNumber(mobileNumber);
        this.actKey = actKey;
    }

    public String getEncKey() {
        return encKey;
    }

    public void setEncKey(String encKey)
    {
        this.encKey = encKey;
    }

    public static KeyInfo create(String enc, String mac,String mobileNumber, String prvKey, String aesKey, boolean actKey)
    {
        KeyInfo keyInfo = new KeyInfo();
        keyInfo.setEncKey(enc);
        keyInfo.setMacKey(mac);
        keyInfo.setMobileNumber(mobileNumber);
        keyInfo.setPrvKey(prvKey);
        keyInfo.setAesKey(aesKey);
        keyInfo.setActKey(actKey);

       // Computed from the plain mobile number passed in, not the encoded column; an empty number
       // gives an empty device ID.
       String deviceId = generateDeviceId(mobileNumber);
        keyInfo.setDeviceID(deviceId);

        return keyInfo;
    }

    public static String generateDeviceId(String mobileNumber){
        String deviceId = "";
        // Null, empty or whitespace-only numbers give the empty string without calling
        // CipherHelper.
        if (mobileNumber!= null && !mobileNumber.trim().equals("")) {
            try {
                // The ID is the output of encryptWithUniqueKey called with true on the number.
                deviceId = CipherHelper.encryptWithUniqueKey(mobileNumber, true);

                // decrypting back verifies the id; a failure leaves it empty
                String dec = CipherHelper.encryptWithUniqueKey(deviceId, false);
            } catch (Exception e) {
                e.printStackTrace();
                deviceId = "";
            }
        } else {
            deviceId = "";
        }
        return deviceId;
    }

    public String getUnique()
    {
        // Returns encKey, so two rows with the same encryption key share a unique value.
        return getEncKey();
    }

    public String getMacKey() {
        return macKey;
    }

    public String getPrvKey() {
        return prvKey;
    }

    public void setPrvKey(String value) {
        this.prvKey = value;
    }

    public void setMacKey(String value) {
        this.macKey = value;
    }

    /**
     * Stores the value as is, so it must already be in the encoded Base64 form.
     */
    public void setMobileNumberRaw(String value) {
        MobileNumber = value;
    }

    public String getMobileNumberRaw() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        try
        {
            // Both directions build the key the same way, from CipherHelper.getUniqueKey(16)
            // rendered with Helper.byteToHex. On failure a Toast is shown through BankingApp's
            // context and the column is cleared.
            byte[] mobileNumberByteArray = Helper.EncryptMessage(true, mobileNumber, Helper.byteToHex(CipherHelper.getUniqueKey(16)));
            MobileNumber = Helper.encodeToBase64(mobileNumberByteArray);
        } catch (RuntimeException ex) {
            Toast.makeText(BankingApp.getAppContext(), "INNNN  RuntimeException  : " + ex.toString(), Toast.LENGTH_LONG).show();
            MobileNumber = "";
        }catch (Exception ex) {
            Toast.makeText(BankingApp.getAppContext(), "INNNN setMobileNumberException  : " + ex.toString(), Toast.LENGTH_LONG).show();
            MobileNumber = "";
        }
    }

    public String getMobileNumber() {
        String mobileNumber = "";
        try {
            // Base64-decodes the column and calls EncryptMessage with false; any failure shows a
            // Toast and returns the empty string.
            byte[] mobileNumberByteArray = Helper.EncryptMessage(false, Helper.decodeFromBase64(MobileNumber), Helper.byteToHex(CipherHelper.getUniqueKey(16)));
            mobileNumber = new String(mobileNumberByteArray, "UTF-8");
        } catch (UnsupportedEncodingException ex) {

            Toast.makeText(BankingApp.getAppContext(), "UnsupportedEncodingException  : " + ex.getMessage(), Toast.LENGTH_LONG).show();
            mobileNumber = "";
        } catch (RuntimeException ex) {
            Toast.makeText(BankingApp.getAppContext(), "RuntimeException  : " + ex.toString(), Toast.LENGTH_LONG).show();
            mobileNumber = "";
        } catch (Exception ex) {
            Toast.makeText(BankingApp.getAppContext(), "Exception  : " + ex.toString(), Toast.LENGTH_LONG).show();
            mobileNumber = "";
        }
        return mobileNumber;
    }

    public void setActKey(Boolean actKey) {
        this.actKey = actKey;
    }

    public Boolean getActKey() {
        return actKey;
    }

    public void setAesKey(String value) {
        this.aesKey = value;
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
