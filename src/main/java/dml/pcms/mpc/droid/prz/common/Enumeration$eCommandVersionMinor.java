package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$eCommandVersionMinor
    {
        None(0),
        AllFrameworks(1),
        iOSJailBreak(2),
        iOSAppStore(3);

        private int value;

        Enumeration$eCommandVersionMinor (int value)
        {
            this.value = value;
        }

        public int getValue ()
        {
            return value;
        }

        public static Enumeration$eCommandVersionMinor EnumValueOf(int value)
        {
            for (Enumeration$eCommandVersionMinor e : values())
                if (e.getValue() == value)
                return e;
            return None;
        }

    }
