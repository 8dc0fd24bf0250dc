/*
 * Fills in a bill's type name and id from its two-letter service code instead of parsing identity
 * numbers. Any exception, including one from a null service code, makes analysis return null.
 */
package dml.pcms.mpc.droid.prz.common;

public class BillAnalysisProviderFromMpc extends BillAnalysisProviderBase {
    @Override
    public BillInfo analysis(BillInfo info) {
        try {
            info.billType = getServiceBillType(info.serviceNumber);
            info.billId = getServiceBillId(info.serviceNumber);
        }
        catch (Exception e){
            info = null;
        }
        return info;
    }

    /**
     * WA, EL, GA, TC, MC, MN and PL select type1 to type7. Any other code, including the empty
     * default from BillInfo, selects type8.
     */
    private String getServiceBillType(String service){
        return  service.equals("WA") ? ResourceManager.getResourceName(language,"type1") :
                service.equals("EL") ? ResourceManager.getResourceName(language,"type2") :
                        service.equals("GA") ? ResourceManager.getResourceName(language,"type3") :
                                service.equals("TC") ? ResourceManager.getResourceName(language,"type4") :
                                        service.equals("MC") ? ResourceManager.getResourceName(language,"type5") :
                                                service.equals("MN") ? ResourceManager.getResourceName(language,"type6") :
                                                        service.equals("PL") ? ResourceManager.getResourceName(language,"type7") : ResourceManager.getResourceName(language,"type8");
    }

    /**
     * PL has no id of its own and shares 10 with unknown codes, even though its type name is
     * type7.
     */
    private  int  getServiceBillId(String service){
        return service.equals("WA") ? 7 :
                service.equals("EL") ? 2 :
                        service.equals("GA") ? 5 :
                                service.equals("TC") ? 3:
                                        service.equals("MC") ? 4 :
                                                service.equals("MN") ? 6 : 10;
    }
}
