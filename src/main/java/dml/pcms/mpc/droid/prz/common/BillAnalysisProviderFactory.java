/*
 * Returns a new service-code provider only for the AGRI bank with MPC major version 4 or above and
 * payment code 8; otherwise it returns a new BillAnalysisProvider.
 */
package dml.pcms.mpc.droid.prz.common;

public class BillAnalysisProviderFactory {
    public  static BillAnalysisProviderBase getBillAnalysisProvider(byte paymentCode) {
        BillAnalysisProviderBase provider;
        if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI
                && MpcInfo.getVersionMajor() >= 4
                && paymentCode == 8
                )
            provider = new BillAnalysisProviderFromMpc();
        else
            provider = new BillAnalysisProvider();

        return provider;
    }
}
