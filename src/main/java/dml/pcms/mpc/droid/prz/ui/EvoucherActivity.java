/*
 * Lets the user pick an e-voucher category and a sub-option from two spinners and encodes that
 * choice into the shared request info. The configured bank decides the main spinner's options.
 * Each selection there refills the sub spinner through onItemSelected. On submit, the listener
 * receives this activity and uses the static fillRequestInfo and openScreen, which reach the
 * private request encoding and navigation. applyFilters opens the service history filtered to the
 * current command.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENFooterActivity;

import unnamed.EvoucherClickListener;

public class EvoucherActivity extends ENFooterActivity implements
		AdapterView.OnItemSelectedListener {

	private Spinner mainSpinner, subSpinner;

	public EvoucherActivity() {
		super(R.layout.evoucher);
	}

	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();

		mainSpinner = (Spinner) findViewById(R.id.spnMain);
		ArrayAdapter<CharSequence> adapter;

		// AGRI, POSTBANK and EN each have their own main option array, and every other bank uses
		// the default array.
		if (MpcInfo.getBankName() == eBankName.AGRI) {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.main_evoucher_options_agri,
					R.layout.spinner);
		} else if (MpcInfo.getBankName() == eBankName.POSTBANK) {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.main_evoucher_options_melli,
					R.layout.spinner);
		} else if (MpcInfo.getBankName() == eBankName.EN) {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.main_evoucher_options_ghavamin,
					R.layout.spinner);
		} else {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.main_evoucher_options,
					R.layout.spinner);
		}

		adapter.setDropDownViewResource(R.layout.spinner_dropdown);
		mainSpinner.setAdapter(adapter);
		subSpinner = (Spinner) findViewById(R.id.spnSub);
		// The listener is attached after subSpinner is looked up, because the selection callback
		// writes straight into it.
		mainSpinner.setOnItemSelectedListener(this);
		Button submit = (Button) findViewById(R.id.btnSubmit);
		submit.setOnClickListener(this.createConfirmListener());
	}

	private View.OnClickListener createConfirmListener() {
		return new EvoucherClickListener(this);
	}

	public static void fillRequestInfo(EvoucherActivity activity) {
		activity.fillRequestInfo();
	}

	public static void openScreen(EvoucherActivity activity, String key) {
		activity.navigateTo(key);
	}

	/**
	 * The selected main text is compared with localized strings. The vote option picks its array
	 * by whether the bank is AGRI, and any text that matches nothing, including the mci option,
	 * falls back to sun_main_options.
	 */
	private void updateSubOptions(String selectedSpinner) {
		ArrayAdapter<CharSequence> adapter;
		if (selectedSpinner.equals(getString(R.string.motor_plates))) {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.sun_options,
					R.layout.spinner);
		} else if (selectedSpinner.equals(getString(R.string.network_pin))) {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.sun_network_pin,
					R.layout.spinner);
		} else if (selectedSpinner.equals(getString(R.string.vote_plate))
				&& MpcInfo.getBankName() == eBankName.AGRI) {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.sun_vote_agri,
					R.layout.spinner);
		} else if (selectedSpinner.equals(getString(R.string.vote_plate))
				&& MpcInfo.getBankName() != eBankName.AGRI) {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.sun_vote_melli,
					R.layout.spinner);

		} else if (selectedSpinner.equals(getString(R.string.primary_plates))) {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.sun_base_options,
					R.layout.spinner);

		} else {
			adapter = ArrayAdapter.createFromResource(this,
					R.array.sun_main_options,					
					R.layout.spinner);
		}

		adapter.setDropDownViewResource(R.layout.spinner_dropdown);
		subSpinner.setAdapter(adapter);
	}

	/**
	 * Builds a numeric code, a '#', the sub-option text and a trailing '#'. For example, motor
	 * plates with sub-option "B" give "1#B#". For mci the sub text is replaced by its position, so
	 * the first entry gives "9#1#" and any other gives "9#2#". The vote option gets code 3 for
	 * AGRI or EN and 5 for MASKAN. For other banks, or for text that matches no option, no code is
	 * added, giving "#B#".
	 */
	private void fillRequestInfo() {
		String selected = "";
		String mainOption = (String) mainSpinner.getSelectedItem();
		String subOption = (String) subSpinner.getSelectedItem();
		if (mainOption.equals(getString(R.string.motor_plates))) {
			selected = selected + "1";
		} else if (mainOption.equals(getString(R.string.network_pin))) {
			selected = selected + "2";
		} else if (mainOption.equals(getString(R.string.vote_plate))) {
			if (MpcInfo.getBankName() == eBankName.AGRI ||
					MpcInfo.getBankName() == eBankName.EN) {
				selected = selected + "3";
			} else if(MpcInfo.getBankName() == eBankName.MASKAN) {
				selected = selected + "5";
			}
		} else if (mainOption.equals(getString(R.string.primary_plates))) {
			selected = selected + "4";
		}else if (mainOption.equals(getString(R.string.mci))) {
			selected = selected + "9";
			if(subSpinner.getSelectedItemPosition() == 0 ){
				subOption="1";
			}else{
				subOption="2";
			}
		}
		selected = selected + "#";
		selected = selected + subOption + "#";

		this.getRequestInfo().Parameters = selected;
		// The main option's display text is kept alongside the encoded parameters.
		this.getRequestInfo().Informations = mainOption;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// The chosen main option's text decides which array fills the sub spinner.
		updateSubOptions((String) parent.getItemAtPosition(pos));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, 1, 1, R.string.mnuConfiguration).setIcon(
				R.drawable.configurations);
		
		menu.add(1, 2, 0, R.string.mnuHome).setIcon(
				R.drawable.ic_menu_home);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			startActivity(new Intent(this, ConfigurationsList.class));
			break;
		case 2:
			Intent intent = new Intent(this, CommandList.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	@Override
	public void applyFilters() {
		// Translates the current command number into its name in the user's language.
		String serviceName = new CommandRequestTranslator(getUserInfo().getLanguage()).getCommandName(getRequestInfo().Command);		
		byte serviceType = getRequestInfo().Type;
		Bundle bundle = new Bundle();
		// The history screen gets a service chooser holding only this one name, so it opens
		// limited to the current service, with the request type and a result status of 0.
		ChooseHistoryFilters.ServiceSpinner serviceChooser = new ChooseHistoryFilters.ServiceSpinner(serviceName, new String[] {serviceName});
		bundle.putSerializable("serviceName", serviceChooser);
		bundle.putSerializable("serviceType", serviceType);
		bundle.putSerializable("resultstatus", (byte) 0);
		navigateTo("COMMAND_SERVICE_HISTORY",bundle);
	}
	
	@Override
	public String getHelpResource() {
		// Key this screen uses to pick its help content.
		return "evoucher";
	}
}
