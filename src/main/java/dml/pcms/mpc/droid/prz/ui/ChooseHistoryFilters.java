/*
 * Builds three filter spinners for the service history, preset from the intent extras.
 * applyFilters turns the chosen rows back into a Bundle with the same keys and sends it to "OK".
 * Because of this, the screen can be reopened with its last choices.
 */
package dml.pcms.mpc.droid.prz.ui;

import java.io.Serializable;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;

import unnamed.ChooseHistoryFiltersClickListener;

/**
 * Filters of the service history: the service (as the opening screen or the bank offers it), the
 * card or account type and the result. "OK" carries them to the history list.
 */
public class ChooseHistoryFilters extends BaseActivity {
	/**
	 * The codes are in spinner row order; they must match the order of R.array.history_types and
	 * R.array.history_results.
	 */
	private static final byte[] TYPES = { 0, 8, 12 };
	private static final byte[] RESULTS = { 0, 10, 100 };
	private Spinner serviceSpinner, typeSpinner, resultSpinner;

	public ChooseHistoryFilters() {
		super(R.layout.choose_history_filters);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		ServiceSpinner given = (ServiceSpinner) getIntent().getSerializableExtra("serviceName");
		// A service passed in locks the spinner to that one entry; otherwise the active bank
		// builds the list for this request's type.
		ServiceSpinner[] services = given != null ? new ServiceSpinner[] { given }
				: BankSingleton.getActiveBank().createFilterBank(getRequestInfo().Type, this, "");
		// If the bank offers no list, one "all" entry with no items is used.
		if (services == null)
			services = new ServiceSpinner[] { new ServiceSpinner(getString(R.string.history_all), new String[0]) };
		serviceSpinner = (Spinner) findViewById(R.id.historyService);
		serviceSpinner.setAdapter(new ArrayAdapter<ServiceSpinner>(this, R.layout.spinner, services));
		typeSpinner = (Spinner) findViewById(R.id.historyType);
		typeSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.history_types, R.layout.spinner));
		// This maps a code back to its row; for example, serviceType 12 selects row 2.
		typeSpinner.setSelection(indexOf(TYPES, getIntent().getByteExtra("serviceType", (byte) 0)));
		resultSpinner = (Spinner) findViewById(R.id.historyResult);
		resultSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.history_results, R.layout.spinner));
		resultSpinner.setSelection(indexOf(RESULTS, getIntent().getByteExtra("resultstatus", (byte) 0)));
		((Button) findViewById(R.id.historyApply)).setOnClickListener(new ChooseHistoryFiltersClickListener(this));
	}

	/**
	 * Finds the row of a code in TYPES or RESULTS.
	 */
	private static int indexOf(byte[] values, byte value) {
		for (int i = 0; i < values.length; i++)
			if (values[i] == value)
				return i;
		// A code that is not in the array selects row 0; for example, 5 gives row 0.
		return 0;
	}

	/**
	 * Writes the same keys that onCreate reads, so a later opening can restore these choices.
	 */
	public static void applyFilters(ChooseHistoryFilters a) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("serviceName", (ServiceSpinner) a.serviceSpinner.getSelectedItem());
		// The row position indexes TYPES, so a row beyond the array would throw; the arrays and
		// resources must have the same length.
		bundle.putSerializable("serviceType", TYPES[a.typeSpinner.getSelectedItemPosition()]);
		bundle.putSerializable("resultstatus", RESULTS[a.resultSpinner.getSelectedItemPosition()]);
		a.navigateTo("OK", bundle);
	}

	/**
	 * Serializable so it can travel in the Bundle under "serviceName".
	 */
	public static class ServiceSpinner implements Serializable {
		private static final long serialVersionUID = 1L;
		private String name;
		private String[] items;

		public ServiceSpinner(String name, String[] items)
		{
			this.name = name;
			this.items = items;
		}

		public String getName()
		{
			return name;
		}

		public String[] getItems()
		{
			return items;
		}

		/**
		 * ArrayAdapter shows toString, so the spinner displays the name.
		 */
		public String toString()
		{
			return name;
		}
	}
}
