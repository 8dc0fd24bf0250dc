package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$eCommandVersionMajor
    {
        None(0),
        FirstReleaseMaskan(1),
        SecondReleaseAgri(2),
        ReturnPINInResponse(3),
        BillPaymentEvoucherHasConfirm(4),

        ReturnOriginalDateFromMpc(5),

        SendCardAccountTypeInResponse(6),

        GPRS(7);

        private int value;

        Enumeration$eCommandVersionMajor (int value)
        {
            this.value = value;
        }

        public int getValue ()
        {
            return value;
        }

        public static Enumeration$eCommandVersionMajor EnumValueOf(int value)
        {
            for (Enumeration$eCommandVersionMajor e : values())
                if (e.getValue() == value)
                return e;
            return None;
        }

    }
