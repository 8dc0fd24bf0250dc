/*
 * Checks and splits the numeric bill identity and amount identity strings. Checking uses a mod-11
 * check digit, weighted 2 to 7 from the rightmost digit. Parsing peels fixed-width fields off the
 * right end of each number. The inputs and all parsed fields are instance fields, so the parse
 * methods must run before getBillTypeName and getBillId, which read billTypeCode.
 */
package dml.pcms.mpc.droid.prz.common;

public class BillAnalysisProvider extends BillAnalysisProviderBase {

    private long sequenceNumber;
    private long checkDigit;
    private long documentNumber;
    private int billTypeCode;
    private String amountIdentityNumber;
    private String billIdentityNumber;
    private int periodNumber;
    private int yearNumber;
    private int priceNumber;

    public BillAnalysisProvider()
    {

    }


    // 0: both valid, 1: both invalid, 2: amount invalid, 3: bill invalid, 4: error
    public int IdentityNumberControl(String billIdentity, String amountIdentity){
        int result = 4;
        try{
            billIdentityNumber = billIdentity;
            amountIdentityNumber = amountIdentity;

            boolean isBillIdentityNumberValid = isBillNumberValid();
            boolean isPaymentIdentityNumberValid = isAmountNumberValid();

            result = !isPaymentIdentityNumberValid && !isBillIdentityNumberValid ? 1 :
                    !isPaymentIdentityNumberValid ? 2 :
                            !isBillIdentityNumberValid ? 3 : 0;
        }
        catch(Exception ex){
        }
        return  result;
    }

    /**
     * Runs the same parse steps as analysis, leaving the parsed values in this instance's fields.
     * Parameters with the same names shadow those fields, which is why the reads below use this.
     */
    public void IdentityNumberCast(String amountIdentity, String billIdentity, int periodNumber,
                                   int yearNumber, int priceNumber, String billName, long docNumber, int billId){
        try{

            billIdentityNumber = billIdentity;
            amountIdentityNumber = amountIdentity;
            parseBillIdentity(billIdentityNumber);
            parseAmountIdentity(amountIdentityNumber, billIdentityNumber);
            String billType = getBillTypeName();
            int serviceNumber = getBillId();
            int periodNumberInt =   this.periodNumber;
            int yearNumberInt =   this.yearNumber;
            int priceNumberInt =   this.priceNumber;
            long docNumberLong =   this.documentNumber;

        }
        catch(Exception  ex){
        }
    }

    /**
     * The parse methods catch their own exceptions, so a malformed number never reaches this
     * catch. Fields a parse did not reach keep their earlier values, which are zero on a fresh
     * instance.
     */
    @Override
    public BillInfo analysis(BillInfo info) {
        try {
            this.billIdentityNumber = info.billIdentityNumber;
            this.amountIdentityNumber = info.amountIdentityNumber;
            parseBillIdentity(info.billIdentityNumber);
            parseAmountIdentity(info.amountIdentityNumber, info.billIdentityNumber);
            info.billType = getBillTypeName();
            info.billId = getBillId();
            info.periodNumber = this.periodNumber;
            info.yearNumber = this.yearNumber;
            info.priceNumber = this.priceNumber;
            info.docNumber = this.documentNumber;
        }
        catch (Exception ex){
            info = null;
        }
        return info;
    }



    /**
     * The second-to-last digit checks the amount digits before it. The last digit checks the bill
     * identity joined to every amount digit but the last, which ties the payment to that bill.
     */
    private boolean isAmountNumberValid(){
        boolean result = false;
        int length = amountIdentityNumber.length();
        if (
                String.valueOf(checkDigit(amountIdentityNumber.substring(0, length-2))).
                        equals(String.valueOf(amountIdentityNumber.charAt(length-2))))
            if (
                    String.valueOf(checkDigit(billIdentityNumber + amountIdentityNumber.substring(0,length-1))).
                            equals(String.valueOf(amountIdentityNumber.charAt(length-1)))
                    )
                result = true;

        return result;
    }

    /**
     * The last digit must equal the check digit computed over all the digits before it.
     */
    private boolean isBillNumberValid(){
        return String.valueOf(checkDigit(billIdentityNumber.substring(0,billIdentityNumber.length()-1))).
                equals(String.valueOf(billIdentityNumber.charAt(billIdentityNumber.length()-1)));
    }

