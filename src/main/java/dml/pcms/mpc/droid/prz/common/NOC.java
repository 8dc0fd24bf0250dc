/*
 * Public string constants for commands, menu entries, settings entries, services and the
 * AFTER_COMMAND steps. The class has no behavior, so other code can only compare these strings by
 * value. Each is a static final String set from a literal, which makes it a compile-time constant.
 * The value is copied into every class that uses it, so changing a value here means recompiling
 * those classes. The constants can also serve as switch case labels. Some names share a value, so
 * a test against one also matches the other.
 */
package dml.pcms.mpc.droid.prz.common;

public class NOC {

	/**
	 * Generic button commands. In this block and the next, each value repeats its constant's name,
	 * so a string seen at run time leads straight back to one constant.
	 */
	public static final String COMMAND_BACK = "COMMAND_BACK";
	public static final String COMMAND_HELP = "COMMAND_HELP";
	public static final String COMMAND_SEND = "COMMAND_SEND";
	public static final String COMMAND_OK = "COMMAND_OK";
	public static final String COMMAND_DELETE_ALL = "COMMAND_DELETE_ALL";
	public static final String COMMAND_SELECT = "COMMAND_SELECT";
	public static final String COMMAND_CANCEL = "COMMAND_CANCEL";
	public static final String COMMAND_CONFIRM = "COMMAND_CONFIRM";

	public static final String COMMAND_UPDATE = "COMMAND_UPDATE";
	public static final String COMMAND_SERVICE_HISTORY = "COMMAND_SERVICE_HISTORY";
	
	/**
	 * Menu-list entries whose names start with COMMANDLIST but whose values mostly start with
	 * TITLE. To find where a run-time string comes from, search for the value, not the name.
	 */
	public static final String COMMANDLIST_SETTING = "TITLE_SETTING";
	/**
	 * Holds the same value as EVOUCHERLOGLIST_SETTINGS, so equals cannot tell the two apart. Both
	 * also cannot appear as case labels in one switch, because that would be a duplicate label.
	 */
	public static final String COMMANDLIST_HISTORY = "TITLE_SETTINGS_LOGS";
	public static final String COMMANDLIST_ABOUT = "TITLE_ABOUT";
	public static final String COMMANDLIST_OTHERSERVICES = "TITLE_OTHER_SERVICES";
	public static final String COMMANDLIST_HELP = "TITLE_HELP";
	public static final String COMMANDLIST_SECURITYPOINTS = "TITLE_SECURITY_POINTS";			
	
	/**
	 * Cards and accounts list entries; their values end in _LIST while the names do not.
	 */
	public static final String COMMANDLIST_CARDS = "TITLE_CARDS_LIST";
	public static final String COMMANDLIST_ACCOUNTS = "TITLE_ACCOUNTS_LIST";
	/**
	 * Holds COMMAND_CHARGE_RFID, the same value as SERVICES_CHARGE_ETC, so a check against either
	 * constant matches both.
	 */
	public static final String COMMANDLIST_ETC = "COMMAND_CHARGE_RFID";
	
	/**
	 * Common actions shared across screens; as with the generic commands, each value equals its
	 * name.
	 */
	public static final String COMMON_CHANGE_PASSWORD = "COMMON_CHANGE_PASSWORD";
	public static final String COMMON_CONFIGURATIONS = "COMMON_CONFIGURATIONS";
	public static final String COMMON_EDIT = "COMMON_EDIT";
	public static final String COMMON_HISTORY = "COMMON_HISTORY";
	public static final String COMMON_HOME = "COMMON_HOME";
	public static final String COMMON_LIST = "COMMON_LIST";
	public static final String COMMON_NEW = "COMMON_NEW";
	public static final String COMMON_SERVICES = "COMMON_SERVICES";
	public static final String COMMON_VIEW = "COMMON_VIEW";
	
	/**
	 * Cheque entries: the names begin with CHEQUESRVICESLIST while the values begin with
	 * COMMAND_CHEQUE, so match on the value.
	 */
	public static final String CHEQUESRVICESLIST_CHEQUE = "COMMAND_CHEQUE";
	public static final String CHEQUESRVICESLIST_CHEQUE_ISSUE_REPORT = "COMMAND_CHEQUE_ISSUE_REPORT";
	public static final String CHEQUESRVICESLIST_CHEQUE_ISSUE_REUQEST = "COMMAND_CHEQUE_ISSUE_REQUEST";

