/*
 * Base for forms that carry the EN footer: it finds the apply and help buttons, gives each one its
 * own footer click listener and hides both unless the configured bank is EN. Subclasses supply the
 * layout through the constructor and implement applyFilters and getHelpResource.
 */
package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import unnamed.ENFooterClickListener;

/**
 * Form with the EN bank's footer: a help button and an apply button for the service history.
 * Other banks do not show the footer.
 */
public abstract class ENFooterActivity extends BaseActivity {
	public Button applyButton;
	public Button helpButton;

	public ENFooterActivity(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyButton = (Button) findViewById(R.id.btnApply);
		helpButton = (Button) findViewById(R.id.btnHelp);
		boolean show = MpcInfo.getBankName() == Enumeration.eBankName.EN;
		for (Button button : new Button[] { applyButton, helpButton }) {
			// A layout may lack either button; findViewById then returns null and that button is
			// skipped.
			if (button != null) {
				button.setOnClickListener(new ENFooterClickListener(this));
				button.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		}
	}

	public abstract void applyFilters();

	public abstract String getHelpResource();

	/**
	 * The arguments reach ResourceManager in the opposite order, language first.
	 */
	public String getResourceName(String key, String language) {
		return ResourceManager.getResourceName(language, key);
	}

	public UserInfo getUserInfo() {
		// The user record is read anew on every call; nothing is cached here.
		return new UserBc(this).getUserInfo();
	}

	public static void openScreen(ENFooterActivity activity, String key, Bundle bundle) {
		activity.navigateTo(activity, key, bundle, 0);
	}
}
