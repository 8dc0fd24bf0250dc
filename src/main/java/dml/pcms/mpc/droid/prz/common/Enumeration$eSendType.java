package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$eSendType
    {
        SMS("sms"),
        WebService("webService");

        private String value;

        Enumeration$eSendType (String value)
        {
            this.value = value;
        }

        public String getValue ()
        {
            return value;
        }

        public static Enumeration$eSendType EnumValueOf(String value)
        {
            for (Enumeration$eSendType e : values())
                if (e.getValue().toLowerCase().equals(value.toLowerCase()))
                return e;
            return SMS;
        }

    }
