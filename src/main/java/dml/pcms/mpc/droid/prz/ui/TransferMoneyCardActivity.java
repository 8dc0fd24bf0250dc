/*
 * Collects a destination card and an amount for a card-to-card transfer, with the source card
 * prefilled from the shared request info. Unnamed focus, text and click listeners call the static
 * helpers: isInputValid checks the fields in turn, buildParameters formats them with the request's
 * destination type, and handleFocusLost rewrites the destination in Latin digits. The saved-cards
 * button loads the saved cards into cardList and lists their titles, and the dialog's item click
 * indexes that same list, so the first onClick must run before the second.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eFINANCIALACCOUNTType;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.sqlite.TicalAccountInfo;

import java.util.List;

import unnamed.TransferMoneyCardClickListener;
import unnamed.TransferMoneyCardFocusListener;
import unnamed.TransferMoneyCardTextWatcher;

/**
 * Card to card transfer inquiry (Command 106, destination type "2"): the destination card, typed or
 * taken from the saved cards, and the amount.
 */
public class TransferMoneyCardActivity extends BaseActivity implements View.OnClickListener,
		DialogInterface.OnClickListener {
	private EditText cardNumberInput, destinationNumberInput, amountInput;
	/**
	 * Null until the saved-cards dialog is first opened, then refilled on each opening and read by
	 * the dialog's item click.
	 */
	private List<TicalAccountInfo> cardList;

	public TransferMoneyCardActivity() {
		super(R.layout.transfermoneycard);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		cardNumberInput = (EditText) findViewById(R.id.AccountNumber);
		destinationNumberInput = (EditText) findViewById(R.id.DestinationNumber);
		amountInput = (EditText) findViewById(R.id.Amount);
		cardNumberInput.setText(getRequestInfo().CardNumber);
		destinationNumberInput.setOnFocusChangeListener(new TransferMoneyCardFocusListener(this));
		destinationNumberInput.addTextChangedListener(new TransferMoneyCardTextWatcher(this));
		findViewById(R.id.btnTehran).setOnClickListener(new TransferMoneyCardClickListener(this));
		findViewById(R.id.contextMenuButton).setOnClickListener(this);
	}

	public static boolean isInputValid(TransferMoneyCardActivity activity) {
		try {
			// Each failed rule throws with its message and the single catch turns that into a
			// toast, so only the first failing rule is reported.
			String destination = activity.destinationNumberInput.getText().toString().trim();
			String amount = activity.getNumber(activity.amountInput.getText().toString().trim());
			if (destination.length() == 0)
				throw new Exception(activity.getString(R.string.validate_destination_card_empty));
			if (amount.length() == 0)
				throw new Exception(activity.getString(R.string.validate_amount_empty));
			// If the text from getNumber is not a whole number that fits in a long, Long.valueOf
			// throws NumberFormatException, and that exception's own message is what the toast
			// shows.
			if (Long.valueOf(amount) <= 0)
				throw new Exception(activity.getString(R.string.amount_input_err));
			// Spaces are removed from the source card before the comparison, while the destination
			// is only trimmed.
			if (destination.equals(activity.cardNumberInput.getText().toString().replace(" ", "")))
				throw new Exception(activity.getString(R.string.equaltAccountDestination));
			return true;
		} catch (Exception e) {
			Toast.makeText(activity.getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * For instance, destination D, amount 50000 and destination type "2" give "D#50000#2#".
	 */
	public static String buildParameters(TransferMoneyCardActivity activity) {
		return activity.destinationNumberInput.getText().toString().trim() + "#"
				+ activity.getNumber(activity.amountInput.getText().toString().trim()) + "#"
				+ activity.getRequestInfo().destinationType + "#";
	}

	public static void openScreen(TransferMoneyCardActivity activity, String key) {
		activity.navigateTo(key);
	}

	// Digits typed in another script are turned into Latin digits once the field is left
	public static void handleFocusLost(TransferMoneyCardActivity activity) {
		EditText input = activity.destinationNumberInput;
		input.setText(Helper.getLatinDigits(input.getText().toString()));
	}

	// The saved cards button offers the saved destination cards
	@Override
	public void onClick(View v) {
		// Reloaded on every press so the dialog matches the current saved cards; titles keeps
		// cardList's order, so the index the dialog reports maps straight back to an entry.
		cardList = TicalAccountInfo.getList(this, eFINANCIALACCOUNTType.CART);
		String[] titles = new String[cardList.size()];
		for (int i = 0; i < titles.length; i++)
			titles[i] = cardList.get(i).getTitle();
		new AlertDialog.Builder(this).setTitle(R.string.savedAccount).setItems(titles, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		destinationNumberInput.setText(cardList.get(which).getAccountNumber(this));
	}
}
