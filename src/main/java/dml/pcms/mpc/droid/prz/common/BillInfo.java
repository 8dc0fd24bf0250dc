/*
 * Carries a bill's identity numbers and the fields derived from them. Each Create overload builds
 * an instance, lets the factory pick a provider from the payment code, and gives that provider the
 * language. It then returns the provider's result, which is null when analysis fails. The private
 * constructor keeps creation inside these methods.
 */
package dml.pcms.mpc.droid.prz.common;

public class BillInfo {
    public String amountIdentityNumber = "";
    public String billIdentityNumber = "";
    public String billMessage = "";
    public int periodNumber = 0;
    public int yearNumber = 0;
    public int priceNumber = 0;
    public String billType = "";
    public String serviceNumber = "";
    public long docNumber = 0;
    public int billId = 0;

    private BillInfo(String amountIdentity, String billIdentity) {
        amountIdentityNumber = amountIdentity;
        billIdentityNumber = billIdentity;
    }

    public static BillInfo Create(String amountIdentity, String billIdentity, String language, byte paymentCode)
    {
        BillInfo info = new BillInfo(amountIdentity, billIdentity);
        BillAnalysisProviderBase provider =
                BillAnalysisProviderFactory.getBillAnalysisProvider(paymentCode);
        provider.language = language;
        return provider.analysis(info);
    }

    public static BillInfo Create(String amountIdentity, String billIdentity, String language, String serviceNumber, byte paymentCode)
    {
        BillInfo info = new BillInfo(amountIdentity, billIdentity);
        // Only the service-code provider reads this field; the other overload leaves it empty.
        info.serviceNumber = serviceNumber;
        BillAnalysisProviderBase provider =
                BillAnalysisProviderFactory.getBillAnalysisProvider(paymentCode);
        provider.language = language;
        return provider.analysis(info);
    }



}
