/*
 * Request-side command record that adds card, account and credential fields, response data and
 * mode checks to CommandInfo. getRequestString passes the object to CommandBuilder together with
 * keys read from KeyBc to produce the wire string. clone copies the fields needed to rebuild a
 * request.
 */
package dml.pcms.mpc.droid.prz;

import android.content.Context;

import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;
import org.bouncycastle.util.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CommandRequestInfo extends CommandInfo  {

	public CommandRequestInfo() {
		Encrypt = true;
		Type = 4;

		paymentType = 4;
		CardAccountType = 1; // Credit
	}
	
	/**
	 * CommandInfo's constructor runs first, so Type, paymentType and CardAccountType keep its
	 * defaults of 0x04, 0x04 and 0x01 here.
	 */
	public CommandRequestInfo(String strCardNo, byte cCommand, String strCvv2, String strPassword,
							  String strExpireDate, String strParameters, boolean Encrypt) {
		this.CardNumber = strCardNo;
		this.Command = cCommand;
		this.Cvv2 = strCvv2;
		this.Password = strPassword;
		this.ExpireDate = strExpireDate;
		this.Parameters = strParameters;

		this.Encrypt = Encrypt;
	}

	public String Alias = "";
	public String AESKey = "";
	public String AccountNumber = "";
	public String CardNumber = "";
	public String Cvv2 = "";
	public String Password = "";
	public String ExpireDate = "";
	public String CardTitle = "";
	public String AccountTitle = "";

	public String destinationType = "1";

	private String sendDate = "";

	public String services = "";

	public byte Result = (byte) 0x00;

	public String ResponseDateTime = "";
	public String receivedDate = "";
	
	/**
	 * Current time in milliseconds as decimal text, so calls made within the same millisecond
	 * return equal codes.
	 */
	public static String getNewTrackingCode() { return String.valueOf(System.currentTimeMillis()); }
	
	public byte getCardType() { return 0x00; }

    public String getFormatedCardNumber() {
        return  Helper.getSplitedString(CardNumber, 4, ' ').trim();
    }

    /**
     * Splits Response on '~' and formats each card number the way getFormatedCardNumber does; an
     * empty Response yields an empty list.
     */
    public List<String> getFormatedCardNumbers() {
        StringTokenizer tok = new StringTokenizer(Response,"~");
        List<String> res=new ArrayList<String>();
        while(tok.hasMoreElements())
        {
            String card=Helper.getSplitedString(String.valueOf(tok.nextElement()), 4, ' ').trim();
            res.add(card);
        }
        return res;
    }

    public String getFormatedAccountNumber() {
        return  AccountNumber.trim();
    }
	
	public String Response = "";
	public String getRequestString(Context ctx) {
		return getRequestString(ctx, null);
	}

	/**
	 * When Encrypt is false the result is "". Otherwise the stored 3DES, MAC and public keys plus
	 * enc_Key go to CommandBuilder, and any exception also yields "".
	 */
	public String getRequestString(Context ctx, String enc_Key) {
		String res = "";
		try {
            CommandBuilder builder = new CommandBuilder(this);
			if (Encrypt) {
				KeyBc db = new KeyBc(ctx);
                res = builder.getCommand(db.GetEncKey(), db.GetMacKey(), db.GetPubKey(), enc_Key, ctx);
                db.close();
			} else {
				res = "";
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return res;
	}

    @Override
    public CommandRequestInfo clone() {
        // Starts from the default constructor, so fields not copied below, such as Alias, AESKey,
        // Response and sendDate, keep their defaults.
        CommandRequestInfo ci = new CommandRequestInfo();
        ci.AccountNumber = this.AccountNumber;
        ci.AccountTitle = this.AccountTitle;
        ci.CardNumber = this.CardNumber;
        ci.CardTitle = this.CardTitle;
        ci.Command = this.Command;
        ci.Cvv2 = this.Cvv2;
        ci.Encrypt = this.Encrypt;
        ci.ExpireDate = this.ExpireDate;
        ci.OTA = this.OTA;
        ci.Parameters = this.Parameters;
        ci.Password = this.Password;
        ci.TrackingCode = this.TrackingCode;
        ci.Type = this.Type;
        ci.paymentType = this.paymentType;
        ci.destinationType = this.destinationType;
        ci.Informations = this.Informations;
        ci.CardAccountType=this.CardAccountType;
        return ci;
    }
	
	public long getTransferAmount() {
		long transAmount = 0;
		// Commands 106 and 102 hold the amount as the second '#' entry of Parameters, so "x#25000"
		// gives 25000; other commands give 0.
		if ( (Command == 106) || (Command == 102)){
			String[] param = Strings.split(Parameters, chrSpltr); 
			transAmount = Long.parseLong(param[1]); 
		}  
		return transAmount;
	}
	public boolean isCardToAccountMode()
	{
		// Card mode (Type 8) combined with destinationType "5".
		return Type==8 && destinationType.equals("5");
	}

	public boolean isCardMode()
	{
		return Type==8;
	}

	/**
	 * Type 12 is account mode, matching the 0x0C branch that makes CommandBuilder send
	 * AccountNumber.
	 */
	public boolean isAccountMode()
	{
		return Type==12;
	}
	
	public boolean isLoanMode()
	{
		return Type==13;
	}

	public boolean isPaymentCardMode()
	{
		return paymentType==8;
	}
	
	/**
	 * The next three checks read CardAccountType: 1 is credit, as the default constructor's
	 * comment notes, and 2 and 3 select the other two modes.
	 */
	public boolean isCreditMode()
	{
		return CardAccountType ==1;
	}
	public boolean isPaymentMode()
	{
		return CardAccountType ==2;
	}
	public boolean isJavananMode()
	{
		return CardAccountType ==3;
	}
	
	public byte cardType()
	{
		return CardAccountType;
	}

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String OTA = "";
}
