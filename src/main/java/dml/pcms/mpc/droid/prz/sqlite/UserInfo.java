/*
 * ORMLite-mapped user-settings row extending InfoBase, read and written by UserBc. configs is a
 * ';'-separated string whose first element is returned as the version. SendType holds the string
 * value of an eSendType. The login-authentication flag is stored in column "a".
 */
package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import org.bouncycastle.util.Strings;

public class UserInfo extends InfoBase {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public String language = "fa_IR";

    @DatabaseField
    public String pass;

    @DatabaseField
    public String configs = "";

    @DatabaseField
    public int fontSize;

    @DatabaseField
    public String SendType;

    @DatabaseField
    public String URL = "";

    // the stored column keeps its existing name
    @DatabaseField(columnName = "a")
    private boolean doAuthenticateAtLogin;

    public UserInfo() {

    }

    /**
     * SendType stores sendType.getValue(), so a null sendType throws here.
     */
    public UserInfo(String language, String pass, String configs, int fontSize, Enumeration.eSendType sendType, String url) {
        this.language = language;
        this.pass = pass;
        this.fontSize = fontSize;
        this.configs = configs;
        SendType = sendType.getValue();
        URL = url;
    }

    public String getLanguage() {

        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    public String getPass() {
        return pass;
    }

    public void setPass(String password) {
        this.pass = password;
    }

    /**
     * Every user row reports the same empty identity.
     */
    @Override
    public String getUnique() {
        return "";
    }

    public String getConfigs() {
        return configs;
    }

    /**
     * Splits configs on ';' and returns "" when the index is past the end; for "v1;x", index 0
     * gives "v1" and index 5 gives "".
     */
    public String getConfigs(int index) {
        String[] configs = Strings.split(this.getConfigs(), ';');
        return (configs.length > index) ? configs[index] : "";
    }

    public String getVersion() {
        return getConfigs(0);
    }


    public void setConfigs(String configs) {
        this.configs = configs;
    }


    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getFontSize() {

        return fontSize;
    }


    public void setSendType(String sendType) {

        SendType = sendType;
    }

    public String getSendType() {
        return SendType;
    }


    public void setURL(String URL) {
        this.URL = URL;
    }

    /**
     * An empty URL is replaced in memory by the active bank's GRPS URL. It stays in the database
     * only if the caller later saves this object.
     */
    public String getURL() {

        if (this.URL.equals("")) {
            this.URL = BankSingleton.getActiveBank().getGRPSURL();
        }
        return URL;
    }


    public boolean getDoAuthenticateAtLogin() {
        return doAuthenticateAtLogin;
    }

    public void setDoAuthenticateAtLogin(boolean doAuthenticateAtLogin) {
        this.doAuthenticateAtLogin = doAuthenticateAtLogin;
    }
}
