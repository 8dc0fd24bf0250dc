/*
 * Builds the English user-interface text table: one Hashtable that maps lookup keys to display
 * strings. The table is filled in the constructor and handed out by Resource(). Each put replaces
 * any earlier value under the same key, so where a key is put more than once, the put that runs
 * last decides what a lookup returns. Two values embed the account label from Constants, read once
 * while the object is constructed. Neither method checks, formats or validates input, so the
 * numbers and limits inside the messages are text only.
 */
package dml.pcms.mpc.droid.prz;

import dml.pcms.mpc.droid.prz.common.Constants;

import java.util.Hashtable;

/**
 * Supplies the English text through an overridden Resource(). Each new instance creates its own
 * table in the field initializer, so two instances never share a map, and changes a caller makes
 * through one instance's table stay with that instance.
 */
public class Resources_en_US extends Resources 
{
	/**
	 * Created empty by the field initializer, which Java runs before the constructor body, so
	 * every put below finds a ready table. Hashtable rejects null keys and null values with a
	 * NullPointerException, and its methods are synchronized.
	 */
	private Hashtable<String, String> resourceStrings = new Hashtable<String, String>();
	
	/**
	 * Returns the field itself, not a copy, so a caller that puts or removes an entry changes what
	 * every later lookup through this instance returns. A key that no put below uses gives null
	 * from get, not an empty string.
	 */
	@Override
	public Hashtable<String,String> Resource()
	{
		return resourceStrings;
	}
	
	
	/**
	 * Fills the table with one put per entry, top to bottom. Order matters only for keys put more
	 * than once, because Hashtable.put replaces the old value. For example, account is first
	 * stored with a leading space and later replaced by the plain word, so the plain word is what
	 * get returns.
	 */
	public Resources_en_US ()
	{
		// Placed first, but its position has no effect: Hashtable keeps no insertion order, so
		// iterating the table yields entries in hash order, not in the order of these puts.
		resourceStrings.put("all" , "All");
		
		// Entries in this group are of two kinds: headings such as paybillhelp and balancehelp,
		// and single steps whose text starts with a dash and a space. The dash is part of the
		// stored value, not added by this class.
		resourceStrings.put("help", "Help");
		resourceStrings.put("yearhelp", "- Enter Card's/Account's Expiration Year");
		resourceStrings.put("paybillhelp", "Follow This Steps To Pay a Bill");
		resourceStrings.put("monthhelp", "- Enter Card's/Account's Expiration Month");
		resourceStrings.put("selectbillhelp", "- Select Bill Type");
		resourceStrings.put("nexthelp", "- Select Next");
		resourceStrings.put("balancehelp", "Follow These Steps To Get Your Card Balance");
		resourceStrings.put("payhelp", "- Enter Bill Payment ID");
		resourceStrings.put("selectbalancehelp", "- Select Balance From Main Menu");
		resourceStrings.put("confirmhelp", "- Confirm Sending the Transaction");
		// Sits among the dashed steps but is a note rather than an action, and its trailing space
		// is kept in the value.
		resourceStrings.put("noteforget", "- Note: The Password Storage is purchased in History ");
		resourceStrings.put("cvv2help", "- Enter CVV2");
		resourceStrings.put("destcardhelp", "- Enter Destination Card");
		// The value is joined once, during construction, from a literal prefix and
		// Constants._ACCOUNT_SEPORDE_LABEL. The transfercardacc entry near the end uses the same
		// label, so both texts follow that constant. String concatenation never yields null, so
		// this put cannot trip the Hashtable null-value check.
		resourceStrings.put("destaccounthelp", "- Enter Destination "+Constants._ACCOUNT_SEPORDE_LABEL);
		resourceStrings.put("selectpaybillhelp", "- Select Pay Bill from Main Menu");
		resourceStrings.put("billCardhelp", "Follow These Steps To Pay the Bill from Your Card");
		resourceStrings.put("billAccounthelp", "Follow These Steps To Pay the Bill from Your Account");
		resourceStrings.put("billhelp", "- Enter Bill ID");
		// Names the same currency unit as the amount, balanceR and billamount entries further
		// down.
		resourceStrings.put("amounthelp", "- Enter Amount in Rials");
		resourceStrings.put("pinhelp", "- Enter Card's PIN");
		resourceStrings.put("sendHelp", "- Select Send");
		resourceStrings.put("selectfundhelp", "- Select Transfer Fund from Main Menu");
		resourceStrings.put("cardhelp", "- Select Your Card");
		resourceStrings.put("selectsettinghelp", "- Select Setting from Main Menu");
		// Steps under the setting heading name submenus by text found elsewhere in this table. For
		// example, User Setting matches usersetting, Bank Numbers matches banknumbers and Logs
		// matches logs.
		resourceStrings.put("selectusersettinghelp", "- Select User Setting to Change Language or Password from Setting Menu");
		resourceStrings.put("selectmycardshelp", "- Select My Cards/Accounts to Change Card Information");
		resourceStrings.put("selectpaymentnumbershelp", "- Select Bank Numbers to Change Active Bank Telephone");
		// The count of ten is part of the text only; nothing in this class limits how many log
		// entries exist or are shown.
		resourceStrings.put("selectlogshelp", "- Select Logs to View 10 Last Transactions");
		resourceStrings.put("acceptsettinghelp", "- After change settings before exit save it");
		
		
		// A second help group with mixed key casing, such as accountHelp next to cardhelp.
		// Hashtable keys are case sensitive, so a lookup of accounthelp returns null.
		resourceStrings.put("transferhelp", "Follow these steps to transfer fund from your card");
		resourceStrings.put("balanceAccounthelp", "Follow these steps to receive your account balance");
		resourceStrings.put("accountHelp", "- Select your account");
		resourceStrings.put("passAccounthelp", "- Enter account's password");
		resourceStrings.put("transferAccounthelp", "Follow these steps to transfer fund from your account");
		
		// titleyes and titleno hold the same words as cmdYes and cmdNo further down. They are
		// separate keys, so editing one pair leaves the other unchanged.
		resourceStrings.put("titleyes", "Yes");
		resourceStrings.put("titleno", "No");
		resourceStrings.put("invalidmerchant", "Invalid Merchant");
		
		
		// A heading followed by four description lines, one per PIN kind. Unlike the dashed step
		// entries, each of these starts with a label and a colon.
		resourceStrings.put("passwordTypesHelp", "Password types");
		resourceStrings.put("pinLoginhelp", "Login PIN: from more security to login mobile banking software.");
		resourceStrings.put("changePinloginhelp", "Change PIN: in setting menu by selecting <Change PIN> you can change your login pin.");
		resourceStrings.put("pin2help", "PIN2: use PIN2 in card transactions (card menu). you can change this pin from ATM or internetbank.");
		resourceStrings.put("ramzhesabhelp", "Account PIN: use this pin in account transactions (accounts menu). you can get this pin from bank.");
		
		
		// A three-entry help sequence: one heading and two dashed steps.
		resourceStrings.put("addcarthelp", "To add card to do the following");
		resourceStrings.put("selectnewcardhelp", "- Select Add Card from My Cards menu");
		resourceStrings.put("addtitleandnumber", "- Enter Card Title and Card Number");
		
		
		// Card management labels. Several keys share text but not spelling, for example
		// deletesourcecard and deletecard, or editsourcecard and editcard, so a lookup must use
		// the exact key it expects.
		resourceStrings.put("managesourcecard", "My Cards");
		resourceStrings.put("addsourcecard", "Add Card");
		resourceStrings.put("deletesourcecard", "Delete Card");
		resourceStrings.put("editsourcecard", "Edit Card");
		resourceStrings.put("cardname", "Card Name");
		resourceStrings.put("cardnumber", "Card Number");
		resourceStrings.put("sourcecardnumber", "Your Card");
		resourceStrings.put("destcardnumber", "Destination Card");
		// The trailing space stays in the stored text, as it does in accountpin and newaccountpin.
		resourceStrings.put("cardpin", "Enter Card's PIN ");
		resourceStrings.put("cardpin2" , "PIN2");
		resourceStrings.put("newcardpin2" , "New PIN2");
		resourceStrings.put("managedestcard", "Destination Cards");
		resourceStrings.put("deletecard", "Delete Card");
		resourceStrings.put("cardsavefalse", "Saving Card Was failed!");
		resourceStrings.put("cardexist", "Card Already Exists!");
		resourceStrings.put("tocard", "To Card");
		resourceStrings.put("fromcard", "From Card");
		// The leading space is part of the value, so appending it straight after another word
		// keeps them apart. For example, appending it to Gold gives Gold Card.
		resourceStrings.put("card", " Card");
		resourceStrings.put("access", "You Are Not Authorized To Use This Card!!!");
		resourceStrings.put("cardnumbererror", "Please Enter Card Number Again!");
		// Stored with empty text, so get returns an empty string instead of null. The same holds
		// for badbill, badbalance, badfund, getversion and acceptrules2 to acceptrules4.
		resourceStrings.put("cardWarning","");
		resourceStrings.put("invalidcard", "Invalid Card Number!");
		resourceStrings.put("cvv2", "CVV2");
		resourceStrings.put("expyear", "Expiration Year");
		// Message text only: the range of 4 to 12 digits it states is not checked anywhere in this
		// class.
		resourceStrings.put("pinerror", "PIN Must Be 4 To 12 Digits Long!");
		resourceStrings.put("adddestcard", "Add Card ...");
		resourceStrings.put("cardsavetrue", "Card Was Saved Successfully.");
		resourceStrings.put("selectcard", "Select Your Card");
		resourceStrings.put("montherror", "Please enter card's Expiration Month Again!");
		resourceStrings.put("expmonth", "Expiration Month");
		resourceStrings.put("enterpin", "Please Enter Your PIN.");
		resourceStrings.put("pin", "PIN");
		resourceStrings.put("incorrectpin", "Incorrect PIN.");
		resourceStrings.put("yearerror", "Please Enter Expiration Year Again!");
		resourceStrings.put("cvv2error", "Please Enter CVV2 Again!");
		resourceStrings.put("savecardrequest", "Your Request To Save Card");
		resourceStrings.put("editcard", "Edit Card");
		resourceStrings.put("expiredate", "Expire Date ");
		resourceStrings.put("newcard", "New Card");
		// Paired with assginaccount further down; that value begins with a space while this one
		// does not.
		resourceStrings.put("assgincard", "This Card is Usable Only From This Mobile");
		resourceStrings.put("savecard", "Save Card");
		resourceStrings.put("cardNotActive", "Card Is Not Active.");
		// Keys ending in NotRegister and NotActive form a pattern that the account set below
		// repeats, for example cardNotActive and accountNotActive, or cardNotRegister and
		// accountNotRegister.
		resourceStrings.put("cardNotRegister", "No Card Record.");
		resourceStrings.put("cardServiceNotRegister", "No CardService Record.");
		resourceStrings.put("cardasignanother", "This Card Asigned to Another Mobile.");
		resourceStrings.put("cardnumberexist", "This Card Number Already Exists.");
		resourceStrings.put("cardtitleerorr", "Card Title Is Empty .");
		resourceStrings.put("cardServiceNotActive", "Card Service Is Not Active.");
		resourceStrings.put("nocardexist", "No Card is Defined");
		resourceStrings.put("cardMobileNotRegister", "No CardMobile Record.");
		resourceStrings.put("cardtype", "Card Type");
		resourceStrings.put("creditcard", "Credit Card");
		// This value does not survive construction. paymentcard is put again in the payment group
		// with Payment Card, and that put replaces this one, so get returns Payment Card.
		resourceStrings.put("paymentcard","Credit Card");
		
		
		// lockcard and releasecard are distinct from the uppercase LOCK and RELEASE keys near the
		// end, because key case differs.
		resourceStrings.put("lockcard", "Lock Card");
		resourceStrings.put("releasecard", "Release Card");
		
		resourceStrings.put("emailtitleerorr", "Email Address Not Found");
		
		resourceStrings.put("cardisblock", "Card is Blocked");
		// Replaced later by the sendtomail put in the transaction group, so the value returned is
		// Send Statement To Email, not this one.
		resourceStrings.put("sendtomail","SendToMail");
		
		// Same text as changepassword in the password group; the two keys are independent entries.
		resourceStrings.put("srvchangepassword", "Change Password");
		
		resourceStrings.put("manageaccounts", "My Accounts");
		resourceStrings.put("addaccount", "Add Account");
		resourceStrings.put("deleteaccount", "Delete Account");
		resourceStrings.put("editaccount", "Edit Account");
		resourceStrings.put("accountname", "Account Name");
		resourceStrings.put("accountnumber", "Account Number");
		resourceStrings.put("toaccount", "To Account");	
		resourceStrings.put("sourceaccountnumber", "Your Account");
		// Put again twice further down, both times with Destination Account Number, which is the
		// value get returns.
		resourceStrings.put("destaccountnumber", "Destination Account");
		// Three prompts for a PIN change, in order: old, new, and new again. The first two keep a
		// trailing space.
		resourceStrings.put("accountpin", "Enter Account's Old PIN ");
		resourceStrings.put("newaccountpin", "Enter Account's New PIN ");
		resourceStrings.put("newaccountpinagain", "Enter Account's New PIN Again");
		// This value, with its leading space, is replaced a few puts later by account mapped to
		// Account without the space, so the spaced form is never returned.
		resourceStrings.put("account", " Account");
		resourceStrings.put("accountError", "Invalid Account Number!");
		resourceStrings.put("saveaccountrequest", "Your Request To Save Account");
		resourceStrings.put("newaccount", "New Account");
		// The leading space is kept in the value, unlike in assgincard.
		resourceStrings.put("assginaccount", " This Account is Usable Only From This Mobile");
		
		
		resourceStrings.put("destinationAccountOwner", "Destination Account Owner");
		resourceStrings.put("destinationCardOwner", "Destination Card Owner");
		
		resourceStrings.put("accountpassword", "Account Password");
		resourceStrings.put("accountNotActive", "Account Is Not Active.");
		resourceStrings.put("accountNotRegister", "No Account Record.");
		resourceStrings.put("accountMobileNotRegister", "No AccountMobile Record.");
		resourceStrings.put("accountServiceNotRegister", "No AccountService Record.");
		resourceStrings.put("accountasignanother", "This Account is Asigned to Another Mobile .");
		resourceStrings.put("accountnumberexist", "This Account Number Already Exists.");
		resourceStrings.put("accounttitleerorr", "Account Title/Number Is Empty.");
		resourceStrings.put("accountServiceNotActive", "Account Service Is Not Active.");
		// Second put of account. This is the text that stays, since it runs after the spaced one.
		resourceStrings.put("account", "Account");
		resourceStrings.put("accountblock", "Account Block");
		resourceStrings.put("accountrelease", "Account Release");

		// Bill type names are keyed type1 to type8. Appending a number from 1 to 8 to type finds
		// an entry, while type0 or type9 returns null because no such put exists.
		resourceStrings.put("type1", "Water Bill");
		resourceStrings.put("type2", "Electricity Bill");
		resourceStrings.put("type3", "Gas Bill");
		resourceStrings.put("type4", "Land Line Phone Bill");
		resourceStrings.put("type5", "Mobile Phone Bill");
		resourceStrings.put("type6", "Civil Service Bill");
		resourceStrings.put("type7", "Police Bill");
		resourceStrings.put("type8", "Other Service Bill");
		resourceStrings.put("billhistory", "Bill Transactions");
		resourceStrings.put("billcode", "Bill ID");
		resourceStrings.put("paymentcode", "Payment ID");
		resourceStrings.put("selectbill", "Select Bill");
		resourceStrings.put("billresult", "Bill Payment Result");
		resourceStrings.put("paymentcodeerror", "Bad Payment ID! Please Try Again.");
		resourceStrings.put("deletebill", "Delete Bill Payment");
		resourceStrings.put("serviceerror", "Sorry, This Bill Is Not Valid!");
		resourceStrings.put("badbill","");
		resourceStrings.put("billpaied", "The Specified Transaction Is Already In Progress!");
		resourceStrings.put("servicetype", "Bill Type");
		resourceStrings.put("billrequest", "Your Request To Pay");
        resourceStrings.put("billrequestverify", "Bill Paymnet Verify");
		// Replaced later by bill mapped to Bill in the transaction group, so this text is never
		// returned for this key.
		resourceStrings.put("bill", "Pay Bill");
		resourceStrings.put("billcodeerror", "Bad Bill ID!");
		resourceStrings.put("paiainquiry", "ACH Inquiry");
		// Command button labels, each under a cmd prefix. cmdBack and cmdCancel both hold Back, so
		// labels built from either key read the same.
		resourceStrings.put("cmdSend", "Send");
		resourceStrings.put("cmdNext", "Next");
		resourceStrings.put("cmdMain", "Main");
		resourceStrings.put("cmdDelete", "Delete");
		resourceStrings.put("cmdDeleteAll", "Delete All");
		resourceStrings.put("cmdNo", "No");
		resourceStrings.put("cmdBack", "Back");
		resourceStrings.put("cmdCancel", "Back");
		resourceStrings.put("cmdRetry", "Retry");
		resourceStrings.put("cmdSelect", "Select");
		resourceStrings.put("cmdTrackRequest", "Track Request");
		resourceStrings.put("cmdSave", "Save");
		resourceStrings.put("cmdConfirm", "Confirm");

		resourceStrings.put("cmdYes", "Yes");
		resourceStrings.put("cmdSet", "Set");
		resourceStrings.put("cmdExit", "Exit");
		resourceStrings.put("cmdCheckVersion", "Check Version");
		resourceStrings.put("cmdReSend", "ReSend");
		resourceStrings.put("cmdHelp", "Help");
		
		// Same text as updatephones further down, under a separate key.
		resourceStrings.put("cmdupdatephones", "Update Numbers");
		resourceStrings.put("cmdOk","Ok");
		resourceStrings.put("cmdanotheraction","Continue");
		// Login and password texts. passminlengthwrong and passmaxlengthwrong state a 4 to 12
		// character range as text only; nothing here enforces it.
		resourceStrings.put("authenticate", "Login");
		resourceStrings.put("setpassword", "Set Password");
		resourceStrings.put("newpassword", "New Password");
		resourceStrings.put("passwordfail", "Password Was Failed!");
		resourceStrings.put("retypepassword", "Re-Type");
		resourceStrings.put("badpassword", "Wrong Password!");
		resourceStrings.put("passwordsuccess", "Password Was Set.");
		resourceStrings.put("enterpass", "Please Enter Password");		
		resourceStrings.put("clearpassword", "Clear Password");		
		resourceStrings.put("changepassword", "Change Password");		
		resourceStrings.put("enterpassword", "Password");		
		resourceStrings.put("retypepasswrong", "Retyped Password Is Wrong");
		resourceStrings.put("passminlengthwrong", "Minimum Password Length Is 4 Characters");
		resourceStrings.put("passmaxlengthwrong", "Maximum Password Length Is 12 Character");
		
		
		resourceStrings.put("oldpassword", "Old Password");
		resourceStrings.put("oldpasswordincorrect", " Old Password Is Incorrect ");
		// startKeyExchange and KeyExchange differ in the case of their first letter and are
		// separate keys.
		resourceStrings.put("startKeyExchange", "Key Exchange Started");
		resourceStrings.put("KeyExchange", "Key Exchange");
		resourceStrings.put("keyExchangeFail", "Key Exchange Failed!");
		// Only the first acceptance line has text. The three numbered ones after it are put with
		// empty strings, so all four keys exist and none returns null.
		resourceStrings.put("acceptrules", "I Accept Mobile Banking Contract Terms!");
		resourceStrings.put("acceptrules2", "");
		resourceStrings.put("acceptrules3", "");
		resourceStrings.put("acceptrules4", "");
		resourceStrings.put("accessbalance", "Aceessable Balance");
		resourceStrings.put("balance", "Balance");
		resourceStrings.put("balanceAccount", "Account Balance");
        resourceStrings.put("balanceCard", "Card Balance");
		resourceStrings.put("deletebalance", "Delete Balance");
		resourceStrings.put("badbalance","");
		// balanceR carries the currency unit in its text; balance does not.
		resourceStrings.put("balanceR", "Balance (Rials)");
		resourceStrings.put("balanceresult", "Balance Statement");
		resourceStrings.put("enterdestcard", "Enter Destination Card ...");
		resourceStrings.put("transferfund", "Transfer Fund");
		resourceStrings.put("transferfundtocard","Transfer Fund To Card");
		resourceStrings.put("transferfundtoaccount","Transfer Fund To Account");
		resourceStrings.put("selectdestcard", "Select Destination Card");
		resourceStrings.put("deletefund", "Delete Transfer Fund");
		resourceStrings.put("fromaccount", "From Account");
		resourceStrings.put("fundrequest", "Your Request To Transfer Fund");
		resourceStrings.put("badfund","");
		resourceStrings.put("transferAmountIsEmpty","Enter Amount For Transfer");
		resourceStrings.put("exceedTransitionLimit","Transaction Exceeds Withdrawal Amount Limit.");//Card
		resourceStrings.put("exceedTransitionCountLimit","Transaction Exceeds Withdrawal Count Limit.");//TransactionCountLimit
		resourceStrings.put("destinationaccountisempty","Destination Account Is Empty.");
		resourceStrings.put("transferFundFromCard","Transfer Fund From Card");
		resourceStrings.put("transferFundFromAccount","Transfer Fund From Account");
		resourceStrings.put("treelasttransaction","Three Last Transaction");
		resourceStrings.put("tenlasttransaction","Five Last Transaction");
		
		resourceStrings.put("opratorname", "Charge Vendor");
		resourceStrings.put("chargeamount", "Charge Amount in Rial");
		resourceStrings.put("evoucher", "Evoucher");		
		
		resourceStrings.put("chargeserial", "Charge Serial");
		resourceStrings.put("chargepassword", "Charge Password");

		resourceStrings.put("chargemethod", "Charge Method");
		resourceStrings.put("irancell", "Irancell");
		resourceStrings.put("mci", "MCI");
		
		// Toll charge labels. evoucherrfidbalance holds the same text as Paytollbalance in the
		// E-Bank group, and evoucherrfidserial differs from paytollserial only in letter case.
		resourceStrings.put("evoucherrfidbalance", "Pay Toll Balance");
		resourceStrings.put("evoucherrfid", "Purchase Pay Toll Charge");
		resourceStrings.put("evoucherrfidserial", "Pay Toll serial");
		resourceStrings.put("requestedevoucherrfid", "Requested Charge Amount");
		resourceStrings.put("completedevoucherrfid", "Performed charge Amount");
		
		// merchantconfirmation and merchantconfirm below hold identical text under separate keys.
		resourceStrings.put("purchase" , "Purchase");
		resourceStrings.put("purchaseverify","Purchase Verify");
		resourceStrings.put("merchantid" , "Merchant ID");
		resourceStrings.put("merchantcode" , "Merchant Code");
		resourceStrings.put("merchantlocation" , "Merchant Location");
		resourceStrings.put("merchantconfirmation" , "Merchant Confirm");
		resourceStrings.put("acceptpurchase" , "Do you Accept Purchase?");
		resourceStrings.put("merchantconfirm" , "Merchant Confirm");
		resourceStrings.put("merchantdeny" , "Merchant Deny Purchase");
		resourceStrings.put("purchasesuccess" , "Success Purchase.");
		
		// Second put of paymentcard. Payment Card replaces the Credit Card text set in the card
		// group.
		resourceStrings.put("paymentcard" , "Payment Card");
		resourceStrings.put("payment" , "Payment");
		resourceStrings.put("paymentverify","Payment Verify");
		// paymentid labels a loan card number and paymentaccountid a loan account number.
		// payername and payernameaccount follow the same card and account split.
		resourceStrings.put("paymentid" , "Loan Card Number");
		resourceStrings.put("paymentaccountid" , "Loan Account Number");
		resourceStrings.put("payername","Loan Card's Owner Name");
		resourceStrings.put("payernameaccount" , "Loan Account's Owner Name");
		resourceStrings.put("payeraccount" , "Account's Owner Name");
		resourceStrings.put("payercard" , "Card's Owner Name");
		
		// Replaced by the later paymentorginamount put in the inquiry group, so get returns Origin
		// Amount.
		resourceStrings.put("paymentorginamount" , "Orgin Amount");
		resourceStrings.put("paymentamount" , "Payment Amount");
		resourceStrings.put("fristpaymentdate" , "First Payment Date");
		resourceStrings.put("paymentremainamount" , "Payment Remain");
		
		resourceStrings.put("newpaymentcard","New Payment Card");
		resourceStrings.put("paymentinfo", "Payment Info");
		resourceStrings.put("openingdate", "Opening Date");
		resourceStrings.put("accountstatus", "Account Status");
		
		resourceStrings.put("installmentcard" , "Installment Card");
		resourceStrings.put("savingcard" , "Saving Card");
		resourceStrings.put("installmentstatus" , "Statement Status");
		resourceStrings.put("choosepaymenttype","Choose Payment Type");
		
		// chequeSerial and chequeSeries differ by one letter and are separate keys; a misspelled
		// lookup silently returns null.
		resourceStrings.put("chequeSerial","Cheque Serial");
        resourceStrings.put("chequeSeries","Cheque Series");
        resourceStrings.put("chequeBranch","Cheque Branch");
		resourceStrings.put("chequeBookType" , "Cheque Book Type");
		resourceStrings.put("chequeBookCount" , "Cheque Book Count");
		resourceStrings.put("destinationIBAN","Destination IBAN");
		resourceStrings.put("IBAN" ,"IBAN number");
		
		resourceStrings.put("chequeStatus","Cheque Status");
		resourceStrings.put("cmdchequeblock" , "Cheque Block");
        resourceStrings.put("cmdchequestatus" , "Cheque Status");
		resourceStrings.put("cmdchequeconfirmamount","Cheque Confirm Amount");
		resourceStrings.put("cmdchequeissuerequest" , "Cheque Issue Request");
		resourceStrings.put("cmdchequeissuereport","Cheque Issue Report");
		resourceStrings.put("cmdsubcide" , "Subcide Report");
		resourceStrings.put("cmdthreelastevoucher" , "Three last E-Vouchers");
		resourceStrings.put("cmdshebacode" , "Get IBAN");
		
		resourceStrings.put("www", "www.contoso.example");
		resourceStrings.put("pending" , "Is Being Processed.");
		
		// Backslash escapes keep the double quotes inside the Java literal, so the stored text
		// contains the quote characters themselves. maskanMotto holds identical text.
		resourceStrings.put("motto","Our motto is \"New Approach to Modern Banking\".");
		resourceStrings.put("maskanMotto","Our motto is \"New Approach to Modern Banking\".");
		
		// The {0} is stored literally and nothing in this class replaces it. Applying
		// MessageFormat.format to this text with argument 3 would give Version 3.
		resourceStrings.put("version", "Version {0}");
		// Two separate outcomes: the minor mismatch text asks for a settings update, the major one
		// for a newer version.
		resourceStrings.put("minorversionmismatch","Please Update Settings.");
		resourceStrings.put("majorversionmismatch","The Version of Mobile Banking You Are Using Is Outdated. You May Get the Latest Version From Bank Site.");
		resourceStrings.put("getversion","");
				
		// newVersion, maskanNewVersion and badVersion each end with the word From and no object.
		// This class joins them with no other entry.
		resourceStrings.put("newVersion", "A New Version Of Mobile Banking Is Available. You May Get The Latest Version From");
		resourceStrings.put("maskanNewVersion","A New Version Of Fabrikam Mobile Banking Is Available. You May Get The Latest Version From");
		resourceStrings.put("badVersion", "The Version Of Mobile Banking You Are Using Is Outdated. You May Get The Latest Version From");
		resourceStrings.put("latestVersion", "you are using the latest version of Contoso Mobile Banking.");
        resourceStrings.put("maskanLatestVersion","you are using the latest version of Fabrikam Mobile Banking.");
		// Another literal {0} placeholder, following the same rule as version.
		resourceStrings.put("avalableVersion", "Latest Version: {0}");
		
		resourceStrings.put("lastversion", "Last Version");
		resourceStrings.put("currentversion", "Current Version");
		resourceStrings.put("getnewversion", "Get New Version");
		resourceStrings.put("updated", "Application is Updated");
		
		
        resourceStrings.put("unknownversioncommand", "Unknown result");
        resourceStrings.put("copyRight","Contoso Mobile Banking"+"\u00a9"+" Sample Software Ltd. All rights reserved.");
 
		resourceStrings.put("about", "About");
		resourceStrings.put("wait", "Please Wait ...");
		resourceStrings.put("date", "Date");
		// time and zaman are different keys with different text: time reads Hour and zaman reads
		// Time.
		resourceStrings.put("time", "Hour");
		resourceStrings.put("zaman", "Time");
		resourceStrings.put("result", "Result");
		resourceStrings.put("sure", "Are You Sure?");
		resourceStrings.put("deleteall", "Delete All");
		resourceStrings.put("invalidTrackNumber", "Sorry, No Request With The Given Tracking Number Exists.");
		resourceStrings.put("sentsuccessful", "Request Sent Successfully. Please wait to Receive Response.");
		resourceStrings.put("sentunsuccessful","Request Was Not Sent.");
		resourceStrings.put("sendingmessage", "Sending Request");
		resourceStrings.put("requestSent","Request Has Been Sent.");
		resourceStrings.put("responseerror","Response Message Is Incorrect");
		// The value holds a newline followed by a carriage return and ends with Version, a colon
		// and a space, with no number. maskanAboutmessage has the same layout.
		resourceStrings.put("aboutmessage", "Contoso Mobile Banking " + "\n" + "\r Version : ");
		resourceStrings.put("maskanAboutmessage", "Fabrikam Mobile Banking " + "\n" + "\r Version : ");
		resourceStrings.put("withamount", "Amount ");
		// amount names rials and keeps a trailing space; withamount is the same word without the
		// unit.
		resourceStrings.put("amount", "Amount (Rials) ");
		resourceStrings.put("enterAmount", "Please Enter Amount");
		resourceStrings.put("amountError", "Please Enter Amount!");
		resourceStrings.put("success", "Accomplished Successfully.");
		resourceStrings.put("fail", "Accomplished Unsuccessfully.");
		// The three title keys hold three different product names. Nothing stored here selects
		// one; a lookup gets whichever key it names.
		resourceStrings.put("title", "Contoso Mobile Banking");
		resourceStrings.put("maskanTitle", "Fabrikam Mobile Banking");
		resourceStrings.put("bankshahrTitle","Northwind Mobile Banking");
		resourceStrings.put("rial", "Rial");
		resourceStrings.put("senderror", "Error sending Request! Please Try Again.");
		resourceStrings.put("message", "Message");
		resourceStrings.put("alert" , "Alert");
		// An embedded newline splits this alert into two lines; exitmessage and waitmessage
		// further down use the same technique.
		resourceStrings.put("beforeSendingAlert","During Send Message"+"\n"+"Please Wait!");
		resourceStrings.put("tracknumber", "Tracking Number");
		resourceStrings.put("error", "Error");
		resourceStrings.put("invalidtemplate", "Sorry, Then Given Command Syntax is Wrong.");
		resourceStrings.put("mobileNotRegister", "No Mobile Record.");
		resourceStrings.put("mobileNotActive", "Mobile Not Active.");	
		resourceStrings.put("transactioncode", "Refrence Number");
		resourceStrings.put("yourrequest", "Your Request For ");
		resourceStrings.put("from", "From");
		resourceStrings.put("otp", "OTP ");
		// Leading and trailing spaces are kept in these texts.
		resourceStrings.put("requestwithoutresponse", " Number Of Requset Without Respnse  ");
		resourceStrings.put("responsenoshow", " Recieved Count Response Don't Show.");
		resourceStrings.put("accepttransaction", " Press Ok To Continue Action. ");	
		resourceStrings.put("trackingcode", "Refrence Number");
		resourceStrings.put("action", "Action");
		resourceStrings.put("response", "Response");		
	    resourceStrings.put("showreceiveresponse", "Show Response After Receive.");
	    resourceStrings.put("controlyouraccount", "You Have Count Transaction Without Response. Please Check Your Account.");		
		
		resourceStrings.put("emailitle", "Title");
		resourceStrings.put("emailaddress", "Email Address");
		resourceStrings.put("emaillist", "Email List");
		resourceStrings.put("emailnew", "New Email");
		
		// faxes is put again in the email group with the same text, so the second put changes
		// nothing.
		resourceStrings.put("faxes", "Faxes");
		resourceStrings.put("faxnumber", "Fax Number (by City Code)");
		resourceStrings.put("faxlist", "Fax List");
		resourceStrings.put("faxnew", "New Fax");
		
		resourceStrings.put("faxtitle", "Fax Title");

		resourceStrings.put("waitforresponse", "Wait for Response ...");
		resourceStrings.put("emailnotsend", "Email Was not Sent.");
		
		resourceStrings.put("merchantnotregister", "Merchant is Not Registered");
		resourceStrings.put("serviceauthority", "In Order To Use This Service, You Must Register First");
		
		resourceStrings.put("useWinMob", "Do you Use Windows Mobile in Your Phone?");
		resourceStrings.put("balancehistory", "Balance Transactions");
		resourceStrings.put("clearhistory", "Clear History");
		resourceStrings.put("history", "Transaction History");
		resourceStrings.put("exit", "Exit");
		resourceStrings.put("otherservices", "Other Services");
		resourceStrings.put("cardsetting", "Cards");
		resourceStrings.put("logs", "Logs");
		resourceStrings.put("paymentnumberstitle", "Mobile Payment Numbers");
		resourceStrings.put("paymentnumbersselect", "Select Mobile Payment Number");
		resourceStrings.put("updatephones", "Update Numbers");
		resourceStrings.put("updatephonessuccess", "SMS Center Phone Numbers Updated.");
		
		// A newline separates the confirmation from the follow-up question; waitmessage joins a
		// comma and a newline between its two parts.
		resourceStrings.put("exitmessage", "Request Was Sent Successfully "+"\n"+"Do You Want to Send Another Request?");		
		resourceStrings.put("waitmessage", "Request is Sending"+" ,"+"\n"+"The Response Will Be Shown After a Moment");
		resourceStrings.put("usersetting", "User Setting");
		resourceStrings.put("banknumbers", "Bank Numbers");
		resourceStrings.put("applychanges", "To Apply Changes Please Restart the Application");
		resourceStrings.put("english", "English");
		resourceStrings.put("setting", "Settings");
		resourceStrings.put("language", "Select Language");
		resourceStrings.put("cmdUpdateConfigs", "Update Configs");
		
		resourceStrings.put("emails", "Emails");
		resourceStrings.put("faxes", "Faxes");
		// The note about the at sign is text only; no check for it exists in this class.
		resourceStrings.put("emailtitleempty", "Email Title or Email Is Empty"+"\n"+" Note :Your Email Should Include @ ");
		resourceStrings.put("faxtitleempty", "Fax Title or Fax Number Is Empty");
		resourceStrings.put("emailexist", "Email Already Exists");
		resourceStrings.put("faxexist", "Fax Already Exists");
		resourceStrings.put("deletesourceemail", "Delete Email");
		resourceStrings.put("deletesourcefax", "Delete Fax");
		resourceStrings.put("deletesourcemerchant", "Delete Merchant");
		
		resourceStrings.put("phoneModel" , "Phone Model");
		resourceStrings.put("otherPhoneModel" , "Other Phone Model");
		resourceStrings.put("fontSize", "Change Font Size ");
		// Font size keys start with a capital letter: Small, Medium and Larg. Lookups must match
		// that case exactly.
		resourceStrings.put("Small", "Small");
		resourceStrings.put("Medium", "Medium");
		resourceStrings.put("Larg", "Larg");
		resourceStrings.put("FontSizeIsOk", "Do You See This Writing in a Suitable Size?");
		
		//Bank ResultCodes
		resourceStrings.put("00", "Transaction is Approved.");
		// Result codes are stored as string keys, so the text must match exactly. 00 and 0 are
		// different keys, and String.valueOf(0) gives 0, which finds no entry here.
		resourceStrings.put("100", "Transaction Declined or Cannot be Completed.");
		resourceStrings.put("14", "Card Number is Not Valid.");
		resourceStrings.put("15", "Card Issuer is Not Known.");
		resourceStrings.put("33", "Card is Expired.");
		resourceStrings.put("36", "Card is Restricted.");
		resourceStrings.put("38", "Allowable PIN Tries Exceeded.");
		resourceStrings.put("41", "Card Has Been Reported as Lost.");
		resourceStrings.put("43", "Card Has Been Reported as Stolen.");		
		resourceStrings.put("92", "Issuer Bank is Not Known.");
		// The codes are not in numeric order; this has no effect, since Hashtable neither sorts
		// nor keeps insertion order.
		resourceStrings.put("51" , "No Sufficient Funds.");
		resourceStrings.put("79" , "No Account is Defined."); 
		resourceStrings.put("55" , "Incorrect PIN."); 
		
		// with holds In with a space on each side, so it can sit between two other values without
		// extra spacing.
		resourceStrings.put("with", " In ");
		resourceStrings.put("transferto", "Transfer To");
		resourceStrings.put("buy", "Buy");
		// deposit and removal map to the terms Credit and Debit.
		resourceStrings.put("deposit","Credit");
		resourceStrings.put("removal","Debit");
		resourceStrings.put("withdrawal","Withdrawal");
		// Second put of bill, replacing Pay Bill, so get returns Bill.
		resourceStrings.put("bill","Bill");
		resourceStrings.put("billFromAccount","Bill Payment From Account");
		resourceStrings.put("billFromCard","Bill Payment From Card");
		// Second put of sendtomail, replacing SendToMail.
		resourceStrings.put("sendtomail","Send Statement To Email");
		resourceStrings.put("paymentpay","Using Card Payment");
		resourceStrings.put("choosePaymentCard","Choose Payment Card You Want to Use");
		resourceStrings.put("paymentConfirmationCard","After Receiving Confirmation, Enter Aamount you Want to Pay ");
		resourceStrings.put("enteryourPIN2","Enter Your Second PIN ");
		resourceStrings.put("receiveYourResponse","After a While, You Will See Successful Response");
		resourceStrings.put("merchantnew" , "New Merchant");
		resourceStrings.put("merchanttitle" , "Merchant Terminal Code");
		resourceStrings.put("merchants" , "Merchant List");
		resourceStrings.put("mrchandtitleempty", "Merchant Title Is Empty");
		
		//E-Bank
		resourceStrings.put("changesendtype", "Change send type");
	    // Two keys, one for the command text and one for the field label.
	    resourceStrings.put("changesendtype_sendtype", "Send Type");
		// satna and paia in key names map to RTGS and ACH in the text; the help.satna and
		// help.paia groups further down follow the same mapping.
		resourceStrings.put("transfersatna", "RTGS Fund Transfer");
		resourceStrings.put("transferpaia", "ACH Fund Transfer");
        resourceStrings.put("chequeoperations" , "Cheque Operations");
		resourceStrings.put("subsidies" , "Subsidies Report");
		resourceStrings.put("shaba" , "IBAN Number");
		resourceStrings.put("chargerfid" , "Charge RFID");
		resourceStrings.put("rfidserial" , "RFID Card Serial");
		resourceStrings.put("Paytollbalance" , "Pay Toll Balance");
		resourceStrings.put("PaytollEVoucher" , "Pay Toll Evoucher");
		resourceStrings.put("otherRFIDPrices" , "Other Amounts");
		resourceStrings.put("Paytollchargeamount" , "Charge Amounts");
		resourceStrings.put("paytollserial" , "Pay Toll Serial");
		resourceStrings.put("paytollservice", "Pay Toll Service");
		// shebadestination and destinationIBAN share text under different keys.
		resourceStrings.put("shebadestination" , "Destination IBAN");
		resourceStrings.put("other" , "other");
		resourceStrings.put("balancerfid" , "RFID Balance");
		
		resourceStrings.put("newpaymentaccount","New Payment Account");
		resourceStrings.put("assginpaymentaccount", "Do You Want to Save Payment Account List?");
		
		// Three RFID error texts name limits: a minimum of 30000 rials, a multiple of 10000, and a
		// 13-digit serial. For example, 35000 meets the first limit and fails the second. This
		// class performs neither check.
		resourceStrings.put("RFID_Error_OtherAmount30000" , "Minimum Charge Amount Must be 30000 rials");
		resourceStrings.put("RFID_Error_OtherAmount10000" , "Charge Amount Must be a Multiple of 10000");
		resourceStrings.put("RFID_Error_13digits" , "RFID Serial Card Must Be 13 Digits");
		resourceStrings.put("lastevouchertransaction" , "Last 3 Evoucher Transaction");
		
		//Activation Key
		resourceStrings.put("entermobilenumber" , "Mobile Number");
		resourceStrings.put("enteractivationcode" , "Activation Code");
		resourceStrings.put("ActivationKeyExchange" , "Activation Key Exchange");
		resourceStrings.put("ActivationKeySent" , "Activation Key Sent Successfully");
		resourceStrings.put("ActivationKeyExchangeStarted" , "Activation Key Exchange Started");
		resourceStrings.put("SwitchExit" , "In Order to Continue the Operations, Please Run the Application Again");
		
		// The length messages state 12 digits for a mobile number and 10 for a national code. Like
		// the other limits in this table, they are text and are not enforced here.
		resourceStrings.put("mobilelengthwrong", "Mobile Number Length must be 12 Digits");
		resourceStrings.put("pinlengthwrong", "Activation Key Length is Short");
		resourceStrings.put("wrongmobileentry", "Mobile Number is Wrong");
		resourceStrings.put("activationkeyisinvalid", "Activation Key is Invalid");
		resourceStrings.put("nationalcodeisinvalid", "National Code is Invalid");
		resourceStrings.put("nationalCodelengthwrong", "National Code Must be 10 Digits");	
		resourceStrings.put("enternationalcode", "Enter National Code");
		resourceStrings.put("SerialWrongCheckDigit" , "RFID Serial Card is Wrong");
		resourceStrings.put("accountpassmaxlengthwrong" , "PIN Should be at Least 6 Digits and Should be Obtained from Your Bank Branch");
		
		
		//Cheque Request
		resourceStrings.put("leavescount" , "Leaves Count");
		// Keys starting with digits, such as 10counts, are ordinary strings to Hashtable.
		resourceStrings.put("10counts" , "10 Leaves");
		resourceStrings.put("25counts" , "25 Leaves");
		resourceStrings.put("50counts" , "50 Leaves");
		resourceStrings.put("wrongshebacode" , "Please Enter IBAN Correctly");
		resourceStrings.put("noreportfound" , "No Report Found");
		//Last Report Cheque
		resourceStrings.put("oldstatus" , "Old Status");
		resourceStrings.put("newstatus" , "New Status");
		resourceStrings.put("datechangestatus" , "Date of Status changed");
		//Cheque Statuses
		resourceStrings.put("CL" , "Expired");
		// Cheque status codes are two uppercase letters mapped to readable words. A lowercase code
		// such as rt finds nothing.
		resourceStrings.put("RT" , "Returned");
		resourceStrings.put("PS" , "Passed");
		resourceStrings.put("NP" , "Not Proccessed");
		resourceStrings.put("DB" , "Blocked");
		resourceStrings.put("TB" , "Temporarily Blocked");
		resourceStrings.put("PR" , "Incompeletely Returned");
		// States 24 digits as text; this class checks no length.
		resourceStrings.put("wrongshebacodelength" , "IBAN Length Should be 24 Digits");
		resourceStrings.put("status" , "Status");
		//Inquiry Code
		resourceStrings.put("paiatracecode" , "ACH Trace Code");
		resourceStrings.put("paiatransactioncode" , "ACH Tracking Code");
		// Second put of this key; it replaces the Orgin Amount text from the payment group.
		resourceStrings.put("paymentorginamount" , "Origin Amount"); // loan total amount
		resourceStrings.put("paymentorgin" , "Previous Payment loan Amount"); // loan paid amount
		resourceStrings.put("currentloanamount" , "Current Loan Amount");
		resourceStrings.put("dueamount","Due Amount");
		resourceStrings.put("paiacode" , "ACH Code" );
		resourceStrings.put("paymenttype" , "Payment Type");
		resourceStrings.put("name", "Name");
		resourceStrings.put("chequedate","Cheque Date");
		resourceStrings.put("chequeamount" , "Cheque Amount");
		//New SubMenu
		resourceStrings.put("statement" , "Statement");
		// statement_card and statement_account differ only by the trailing period in the account
		// text; statement holds the card form.
		resourceStrings.put("statement_card" , "Statement");
		resourceStrings.put("statement_account" , "Statement.");
		// Replaced below by Last Three Transfers. The two puts after it are likewise replaced by
		// Last Three Bills and Last Three Evouchers.
		resourceStrings.put("treelasttransfers" , "Last Transfers");
		resourceStrings.put("treelastbills" , "Last Bill Payments");
		resourceStrings.put("treelastevouchers" , "Last E-Vouchers");
		resourceStrings.put("sendtofax","Send Statement to Fax");
		resourceStrings.put("dailycount" , "Transaction Count");
		resourceStrings.put("transactioncount" , "Daily Count");
		// Help for changing the account password: a heading, two notes and four dashed steps,
		// followed by changepass as the menu title.
		resourceStrings.put("firststep" , "Follow These Steps to Change Your Account Password");
		resourceStrings.put("note" , "Account Password can be Changed Only if There Exist at Least One Account in Account Menu");
		resourceStrings.put("addaccounttolist" , "Account Password is the Same for All Accounts of a Customer");
		resourceStrings.put("selectaccountmenu" , "- Go to My Accounts Menu");
		resourceStrings.put("selectchangepassword" , "- Select Change Password Menu");
		resourceStrings.put("enterpasswords" , "- Enter Current Password and the New Password");
		resourceStrings.put("verifytosend" , "- Verify to Send Transaction");
		resourceStrings.put("changepass" , "Change Account Password");
		
		resourceStrings.put("installmentamountcoefficientexceeds","Installment Amount is More Than the Limit");
		// The key contains a space, so a lookup must include it exactly.
		resourceStrings.put("Journal Number", "Journal Number");
		
		
		/////////////////ValidateResources//////////////////
		resourceStrings.put("validate","Dear customer,\n");
		// validatecard and validatecardpostbank differ only in the branch name joined at the end.
		// The escaped quotes put double quotes around Release.
		resourceStrings.put("validatecard", "After confirmation, this card could be used just for the current SIM card. Please un-assign your card by selecting the\"Release\"button before changing the SIM card. Otherwise, contact any "+"Tailspin branches.");
		resourceStrings.put("validatecardpostbank", "After confirmation, this card could be used just for the current SIM card. Please un-assign your card by selecting the\"Release\"button before changing the SIM card. Otherwise, contact any "+"Woodgrove branches.");
		// Built from three literals joined during construction; it ends with the same branch name
		// as validatecard.
		resourceStrings.put("validateaccount","After Confirmation, This Account Could be Used Just current SIM card."+" Please un-assign your account by selecting the\"Release\"button before changing the SIM card. Otherwise, contact any "+"Tailspin branches.");
		resourceStrings.put("fname" , "First Name");
		resourceStrings.put("lname" , "Last Name");
		/////////////////ValidateResources//////////////////
		
		resourceStrings.put("transactiongroupname" , "Statements");
		resourceStrings.put("talia", "Talia");
		// These three puts replace the earlier treelast values; these are the texts get returns.
		resourceStrings.put("treelasttransfers" , "Last Three Transfers");
		resourceStrings.put("treelastbills" , "Last Three Bills");
		resourceStrings.put("treelastevouchers" , "Last Three Evouchers");
		resourceStrings.put("javanancard","Javanan Card");
		resourceStrings.put("javananaccount","Javanan Account");
		resourceStrings.put("javananaccountownername" , "Account Owner Name");
		resourceStrings.put("javanancardownername" , "Card Owner Name");
		resourceStrings.put("cardstatus" , "Card Status");
		resourceStrings.put("accounttype" , "Account Type");
		// topup is put three times. TopUp here is replaced by Topup twice, so get returns Topup.
		resourceStrings.put("topup",  "TopUp");
		resourceStrings.put("installment", "Installment");
		resourceStrings.put("javanan", "Javanan");
		// description, bankname and ownernamesatna are put again a few lines down with identical
		// text, so the repeats change nothing.
		resourceStrings.put("description" , "Description");
		resourceStrings.put("bankname" , "Bank");
		resourceStrings.put("ownernamesatna" , "Destination Account Owner");
		resourceStrings.put("RecheckResponceButton" , "Recheck Responce");

		
		resourceStrings.put("topup" , "Topup");
		resourceStrings.put("mobilenumber" , "Mobile number");
		
		resourceStrings.put("forgetpassword", "Forget Password");
		// active and inactive are repeated in the next status group with the same text.
		resourceStrings.put("active" , "Active");
		resourceStrings.put("inactive" , "Inactive");
		resourceStrings.put("description" , "Description");
		resourceStrings.put("bankname" , "Bank");
		resourceStrings.put("ownernamesatna" , "Destination Account Owner");
		resourceStrings.put("operationisfailed" , "Transaction is failed");
		resourceStrings.put("installmentfraction" , "Fraction of the installment");
		// Recheck help steps. The same five keys are put again further down with identical text.
		resourceStrings.put("planfirst" , "Follow These Steps if You have not recieved your transaction responce");
		resourceStrings.put("gotohistory" , "- Go to History menu");
		resourceStrings.put("selectyellowtransaction" , "- Press and hold desired yellow color Transaction");
		resourceStrings.put("selectrecheck" , "- Select Recheck Responce Command");
		resourceStrings.put("WaitforResponce" , "- Wait for Responce");
		resourceStrings.put("reporttime" , "Report Time");
		resourceStrings.put("reportdate" , "Report Date");
		
		resourceStrings.put("active" , "Active");
		resourceStrings.put("inactive" , "Inactive");
		// Status words such as blocked, requisition and refund, each under its own lowercase key.
		resourceStrings.put("blocked" , "Blocked");
		resourceStrings.put("requisition" , "General requisition");
		resourceStrings.put("invalid" , "Invalid");
		resourceStrings.put("cancellation" , "Cancellation");
		resourceStrings.put("refund" , "Refund");
		resourceStrings.put("executive" , "Executive");
		// javananaccountownerfirstname holds the same text as javananaccountownername.
		resourceStrings.put("javananaccountownerfirstname" , "Account Owner Name");
		resourceStrings.put("javananaccountownerlastname" , "Account Owner Last Name");
		
		
		resourceStrings.put("updateserviceslist", "Update Services List");
		
		resourceStrings.put("dearuser", "Dear User");
		resourceStrings.put("doyouagree", "Do You Agree ?");
		
		// Both release alerts are joined from three literals during construction; the middle
		// literal starts with a space, so the words stay separated.
		resourceStrings.put("releasecardalert", "By agreeing,This Card will be diabled in"+" Mobile Banking System"+" and in order to reactivate it you need to refer to the Bank Branch");
		resourceStrings.put("releaseaccountalert", "By agreeing,This Account will be diabled in"+" Mobile Banking System"+" and in order to reactivate it you need to refer to the Bank Branch");
		resourceStrings.put("billamount" , "Bill Amount in Rial");
		resourceStrings.put("returnbillamount" , "Retuned bill Amount in Rial");
		resourceStrings.put("maskanaccountrelease" , "Disable Account");
		resourceStrings.put("maskancardrelease" , "Disable Card");
		resourceStrings.put("totallpaymentamount" , "Total Payment Amount in Rial");
		// ETC labels; etcrelease maps to Inactive rather than to a word for release.
		resourceStrings.put("etcbalance" , "ETC Balance");
		resourceStrings.put("etcblock" , "ETC Block");
		resourceStrings.put("etcrelease" , "ETC Inactive");
		
		
		// Third put of topup and second of mobilenumber; the values match the previous ones.
		resourceStrings.put("topup" , "Topup");
		resourceStrings.put("mobilenumber" , "Mobile number");
		resourceStrings.put("planfirst" , "Follow These Steps if You have not recieved your transaction responce");
		resourceStrings.put("gotohistory" , "- Go to History menu");
		resourceStrings.put("selectyellowtransaction" , "- Press and hold desired yellow color Transaction");
		resourceStrings.put("selectrecheck" , "- Select Recheck Responce Command");
		resourceStrings.put("WaitforResponce" , "- Wait for Responce");
		// Direct top-up help: one heading and five dashed steps, two of which are alternatives for
		// charging another number.
		resourceStrings.put("topupCardhelp" , "Follow These Steps To Purchase Charge Directly from Your Card");
		resourceStrings.put("selectTopuphelp" , "- Select Direct Topup from Main Menu");
		resourceStrings.put("choosetype" , "- Select Direct Topup Type");
		// ifchargeother asks for a number starting with 98, while ifchargeotherpostbank does not.
		// Both say to drop the leading 0.
		resourceStrings.put("ifchargeother" , "- If you have choosed charge other option in charge type, you must fill destination Mobile Number that starts with 98 and without begining 0");
		resourceStrings.put("ifchargeotherpostbank" , "- If you have choosed charge other option in charge type, you must fill destination Mobile Number that starts  without begining 0");
		resourceStrings.put("chooseoperator" , "- Choose operator type based on destination Mobile Number");
		resourceStrings.put("chooseamount", "- Select or Enter charge Amount");
		
		resourceStrings.put("delayremainamountWithRial","Delay Remain Amount in Rial");
		resourceStrings.put("penaltyamountWithRial","Penalty Amount in Rial");
		
		// Regular transfer labels. Most of these keys are put again after the charity entries with
		// identical text, except periodtime, whose later put replaces Frequency with Period Time.
		resourceStrings.put("destaccountnumber" , "Destination Account Number");
		resourceStrings.put("destinationtype" , "Destination Type");
		resourceStrings.put("regulattransferamountinrial" , "Transfer Amount in Rial");
		resourceStrings.put("startdate" , "Start Date");
		
		resourceStrings.put("count" , "Count");
		// Replaced by Period Time further down, so get never returns Frequency.
		resourceStrings.put("periodtime" , "Frequency");
		resourceStrings.put("once" , "Once");
		resourceStrings.put("rtnew" , "Add Regular Transfer");
		resourceStrings.put("rtview" ,  "View Transfer Codes");
		resourceStrings.put("rtdetail" , "View Transfer Codes Detail");
		// rtreport and centralized are put only here and are not repeated later.
		resourceStrings.put("rtreport" , "View Transfer Codes Report");
		resourceStrings.put("rtdeactivate" , "Deactivate Transfer Codes");
		resourceStrings.put("centralized" , "Centralized");
		
		resourceStrings.put("day" , "Day");
		resourceStrings.put("month" , "Month");
		resourceStrings.put("year" , "Year");
		
		
		resourceStrings.put("paymentAccCard" , "Payment");
		
		
		// Help details
		resourceStrings.put("help.lasttransaction.subtitle" , "Follow these steps to receive your statements");
		// Help detail keys use dotted names: help, then a topic, then subtitle or txt followed by
		// a number. These steps carry no leading dash, unlike the older step entries.
		resourceStrings.put("help.lasttransaction.txt1" , "Select your card");
		resourceStrings.put("help.lasttransaction.txt2" , "Select statement from menu");
		resourceStrings.put("help.lasttransaction.txt3" , "Select number of transactions");
		resourceStrings.put("help.lasttransaction.txt4" , "Enter Your Second PIN ");
		resourceStrings.put("help.lasttransaction.txt5" , "Confirm Sending the Transaction");
		resourceStrings.put("help.lasttransaction.txt6" , "Select your Account");
		resourceStrings.put("help.lasttransaction.txt7" , "account's password");
		
		resourceStrings.put("help.changepin.subtitle" , "Follow these steps to change your card's PIN");
		resourceStrings.put("help.changepin.txt2" , "Select Change PIN from menu");
		resourceStrings.put("help.changepin.txt3" , "Enter Current PIN and the New PIN and Repeat");
		
		resourceStrings.put("help.evoucher.subtitle" , "Follow these steps to recharge");
		resourceStrings.put("help.evoucher.txt1" , "Select your card");
		resourceStrings.put("help.evoucher.txt2" , "Select Evoucher from main menu");
		resourceStrings.put("help.evoucher.txt3" , "Select Evoucher type");
		resourceStrings.put("help.evoucher.txt4" , "Select amount");
		resourceStrings.put("help.evoucher.txt5" , "Enter Your Second PIN");
		resourceStrings.put("help.evoucher.txt6" , "Confirm Sending the Transaction");
		
		// help.satna and help.paia hold the same seven texts except the menu name in txt2.
		resourceStrings.put("help.satna.subtitle" , "Follow these steps to perform RTGS");
		resourceStrings.put("help.satna.txt1" , "Select your account");
		resourceStrings.put("help.satna.txt2" , "Select RTGS from main menu");
		resourceStrings.put("help.satna.txt3" , "Enter IBAN destination number");
		resourceStrings.put("help.satna.txt4" , "Enter amount in Rial");
		resourceStrings.put("help.satna.txt5" , "Enter first and last name in persian");
		resourceStrings.put("help.satna.txt6" , "Enter account's password");
		resourceStrings.put("help.satna.txt7" , "Confirm Sending the Transaction");
		
		resourceStrings.put("help.paia.subtitle" , "Follow these steps to perform ACH");
		resourceStrings.put("help.paia.txt1" , "Select your account");
		resourceStrings.put("help.paia.txt2" , "Select ACH from main menu");
		resourceStrings.put("help.paia.txt3" , "Enter IBAN destination number");
		resourceStrings.put("help.paia.txt4" , "Enter amount in Rial");
		resourceStrings.put("help.paia.txt5" , "Enter first and last name in persian");
		resourceStrings.put("help.paia.txt6" , "Enter account's password");
		resourceStrings.put("help.paia.txt7" , "Confirm Sending the Transaction");
		
		// Its subtitle equals the transferhelp text near the top; they are separate keys.
		resourceStrings.put("help.fromcardtoaccount.subtitle" , "Follow these steps to transfer fund from your card");
		resourceStrings.put("help.fromcardtoaccount.txt1" , "Select Your Card");
		resourceStrings.put("help.fromcardtoaccount.txt2" , "Select Transfer Fund from Main Menu");
		resourceStrings.put("help.fromcardtoaccount.txt3" , "Select Destination Account");
		resourceStrings.put("help.fromcardtoaccount.txt4" , "Enter Amount in Rials");
		resourceStrings.put("help.fromcardtoaccount.txt5" , "Enter Card's PIN");
		resourceStrings.put("help.fromcardtoaccount.txt6" , "Confirm Sending the Transaction");
		
		// The second value built from Constants._ACCOUNT_SEPORDE_LABEL, joined during construction
		// like destaccounthelp.
		resourceStrings.put("transfercardacc" , "Transfer To "+Constants._ACCOUNT_SEPORDE_LABEL);
		
		
		//Charity 
		resourceStrings.put("servicesupdate" , "Service Update");
		resourceStrings.put("charityupdate" , "Charity Update");
			
		
		// Second round of the regular transfer keys; the values match the earlier ones except
		// periodtime.
		resourceStrings.put("destaccountnumber" , "Destination Account Number");
		resourceStrings.put("destinationtype" , "Destination Type");
		resourceStrings.put("regulattransferamountinrial" , "Transfer Amount in Rial");
		resourceStrings.put("startdate" , "Start Date");
		resourceStrings.put("count" , "Count");
		// This put replaces Frequency, so get returns Period Time.
		resourceStrings.put("periodtime" , "Period Time");
		resourceStrings.put("once" , "Once");
		resourceStrings.put("rtnew" , "Add Regular Transfer");
		resourceStrings.put("rtview" ,  "View Transfer Codes");
		resourceStrings.put("rtdetail" , "View Transfer Codes Detail");
		resourceStrings.put("rtdeactivate" , "Deactivate Transfer Codes");

		resourceStrings.put("titlecardupdate" , "Card Update"); 
		resourceStrings.put("titlecharityupdate" , "Charity Update");

		resourceStrings.put("titlefromdate" , "From Date");
		resourceStrings.put("titletodate" , "To Date");
		resourceStrings.put("regulartransfercodes" , "Transfer Codes");
		resourceStrings.put("noregulartransfercodesfound" , "No Transfer Codes Found");
		resourceStrings.put("regulartransferamount" , "Transfer Amount");
		resourceStrings.put("firstlastname" , "First and Last Name");
		resourceStrings.put("firsttransferdate" , "FirstTransfer Date");
		resourceStrings.put("transferstatus" , "Transfer Status");
		resourceStrings.put("cancelationtime" , "Cancelation Time");
		resourceStrings.put("transfercode" , "Transfer Code");
		
		// Transfer status words, looked up by lowercase keys.
		resourceStrings.put("canceled" , "Canceled");
		resourceStrings.put("waiting" , "In Waiting");
		resourceStrings.put("paid" , "Paid");
		
		resourceStrings.put("tracecode" , "Trace Code");
		resourceStrings.put("planned" , "Planned Date");
		resourceStrings.put("applied" , "Applied Date");
		resourceStrings.put("nocodefound" , "No Regular Code Found");
		
		resourceStrings.put("nodetailfound" , "No Detail Found");
		

		// Uppercase keys with underscores, distinct from lowercase keys such as lockcard and
		// releasecard.
		resourceStrings.put("SAVE_CARD_AND_ACCOUNT_REQUEST" , "Save Card and Account Request");
		resourceStrings.put("TRANSFER" , "Transfer");
		resourceStrings.put("LOCK" , "Lock");
		resourceStrings.put("RELEASE" , "Release");
		
		resourceStrings.put("charityUpToDate" , "Charity list is up to date");
		
		resourceStrings.put("TITLE_CHANGE_PIN2","Change PIN 2");
		
		// Credit purchase help: a heading and two steps that start with a dash but no space after
		// it.
		resourceStrings.put("e_voucherhelp", "To buy credit, do the following steps");
		resourceStrings.put("selectevoucher", "-Credit purchase option from the main menu, select");
		resourceStrings.put("choosee_vouchertype", "-Select the type of charge");
		
		
		
		// Card removal help: a heading and three dashed steps describing a long press on the card.
		resourceStrings.put("carddeletehelp", "To remove the card, perform the following steps");
		resourceStrings.put("longclick", "-On the card, hold your finger for a few seconds.");
		resourceStrings.put("showingmenu", "-Remove and Edit menu card is displayed.");
		resourceStrings.put("selectdelete", "-Select the menu to remove the card");
		
		
		
		// Forgotten-password help: a heading and two dashed steps, remove and reinstall.
		resourceStrings.put("forgetpasswordhelp", "If you forgot your password, do the following steps");
		resourceStrings.put("deleteapp", "-Remove the current Mobile Payment app");
		resourceStrings.put("reinstallapp", "-ReInstall  Mobile Payment app");
		
		resourceStrings.put("week", "Week");
		resourceStrings.put("unsuccessfultransaction", "Accoumplished Unsuccessfully");
		
		// Contribution help uses the txt2 to txt4 keys under help.contribution.
		resourceStrings.put("publiccontribution", "Public Contribution");
		resourceStrings.put("institutename", "Institute Name");
		resourceStrings.put("help.contribution.subtitle", "Follow these steps for Contribution");
		resourceStrings.put("help.contribution.txt2", "Select Public Contribution from main menu");
		resourceStrings.put("help.contribution.txt3", "Select Charity Institue's Name");
		resourceStrings.put("help.contribution.txt4", "Enter amount");
		
		resourceStrings.put("sepodehtransfer", "Transfer fund to Account");
		
		resourceStrings.put("etcinfo" ,"ETC Information");
		resourceStrings.put("etctransfer" , "ETC Transfer");
		resourceStrings.put("vehicletype" , "Vehicle Type");
		resourceStrings.put("etcdestinationserial", "Destination Serial");
		
		// changedefaultaccount and changedefalutaccount are two different keys with the same text,
		// so a lookup spelled either way finds an entry.
		resourceStrings.put("changedefaultaccount", "Change Default Account");
		resourceStrings.put("defaultaccount" , "Default Account");
		resourceStrings.put("changedefalutaccountauthentication" , "Get Account of Card");
		resourceStrings.put("changedefalutaccount", "Change Default Account");
		
		
		
	}//end construction
	
}
