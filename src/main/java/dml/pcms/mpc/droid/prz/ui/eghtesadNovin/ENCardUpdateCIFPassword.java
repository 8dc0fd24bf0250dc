package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import android.os.Bundle;
import android.widget.Button;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.ENCardUpdateCIFPasswordClickListener;

/**
 * Customer number (CIF) and card password for the EN service update; the listener sends them.
 */
public class ENCardUpdateCIFPassword extends BaseActivity {

	public ENCardUpdateCIFPassword() {
		super(R.layout.en_card_update_cif);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		((Button) findViewById(R.id.cifSubmit)).setOnClickListener(new ENCardUpdateCIFPasswordClickListener(this));
	}
}
