/*
 * Turns a command request into labelled name/value pairs for display. fetchMessages switches on
 * the request's Command code, and each listed code puts entries whose names come from
 * getResourceName and whose values come from the request's account or card number, its positional
 * parameters and its information fields. The request is held by the CommandTranslator base and
 * reached through getRequestInfo, so it must be set, by the two-argument constructor or by
 * setCommandInfo, before fetchMessages runs. Some codes split the raw Parameters string on '#'
 * themselves, and a few choose fields by bank name, major version or request Type read from
 * MpcInfo.
 */
package dml.pcms.mpc.droid.prz;

import dml.pcms.mpc.droid.prz.common.BillInfo;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.NameValueList;
import org.bouncycastle.util.Strings;

/**
 * the class is resposible to translating the messages -  extends 'CommandTranslator' class
 */

public class CommandRequestTranslator extends CommandTranslator {

	/**
	 * Separator between fields of the raw Parameters string, used by the bill and transfer codes
	 * that split it themselves; "123#456" splits into "123" and "456".
	 */
	private char delimiter = "#".charAt(0);
	
	/**
	 * Stores the request at once, so fetchMessages can run right after construction.
	 */
	public CommandRequestTranslator(CommandRequestInfo info, String language) {
		super(language);
		this.setCommandInfo(info);
	}
	
	/**
	 * Leaves the request unset; setCommandInfo must be given a CommandRequestInfo before
	 * fetchMessages is called.
	 */
	public CommandRequestTranslator(String language) {
		super(language);
	}
	
	/**
	 * @return CommandRequestInfo (type cast) 
	 */
	private CommandRequestInfo getRequestInfo() {
		// Throws ClassCastException if the stored command info is not a CommandRequestInfo.
		return (CommandRequestInfo)this.getCommandInfo();
	}
	
