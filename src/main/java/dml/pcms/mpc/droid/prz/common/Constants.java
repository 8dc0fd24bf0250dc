/*
 * Defines the codes and settings the client shares, with no methods and no instances: one-byte
 * command and request-result codes, TLV tags and frame sizes, record-store names, lookup keys,
 * menu ids, and the separators used to split configuration and response strings. Most fields are
 * static final primitives or Strings set by constant expressions, so the compiler copies their
 * values into each class that reads them, and changing one means rebuilding those readers.
 * RESPONSE_ITEM_SEPARATOR, RESPONSE_ITEM_VALUES_SEPARATOR, _IS_WINDOWS_MOBILE,
 * _ACCOUNT_SEPORDE_LABEL and _LOGINFO are not final and act as process-wide mutable values.
 * _ACCOUNT_SEPORDE_LABEL is the only field computed by a call, once, during class initialization.
 */
package dml.pcms.mpc.droid.prz.common;

public class Constants
{

	/**
	 * This is the same ';' as the char fields RESPONSE_ITEM_VALUES_SEPARATOR and _CONFIGS_SPLITER.
	 * ';' is not a regex metacharacter, so String.split with this String splits on it literally.
	 */
	public static final String STRING_CONFIGS_SPLITER = ";";

	/**
	 * This field is not final, so any code can reassign it at run time and every later reader sees
	 * the new value. Its String form "$" passed to String.split would act as an end-of-input
	 * anchor unless quoted.
	 */
	public static char RESPONSE_ITEM_SEPARATOR = '$';

	public static char RESPONSE_ITEM_VALUES_SEPARATOR = ';';

	/**
	 * This mutable flag is false until some code sets it. Because it is not final, readers fetch
	 * its current value on each access instead of having it inlined.
	 */
	public static boolean _IS_WINDOWS_MOBILE = false;

	/**
	 * 100 and 101 also occur as _REQUEST_RESULT_NO_RESPONSE (100) and _COMMAND_GET_BALANCE (0x65 =
	 * 101), so a bare byte only has meaning together with the group it is checked against.
	 */
	public static final byte _CARD_VALIDATION_VALID = 100;

	public static final byte _CARD_VALIDATION_INVALID = 101;

	/**
	 * _COMMAND_NONE is 0, so a byte field left at its default value reads as this code.
	 */
	public static final byte _COMMAND_NONE = (byte) 0x00;

	public static final byte _COMMAND_GET_ACTIVATION_KEY = (byte) 0x09;

	public static final byte _COMMAND_OTHER = (byte) 0x0a;

	/**
	 * This value is written in decimal: 100 is 0x64, just below _COMMAND_GET_BALANCE at 0x65.
	 * Likewise 105 in _COMMAND_VALIDATE_CARD is 0x69. With the bill, RFID and ETC commands, the
	 * codes fill every value from 0x64 to 0x7e exactly once.
	 */
	public static final byte _COMMAND_GET_KEY = (byte) 100;

	public static final byte _COMMAND_GET_BALANCE = (byte) 0x65;

	public static final byte _COMMAND_GET_TRANSACTIONS = (byte) 0x68;

	public static final byte _COMMAND_VALIDATE_CARD = (byte) 105;

	public static final byte _COMMAND_TRANSFER_MONEY = (byte) 0x66;

	public static final byte _COMMAND_UPDATE_BANK_PHONES = (byte) 0x6b;

	public static final byte _COMMAND_UPDATE_CONFIGS = (byte) 0x6c;

	public static final byte _COMMAND_PURCHASE_VERIFY = (byte) 0x6d;

	public static final byte _COMMAND_PURCHASE = (byte) 0x6e;

	public static final byte _COMMAND_PAYMENT_VERIFY = (byte) 0x6f;

	public static final byte _COMMAND_PAYMENT = (byte) 0x70;

	public static final byte _COMMAND_SEND_TO_MAIL = (byte) 0x71;

	public static final byte _COMMAND_BLOCK_CARD = (byte) 0x72;

	public static final byte _COMMAND_MERCHANT_CONFIRM = (byte) 0x73;

	public static final byte _COMMAND_CONFIRM = (byte) 0x74;

	public static final byte _COMMAND_NOTIFY = (byte) 0x75;

