package dml.pcms.mpc.droid.prz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.NavigateFactory;
import dml.pcms.mpc.droid.prz.R;

/**
 * The saved cards and accounts, driven from the main menu as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

	@Before
	public void installNavigator() {
		BankInfo.setNavigationFactory(new NavigateFactory().createNavigator());
	}

	/** Starts the screen the given one opened last, as the system would. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String row(ListView list, int position) {
		return ((android.widget.TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.label)).getText().toString();
	}

	@Test
	public void emptyCardNumberIsRefused() {
		CommandList menu = Robolectric.buildActivity(CommandList.class).setup().get();
		ListView rows = (ListView) menu.findViewById(R.id.commandList);
		shadowOf(rows).performItemClick(0);
		CardList cards = next(menu, CardList.class);
		assertEquals("New card", row(cards.getListView(), 1));
		shadowOf(cards.getListView()).performItemClick(1);
		CardActivity card = next(cards, CardActivity.class);
		type(card, R.id.newCardTitleEditText, "Salary");
		card.findViewById(R.id.ConfirmNewCardButton).performClick();
		assertEquals("Card number is empty", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(card).getNextStartedActivity());
	}

	@Test
	public void newAccountIsSavedAndListed() {
		AccountList accounts = Robolectric.buildActivity(AccountList.class).setup().get();
		shadowOf(accounts.getListView()).performItemClick(1);
		AccountActivity account = next(accounts, AccountActivity.class);
		type(account, R.id.titleField, "Savings");
		type(account, R.id.accountNumberField, "0201234567");
		account.findViewById(R.id.btnConfirm).performClick();
		accounts = next(account, AccountList.class);
		assertEquals(3, accounts.getListView().getCount());
		assertEquals("Savings", row(accounts.getListView(), 2));
	}
}
