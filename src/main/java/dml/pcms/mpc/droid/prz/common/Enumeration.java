/*
 * Groups the enums that map numeric or text codes to constants. Most carry such a code, and most
 * offer a static EnumValueOf. EnumValueOf scans values() in declaration order and returns a
 * default constant instead of failing on an unknown code.
 */
package dml.pcms.mpc.droid.prz.common;

public class Enumeration {
    public enum EXChangeKeySize
    {
        /**
         * Codes 1 and 2, with no lookup from a code back to a constant.
         */
        KeySize16byte(1),
        KeySize24byte(2);

        private int value;

        EXChangeKeySize (int value)
        {
            this.value = value;
        }

        public int getValue ()
        {
            return value;
        }
    }

    public enum MobileFramework
    {
          J2ME(1),
          LWUIT(2),
          Android(3),
          iPhone(4);

          private int value;

          MobileFramework (int value)
          {
              this.value = value;
          }

          public int getValue ()
          {
              return value;
          }

          public static MobileFramework EnumValueOf(int value)
          {
              // Unknown codes fall back to Android rather than null, e.g. EnumValueOf(9) returns
              // Android.
              for (MobileFramework e : values())
                  if (e.getValue() == value)
                  return e;
              return Android;
          }


    }

public enum ServiceITEM
    {
        NOTHING(""),
        IBAN("IN"),
        BILL_PAYMENT("BP"),
        TRANSFER_FUNDU_TO_ACCOUNT("FU"),
        FUND_TRANSFER_PAIA("PI"),
        FUND_TRANSFER_SATNA("SA"),
        SEND_TO_MAIL("EM"),
        BALANCE("BL"),
        SUBSIDIES("SU"),
        GET_TRANSACTIONS("LT"),
        RELEASE("RE"),
        GET_INSTALLMENT_STATUS("IF"),
        PAYMENT("PY"),
        BLOCK("BK"),
        EVOUCHER("EV"),
        PURCHASE("PU"),
        CHARGE_RFID("RF"),
        TRANSFER_FUNDU_TO_CARD("FC"),
        CHEQUE_CONFRIM_AMOUNT("CC"),
        CHEQUE_ISSUE_REUQEST("CR"),
        CHEQUE_ISSUE_REPORT("CP"),
        CHEQUE_BLOCK("CB"),
        CHEQUE_STATUS("CS"),
        DIRECT_TOPUP("DT"),
        LAST_BILLS("LB"),
        LAST_TRANSFERS("LR"),
        LAST_EVOUCHERS("LE"),
        CHANGE_ACC_PASSWORD("PC"),
        REGULAR_TRANSFER("RT"),
        VIEW_REGULAR_TRANSFER("VC"),
        VIEW_REGULAR_TRANSFER_STATEMENT("VR"),
        DEACTIVATE_REGULAR_TRANSFER("DA"),
        REGULAR_TRANSFER_VIEW_DETAIL("VD"),
        CHANGE_DEFALUT_ACC("CA");

        private String value;

        ServiceITEM (String value)
        {
            this.value = value;
        }

        public String getValue ()
        {
            return value;
        }

        public static ServiceITEM EnumValueOf(String value)
        {
            // The comparison is case-sensitive, so "bl" matches nothing and returns NOTHING; a
            // null argument also ends at NOTHING.
            for (ServiceITEM e : values())
                if (e.getValue().equals(value))
                return e;
            return NOTHING;
        }

    }

public enum eBankName
    {
        MASKAN("maskan"),
        AGRI("keshavarzi"),
        BANK_SHAHR("bankshahr"),
        EN("eghtesadnovin"),
        POSTBANK("postbank");

        private String value;

        eBankName (String value)
        {
            this.value = value;
        }

        public String getValue ()
        {
            return value;
        }