	public static final byte _COMMAND_GET_INSTALLMENT_INFO = (byte) 0x76;

	public static final byte _COMMAND_RELEASE_CARD = (byte) 0x77;

	public static final byte _COMMAND_CHANGE_PASSWORD = (byte) 0x78;

	public static final byte _COMMAND_E_VOUCHER = (byte) 0x79;

	/**
	 * 0x50 stands alone. The 0x57..0x63 block skips 0x5a, and 0x50 also equals
	 * _REQUEST_RESULT_ACCOUNT_NOT_REGISTER, which belongs to a different code group.
	 */
	public static final byte _COMMAND_PAIA_TRACE = (byte) 0x50;

	public static final byte _COMMAND_GET_LAST_TRANSFERS = (byte) 0x57;

	public static final byte _COMMAND_GET_LAST_BILLS = (byte) 0x58;

	public static final byte _COMMAND_SEND_TRANSACTION_BY_FAX = (byte) 0x59;

	public static final byte _COMMAND_GET_TEN_TRANSACTIONS = (byte) 0x5b;

	public static final byte _COMMAND_CHEQUE_STATUS = (byte) 0x5c;

	public static final byte _COMMAND_CHEQUE_ISSUE_REPORT = (byte) 0x5d;

	public static final byte _COMMAND_CHEQUE_BLOCK = (byte) 0x5e;

	public static final byte _COMMAND_CHEQUE_ISSUE_REUQEST = (byte) 0x5f;

	public static final byte _COMMAND_CHEQUE_CONFRIM_AMOUNT = (byte) 0x60;

	/**
	 * 0x61, 0x63 and 0x62 are declared out of numeric order, but only the values matter, not where
	 * they appear.
	 */
	public static final byte _COMMAND_SUBCIDE = (byte) 0x61;

	public static final byte _COMMAND_THREE_LAST_E_VOUCHER = (byte) 0x63;

	public static final byte _COMMAND_SHEBA_CODE = (byte) 0x62;

	public static final byte _COMMAND_CHECK_BUILD_VERSION = (byte) 0x7b;

	public static final byte _COMMAND_AUTHENTICATION_SERVICE = (byte) 0x6a;

	/**
	 * The regular-transfer codes here fill 0x2d..0x31 with no gap: 0x2d add, 0x2e recheck, 0x2f
	 * view, 0x30 statement, 0x31 deactivate.
	 */
	public static final byte _COMMAND_VIEW_RT = (byte) 0x2f;

	public static final byte _COMMAND_ADD_RT = (byte) 0x2d;

	public static final byte _COMMAND_RECHECK = (byte) 0x2e;

	public static final byte _COMMAND_DEACTIVATE_RT = (byte) 0x31;

	public static final byte _COMMAND_VIEW_RT_STATEMENT = (byte) 0x30;

	public static final byte _COMMAND_TOPUP = (byte) 0x3d;

	public static final byte _COMMAND_UPDATE_SERVICES = (byte) 0x3F;

	/**
	 * Result codes form their own space. 100 here equals _COMMAND_GET_KEY, and 0x0a (success)
	 * equals _COMMAND_OTHER, so a result byte must be compared only against _REQUEST_RESULT_
	 * fields.
	 */
	public final static byte _REQUEST_RESULT_NO_RESPONSE = (byte) 100;

	public final static byte _REQUEST_RESULT_SUCCESS = (byte) 0x0a;

	public final static byte _REQUEST_RESULT_FAILD = (byte) 0x0b;

	public final static byte _REQUEST_RESULT_MOBILE_NOT_REGISTER = (byte) 0x0c;

	public final static byte _REQUEST_RESULT_INTEGRATION_EXEPTION = (byte) 0x0d;

	public final static byte _REQUEST_RESULT_EXCEED_TRANSITION_LIMIT = (byte) 0x0e;

	public final static byte _REQUEST_RESULT_VERSION_MAJOR_MISMATCH = (byte) 0x0f;

	public final static byte _REQUEST_RESULT_VERSION_MINOR_MISMATCH = (byte) 0x10;

	public final static byte _REQUEST_RESULT_MERCHANT_MOBILE_NOT_REGISTER = (byte) 0x11;

	public final static byte _REQUEST_RESULT_SERVICE_AUTHOURITY = (byte) 0x12;

