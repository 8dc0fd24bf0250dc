/*
 * Collects a password or card PIN for a pending request; on confirm, a PasswordListener built
 * around this activity takes over. onCreate sets the title by bank and card mode and shows the
 * new-PIN fields for command 120. For an AGRI or POSTBANK card under command 102, it also shows an
 * extra field when isLocalCardPass is false. checkPass enforces length rules that depend on bank
 * and mode and reports failures as toasts, and buildParameters forms the outgoing parameter
 * string. The public static methods let outside code reach buildParameters, navigateTo and the
 * password field of a given instance.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.common.ResourceName;
import dml.pcms.mpc.droid.prz.sqlite.CardBinBc;

import unnamed.PasswordListener;

public class PasswordActivity extends BaseActivity{

	private String flag = "true";
	private EditText passwordInput;
	private EditText newPinInput;
	private EditText newPinAgainInput;
	private Button confirmButton;
	private EditText field1Input;
	private EditText field2Input;
	private EditText field3Input;
	private TextView cardLabel;
	private LinearLayout extraFieldsLayout;
	private TextView titleText;
		
	public static String buildParameters(PasswordActivity instance){
		return instance.buildParameters();
	}
	
	public static void returnResult(PasswordActivity instance, String result){
		instance.navigateTo(result);
	}
	
	public static EditText getPasswordEdit(PasswordActivity instance){
		return instance.passwordInput;
	}
	
	public PasswordActivity(){
		super(R.layout.passwordactivity);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flag = getRequestInfo().getPatameter(3);
		confirmButton = (Button) findViewById(R.id.confirm);
		confirmButton.setOnClickListener(createConfirmListener());
		titleText = (TextView) findViewById(R.id.passwordtitle);
		// Account mode uses the EN-specific prompt for EN and the general prompt otherwise; card
		// mode always asks for the PIN code.
		if(!getRequestInfo().isCardMode()){
			if(MpcInfo.getBankName() == eBankName.EN){
				setTitleTypeFaceWithText(getString(R.string.enpasswordrequest));
				titleText.setText(getString(R.string.enpasswordrequest));
			}else{
				setTitleTypeFaceWithText(getString(R.string.passwordrequest));
				titleText.setText(getString(R.string.passwordrequest));
			}
		}else{
			setTitleTypeFaceWithText(getString(R.string.pincodetitle));
			titleText.setText(getString(R.string.pincodetitle));
		}
		passwordInput = (EditText) findViewById(R.id.password);
		newPinInput = (EditText) findViewById(R.id.newpin);
		newPinAgainInput = (EditText) findViewById(R.id.newpinagain);
		// Command 120 changes the PIN: the new PIN and its repeat show, titled for a card or an account.
		if(getRequestInfo().Command == 120){
			String language = MpcInfo.getLanguage(this);
			newPinInput.setVisibility(View.VISIBLE);
			// In card mode both new-PIN fields get the same TITLE_CARD_ENTER_NEW_PIN2 hint;
			// account mode has separate hints for the entry and its repeat.
			newPinInput.setHint(ResourceManager.getResourceName(language, getRequestInfo().isCardMode() ? ResourceName.TITLE_CARD_ENTER_NEW_PIN2 : ResourceName.TITLE_ACCOUNT_ENTER_NEW_PIN));
			newPinAgainInput.setVisibility(View.VISIBLE);
			newPinAgainInput.setHint(ResourceManager.getResourceName(language, getRequestInfo().isCardMode() ? ResourceName.TITLE_CARD_ENTER_NEW_PIN2 : ResourceName.TITLE_ACCOUNT_ENTER_NEW_PIN_AGAIN));
		}
		cardLabel = (TextView) findViewById(R.id.cardlabel);
		field1Input = (EditText) findViewById(R.id.cardpin1);
		field2Input = (EditText) findViewById(R.id.cardpin2);
		field3Input = (EditText) findViewById(R.id.cardpin3);
		extraFieldsLayout = (LinearLayout) findViewById(R.id.extrafields);
		// This only narrows by bank, command and mode; showExtraFields still skips the fields when
		// the card is local.
		if((MpcInfo.getBankName() == eBankName.AGRI
				&& getRequestInfo().Command == 102
				&& getRequestInfo().isCardMode()) || (MpcInfo.getBankName() == eBankName.POSTBANK
						&& getRequestInfo().Command == 102
						&& getRequestInfo().isCardMode())){
			showExtraFields();
		}
	}
	
	/**
	 * Shows the container, the first field and the card label; the second and third fields keep
	 * whatever visibility the layout gives them.
	 */
	private void showExtraFields(){
		if(!isLocalCardPass()){
			extraFieldsLayout.setVisibility(View.VISIBLE);
			field1Input.setVisibility(View.VISIBLE);
			cardLabel.setVisibility(View.VISIBLE);
		}
		
	}
	
	private View.OnClickListener createConfirmListener(){
		return new PasswordListener(this);
	}
	
	
	/**
	 * Checks run in a fixed order and the first failure wins: matching new PINs for command 120,
	 * then the bank and mode length limits, then a minimum of 4, then the extra fields. Thrown
	 * messages and the other warnings all appear as long toasts, and true is returned only when
	 * every check passes.
	 */
	public boolean checkPass(View view){
		boolean result = false;
		try{
			if(getRequestInfo().Command == 120 && !newPinInput.getText().toString().equals(newPinAgainInput.getText().toString())){
				throw new Exception(getString(R.string.changePassword_passwords_not_match));
			}
			// POSTBANK cards need 4 to 12 characters.
			if(MpcInfo.getBankName() == eBankName.POSTBANK && getRequestInfo().isCardMode() &&
					(passwordInput.getText().toString().length() < 4 || passwordInput.getText().toString().length() > 12)){
				throw new Exception(getString(R.string.postcardpasswordwarn)); 
			}else if(!((MpcInfo.getBankName() == eBankName.MASKAN || MpcInfo.getBankName() == eBankName.EN)
					&& getRequestInfo().isCardMode()) || 
					(passwordInput.getText().toString().length() >= 5 && passwordInput.getText().toString().length() <= 12)){
				// Only MASKAN or EN in account mode must have at least 6 characters; a 5-character
				// EN account password passes the test above but fails here with passwordlength.
				if(!((MpcInfo.getBankName() == eBankName.MASKAN || MpcInfo.getBankName() == eBankName.EN) && !getRequestInfo().isCardMode()) ||
					passwordInput.getText().toString().length() >= 6){
			
					// Every remaining case needs at least 4 characters.
					if(passwordInput.getText().toString().length() >= 4){
						// Extra-field checks apply only to AGRI or POSTBANK cards that are not local,
						// and only to fields that are visible.
						if(getRequestInfo().isCardMode() && (MpcInfo.getBankName() == eBankName.AGRI || MpcInfo.getBankName() == eBankName.POSTBANK) && !isLocalCardPass()){
							if(field1Input.getVisibility() == View.VISIBLE){
								String field1 = field1Input.getText().toString();
								if(field1.length() < 1){
									throw new Exception(getString(R.string.field1empty));
								}else if(field1.length() < 3){
									throw new Exception(getString(R.string.field1warn));
								}
							}
							if(field3Input.getVisibility() == View.VISIBLE){
								String field3 = field3Input.getText().toString();
								// Field 3 must be non-empty and at most 12. Text that
								// Integer.valueOf cannot parse throws NumberFormatException, which
								// the catch below shows as a toast.
								if(field3.length() < 1 || Integer.valueOf(field3) > 12){
									throw new Exception(getString(R.string.field3warn));
								}
							}
							if(field2Input.getVisibility() == View.VISIBLE && field2Input.getText().toString().length() < 2){
								throw new Exception(getString(R.string.field2warn));
							}
						}
						result = true;
					}else{
						Toast.makeText(getBaseContext(), getString(R.string.passwordsize), Toast.LENGTH_LONG).show();
					}
				}else{
					Toast.makeText(getBaseContext(), getString(R.string.passwordlength), Toast.LENGTH_LONG).show();
				}
			}else{
				Toast.makeText(getBaseContext(), getString(R.string.enpasswordlength), Toast.LENGTH_LONG).show();
			}
		}catch(Exception e){
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return result;
	}
	
	/**
	 * The AGRI/POSTBANK branch starts from the request's Parameters and appends the extra fields.
	 * Other requests use Parameters as they are, plus the new PIN for command 120.
	 */
	private String buildParameters(){
		String parameters;
		if((MpcInfo.getBankName() == eBankName.AGRI
				&& getRequestInfo().Command == 102
				&& getRequestInfo().isCardMode() && !isLocalCardPass()) || (MpcInfo.getBankName() == eBankName.POSTBANK
						&& getRequestInfo().Command == 102
						&& getRequestInfo().isCardMode() && !isLocalCardPass())){
			String flagLocal = isLocalCardPass() ? "true" : "false";
			parameters = getRequestInfo().Parameters;
			if(field2Input.getVisibility() == View.VISIBLE || field3Input.getVisibility() == View.VISIBLE ||
					field1Input.getVisibility() == View.VISIBLE){
				String field2 = field2Input.getText().toString();
				String field3 = field3Input.getText().toString();
				String field1 = field1Input.getText().toString();
				// A one-digit field 3 is padded, so 7 becomes 07. With field 1 as 123 and field 2
				// as 03, the appended text is 123#0307# followed by the local flag and #.
				if(field3.length() == 1){
					field3 = "0" + field3;
				}
				parameters += Helper.getLatinDigits(field1) + "#";
				parameters += Helper.getLatinDigits(field2) + Helper.getLatinDigits(field3) + "#";
				parameters += flagLocal + "#";
			}
			// The whole string, including the request's own parameters, passes through
			// Helper.getLatinDigits.
			parameters = Helper.getLatinDigits(parameters);
		}else{
			// Command 120 sends the new PIN as the next parameter.
			if(getRequestInfo().Command == 120){
				// The parameter is added to the request before Parameters is read, so the returned
				// string includes it.
				getRequestInfo().AddParameter(newPinInput.getText().toString());
			}
			parameters = getRequestInfo().Parameters;
		}
		return parameters;
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem settings = menu.add(1, 1, Menu.FIRST, R.string.settings);
		settings.setIcon(R.drawable.prop);
		MenuItem dashboard = menu.add(1, 2, Menu.NONE, R.string.dashboard);
		dashboard.setIcon(R.drawable.home);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		boolean result = true;
		switch(item.getItemId()){
			case 1:
				startActivity(new Intent(this,ConfigurationsList.class));
				break;
			case 2:
				intent = new Intent(this,CommandList.class);
				// CLEAR_TOP returns to an existing CommandList and finishes the activities above
				// it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);	
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}		
		return result;
	}
	
	/**
	 * True for any bank or command other than AGRI or POSTBANK with command 102. Only in those
	 * cases does short-circuit evaluation build CardBinBc and ask it about request parameter 0.
	 */
	private boolean isLocalCardPass(){
		return !((MpcInfo.getBankName() == eBankName.AGRI
				&& getRequestInfo().Command == 102) ||
				(MpcInfo.getBankName() == eBankName.POSTBANK
						&& getRequestInfo().Command == 102)) ||
			new CardBinBc(PasswordActivity.this).isLocalBankCard(getRequestInfo().getPatameter(0));
	}

}