    /**
     * Weights cycle 2 to 7 starting from the rightmost digit. Example "123": 3*2 + 2*3 + 1*4 = 16,
     * and 16 % 11 = 5, so the result is 11 - 5 = 6. A remainder of 0 or 1 gives 0, so the result
     * is always a single digit from 0 to 9.
     */
    private int checkDigit(String number){
        long total = 0;
        long multiplier = 1;
        for (int index = 0; index < number.length(); index++){
            if (multiplier == 7) multiplier = 1;
            multiplier++;
            long digit = Long.parseLong(String.valueOf(number.charAt(number.length() - (index + 1))));
            total += digit * multiplier;
        }
        long remainder = total % 11;
        long checkDigit = remainder == 0 || remainder == 1 ? 0 : 11 - remainder;
        return (int) checkDigit;
    }


    /**
     * Type codes 1 to 5 select type1 to type5. Every other code, including 0 when nothing was
     * parsed, falls to type6.
     */
    private String getBillTypeName(){
        String billName;
        switch (billTypeCode){
            case 1:
                billName = ResourceManager.getResourceName(language, "type1");
                break;
            case 2:
                billName = ResourceManager.getResourceName(language, "type2");
                break;
            case 3:
                billName = ResourceManager.getResourceName(language, "type3");
                break;
            case 4:
                billName = ResourceManager.getResourceName(language, "type4");
                break;
            case 5:
                billName = ResourceManager.getResourceName(language, "type5");
                break;
            default:
                billName = ResourceManager.getResourceName(language, "type6");
        }
        return billName;
    }

    /**
     * Codes 1 to 5 give the same ids as WA, EL, GA, TC and MC do in BillAnalysisProviderFromMpc,
     * and any other code gives 6, like MN there.
     */
    private int getBillId(){
        int billId;
        switch (billTypeCode){
            case 1:
                billId = 7;
                break;
            case 2:
                billId = 2;
                break;
            case 3:
                billId = 5;
                break;
            case 4:
                billId = 3;
                break;
            case 5:
                billId = 4;
                break;
            default:
                billId = 6;
        }
        return billId;
    }

    /**
     * Reads right to left: check digit, one-digit type code, three-digit sequence, and the rest as
     * the document number. Example "1234567823": check 3, type 2, sequence 678, document 12345. If
     * the input is too short, parsing stops there and the later fields stay unchanged.
     */
    private void parseBillIdentity(String number){
        try {
            checkDigit = Long.parseLong(String.valueOf(number.charAt(number.length() - 1)));
            number = number.substring(0, number.length() - 1);
            billTypeCode = Integer.parseInt(String.valueOf(number.charAt(number.length() - 1)));
            number = number.substring(0, number.length() - 1);
            sequenceNumber = Long.parseLong(number.substring(number.length() - 3));
            number = number.substring(0, number.length() - 3);
            documentNumber = Long.parseLong(number);

        }
        catch (Exception ex){}
    }

    /**
     * Reads right to left: control digit, check digit, two-digit period, one-digit year, and the
     * leading digits times 1000 as the price. Example "1234567890": period 78, year 6, price
     * 12345000. A leading part above 2147483 overflows int when multiplied.
     */
    private void parseAmountIdentity(String numberAmount, String numberBill){
        try{

        billIdentityNumber = numberBill;
        amountIdentityNumber = numberAmount;
        int controlDigit = Integer.parseInt(String.valueOf(numberAmount.charAt(numberAmount.length()-1)));
        String first = numberAmount.substring(0, numberAmount.length()-1);
        int checkDigit = Integer.parseInt(String.valueOf(first.charAt(first.length() - 1)));
        numberAmount = first.substring(0, first.length()-1);
        periodNumber = Integer.parseInt(numberAmount.substring(numberAmount.length()-2));
        first = numberAmount.substring(0, numberAmount.length() - 2);
        yearNumber = Integer.parseInt(String.valueOf(first.charAt(first.length() - 1)));
        priceNumber = Integer.parseInt(first.substring(0, first.length()-1)) * 1000;
    }
        catch (Exception ex){}
    }

}