	public final static byte _REQUEST_RESULT_INAVLID_MERCHANT_ID = (byte) 0x13;

	public final static byte _REQUEST_RESULT_MOBILE_NOT_ACTIVE = (byte) 0x14;

	/**
	 * The general results run 0x07..0x14 with no 0x09. Card results use 0x32..0x3c, account
	 * results 0x50..0x56, and single codes sit at 0x72, 0x73 and 0x76. No two result fields share
	 * a value.
	 */
	public final static byte _REQUEST_RESULT_INVALID_NATIONAL_CODE = (byte) 0x07;

	public final static byte _REQUEST_RESULT_ACTIVATION_KEY_INVALID = (byte) 0x08;

	public final static byte _REQUEST_TYPE_CARD_INFO = (byte) 8;

	public final static byte _REQUEST_TYPE_GENERAL_INFO = (byte) 4;

	public final static byte _REQUEST_TYPE_ACCOUNT_INFO = (byte) 12;

	public final static byte _REQUEST_TYPE_LOAN_INFO = (byte) 13;

	/**
	 * The TLV tags run 0x01..0x09 with no gaps or repeats, so each tag byte names exactly one
	 * field.
	 */
	public final static byte _TLV_TAG_HEADER = (byte) 0x01;

	public final static byte _TLV_TAG_CARD_NUMBER = (byte) 0x02;

	public final static byte _TLV_TAG_COMMAND = (byte) 0x03;

	public final static byte _TLV_TAG_CVV2 = (byte) 0x04;

	public final static byte _TLV_TAG_PASSWORD = (byte) 0x05;

	public final static byte _TLV_TAG_EXPIRE_DATE = (byte) 0x06;

	public final static byte _TLV_TAG_PARAMETERS = (byte) 0x07;

	public final static byte _TLV_TAG_RESPONSE = (byte) 0x08;

	public final static byte _TLV_TAG_MAC = (byte) 0x09;

	/**
	 * These sizes are shorts, so arithmetic with them is done in int, and storing a result back
	 * into a short needs a cast.
	 */
	public final static short _HEADER_SIZE = 0x01;

	public final static short _MAC_SIZE = 0x04;

	public final static short _PASSWORD_MIN_LENGTH = 4;

	public final static short _PASSWORD_MAX_LENGTH = 12;

	/**
	 * These are the names of persistent record stores, and each string is distinct. Renaming one
	 * points lookups at a store other than the one that holds data already saved.
	 */
	public final static String _RECORD_STORE_CARDS_INFO = "CardsInfoRS";

	public final static String _RECORD_STORE_USER_INFO = "UserInfoRS";

	public final static String _RECORD_STORE_KEY_INFO = "KeyInfoRS";

	public final static String _RECORD_STORE_LOG_INFO = "LogInfoRS";

	public final static String _RECORD_STORE_LOG_INFO2 = "LogInfo2RS";

	public final static String _RECORD_STORE_EMAILS = "EmailsRS";

	public final static String _RECORD_STORE_FAXES = "FaxesRS";

	public final static String _RECORD_STORE_SMS_CENTER = "SmsCenterRS";

	public final static String _RECORD_STORE_ACCOUNTS_INFO = "AccountsInfoRS";

	public final static String _RECORD_STORE_PHONE_MODEL = "PhoneModelRS";

	public final static String _RECORD_STORE_MERCHANTS = "Merchants";


	public final static String _FINANCIAL_TYPE = "financialType";

	public final static String _FINANCIAL_ACCOUNT = "";

	/**
	 * A key like this only works when the side that stores the value and the side that reads it
	 * use the same field, so the strings match exactly.
	 */
	public final static String _INT_PRM_REQUEST_INFO = "REQUEST_INFO";

	public final static String _INT_PRM_PRE_ACTIVITY = "PRE_ACTIVITY";

	/**
	 * Menu ids are plain ints starting at 0 (_MENU_DELETE_CARD). 16 and 17 are not assigned.
	 */
	public static final int _MENU_ADD_CARD = 1;

	public static final int _MENU_ADD_ACCOUNT = 2;

	public static final int _MENU_DELETE_ACCOUNT = 3;

	public static final int _MENU_EDIT_ACCOUNT = 4;

	public static final int _MENU_EDIT_CARD = 5;

