/*
 * Implements the IBank contract for a second bank: TripleDes over HTTP, default port "1235", and a
 * service menu that is filled only in card mode. Unlike AgriBank, it touches no database.
 * getTripleDesKey builds its key from the same fixed 16-byte array as getDefaultTripleDesKey, so
 * both return identical text and the Context goes unused. The remaining getters return constants.
 */
package dml.pcms.mpc.droid.prz.refactor;

import android.content.Context;
import android.graphics.Color;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.ChooseHistoryFilters;
import dml.pcms.mpc.droid.prz.ui.ListAdapter;

public class PostBank extends Bank implements IBank {	
	@Override
	public ListAdapter createAdapterBank(ListAdapter adapterService, String services, String serviceType, CommandRequestInfo commandRequestInfo, Context mContext) {
        // Only card mode adds entries; in any other mode the adapter comes back exactly as passed
        // in. services and serviceType are not read.
        if (commandRequestInfo.isCardMode()) {
        	if(commandRequestInfo.CardNumber.startsWith("")){
        		// This branch adds eight entries. The other branch adds a five-entry subset
        		// (balance, bill payment, cash transfer, PayID, change password) in the same
        		// relative order.
        		adapterService.addImageValue(R.drawable.account,
    					mContext.getString(R.string.balance));
    			adapterService.addImageValue(R.drawable.mini_statement,
    					mContext.getString(R.string.miniStatement));
    			adapterService.addImageValue(R.drawable.cash_drawer,
    					mContext.getString(R.string.billPayment));
    			adapterService.addImageValue(R.drawable.deposit,
    					mContext.getString(R.string.cashTransfer));
    			// In this slot PayID, shown with the authorization icon, takes the place of the
    			// card charge entry that AgriBank's card menu has.
    			adapterService.addImageValue(R.drawable.authorization,
    					mContext.getString(R.string.PayID));				
    			adapterService.addImageValue(R.drawable.transaction,
    					mContext.getString(R.string.TransferToDeposit));
    			adapterService.addImageValue(R.drawable.withdraw,
    					mContext.getString(R.string.Withdraw));
    			adapterService.addImageValue(R.drawable.change_password,
    					mContext.getString(R.string.changePassword));
        	}else{
        		adapterService.addImageValue(R.drawable.account,
    					mContext.getString(R.string.balance));			
    			adapterService.addImageValue(R.drawable.cash_drawer,
    					mContext.getString(R.string.billPayment));
    			adapterService.addImageValue(R.drawable.deposit,
    					mContext.getString(R.string.cashTransfer));
    			adapterService.addImageValue(R.drawable.authorization,
    					mContext.getString(R.string.PayID));				
    			adapterService.addImageValue(R.drawable.change_password,
    					mContext.getString(R.string.changePassword));
        	}
        }
		return adapterService;
	}
	@Override
	public Enumeration.eEncrypotionMethod getEncryptionMethod() {
		// TripleDes here, where AgriBank reports AES, so this bank relies on the TripleDes key
		// getters below.
		return Enumeration.eEncrypotionMethod.TripleDes;
	}
	@Override
	public String getWebServiceURL() {
		return "";
	}
	@Override
	public Enumeration.eWebServiceProtocol getWebServiceProtocol() {
		// Plain HTTP, where AgriBank uses HTTPS.
		return Enumeration.eWebServiceProtocol.HTTP;
	}
	@Override
	public String getGRPSURL() {
		String serverAddress;
		if (MpcInfo.getVersionType() == Enumeration.eVersionType.TEST) {
			serverAddress = "";
		}else{
			serverAddress = "";
		}	
		return serverAddress;
	}
	@Override
	public String getSMSProviderTestNumber() {
		return "";
	}
	@Override
	public String getSMSProviderProductNumber() {
		return "";
	}
	@Override
	public String getDefaultPublicKey() {
		return "";
	}
	@Override
	public String getDefaultAESKey() {
		return "";
	}
	@Override
	public String getDefaultTripleDesKey() {
		byte[] bKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		// The 16-byte array is turned into hex text by Helper.byteToHex, the same conversion
		// AgriBank uses.
		return Helper.byteToHex(bKey);
	}
	@Override
	public String getDefaultPublicRSAKey() {
		return "";
	}
	@Override
	public String getDefaultPrivateRSAKey() {
		return "";
	}
	@Override
	public String getDefaultPort() {
		// The port is returned as text, not as a number; AgriBank returns an empty string here.
		return "1235";
	}
	@Override
	public String getDefaultConfig() {
		return "";
	}
	@Override
	public int getTitleColor() {
		return Color.rgb(255, 255, 255);
	}
	@Override
	public float getTitleFontSize() {
		return 20F;
	}
	@Override
	public String getTripleDesKey(Context mContext) {
		// Repeats getDefaultTripleDesKey's array and conversion, so the stored-key getter and the
		// default-key getter give the same result for this bank.
		return Helper.byteToHex(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
	}
	@Override
	public ChooseHistoryFilters.ServiceSpinner[] createFilterBank(byte requestType, Context context, String branchName) {
		// No history filters for this bank; callers receive null.
		return null;
	}
	@Override
	public int[] createServicesIcon(CommandRequestInfo commandRequestInfo){
		// No icon array; callers receive null.
		return null;
	}
}
