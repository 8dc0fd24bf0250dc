package dml.pcms.mpc.droid.prz.ui.postbank;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
