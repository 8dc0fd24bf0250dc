/*
 * Contract through which the app reads a bank's connection settings, encryption method and keys,
 * title styling and service menu without knowing which bank it is. AgriBank and PostBank implement
 * it.
 */
package dml.pcms.mpc.droid.prz.refactor;

import android.content.Context;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.ui.ChooseHistoryFilters;
import dml.pcms.mpc.droid.prz.ui.ListAdapter;

public interface IBank {

	String getWebServiceURL();
	Enumeration.eWebServiceProtocol getWebServiceProtocol();
	String getGRPSURL();
	String getSMSProviderTestNumber();
	String getSMSProviderProductNumber();
	String getDefaultTripleDesKey();
	String getDefaultPort();
	Enumeration.eEncrypotionMethod getEncryptionMethod();
	String getDefaultPrivateRSAKey();
	String getDefaultPublicRSAKey();
	String getDefaultAESKey();
	String getDefaultConfig();
	/**
	 * Takes a Context so that an implementation can read stored keys; PostBank ignores it.
	 */
	String getTripleDesKey(Context context);
	ChooseHistoryFilters.ServiceSpinner[] createFilterBank(byte requestType, Context context, String branchName);
	/**
	 * Implementations append to the passed adapter and return that same instance.
	 */
	ListAdapter createAdapterBank(ListAdapter adapterService,String services, String serviceType, CommandRequestInfo commandRequestInfo, Context context);
	int[] createServicesIcon(CommandRequestInfo commandRequestInfo);
	float getTitleFontSize();
	int getTitleColor();
	String getDefaultPublicKey();

}