	/**
	 * Barcode bill-payment command; the manual entry and the validity command appear further down
	 * with BILL_PAYMENT_MANUALLY and BARCODE_BILLPAYMENT_VALID.
	 */
	public static final String BILL_PAYMENT_BARCODE = "COMMAND_BILL_PAYMENT_BARCODE";
	
	public static final String EVOUCHERLOGLIST_SETTINGS = "TITLE_SETTINGS_LOGS";
	/**
	 * Confirm-send and about entries; the back value is COMMAND_OK_BACK_TO_MOBILENUMBER, which
	 * starts with COMMAND_OK, not with the constant's CONFIRMSEND prefix.
	 */
	public static final String CONFIRMSEND_BACK_TO_MOBILENUMBER = "COMMAND_OK_BACK_TO_MOBILENUMBER";
	public static final String CONFIRMSEND_ACCEPT = "COMMAND_SEND_CONFIRM_ACCEPT";
	public static final String ABOUT_ACTIVITY_OK = "ABOUT_ACTIVITY_OK";			
	
	/**
	 * Login commands. LOGIN_GET_KEY_AFTER_ACTKEY and LOGIN_AFTER_ACTKEY hold the same string, so
	 * equals treats them alike and they cannot share one switch.
	 */
	public static final String LOGIN_GET_KEY = "COMMAND_LOGIN_GET_KEY";
	public static final String LOGIN_GET_KEY_AFTER_ACTKEY = "COMMAND_LOGIN_GET_KEY_AFTER_ACTKEY";
	
	public static final String LOGIN_AFTER_ACTKEY = "COMMAND_LOGIN_GET_KEY_AFTER_ACTKEY";
	public static final String LOGIN_CONFIGS_USER_SETTINGS = "COMMAND_CONFIGS_USER_SETTINGS";
	

	/**
	 * Two send types are defined; their values end in _GPRS and _SMS.
	 */
	public static final String SENDTYPE_GPRS = "COMMAND_OK_GPRS";
	public static final String SENDTYPE_SMS = "COMMAND_OK_SMS";


	
	/**
	 * AFTER_COMMAND keys. In every entry of this group except
	 * AFTER_COMMAND_VIEW_REGULAR_TRANSFER_REPORT, the value equals the constant name.
	 */
	public static final String AFTER_COMMAND_GET_TRANSACTIONS = "AFTER_COMMAND_GET_TRANSACTIONS";
	public static final String AFTER_COMMAND_GET_KEY = "AFTER_COMMAND_GET_KEY";
	public static final String AFTER_COMMAND_UPDATE_CONFIGS = "AFTER_COMMAND_UPDATE_CONFIGS";
	public static final String AFTER_COMMAND_UPDATE_BANK_PHONES = "AFTER_COMMAND_UPDATE_BANK_PHONES";
	public static final String AFTER_COMMAND_UPDATE_SERVICES = "AFTER_COMMAND_UPDATE_SERVICES";	
	public static final String AFTER_COMMAND_CHANGE_PASSWORD = "AFTER_COMMAND_CHANGE_PASSWORD";
	public static final String AFTER_COMMAND_GET_LAST_TRANSFERS = "AFTER_COMMAND_GET_LAST_TRANSFERS";
	public static final String AFTER_COMMAND_GET_LAST_BILLS = "AFTER_COMMAND_GET_LAST_BILLS";
	public static final String AFTER_COMMAND_MERCHANT_CONFIRM = "AFTER_COMMAND_MERCHANT_CONFIRM";
	public static final String AFTER_COMMAND_ETC_BALANCE = "AFTER_COMMAND_ETC_BALANCE";
    public static final String AFTER_COMMAND_ETC_RELEASE = "AFTER_COMMAND_ETC_RELEASE";
    public static final String AFTER_COMMAND_ETC_BLOCK = "AFTER_COMMAND_ETC_BLOCK";
    public static final String AFTER_COMMAND_AUTHENTICATION_SERVICE = "AFTER_COMMAND_AUTHENTICATION_SERVICE";
    public static final String AFTER_COMMAND_BILL_PAYMENT = "AFTER_COMMAND_BILL_PAYMENT";
    public static final String AFTER_COMMAND_GET_BALANCE = "AFTER_COMMAND_GET_BALANCE";
    public static final String AFTER_COMMAND_PAYMENT = "AFTER_COMMAND_PAYMENT";
    public static final String AFTER_COMMAND_RELEASE_CARD = "AFTER_COMMAND_RELEASE_CARD";
    public static final String AFTER_COMMAND_NOTIFY = "AFTER_COMMAND_NOTIFY";
    public static final String AFTER_COMMAND_CARD_UPDATE = "AFTER_COMMAND_CARD_UPDATE";
    public static final String AFTER_COMMAND_VALIDATE_CARD = "AFTER_COMMAND_VALIDATE_CARD";
    public static final String AFTER_COMMAND_RECHECK = "AFTER_COMMAND_RECHECK";
    public static final String AFTER_COMMAND_TRANSFER_MONEY = "AFTER_COMMAND_TRANSFER_MONEY";
    public static final String AFTER_COMMAND_GET_TEN_TRANSACTIONS = "AFTER_COMMAND_GET_TEN_TRANSACTIONS";
    public static final String AFTER_COMMAND_CHARITY_UPDATE = "AFTER_COMMAND_CHARITY_UPDATE";
    public static final String AFTER_COMMAND_E_VOUCHER_RFID = "AFTER_COMMAND_E_VOUCHER_RFID";

