package dml.pcms.mpc.droid.prz.common;

    public enum Enumeration$EXChangeKeySize
    {
        KeySize16byte(1),
        KeySize24byte(2);

        private int value;

        Enumeration$EXChangeKeySize (int value)
        {
            this.value = value;
        }

        public int getValue ()
        {
            return value;
        }
    }
