package dml.pcms.mpc.droid.prz.common;

import android.content.Context;

import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;
import dml.pcms.mpc.droid.prz.ui.BankingApp;

/**
 * Application and active bank information.
 *
 */
public abstract class MpcInfo {

    /**
     * Returns the bank name
     *
     * @return the bank name
     */
    public static Enumeration.eBankName getBankName() {
        return Constants._BANK_NAME;
    }

    /**
     * Gets current language of application
     * @param context
     * @return Current language of application
     */
    public static String getLanguage(Context context) {
        UserBc userBc = new UserBc(context);
        return userBc.getUserInfo().getLanguage();
    }

    /**
     * Provides the application api version
     *
     * @return The current version of api.
     */
    public static String getVersion() {
        return MpcInfo.getDefaultConfig().split(";")[0];
    }

    public static String getDefaultConfig() {
        return "7.6.2.33300;30000000;1;";
    }


    /**
     * Provides the minor version for current api
     *
     * @return Minor version of api
     */
    public static int getVersionMinor() {
        return Integer.parseInt(MpcInfo.getVersion().split("\\.")[1]);
    }

    public static Enumeration.eEncrypotionMethod getEncryptionMethod() {
        return BankSingleton.getActiveBank().getEncryptionMethod();
    }

    /**
     * Provides the major version for current api
     *
     * @return Major version of api
     */
    public static int getVersionMajor() {
        return Integer.parseInt(MpcInfo.getVersion().split("\\.")[0]);
    }

    /**
     * Provides the enumerated major version
     *
     * @return enum of major version
     */
    public static Enumeration.eCommandVersionMajor getCommandVersionMajor() {
        return Enumeration.eCommandVersionMajor.EnumValueOf(MpcInfo.getVersionMajor());
    }

    /**
     * Provides the enumerated minor version
     *
     * @return enum of minor version
     */
    public static Enumeration.eCommandVersionMajor getCommandVersionMinor() {
        return Enumeration.eCommandVersionMajor.EnumValueOf(MpcInfo.getVersionMinor());
    }

    /**
     * Gets the SMS send type stored for the user
     *
     * @return Enum of appropriate message type
     */
    public static Enumeration.eSendType getMessageTypeSend() {
        UserBc userBc = new UserBc(BankingApp.getAppContext());
        return userBc.getSMSSendType();
    }


    /**
     * Provides the default port for bank
     * @return port number
     */
    public static int getDefaultPort() {
        return Integer.valueOf(BankSingleton.getActiveBank().getDefaultPort());
    }

    /**
     * SMS Gateway test number
     */
    public static String getSMSProviderTestNumber() {
        return BankSingleton.getActiveBank().getSMSProviderTestNumber();
    }

    /**
     * SMS Gateway production number
     */
    public static String getSMSProviderProductionNumber() {
        return BankSingleton.getActiveBank().getSMSProviderProductNumber();
    }

    public static String getSMSProviderCurrentNumber() {
        return getVersionType() == Enumeration.eVersionType.PRODUCT ? MpcInfo.getSMSProviderProductionNumber() : MpcInfo.getSMSProviderTestNumber();
    }

    public static Enumeration.eVersionType getVersionType() {
        return Constants.Version_Type;

    }

    public static String getCurrentWebServiceURL(){
        UserBc userBc = new UserBc(BankingApp.getAppContext());
        return userBc.getURL();
    }

    public static String getBuildVersion(){
        return "(Build 20151124170000)";
    }

    public static Enumeration.eWebServiceProtocol getWebServiceProtocol(){
        return BankSingleton.getActiveBank().getWebServiceProtocol();
    }

    public static String resolveWebServiceAddress(){
        String ws = MpcInfo.getWebServiceProtocol().getValue();

        //Detect URL to use
        String wsURL = new UserBc(BankingApp.getAppContext()).getURL();
        if(wsURL == null || wsURL.trim().equals(""))
            wsURL = BankSingleton.getActiveBank().getGRPSURL();

        StringBuilder url = new StringBuilder();
        url.append(ws);
        url.append(wsURL);
        url.append(BankSingleton.getActiveBank().getWebServiceURL());
        url.trimToSize();

        return url.toString();
    }

}
