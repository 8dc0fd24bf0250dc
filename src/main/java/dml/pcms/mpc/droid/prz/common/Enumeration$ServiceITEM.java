package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$ServiceITEM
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

        Enumeration$ServiceITEM (String value)
        {
            this.value = value;
        }

        public String getValue ()
        {
            return value;
        }

        public static Enumeration$ServiceITEM EnumValueOf(String value)
        {
            for (Enumeration$ServiceITEM e : values())
                if (e.getValue().equals(value))
                return e;
            return NOTHING;
        }

    }
