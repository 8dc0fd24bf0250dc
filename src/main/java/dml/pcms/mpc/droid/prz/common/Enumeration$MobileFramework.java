package dml.pcms.mpc.droid.prz.common;

    public enum Enumeration$MobileFramework
    {
          J2ME(1),
          LWUIT(2),
          Android(3),
          iPhone(4);

          private int value;

          Enumeration$MobileFramework (int value)
          {
              this.value = value;
          }

          public int getValue ()
          {
              return value;
          }

          public static Enumeration$MobileFramework EnumValueOf(int value)
          {
              for (Enumeration$MobileFramework e : values())
                  if (e.getValue() == value)
                  return e;
              return Android;
          }


    }