	public static final int _MENU_DELETE_CARD = 0;

	public static final int _MENU_UPDATE_BANK_NUMBER = 6;

	public static final int _MENU_CHANGE_LANGUAGE = 7;

	public static final int _MENU_DELETE_EMAIL = 7;

	public static final int _MENU_EDIT_EMAIL = 8;

	public static final int _MENU_DELETE_FAX = 9;

	public static final int _MENU_EDIT_FAX = 10;

	public static final int _MENU_DELETE_SELECTED = 11;

	public static final int _MENU_DELETE_ALL = 12;

	public static final int _MENU_DELETE_MERCHANT = 13;

	public static final int _MENU_EDIT_MERCHANT = 14;

	public static final int _MENU_RECHECKT = 15;

	public static final int _MENU_RETURN = 18;

	public static final int _MENU_OK = 19;

	public static final int _MENU_DELETE_SERIAL = 20;

	public static final int _MENU_EDIT_SERIAL = 21;

	public static final int _MENU_COPY_CHARGE = 22;

	public static final int _FONT_SIZE_SMALL = 1;

	public static final int _FONT_SIZE_NORMAL = 2;

	public static final int _FONT_SIZE_LARG = 3;

	public static final String _LANGUAGE_fa_IR = "fa_IR";

	public static final String _LANGUAGE_en_US = "en_US";

	/**
	 * Neither value is 0, so a zeroed byte matches neither _ENCRYPTED (1) nor _NOENCRYPTED (2).
	 */
	public static final byte _ENCRYPTED = 1;

	public static final byte _NOENCRYPTED = 2;

	public static final byte _CREDIT = 1;

	public static final byte _PAYMENT = 2;

	public static final int _WAIT_TIMEOUT = 5000;

	public static final byte _RESPONSE_VERSION_CHECK_UPDATED = 1;

	public static final byte _RESPONSE_VERSION_CHECK_GETNEWVERSION = 2;

	public static final String _ACCOUNT_LABEL = "حساب";

	public static final String _SEPORDE_LABEL = "سپرده";

	/**
	 * This is evaluated once, when Constants is first initialized. If MpcInfo.getBankName()
	 * returns Enumeration.eBankName.EN, the field takes _SEPORDE_LABEL; otherwise it takes
	 * _ACCOUNT_LABEL, and the == is an enum identity test. A later change to the bank name does
	 * not update this field unless code reassigns it, and MpcInfo must be usable while Constants
	 * initializes.
	 */
	public static String _ACCOUNT_SEPORDE_LABEL = (MpcInfo.getBankName() == Enumeration.eBankName.EN) ? _SEPORDE_LABEL
			: _ACCOUNT_LABEL;

	public static final String _PAYMENT_CARD = "1";

	public static final String _PAYMENT_ACCOUNT = "2";

	/**
	 * _JAVANAN is the byte 3, while the String JAVANAN further down is "1". Pick the one whose
	 * type matches the value being compared.
	 */
	public static final byte _JAVANAN = 3;

	/**
	 * These codes are Strings, so they must be compared with equals and not ==. "4" and "6" to "8"
	 * are not assigned.
	 */
	public static final String _TRANSACTION_TRANSFER_TO = "1";

	public static final String _TRANSACTION_BUY = "2";

	public static final String _TRANSACTION_DEPOSIT = "3";

	public static final String _TRANSACTION_WITHDRAWAL = "5";

	public static final String _TRANSACTION_BILL = "9";

	/**
	 * "1" to "5" overlap the _TRANSACTION_ and _VIEW_ codes, so a string such as "1" takes its
	 * meaning from the group it is checked against.
	 */
	public static final String _TRANSFER_TO_ACCOUNT = "1";

	public static final String _TRANSFER_TO_CARD = "2";

	public static final String _TRANSFER_TO_SATNA = "3";

	public static final String _TRANSFER_TO_PAIA = "4";

	public static final String _TRANSFER_CARD_TO_ACCOUNT = "5";

	public static final String _VIEW_REGULAR_TRANSFER = "1";

	public static final String _VIEW_REGULAR_TRANSFER_DETAIL = "2";

	public static String _LOGINFO = "loginfo";

	public static final short _LOGINFO_MAX_LENGTH = 10;

