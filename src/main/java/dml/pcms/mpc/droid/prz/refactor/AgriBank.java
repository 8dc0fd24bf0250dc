/*
 * Supplies one bank's settings through the IBank methods: the service menu entries, AES encryption
 * over HTTPS, the web service path, title styling and key material. Most methods return fixed
 * values. createAdapterBank fills the caller's adapter with a different set of entries depending
 * on card mode. getTripleDesKey is the only method that reads stored data, so it needs a Context;
 * it keeps the database helper it creates in a field.
 */
package dml.pcms.mpc.droid.prz.refactor;

import android.content.Context;
import android.graphics.Color;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.KeyInfo;
import dml.pcms.mpc.droid.prz.ui.ChooseHistoryFilters;
import dml.pcms.mpc.droid.prz.ui.ListAdapter;

import java.util.List;

public class AgriBank extends Bank implements IBank {	

	/**
	 * Assigned a new helper each time getTripleDesKey reaches its first statement; no other method
	 * reads it.
	 */
	DataBaseHelper databaseHelper;
	
	/**
	 * Appends entries to the given adapter and returns that same instance; services and
	 * serviceType are not read. The call order sets the menu order: card mode adds eight entries,
	 * and account mode adds ten.
	 */
	@Override
	public ListAdapter createAdapterBank(ListAdapter adapterService, String services, String serviceType, CommandRequestInfo commandRequestInfo, Context mContext) {
        if (commandRequestInfo.isCardMode()) {
			adapterService.addImageValue(R.drawable.account,
					mContext.getString(R.string.balance));
			adapterService.addImageValue(R.drawable.mini_statement,
					mContext.getString(R.string.miniStatement));
			adapterService.addImageValue(R.drawable.cash_drawer,
					mContext.getString(R.string.billPayment));
			adapterService.addImageValue(R.drawable.deposit,
					mContext.getString(R.string.cashTransfer));
			adapterService.addImageValue(R.drawable.card_charge,
					mContext.getString(R.string.cardCharge));
			adapterService.addImageValue(R.drawable.transaction,
					mContext.getString(R.string.TransferToDeposit));		
			adapterService.addImageValue(R.drawable.withdraw,
					mContext.getString(R.string.Withdraw));
			adapterService.addImageValue(R.drawable.change_password,
					mContext.getString(R.string.changePassword));
		} else {
			adapterService.addImageValue(R.drawable.account,
					mContext.getString(R.string.balance));
			// Account mode reuses the mini statement icon for the account-to-account transfer
			// label.
			adapterService.addImageValue(R.drawable.mini_statement,
					mContext.getString(R.string.account_to_account_transfer));
			adapterService.addImageValue(R.drawable.lock,
					mContext.getString(R.string.blockCard));
			adapterService.addImageValue(R.drawable.unblock_card,
					mContext.getString(R.string.unblockCard));
			adapterService.addImageValue(R.drawable.cheque,
					mContext.getString(R.string.GetChequeBook));
			adapterService.addImageValue(R.drawable.amount_to_card,
					mContext.getString(R.string.AmountToCard));
			adapterService.addImageValue(R.drawable.cash_drawer,
					mContext.getString(R.string.billPayment));
			adapterService.addImageValue(R.drawable.transaction,
					mContext.getString(R.string.TransferToDeposit));
			adapterService.addImageValue(R.drawable.account_conf,
					mContext.getString(R.string.AccountConf));
			// Account mode uses the account-specific change password label, where card mode uses
			// the plain one.
			adapterService.addImageValue(R.drawable.change_password,
					mContext.getString(R.string.change_account_password));
		}
		return adapterService;
	}
	@Override
	public Enumeration.eEncrypotionMethod getEncryptionMethod() {
		return Enumeration.eEncrypotionMethod.AES;
	}
	@Override
	public String getWebServiceURL() {
		return "/NotificationSi.asmx";
	}
	@Override
	public Enumeration.eWebServiceProtocol getWebServiceProtocol() {
		return Enumeration.eWebServiceProtocol.HTTPS;
	}
	@Override
	public String getGRPSURL() {
		String serverAddress = "";
		// Only the PRODUCT version type reassigns the address; every other type keeps the initial
		// value.
		if (MpcInfo.getVersionType() == Enumeration.eVersionType.PRODUCT){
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
		//no key
		byte[] bKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		// The key is built from a 16-byte array and returned as the hex text produced by
		// Helper.byteToHex.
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
		return "";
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
		String ret = null;
		try {
			// A fresh helper is built on every call, so the key is re-read from the database each
			// time rather than cached.
			databaseHelper = new DataBaseHelper(mContext);
			List<KeyInfo> lstT = databaseHelper.getKeyInfoDao().queryForAll();
			// Takes the encKey of the last row in the list returned by queryForAll; with three
			// rows that is index 2. With no rows, get(-1) throws, and the catch below turns that,
			// like any database failure, into a null result.
			ret = lstT.get(lstT.size() - 1).getEncKey();
		} catch (Exception e) {
		}
		return ret;		
	}
	@Override
	public ChooseHistoryFilters.ServiceSpinner[] createFilterBank(byte requestType, Context context, String branchName) {
		// Returns no history filters for this bank, so callers receive null.
		return null;
	}
	@Override
	public int[] createServicesIcon(CommandRequestInfo commandRequestInfo){
		// Returns no icon array, so callers receive null.
		return null;
	}
}
