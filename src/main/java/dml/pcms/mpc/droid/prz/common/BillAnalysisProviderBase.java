/*
 * Common type for bill analysers; callers set language before analysis so that bill-type names can
 * be looked up.
 */
package dml.pcms.mpc.droid.prz.common;

public abstract class BillAnalysisProviderBase {
    public String language;

    public abstract BillInfo analysis(BillInfo info);
}