	/**
	 * Together with _SERVICE_STATUS_ACTIVE (1) and _SERVICE_STATUS_INACTIVE (0), this gives three
	 * distinct status ints: 0, 1 and 2.
	 */
	public static final int _SERVICE_STATUS_INVISIBLE = 0x02;

	/**
	 * 0x84 is above Byte.MAX_VALUE, so the cast wraps it to -124; likewise 0x80 becomes -128 and
	 * 0x87 becomes -121. A code held as an unsigned int such as 132 must be cast to byte before
	 * comparison, or it will not equal these fields.
	 */
	public static final byte _COMMAND_ETC_INFO = (byte) 0x84;

	public static final byte _COMMAND_ETC_TRANSFER = (byte) 0x85;

	public static final byte _COMMAND_ACCOUNT_UPDATE = (byte) 0x83;

	public static final byte _COMMAND_CARD_UPDATE = (byte) 0x81;

	public static final byte _COMMAND_CHARITY_UPDATE = (byte) 0x80;

	public static final byte _COMMAND_ETC_BALANCE = (byte) 0x7E;

	public static final byte _COMMAND_E_VOUCHER_RFID = (byte) 0x7C;

	public static final byte _COMMAND_E_VOUCHER_RFID_BALANCE = (byte) 0x7D;

	public static final byte _COMMAND_ETC_BLOCK = (byte) 0x40;

	public static final byte _COMMAND_ETC_RELEASE = (byte) 0x41;

	public static final byte _COMMAND_ADD_REGULAR_TRANSFER = (byte) 0x47;

	public static final byte _COMMAND_DEACTIVATE_REGULAR_TRANSFER = (byte) 0x4a;

	public static final byte _COMMAND_VIEW_REGULAR_TRANSFER_CODES = (byte) 0x48;

	public static final byte _COMMAND_VIEW_REGULAR_TRANSFER_REPORT = (byte) 0x49;

	public static final byte _COMMAND_VIEW_REGULAR_TRANSFER_DETAIL = (byte) 0x4b;

	public static final byte _COMMAND_PUBLIC_CONTRIBUTION = (byte) 0x4c;

	public static final byte _COMMAND_CHANGE_DEFAULT_ACCOUNT = (byte) 0x86;

	public static final byte _COMMAND_CHANGE_DEFAULT_ACCOUNT_AUTHENTICATION = (byte) 0x87;

	public final static byte _COMMAND_TRANSFER_CARD_TO_ACCOUNT_MONEY = (byte) 0x37;

	/**
	 * This value is fixed at compile time and, unlike _ACCOUNT_SEPORDE_LABEL, does not consult
	 * MpcInfo.
	 */
	public static final Enumeration.eBankName _BANK_NAME= Enumeration.eBankName.POSTBANK;

	public static final byte _REQUEST_RESULT_CARD_NOT_REGISTER = (byte) 0x32;

	public static final byte _REQUEST_RESULT_CARD_NOT_ACTIVE = (byte) 0x33;

	public static final byte _REQUEST_RESULT_CARD_SERVICE_INACTIVE = (byte) 0x34;

	public static final byte _REQUEST_RESULT_CARD_SERVICE_NOT_REGISTER = (byte) 0x35;

	public static final byte _REQUEST_RESULT_CARD_REGISTER_TO_ANOTHER_MOBILE = (byte) 0x36;

	/**
	 * 0x37 is also _COMMAND_TRANSFER_CARD_TO_ACCOUNT_MONEY, another case where a result and a
	 * command share a byte value.
	 */
	public static final byte _REQUEST_RESULT_CARD_PASSWORD_NOT_VALID = (byte) 0x37;

	public static final byte _REQUEST_RESULT_CARD_MOBILE_NOT_REGISTER = (byte) 0x38;

	public static final byte _REQUEST_RESULT_CARD_MERCHANT_DENY = (byte) 0x39;

	public static final byte _REQUEST_RESULT_CARD_PURCHASE_SUCCESS = (byte) 0x3a;

	public static final byte _REQUEST_RESULT_CARD_CREATED_DUPLICATE = (byte) 0x3b;

	public static final byte _REQUEST_RESULT_CARD_IS_BLOCK = (byte) 0x3c;

	public static final byte _REQUEST_RESULT_ACCOUNT_NOT_REGISTER = (byte) 0x50;