    public static final String AFTER_COMMAND_SEND_TO_MAIL = "AFTER_COMMAND_SEND_TO_MAIL";
    public static final String AFTER_COMMAND_SHEBA_CODE = "AFTER_COMMAND_SHEBA_CODE";

    public static final String AFTER_COMMAND_CHECK_BUILD_VERSION = "AFTER_COMMAND_CHECK_BUILD_VERSION";
    public static final String AFTER_COMMAND_ADD_REGULAR_TRANSFER = "AFTER_COMMAND_ADD_REGULAR_TRANSFER";
    /**
     * This value starts with _COMMAND, not AFTER_COMMAND. Compare against this constant rather
     * than against a literal typed from its name.
     */
    public static final String AFTER_COMMAND_VIEW_REGULAR_TRANSFER_REPORT = "_COMMAND_VIEW_REGULAR_TRANSFER_REPORT";
    public static final String AFTER_COMMAND_VIEW_REGULAR_TRANSFER_DETAIL = "AFTER_COMMAND_VIEW_REGULAR_TRANSFER_DETAIL";
    public static final String AFTER_COMMAND_DEACTIVATE_REGULAR_TRANSFER = "AFTER_COMMAND_DEACTIVATE_REGULAR_TRANSFER";
    public static final String AFTER_COMMAND_VIEW_REGULAR_TRANSFER_CODES = "AFTER_COMMAND_VIEW_REGULAR_TRANSFER_CODES";
    public static final String AFTER_COMMAND_THREE_LAST_E_VOUCHER = "AFTER_COMMAND_THREE_LAST_E_VOUCHER";
    


	/**
	 * Manual bill-payment entry and the validity command; BARCODE_BILLPAYMENT_VALID holds
	 * COMMAND_BILL_PAYMENT_VALID, whose value does not mention a barcode.
	 */
	public static final String BILL_PAYMENT_MANUALLY = "COMMAND_BILL_PAYMENT_MANUALLY";
	public static final String BARCODE_BILLPAYMENT_VALID = "COMMAND_BILL_PAYMENT_VALID";
	
	/**
	 * Configuration menu entries mix COMMAND_ and TITLE_ values. For example,
	 * CONFIGURATION_CHECK_VERSION holds COMMAND_CONFIGS_UPDATE, so its value shares no words with
	 * "check version".
	 */
	public static final String CONFIGURATION_SENDTYPE = "COMMAND_SEND_TYPE";
	public static final String CONFIGURATION_FONT = "TITLE_FONT_SIZE";
	public static final String CONFIGURATION_VIEW_TYPE = "COMMAND_VIEW_TYPE";
	public static final String CONFIGURATION_BANK_NUMBERS = "TITLE_SETTINGS_BANK_NUMBERS";
	public static final String CONFIGURATION_UPDATE = "TITLE_SERVICES_UPDATE";
	public static final String CONFIGURATION_CHECK_VERSION = "COMMAND_CONFIGS_UPDATE";
	public static final String CONFIGURATION_LANGUAGE = "TITLE_SETTINGS_LANG";
	public static final String CONFIGURATION_PASSWORD_SETTING = "COMMAND_PASSWORD_SETTING";
	public static final String CONFIGURATION_EMAIL = "TITLE_EMAIL_NEW";
	public static final String CONFIGURATION_FAX = "TITLE_FAX_NEW";
	public static final String CONFIGURATION_MERCHANT = "TITLE_MERCHANT_NEW";
	
	/**
	 * Other-services entries. The card variant's value ends in CARTS, so a literal written as CARD
	 * would not match it.
	 */
	public static final String OTHERSERVICES_TICAL_ACCOUNT = "COMMAND_TICAL_ACCOUNT";
	public static final String OTHERSERVICES_TICAL_CARD = "COMMAND_TICAL_CARTS";
	
