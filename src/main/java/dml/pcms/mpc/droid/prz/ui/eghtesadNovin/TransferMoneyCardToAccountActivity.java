/*
 * Reuses the parent account-transfer screen. After the parent's setup it marks the request's
 * destination as card-to-account and attaches a focus listener to the amount field.
 */
package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import android.os.Bundle;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.Constants;

import unnamed.TransferMoneyCardToAccountFocusListener;

/**
 * EN transfer from a card to an account (destination type "5").
 */
public class TransferMoneyCardToAccountActivity extends ENTransferMoneyToAccountActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRequestInfo().destinationType = Constants._TRANSFER_CARD_TO_ACCOUNT;
		findViewById(R.id.Amount).setOnFocusChangeListener(new TransferMoneyCardToAccountFocusListener(this));
	}
}
