/*
 * Offers three radio choices and a submit button on the service_update layout. One selection
 * listener serves all three radios and a second listener handles submit. Both receive this
 * activity, which fills the shared request info through the makeParametersFor methods and opens a
 * screen by key through the static open helpers.
 */
package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.ServiceUpdateSelectionListener;
import unnamed.ServiceUpdateSubmitListener;

/**
 * EN service update: the cards (-127), the charities (-128) or the accounts (-125) that the bank
 * holds for the customer.
 */
public class ServiceUpdateActivity extends BaseActivity {
	public RadioButton cardRadio, charityRadio, accountRadio;

	public ServiceUpdateActivity() {
		super(R.layout.service_update);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		// The views are looked up only after super.onCreate, which has received this layout id
		// through the constructor.
		cardRadio = (RadioButton) findViewById(R.id.cardUpdateRadio);
		charityRadio = (RadioButton) findViewById(R.id.charityUpdateRadio);
		accountRadio = (RadioButton) findViewById(R.id.accountUpdateRadio);
		// One listener instance is shared by all three radios.
		ServiceUpdateSelectionListener selection = new ServiceUpdateSelectionListener(this);
		cardRadio.setOnClickListener(selection);
		charityRadio.setOnClickListener(selection);
		accountRadio.setOnClickListener(selection);
		((Button) findViewById(R.id.serviceUpdateSubmit)).setOnClickListener(new ServiceUpdateSubmitListener(this));
	}

	public void makeParametersForCard() {
		makeParameters(-127, (byte) 8);
	}

	public void makeParametersForCharity() {
		// Unlike the other two, this keeps whatever Type the request already holds instead of
		// setting a fixed one.
		makeParameters(-128, getRequestInfo().Type);
	}

	public void makeParametersForAccount() {
		makeParameters(-125, (byte) 12);
	}

	private void makeParameters(int command, byte type) {
		// The command is narrowed to a byte; every value passed here fits, since -128 is the
		// smallest byte.
		getRequestInfo().Command = (byte) command;
		getRequestInfo().Type = type;
		getRequestInfo().Parameters = "";
	}

	public static void openCardScreen(ServiceUpdateActivity activity, String key) {
		activity.navigateTo(key);
	}

	public static void openCharityScreen(ServiceUpdateActivity activity, String key) {
		activity.navigateTo(key);
	}

	public static void openAccountScreen(ServiceUpdateActivity activity, String key) {
		activity.navigateTo(key);
	}
}