	/**
	 * History view entries; HISTORY_SEARCH holds TITLE_LOG_SEARCH, not a HISTORY_ value.
	 */
	public static final String HISTORY_SEARCH = "TITLE_LOG_SEARCH";
	public static final String HISTORY_ALL = "TITLE_HISTORY_ALL";
	public static final String HISTORY_EVOUCHER = "TITLE_HISTORY_EVOUCHER";
	
	/**
	 * Service menu entries, mostly TITLE_ values. Card and account variants hold distinct strings:
	 * SERVICES_CHANGE_PASSWORD_CARD is TITLE_CHANGE_PIN2, while the account form is
	 * TITLE_CHANGE_PASSWORD.
	 */
	public static final String SERVICES_REGULAR_TRANSFER = "COMMAND_REGULAR_TRANSFER";
    public static final String SERVICES_TRANSFER_SATNA_PAYA = "TITLE_FUND_TRANSFER_SATNA";
    public static final String SERVICES_GROUP_OPERATION = "TITLE_GROUP_OPERATIONS";
	public static final String SERVICES_PUBLIC_CONTRIBUTION = "TITLE_PUBLIC_CONTRIBUTION";
    public static final String SERVICES_GET_TRANSACTIONS = "TITLE_GET_TRANSACTIONS";
	public static final String SERVICES_GET_TRANSFERS = "TITLE_GET_TRANSFERS";
	public static final String SERVICES_GET_BILLS = "TITLE_GET_BILLS";
	public static final String SERVICES_BILL_PAYMENT = "TITLE_BILL";
	public static final String SERVICES_PAYMENT_CARD = "TITLE_PAYMENT_INFO";
	public static final String SERVICES_PAYMENT_ACCOUNT = "TITLE_PAYMENT";
	public static final String SERVICES_CHANGE_PASSWORD_CARD = "TITLE_CHANGE_PIN2";
	public static final String SERVICES_CHANGE_PASSWORD_ACCOUNT = "TITLE_CHANGE_PASSWORD";
	public static final String SERVICES_BALANCE = "TITLE_BALANCE";
	public static final String SERVICES_GET_LAST_EVOUCHERS = "TITLE_GET_EVOUCHERS";
	/**
	 * These three hold COMMAND_ values inside a block of TITLE_ values. SERVICES_CHARGE_ETC equals
	 * COMMANDLIST_ETC.
	 */
	public static final String SERVICES_CHARGE_ETC =  "COMMAND_CHARGE_RFID";
	public static final String SERVICES_RELEASE =  "COMMAND_SERVICE_RELEASE_CARD";
	public static final String SERVICES_BLOCK =  "COMMAND_SERVICE_LOCK_CARD";
	public static final String SERVICES_TOP_UP =  "TITLE_TOPUP";	

	public static final String SERVICES_CHEQUE_OPERATIONS = "TITLE_CHEQUE_OPERATIONS";
	public static final String SERVICES_CHEQUE_STATUS = "TITLE_CHEQUE_STATUS";
	public static final String SERVICES_UPDATE_SERVICES = "TITLE_UPDATE_SERVICES";
	
	/**
	 * SERVICES_PAIA_INQUERY is the only COMMAND_ value in this block; the rest are TITLE_ keys.
	 */
	public static final String SERVICES_PAIA_INQUERY = "COMMAND_PAIA_INQUIRY";
	public static final String SERVICES_SUBCIDE = "TITLE_SUBCIDE";
	public static final String SERVICES_PURCHASE = "TITLE_PURCHASE";
	public static final String SERVICES_INSTALLMENT_INFO = "TITLE_INSTALLMENT_INFO";
	public static final String SERVICES_INSTALLMENT_STATUS = "TITLE_GET_INSTALLMENT_STATUS";
	public static final String SERVICES_EVOUCHER = "TITLE_E_VOUCHER";
	public static final String SERVICES_FAX_LIST = "TITLE_FAX_LIST";
	public static final String SERVICES_TRANSFER_CARD = "TITLE_TRANSFER_CARD";
	public static final String SERVICES_TRANSFER_ACCOUNT = "TITLE_TRANSFER_ACC";
	public static final String SERVICES_TRANSFER_FROM_CARD_TO_ACCOUNT = "TITLE_TRANSFER_CARD_ACC";
    public static final String SERVICES_SHEBA_CODE = "TITLE_SHEBA_CODE";
	public static final String SERVICES_SEND_TO_MAIL = "TITLE_SEND_TO_MAIL";

}