	/**
	 * the method does translation items with Messages of 'NameValue' type
	 * @param items - list that receives the translated name/value pairs
	 */
	public void fetchMessages(NameValueList items){
		// These three start empty and keep that value in cases 103, 106 and 122 when Parameters
		// holds fewer than two '#'-separated fields, so the bill and payment entries then show
		// empty text.
		String billNumber = "";
		String paymentNumber = "";
		String bankCode = "";
		
			// A Command code with no case here adds nothing to items.
			switch (this.getRequestInfo().Command) {
		
			// These four codes show only the first parameter as the serial.
			case -124:
			case 64:
			case 65:
			case 126:
				
				items.put(this.getResourceName("evoucherrfidserial"), this.getRequestInfo().getPatameter(0));
				
				break;
				
			// Parameter 0 is the serial, parameter 1 the destination serial and parameter 2 the
			// amount, which is formatted through Helper.getThreePoint.
			case -123:
				
				items.put(this.getResourceName("evoucherrfidserial"), this.getRequestInfo().getPatameter(0));
				items.put(this.getResourceName("etcdestinationserial"), this.getRequestInfo().getPatameter(1));
				items.put(this.getResourceName("amount"), Helper.getThreePoint(this.getRequestInfo().getPatameter(2)));
				
				break;
				
			case -122:
				
				items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				items.put(this.getResourceName("changedefaultaccount"), this.getRequestInfo().getPatameter(0));
				
				break;
				
			case -121: 
				
				items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());

				break;
				
			case 63:
			case 105:
				// Card mode shows the formatted card number; otherwise the plain AccountNumber
				// field is shown as stored. Many cases below pick the source the same way.
				if (this.getRequestInfo().isCardMode()) {
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				break;
			case 61:
				if (this.getRequestInfo().isCardMode()) {
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				// Parameters are read out of order: parameter 2 is the mobile number, parameter 1
				// the charge amount, and information 0 the operator name.
				items.put(this.getResourceName("entermobilenumber"), this.getRequestInfo().getPatameter(2));
				items.put(this.getResourceName("opratorname"), this.getRequestInfo().getInformation(0));	
				items.put(this.getResourceName("chargeamount"), Helper.getThreePoint(this.getRequestInfo().getPatameter(1)));
				
				break;
			case 71:
				
				// the last character of the period is its unit (d, m or y), the rest is its length
				String daymonth = this.getRequestInfo().getPatameter(5);
				// Trace: "14d" gives unit "d" and length "14". An empty string throws
				// StringIndexOutOfBoundsException here.
				String dayCount = daymonth.substring(daymonth.length() - 1);
				String durationStr = daymonth.substring(0, daymonth.length() - 1);
				String day = "";
                // Any suffix other than "d" or "m" is shown as years.
                if (dayCount.equals("d")) {
                    int durationInt = Integer.parseInt(durationStr);
                    // A day count that divides by seven is shown in weeks unless parameter 7 is
                    // "day": "14d" becomes "2" weeks, while "10d" stays "10" days. A non-numeric
                    // length throws NumberFormatException.
                    if (durationInt % 7 == 0 && !this.getRequestInfo().getPatameter(7).equals("day")) {
                        day = this.getResourceName("week");
                        durationStr = String.valueOf(durationInt / 7);
                    }
                    else {
                        day = this.getResourceName("day");
                    }
                }
                else if (dayCount.equals("m")) {
                    day = this.getResourceName("month");
                }
                else {
                    day = this.getResourceName("year");
                }
				
                items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
                items.put(this.getResourceName("destaccountnumber"), this.getRequestInfo().getPatameter(0));
                // Only an exact "M" shows the centralized type; any other value, including lower
                // case "m", shows the payment account/card type.
                if(this.getRequestInfo().getPatameter(1).equals("M"))
                	items.put(this.getResourceName("destinationtype"), this.getResourceName("centralized"));
                else
                	items.put(this.getResourceName("destinationtype"), this.getResourceName("paymentAccCard"));	
                
                // The transfer amount is shown as given, without Helper.getThreePoint.
                items.put(this.getResourceName("regulattransferamountinrial"), this.getRequestInfo().getPatameter(2));
                items.put(this.getResourceName("startdate"), this.getRequestInfo().getPatameter(3));
                items.put(this.getResourceName("count"), this.getRequestInfo().getPatameter(4));
                // Joins length, unit label and the "once" text with single spaces, so "14d" with
                // weeks shows "2", the week label, then the once label.
                items.put(this.getResourceName("periodtime"), durationStr + " " + day + " " + this.getResourceName("once"));
                items.put(this.getResourceName("description"), this.getRequestInfo().getPatameter(6));
            
				break;
				
			case 72: 
				
				// Parameters 0 and 1 are the from and to dates.
				items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				items.put(this.getResourceName("titlefromdate"), this.getRequestInfo().getPatameter(0));
				items.put(this.getResourceName("titletodate"), this.getRequestInfo().getPatameter(1));
			
				break;
				
			case 73: 
			case 74:
				
				// Parameter 0 is the transfer code and parameter 1 the destination account.
				items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				items.put(this.getResourceName("transfercode"), this.getRequestInfo().getPatameter(0));
				items.put(this.getResourceName("destaccountnumber"), this.getRequestInfo().getPatameter(1));
			
				break;
				
			case 75: 
				
				items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				items.put(this.getResourceName("transfercode"), this.getRequestInfo().getPatameter(0));
				items.put(this.getResourceName("destaccountnumber"), this.getRequestInfo().getPatameter(1));
			
				break;
				
			case 76:
				
				if (this.getRequestInfo().isCardMode()) {
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				} else {
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				// Parameter 2 is the institute name and parameter 1 the amount, shown as given.
				items.put(this.getResourceName("institutename"), this.getRequestInfo().getPatameter(2));
				items.put(this.getResourceName("amount"), this.getRequestInfo().getPatameter(1));
            
				break;
			case 87:
				
				if (this.getRequestInfo().isCardMode()) {
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				} else {
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				break;
				
			case 88:
				
				if (this.getRequestInfo().isCardMode()) {
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				} else {
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				break;
				
			case 91:
				if (this.getRequestInfo().isCardMode()) {
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				} else {
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				break;
				
			case 89:
				
				if (this.getRequestInfo().isCardMode()) {
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				} else {
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				// Parameter 0 is the fax number, parameter 1 a flag and parameter 2 the count.
				items.put(this.getResourceName("faxnumber"), this.getRequestInfo().getPatameter(0));
				// A flag of "0" shows parameter 2 under "transactioncount", whose text is the daily
				// count. Any other value shows it under "dailycount", the transaction count.
				if (this.getRequestInfo().getPatameter(1).equals("0")) {
					items.put(this.getResourceName("transactioncount"), this.getRequestInfo().getPatameter(2));
				} else {
					items.put(this.getResourceName("dailycount"), this.getRequestInfo().getPatameter(2));
				}
				
				break;
					
			// These six codes show only the card or account source.
			case 93:
			case 97:
			case 98:
			case 113:
			case 114:
			case 119:
			
				if (this.getRequestInfo().isCardMode()) {
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				} else {
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				break;
				
			case 95:
				
				items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);										
				// Parameter 0 is the branch and parameter 1 the cheque book count.
				items.put(this.getResourceName("chequeBranch"), this.getRequestInfo().getPatameter(0));
				items.put(this.getResourceName("chequeBookCount"), this.getRequestInfo().getPatameter(1));
				
				break;
				
			case 92: 
			case 94:
				
				items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);				
				items.put(this.getResourceName("chequeSerial"), this.getRequestInfo().getPatameter(0));
				// For the AGRI bank the cheque series is left out, so only the serial follows the
				// account.
				if (MpcInfo.getBankName() != Enumeration.eBankName.AGRI)
					items.put(this.getResourceName("chequeSeries"), this.getRequestInfo().getPatameter(1));
			
				break;
				
			case 96:
				
				items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				items.put(this.getResourceName("chequeSerial"), this.getRequestInfo().getPatameter(0));
				items.put(this.getResourceName("chequeSeries"), this.getRequestInfo().getPatameter(1));
				items.put(this.getResourceName("amount"), this.getRequestInfo().getPatameter(2));
					
				break;
				
			case 99:
				
				if (this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				break;
				
			case 101:
				
				if (this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				break;
				
			case 103:
				
				if (this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				// Parameters "123#456" gives bill number "123" and payment number "456"; fewer
				// than two fields leaves both empty, and fields after the second are ignored.
				if (Strings.split(this.getRequestInfo().Parameters, this.delimiter).length > 1)
				{
					billNumber = Strings.split(this.getRequestInfo().Parameters, this.delimiter)[0];
					paymentNumber = Strings.split(this.getRequestInfo().Parameters, this.delimiter)[1];
				}
				
				// Only AGRI with major version 4 or higher and request Type 8 takes the amount and
				// bank code from the information fields; every other combination relies on
				// BillInfo.Create for the amount.
				if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI && MpcInfo.getVersionMajor() >= 4 && this.getRequestInfo().Type == 8)
				{
					items.put(this.getResourceName("billcode"), billNumber);
					items.put(this.getResourceName("paymentcode"), paymentNumber);
					bankCode = this.getRequestInfo().getInformation(2);
					// Information 1 must be an integer string, or parseInt throws
					// NumberFormatException.
					int amount = Integer.parseInt(this.getRequestInfo().getInformation(1));
					BillInfo bi = BillInfo.Create(paymentNumber, billNumber, this.getLanguage(), bankCode, this.getRequestInfo().Type);
					items.put(this.getResourceName("servicetype"), bi.billType);
					// The parsed amount replaces whatever priceNumber BillInfo.Create set, before
					// it is formatted.
					bi.priceNumber = amount;
					items.put(this.getResourceName("amount"), Helper.getThreePoint(String.valueOf(bi.priceNumber)));
				}
				else
				{
					// This overload takes no bank code, and the shown amount is the priceNumber
					// that BillInfo.Create sets.
					BillInfo bi = BillInfo.Create(paymentNumber, billNumber, this.getLanguage(), this.getRequestInfo().Type);
					items.put(this.getResourceName("servicetype"), bi.billType);
					items.put(this.getResourceName("amount"), Helper.getThreePoint(String.valueOf(bi.priceNumber)));
					items.put(this.getResourceName("billcode"), billNumber);
					items.put(this.getResourceName("paymentcode"), paymentNumber);
				}
				
				break;
				
			case 104:
				
				if (this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				break;
				
			case 120:
				
				if (this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				break;
					
			case 102:
			{
				String destinationNumber = "";
				String ownerName = "";
				String amount = "";
				// Destination and amount are read only when more than one parameter exists, and
				// the owner name only when any information field exists, so short requests show
				// empty values instead of reading missing positions.
				if (this.getRequestInfo().getParameters().length > 1)
				{
					destinationNumber = this.getRequestInfo().getPatameter(0);
					amount = this.getRequestInfo().getPatameter(1);
				}
				if (this.getRequestInfo().getInformations().length > 0)
				{
					ownerName = this.getRequestInfo().getInformation(0);
				}
				if (this.getRequestInfo().isCardMode())
				{
					// In card mode the destination is an account or a card by isCardToAccountMode;
					// either way it is passed through Helper.getSplitedString with 4 and a space,
					// then trimmed.
					if (this.getRequestInfo().isCardToAccountMode())
					{
						//card to account
						
						items.put(this.getResourceName("fromcard"), this.getRequestInfo().getFormatedCardNumber());
						items.put(this.getResourceName("toaccount"), Helper.getSplitedString(destinationNumber, 4, ' ').trim());
						items.put(this.getResourceName("destinationAccountOwner"), ownerName);
					}
					else
					{
						//card to card
						
						items.put(this.getResourceName("fromcard"), this.getRequestInfo().getFormatedCardNumber());
						items.put(this.getResourceName("tocard"), Helper.getSplitedString(destinationNumber, 4, ' ').trim());
						items.put(this.getResourceName("destinationCardOwner"), ownerName);
					}
				}
				else
				{
					//from account
					items.put(this.getResourceName("fromaccount"), this.getRequestInfo().AccountNumber);
					// Destination types "3" and "4" show the destination as an IBAN with no owner
					// name; any other type shows an account number followed by the owner name.
					if (this.getRequestInfo().destinationType.equals("3") ||
							this.getRequestInfo().destinationType.equals("4"))
					{
						items.put(this.getResourceName("destinationIBAN"), destinationNumber.trim());
					}
					else
					{
						items.put(this.getResourceName("toaccount"), destinationNumber.trim());
					}
					if (!this.getRequestInfo().destinationType.equals("3") &&
							!this.getRequestInfo().destinationType.equals("4"))
					{
						items.put(this.getResourceName("destinationAccountOwner"), ownerName);
					}
					// Only for the EN bank do IBAN destinations add first and last name, from
					// parameters 3 and 4.
					if ((this.getRequestInfo().destinationType.equals("3") ||
							this.getRequestInfo().destinationType.equals("4")) &&
							MpcInfo.getBankName() == Enumeration.eBankName.EN)
					{
						items.put(this.getResourceName("fname"), this.getRequestInfo().getPatameter(3));
						items.put(this.getResourceName("lname"), this.getRequestInfo().getPatameter(4));
					}
				}
				
				// The label joins "withamount" with the rial text in parentheses; an amount left
				// empty above is still passed to getThreePoint.
				items.put(this.getResourceName("withamount")+"("+this.getResourceName("rial")+")", Helper.getThreePoint(amount));
				
				break;	
			}
				
			// Parameter 0 is the merchant id and parameter 1 the amount.
			case 109:
			case 110:
				items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				items.put(this.getResourceName("merchantid"), this.getRequestInfo().getPatameter(0));
				items.put(this.getResourceName("amount"), Helper.getThreePoint(this.getRequestInfo().getPatameter(1)));
				break;
				
			case 115: 
				// The card number here is parameter 0 as given, not the request's formatted card
				// number.
				items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getPatameter(0));
				items.put(this.getResourceName("amount"), Helper.getThreePoint(this.getRequestInfo().getPatameter(1)));				
				break;
				
			case 111:
				
				if (this.getRequestInfo().isCardMode())
				{
					// Source and payment id are trimmed; only a card payment id is passed through
					// Helper.getSplitedString, while an account payment id is shown as given.
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber().trim());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().getFormatedAccountNumber().trim());
				}
				
				if (this.getRequestInfo().isPaymentCardMode()) 
				{
					//card payment mode
					items.put(this.getResourceName("paymentid"), Helper.getSplitedString(this.getRequestInfo().getPatameter(0).trim(), 4, ' ').trim());
				}
				else
				{
					//account payment mode
					items.put(this.getResourceName("paymentaccountid"), this.getRequestInfo().getPatameter(0).trim());
				}
					
				break;
				
			case 112:
				
				// Card mode passes both kinds of payment id through Helper.getSplitedString, while
				// account mode below only trims them.
				if (this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
					
					if (this.getRequestInfo().isPaymentCardMode()) 
					{
						//card payment mode
						items.put(this.getResourceName("paymentid"), Helper.getSplitedString(this.getRequestInfo().getPatameter(0), 4, ' ').trim());
					}
					else
					{
						//account payment mode
						items.put(this.getResourceName("paymentaccountid"), Helper.getSplitedString(this.getRequestInfo().getPatameter(0), 4, ' ').trim());
					}				
					
					// A blank information 0 adds no name; otherwise AGRI labels it "name" and
					// other banks "payername".
					if (!this.getRequestInfo().getInformation(0).trim().equals("") && MpcInfo.getBankName() != Enumeration.eBankName.AGRI)
					{
						items.put(this.getResourceName("payername"), this.getRequestInfo().getInformation(0));
					}
					else if (!this.getRequestInfo().getInformation(0).trim().equals("") && MpcInfo.getBankName() == Enumeration.eBankName.AGRI)
					{
						items.put(this.getResourceName("name"), this.getRequestInfo().getInformation(0));
					}
						
					// Parameter 1 is the payment amount; the label joins "paymentamount", "with"
					// and the rial text in parentheses.
					items.put(this.getResourceName("paymentamount")+this.getResourceName("with")+"("+this.getResourceName("rial")+")", Helper.getThreePoint(this.getRequestInfo().getPatameter(1)));
				}
				else
				{
					// Account mode shows the formatted account number, not the plain AccountNumber
					// field used by most other cases.
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().getFormatedAccountNumber());
					
					if (this.getRequestInfo().isPaymentCardMode()) 
					{
						//card payment mode
						items.put(this.getResourceName("paymentid"), this.getRequestInfo().getPatameter(0).trim());
					}
					else
					{
						//account payment mode
						items.put(this.getResourceName("paymentaccountid"), this.getRequestInfo().getPatameter(0).trim());
					}				
					
					if (!this.getRequestInfo().getInformation(0).trim().equals("") && MpcInfo.getBankName() != Enumeration.eBankName.AGRI)
					{
						items.put(this.getResourceName("payername"), this.getRequestInfo().getInformation(0));
					}
					else if (!this.getRequestInfo().getInformation(0).trim().equals("") && MpcInfo.getBankName() == Enumeration.eBankName.AGRI)
					{
						items.put(this.getResourceName("name"), this.getRequestInfo().getInformation(0));
					}
						
					items.put(this.getResourceName("paymentamount")+this.getResourceName("with")+"("+this.getResourceName("rial")+")", Helper.getThreePoint(this.getRequestInfo().getPatameter(1)));
				}
					
				break;
				
			case 123: 
				
				// Shows MpcInfo.getVersion() and reads nothing from the request.
				items.put(this.getResourceName("currentversion"), MpcInfo.getVersion());
				break;
				
			case 124:
				
				items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				// Parameter 1 is the serial and parameter 0 the requested value, formatted through
				// getThreePoint.
				items.put(this.getResourceName("evoucherrfidserial"), this.getRequestInfo().getPatameter(1));
				items.put(this.getResourceName("requestedevoucherrfid"), Helper.getThreePoint(this.getRequestInfo().getPatameter(0)));
				
				break;
				
			case 80:
				
				items.put(this.getResourceName("paiacode"), this.getRequestInfo().getPatameter(0));
				
				break;
				
			case 116:
				
				// Parameter 0 must be an integer string, or parseInt throws NumberFormatException.
				byte Type = (byte) Integer.parseInt(this.getRequestInfo().getPatameter(0));
				if (this.getRequestInfo().isCardMode())
				{
					// The card or account number is parameter 1 as given, parameter 2 the amount
					// and parameter 3 the merchant id.
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getPatameter(1));
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().getPatameter(1));
				}
				items.put(this.getResourceName("amount"), Helper.getThreePoint(this.getRequestInfo().getPatameter(2)));
				items.put(this.getResourceName("merchantid"), this.getRequestInfo().getPatameter(3));
				
				break;
				
			case 122:
						
				if (this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				
				// Same split as the bill case: "123#456" gives bill "123" and payment "456", and
				// fewer than two fields leaves both empty.
				if (Strings.split(this.getRequestInfo().Parameters, this.delimiter).length > 1)
				{
					billNumber = Strings.split(this.getRequestInfo().Parameters, this.delimiter)[0];
					paymentNumber = Strings.split(this.getRequestInfo().Parameters, this.delimiter)[1];
				}
				
				items.put(this.getResourceName("billcode"), billNumber);
				items.put(this.getResourceName("paymentcode"), paymentNumber);
				
				// AGRI with major version 4 or higher shows only the bill and payment codes; other
				// banks and versions add service type and amount from BillInfo.Create.
				if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI && MpcInfo.getVersionMajor() >= 4)
				{
					// no bill details are shown in this case
				}
				else
				{
					BillInfo bi = BillInfo.Create(paymentNumber, billNumber, this.getLanguage(), this.getRequestInfo().Type);
					items.put(this.getResourceName("servicetype"), bi.billType);
					items.put(this.getResourceName("amount"), Helper.getThreePoint(String.valueOf(bi.priceNumber)));
				}
				
				break;
				
			case -127:
				
                // Each formatted card number is put under the same "cardnumber" name, one put per
                // card.
                for (String CardNumber : this.getRequestInfo().getFormatedCardNumbers()) {
                    items.put(this.getResourceName("cardnumber"), CardNumber);
                }
				
				break;
				
			case 121:
				
				if(this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().AccountNumber);
				}
				items.put(this.getResourceName("opratorname"), this.getRequestInfo().getInformation(0));	
				// A parameter 0 of "9" leaves out the charge amount; any other value shows
				// parameter 1 as the amount.
				if (!this.getRequestInfo().getPatameter(0).equals("9"))
				{
					items.put(this.getResourceName("chargeamount"), Helper.getThreePoint(this.getRequestInfo().getPatameter(1)));
				}
				
				break;
				
			case 106:
				
				// Here the first field is the destination and the second the amount, which is
				// formatted when split: "123#50000" gives destination "123", and the amount goes
				// through getThreePoint here and again at the final put.
				if (Strings.split(this.getRequestInfo().Parameters, this.delimiter).length > 1)
				{
					billNumber = Strings.split(this.getRequestInfo().Parameters, this.delimiter)[0];
					paymentNumber = Helper.getThreePoint(Strings.split(this.getRequestInfo().Parameters, this.delimiter)[1]);
				}
				
				if(this.getRequestInfo().isCardMode())
				{
					//card to account
					if(this.getRequestInfo().isCardToAccountMode())
					{
						items.put(this.getResourceName("fromcard"), this.getRequestInfo().getFormatedCardNumber());
						items.put(this.getResourceName("toaccount"), Helper.getSplitedString(billNumber, 4, ' ').trim());
					}
					else //card to card
					{
						items.put(this.getResourceName("fromcard"), this.getRequestInfo().getFormatedCardNumber());
						items.put(this.getResourceName("tocard"), Helper.getSplitedString(billNumber, 4, ' ').trim());
					}
				}
				else  //from account
				{
					items.put(this.getResourceName("fromaccount"), this.getRequestInfo().AccountNumber);
					// Types "4" and "3" both show the destination as an IBAN; any other type shows
					// it as an account.
					if(this.getRequestInfo().destinationType.equals("4"))
					{
						items.put(this.getResourceName("destinationIBAN"), billNumber.trim());
					}
					else if(this.getRequestInfo().destinationType.equals("3")) 
					{
						items.put(this.getResourceName("destinationIBAN"), billNumber.trim());
					}
					else
					{
						items.put(this.getResourceName("toaccount"), billNumber.trim());
					}
				}
				
				items.put(this.getResourceName("withamount")+"("+this.getResourceName("rial")+")", Helper.getThreePoint(paymentNumber));
				
				break;
				
			case 118:
				
				if (this.getRequestInfo().isCardMode())
				{
					items.put(this.getResourceName("cardnumber"), this.getRequestInfo().getFormatedCardNumber().trim());
				}
				else
				{
					items.put(this.getResourceName("accountnumber"), this.getRequestInfo().getFormatedAccountNumber().trim());
				}
				
				break;
									
		}
	}

}
