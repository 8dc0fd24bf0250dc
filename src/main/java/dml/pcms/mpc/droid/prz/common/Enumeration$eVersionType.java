package dml.pcms.mpc.droid.prz.common;

public enum Enumeration$eVersionType
    {
        TEST,
        PRODUCT;
    }
