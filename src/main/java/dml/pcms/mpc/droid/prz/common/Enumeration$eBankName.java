package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$eBankName
    {
        MASKAN("maskan"),
        AGRI("keshavarzi"),
        BANK_SHAHR("bankshahr"),
        EN("eghtesadnovin"),
        POSTBANK("postbank");

        private String value;

        Enumeration$eBankName (String value)
        {
            this.value = value;
        }

        public String getValue ()
        {
            return value;
        }

        public static Enumeration$eBankName EnumValueOf(String value)
        {
            for (Enumeration$eBankName e : values())
                if (e.getValue().toLowerCase().equals(value.toLowerCase()))
                return e;
            return MASKAN;
        }

    }
