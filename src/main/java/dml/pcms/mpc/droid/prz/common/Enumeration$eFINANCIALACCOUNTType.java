package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$eFINANCIALACCOUNTType
    {
        CART,
        ACCOUNT;

        public static Enumeration$eFINANCIALACCOUNTType convert (byte value)
        {
            return values()[value];
        }

        public static byte convertToByte (Enumeration$eFINANCIALACCOUNTType FINANCIALACCOUNTType)
        {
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