        public static eBankName EnumValueOf(String value)
        {
            // Both sides are lower-cased, so an upper-case copy of a stored name still matches.
            // Unknown names fall back to the first constant, and a null argument throws
            // NullPointerException.
            for (eBankName e : values())
                if (e.getValue().toLowerCase().equals(value.toLowerCase()))
                return e;
            return MASKAN;
        }

    }

public enum eCommandVersionMajor
    {
        /**
         * Codes run 0 to 7 in declaration order; EnumValueOf maps any other code to None.
         */
        None(0),
        FirstReleaseMaskan(1),
        SecondReleaseAgri(2),
        ReturnPINInResponse(3),
        BillPaymentEvoucherHasConfirm(4),

        ReturnOriginalDateFromMpc(5),

        SendCardAccountTypeInResponse(6),

        GPRS(7);

        private int value;

        eCommandVersionMajor (int value)
        {
            this.value = value;
        }

        public int getValue ()
        {
            return value;
        }

        public static eCommandVersionMajor EnumValueOf(int value)
        {
            for (eCommandVersionMajor e : values())
                if (e.getValue() == value)
                return e;
            return None;
        }

    }

public enum eCommandVersionMinor
    {
        None(0),
        AllFrameworks(1),
        iOSJailBreak(2),
        iOSAppStore(3);

        private int value;

        eCommandVersionMinor (int value)
        {
            this.value = value;
        }

        public int getValue ()
        {
            return value;
        }

        public static eCommandVersionMinor EnumValueOf(int value)
        {
            // Unknown minor codes map to None.
            for (eCommandVersionMinor e : values())
                if (e.getValue() == value)
                return e;
            return None;
        }

    }

public enum eEncrypotionMethod
    {
        /**
         * Codes 1 to 3, with no lookup method.
         */
        TripleDes(1),
        RSA(2),
        AES(3);

        private int value;

        eEncrypotionMethod (int value)
        {
            this.value = value;
        }

        public int getValue ()
        {
            return value;
        }
    }

public enum eFINANCIALACCOUNTType
    {
        CART,
        ACCOUNT;

        public static eFINANCIALACCOUNTType convert (byte value)
        {
            // Uses the ordinal, so 0 is CART and 1 is ACCOUNT. Any other byte, including a
            // negative one, throws ArrayIndexOutOfBoundsException, and reordering the constants
            // changes the mapping.
            return values()[value];
        }

        public static byte convertToByte (eFINANCIALACCOUNTType FINANCIALACCOUNTType)
        {
            // Inverse of convert. A null argument throws NullPointerException at the switch, and
            // the final throw is reached only by a constant without a case.
            switch (FINANCIALACCOUNTType)
            {

                case  CART:
                    return 0;

                case  ACCOUNT:
                    return 1;
            }
            throw new IllegalArgumentException();
        }
    }

public enum eSendType
    {
        SMS("sms"),
        WebService("webService");

        private String value;

        eSendType (String value)
        {
            this.value = value;
        }

        public String getValue ()
        {
            return value;
        }

        public static eSendType EnumValueOf(String value)
        {
            // Case-insensitive, so "WEBSERVICE" gives WebService. Unknown text falls back to SMS,
            // and null throws NullPointerException.
            for (eSendType e : values())
                if (e.getValue().toLowerCase().equals(value.toLowerCase()))
                return e;
            return SMS;
        }

    }

public enum eVersionType
    {
        /**
         * These carry no code; only the name and ordinal identify them.
         */
        TEST,
        PRODUCT;
    }

public enum eWebServiceProtocol
    {
        HTTP("http://"),
        HTTPS("https://");

        private String value;

        eWebServiceProtocol (String value)
        {
            this.value = value;
        }

        public String getValue ()
        {
            return value;
        }

        public static eWebServiceProtocol EnumValueOf(String value)
        {
            for (eWebServiceProtocol e : values())
                if (e.getValue().toLowerCase().equals(value.toLowerCase()))
                return e;
            return HTTP;
        }

    }
}