	public static final byte _REQUEST_RESULT_ACCOUNT_NOT_ACTIVE = (byte) 0x51;

	public static final byte _REQUEST_RESULT_ACCOUNT_SERVICE_INACTIVE = (byte) 0x52;

	public static final byte _REQUEST_RESULT_ACCOUNT_SERVICE_NOT_REGISTER = (byte) 0x53;

	public static final byte _REQUEST_RESULT_ACCOUNT_REGISTER_TO_ANOTHER_MOBILE = (byte) 0x54;

	public static final byte _REQUEST_RESULT_ACCOUNT_PASSWORD_NOT_VALID = (byte) 0x55;

	public static final byte _REQUEST_RESULT_ACCOUNT_MOBILE_NOT_REGISTER = (byte) 0x56;

	public static final byte _REQUEST_RESULT_EMAIL_NOT_SEND = (byte) 0x72;

	public final static int _NUMBER_OF_ENC_ATTEMPS = 4;

	public final static int _SERVICE_STATUS_ACTIVE = 1;

	public final static int _SERVICE_STATUS_INACTIVE = 0;

	/**
	 * '#' is not a regex metacharacter, so String.split("#") splits on it literally.
	 */
	public static final String _PARAMETER_SPLITTER = "#";

	public static final byte _REQUEST_RESULT_EXCEED_TRANSITION_COUNT_LIMIT = (byte) 0x73;

	public static final byte _REQUEST_RESULT_INSTALLMENT_AMOUNT_COEFFICIENT_EXCEEDS = (byte) 0x76;

	/**
	 * 180000 is 36 times _WAIT_TIMEOUT (5000). Both take whatever unit the code that reads them
	 * applies.
	 */
	public static final int _GET_KEY_MAX_WAIT = 180000;

	public static final String _ICON = "icon";
	public static final String _Label = "label";

	public static final String _WEB_SERVICE_METHOD_NAME = "DirectNotify";

	//Bill Payment
	public static final byte _COMMAND_BILL_PAYMENT = (byte) 0x67;

	/**
	 * 0x7a, together with _COMMAND_BILL_PAYMENT (0x67), fills the two gaps the main declarations
	 * leave in the 0x64..0x7e command block.
	 */
	public static final byte _COMMAND_BILL_PAYMENT_VERIFY = (byte) 0x7a;

	/**
	 * JAVANAN and PAYMENT are the Strings "1" and "2", separate from the byte fields _JAVANAN (3)
	 * and _PAYMENT (2). PRODUCT_VERSION embeds JAVANAN.
	 */
	public static final String JAVANAN = "1";

    public static final String PAYMENT = "2";

	public static final int _VERSION_HAS_BILL_VERIFY = 4;

	public static final int _VERSION_LOAD_DATE_FROM_MPC = 5;

	public static final int _VERSION_SEND_DESTINATION_PAYMENT_TYPE = 6;

	public static final int _VERSION_SEND_ACTIVATION_KEY_GPRS = 7; // if the key is sent by gprs
	
	public static final Enumeration.eVersionType Version_Type=Enumeration.eVersionType.PRODUCT;

	/**
	 * JAVANAN is a compile-time constant, so this concatenation is folded into one literal. Each
	 * field ends with ';', so split(";") drops the trailing empty piece and returns three items,
	 * the last being "1".
	 */
	public static final String PRODUCT_VERSION="7.6.2.33300;30000000;" + JAVANAN + ";";  //Version<;>isConfirmBefore<;>Type<;>

	/**
	 * In String.split, "|" is a regex alternation of two empty patterns and splits between every
	 * character. Splitting on a literal bar needs Pattern.quote or "\\|".
	 */
	public final static String _COMMAND_SPLITTER = "|";

	public static final String _BUILD_VERSION = "20151124170000";	

	//Constants of Configs
	public static final int _CONFIGS_CARD_MENUS = 2;
	public static final int _CONFIGS_OTP_THRESHOLD = 1;
	/**
	 * The three config constants take the distinct values 0, 1 and 2.
	 */
	public static final int _CONFIGS_VERSION = 0;
	/**
	 * This is the char twin of STRING_CONFIGS_SPLITER, and both are ';'. Change them together or
	 * the two forms stop agreeing.
	 */
	public static final char _CONFIGS_SPLITER = ';';

}
