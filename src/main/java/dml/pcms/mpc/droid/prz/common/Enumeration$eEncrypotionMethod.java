package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$eEncrypotionMethod
    {
        TripleDes(1),
        RSA(2),
        AES(3);

        private int value;

        Enumeration$eEncrypotionMethod (int value)
        {
            this.value = value;
        }

        public int getValue ()
        {
            return value;
        }
    }
