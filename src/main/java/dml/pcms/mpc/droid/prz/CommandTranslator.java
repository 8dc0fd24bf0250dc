/*
 * Turns a command code into a localized display name by mapping it to a resource key and looking
 * that key up through ResourceManager in the translator's language. Some codes also depend on the
 * current CommandInfo's Type, on one of its parameters, or on the configured bank. For those codes
 * setCommandInfo must be called first, or getCommandInfo() returns null and the lookup throws.
 * Codes that match no case yield an empty string. The class is abstract, so instances come from
 * subclasses.
 */
package dml.pcms.mpc.droid.prz;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;

public abstract class CommandTranslator {
    /**
     * The command being named. It is null until setCommandInfo is called.
     */
    private CommandInfo commandInfo = null;
    private String language = "";

    public CommandTranslator(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Returns null when no CommandInfo is set; otherwise it names that CommandInfo's Command.
     */
    public String getCommandName(){
        if(getCommandInfo()==null) return null;
        else
            return getCommandName(getCommandInfo().Command);
    }
    
		/**
		 * Command is a byte, so the negative cases such as -128 and -121 are ordinary values in
		 * its -128 to 127 range. Several codes share a name, for example 110 and 116, or 45 and
		 * 71.
		 */
		public String getCommandName (byte command){
            String name="";
            
			switch (command) {
			case 110:
			case 116:
				name = getResourceName("purchase");
				break;
			case 112:
				name = getResourceName("payment");
				break;
			case 114:
				// Type 8 selects the card-lock name; any other type selects the account-block
				// name.
				name = getCommandInfo().Type == 8 ? getResourceName
						("lockcard") : getResourceName("accountblock");
				break;
			case 119:
				
				// Type 8 with a bank other than MASKAN gives releasecard, and Type 12 with a bank
				// other than MASKAN gives accountrelease. Type 8 with MASKAN gives
				// maskancardrelease. Every other combination, including other types at non-MASKAN
				// banks, falls to maskanaccountrelease.
				if (getCommandInfo().Type == 8 &&
						        MpcInfo.getBankName() != Enumeration.eBankName.MASKAN ) {

							name = getResourceName("releasecard");

						}
						else
                            if (getCommandInfo().Type == 12 &&
									MpcInfo.getBankName() != Enumeration.eBankName.MASKAN) {

								name = getResourceName("accountrelease");

							}
                            else
                                if (getCommandInfo().Type == 8 &&
                                    MpcInfo.getBankName() == Enumeration.eBankName.MASKAN) {

                                name = getResourceName("maskancardrelease");

                                    }
                                    else
                                        name = getResourceName("maskanaccountrelease");
				break;

			case 115:
				name = getResourceName("merchantconfirmation");
				break;
			case 101:
				name = getResourceName("balance"); 
				break;
			case 104:
				// Bank EN shows the statement name; every other bank shows treelasttransaction.
				if(Enumeration.eBankName.EN == MpcInfo.getBankName()){
					name = getResourceName("statement");
				}else{
					name = getResourceName("treelasttransaction");
				}
				break;
			case 102:
                // Parameter 2 selects the transfer kind. "1" and "5" map to transferfundtoaccount,
                // "2" to card, "4" to paia and "3" to satna, and anything else keeps fundrequest.
                // The two if-chains test disjoint values, so at most one of them changes the name.
                String transType = getCommandInfo().getPatameter(2);
                String fundRequest = getResourceName("fundrequest");
                if(transType.equals("1"))
                    fundRequest = getResourceName("transferfundtoaccount");
                else if(transType.equals("5"))
					fundRequest = getResourceName("transferfundtoaccount");
                

                if(transType.equals("2"))
                    fundRequest = getResourceName("transferfundtocard");
                else if(transType.equals("4"))
                    fundRequest = getResourceName("transferpaia");
                else if(transType.equals("3"))
                    fundRequest = getResourceName("transfersatna");

				name = fundRequest;
				break;
			case 106:
                // Same mapping as code 102 except that "5" is not recognised and stays
                // fundrequest.
                String transferType = getCommandInfo().getPatameter(2);
                String transferRequest = getResourceName("fundrequest");
                if(transferType.equals("1"))
                    transferRequest = getResourceName("transferfundtoaccount");
                else if(transferType.equals("2"))
                    transferRequest = getResourceName("transferfundtocard");
                else if(transferType.equals("4"))
                    transferRequest = getResourceName("transferpaia");
                else if(transferType.equals("3"))
                    transferRequest = getResourceName("transfersatna");

				name = transferRequest;
				break;
			case 105:
				// Type 8 names the save-card request; any other type names the save-account
				// request.
				name = getCommandInfo().Type == 8 ? getResourceName("savecardrequest") : getResourceName("saveaccountrequest");
				break;
			case 120:
				name = getResourceName("srvchangepassword"); 
				break;
			case 100:
				name = getResourceName("KeyExchange"); 
				break;
			case 9:
				name = getResourceName("ActivationKeyExchange"); 
				break;
			case 103:
				name = getResourceName("billrequest"); 
				break;

			case 109:
				name = getResourceName("purchaseverify");
				break;

			case 111:
				name = getResourceName("paymentverify");
				break;

			case 80:
				name = getResourceName("paiainquiry");
				break;

			case 121:
				name = getResourceName("evoucher");
				break;

			case 76:
				name = getResourceName("publiccontribution");
				break;
		
		   case 122:
				name = getResourceName("billrequestverify");
				break;
			case 113:
				name = getResourceName("sendtomail");
				break;

			case 89:
				name = getResourceName("sendtofax");
				break;

			case 123:
				name = getResourceName("cmdCheckVersion");
				break;

			case 124:
				name = getResourceName("evoucherrfid");
				break;

			case 118:
				name = getResourceName("installmentstatus");
				break;
			case 61:
				name = getResourceName("topup");
				break;
			case 63:
				name = getResourceName("updateserviceslist");
				break;
			case 107:
				name = getResourceName("updatephonessuccess");
				break;
			case 45:
			case 71:
				name = getResourceName("rtnew");
				break;
			case 47:
			case 72:
				name = getResourceName("rtview");
				break;
			case 73:
				name = getResourceName("rtreport");
				break;
			case 49:
			case 74:
				name = getResourceName("rtdeactivate");
				break;
			case 75:
				name = getResourceName("rtdetail");
				break;

            case 108:
				name = getResourceName("cmdUpdateConfigs");
				break;

            case 92:
				name = getResourceName("cmdchequestatus");
				break;

            case 93:
				name = getResourceName("cmdchequeissuereport");
				break;

            case 94:
				name = getResourceName("cmdchequeblock");
				break;

            case 95:
				name = getResourceName("cmdchequeissuerequest");
				break;

            case 96:
				name = getResourceName("cmdchequeconfirmamount");
				break;

            case 97:
                name = getResourceName("cmdsubcide");
                break;

            case 98:
                name = getResourceName("cmdshebacode");
                break;

            case 99:
                name = getResourceName("cmdthreelastevoucher");
                break;

            case 91:
                name = getResourceName("tenlasttransaction");
                break;

                case -128:
                name = getResourceName("titlecharityupdate");
                break;

              case 64:
                name = getResourceName("etcblock");
                break;

              case 65:
                name = getResourceName("etcrelease");
                break;

              case 126:
                name = getResourceName("etcbalance");
                break;

              case -123:
                name = getResourceName("etctransfer");
                break;

                case -127:
                name = getResourceName("titlecardupdate");
                break;

                case -124:
                name = getResourceName("etcinfo");
                break;

                case -122:
                name = getResourceName("changedefalutaccount");
                break;

                 case -121:
                name = getResourceName("changedefalutaccountauthentication");
                break;

                case 87:
                name = getResourceName("treelasttransfers");
                break;

                case 88:
                name = getResourceName("treelastbills");
                break;
			default:
				break;
			}

			return name;
	}

    /**
     * Replaces the first "P" in financialInstitution with eVoucherCharge, so "P1" with "X" becomes
     * "X1". The argument is a regex, but "P" has no special meaning.
     */
    protected String getEVoucherChargeMethod(String financialInstitution, String eVoucherCharge){
        return financialInstitution.replaceFirst("P",eVoucherCharge);

    }

    /**
     * Every name lookup passes through here with the current language.
     */
    protected String getResourceName(String name){
        return ResourceManager.getResourceName(getLanguage(), name);
    }

    public CommandInfo getCommandInfo() {
        return commandInfo;
    }

    public void setCommandInfo(CommandInfo commandInfo) {
        this.commandInfo = commandInfo;
    }
}
