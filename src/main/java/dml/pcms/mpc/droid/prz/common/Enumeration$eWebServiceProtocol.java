package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$eWebServiceProtocol
    {
        HTTP("http://"),
        HTTPS("https://");

        private String value;

        Enumeration$eWebServiceProtocol (String value)
        {
            this.value = value;
        }

        public String getValue ()
        {
            return value;
        }

        public static Enumeration$eWebServiceProtocol EnumValueOf(String value)
        {
            for (Enumeration$eWebServiceProtocol e : values())
                if (e.getValue().toLowerCase().equals(value.toLowerCase()))
                return e;
            return HTTP;
        }

    }
