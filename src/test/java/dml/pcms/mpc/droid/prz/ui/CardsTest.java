/*
 * Drives the card and account screens from the main menu the way a user taps them. It covers
 * adding, editing and deleting saved cards, running a saved card's balance, mini statement,
 * password change and lock and release services, and saving an account. The static helpers find
 * list rows by their label text, and the inherited next, type, pinAndSend and assertShows carry
 * each tap on to the next activity and through the PIN step to the reply. Tests that send a
 * request create BankTestSupport first; the two that never send do without it.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.BankTestSupport.BALANCE;
import static dml.pcms.mpc.droid.prz.BankTestSupport.CARD;
import static dml.pcms.mpc.droid.prz.BankTestSupport.PIN;
import static dml.pcms.mpc.droid.prz.BankTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dml.pcms.mpc.droid.prz.BankTestSupport;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.ScreenTestCase;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import standin.Bank;

/**
 * Saved cards and accounts and a card's services, driven from the main menu as a user would,
 * against the stand-in bank.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest extends ScreenTestCase {
	/**
	 * A second card, registered on the bank with its own PIN 4321 by the tests that need it.
	 */
	static final String OTHER = "6037990000000002";

	/**
	 * Reads a row's label by asking the adapter for that position's view with no recycled view, so
	 * it works whether or not the row is drawn.
	 */
	static String row(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.label)).getText().toString();
	}

	/**
	 * The search starts at position 1, so position 0 never matches; when no row has the label it
	 * returns -1.
	 */
	static int find(ListView list, String label) {
		for (int i = 1; i < list.getCount(); i++)
			if (row(list, i).equals(label))
				return i;
		return -1;
	}

	/**
	 * Opens the main menu and taps its first entry, which leads to the saved-cards list.
	 */
	static CardList myCards() {
		CommandList menu = Robolectric.buildActivity(CommandList.class).setup().get();
		shadowOf((ListView) menu.findViewById(R.id.commandList)).performItemClick(0);
		return next(menu, CardList.class);
	}

	/** Long-presses the card's row and picks the item of its menu. */
	static void longPress(CardList cards, String card, String item) {
		cards.getListView().getChildAt(find(cards.getListView(), card)).performLongClick();
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// Clicks every item of the long-press menu whose text equals item.
		for (int i = 0; i < items.getCount(); i++)
			if (items.getItemAtPosition(i).toString().equals(item))
				shadowOf(items).performItemClick(i);
	}

	/** Opens the saved card's services and taps the row. */
	static ServicesList service(String card, String label) {
		CardList cards = myCards();
		shadowOf(cards.getListView()).performItemClick(find(cards.getListView(), card));
		ServicesList services = next(cards, ServicesList.class);
		// A null label returns the services screen untapped, for tests that set the command and
		// call navigateTo themselves.
		if (label != null)
			shadowOf(services.getListView()).performItemClick(find(services.getListView(), label));
		return services;
	}

	/**
	 * Position 1 of the card list is the New card row. After the title and number are confirmed,
	 * the PIN and send step must end with result 10.
	 */
	void addCard(String title, String number, String pin) throws Exception {
		CardList cards = myCards();
		shadowOf(cards.getListView()).performItemClick(1);
		CardActivity card = next(cards, CardActivity.class);
		type(card, R.id.newCardTitleEditText, title);
		type(card, R.id.newCardNumberEditText, number);
		card.findViewById(R.id.ConfirmNewCardButton).performClick();
		assertEquals(10, ResponseActivity.getResult(pinAndSend(card, pin)));
	}

	@Test
	public void addTwoCardsEditOneDeleteTheOther() throws Exception {
		support = new BankTestSupport(true);
		support.bank.addCard(OTHER, "4321", 1000, "Other Holder");
		support.bank.addService(OTHER, "RF");
		addCard("Salary", CARD, PIN);
		addCard("Rent", OTHER, "4321");
		// The second saved card stores the bank's default services plus RF, the extra service
		// added for OTHER, joined by a semicolon.
		assertEquals(Bank.SERVICES + ";RF", new DataBaseHelper(support.context).getCardInfoDao().queryForAll().get(1).getServices());
		CardList cards = myCards();
		// Saved cards are listed from position 2 in the order they were added; position 1 is New
		// card, as emptyCardNumberIsRefused shows.
		assertEquals("Salary", row(cards.getListView(), 2));
		assertEquals("Rent", row(cards.getListView(), 3));

		longPress(cards, "Salary", "Edit");
		CardActivity card = next(cards, CardActivity.class);
		// When editing, the number field is disabled, so only the title can change.
		assertFalse(card.findViewById(R.id.newCardNumberEditText).isEnabled());
		type(card, R.id.newCardTitleEditText, "Wages");
		card.findViewById(R.id.ConfirmNewCardButton).performClick();
		assertEquals("The card is updated", ShadowToast.getTextOfLatestToast());
		cards = next(card, CardList.class);
		longPress(cards, "Rent", "Delete");
		// After Rent is deleted, three rows remain: the two before the cards and Wages.
		assertEquals(3, cards.getListView().getCount());
		assertEquals("Wages", row(cards.getListView(), 2));
	}

	@Test
	public void balanceShowsTheBanksBalance() throws Exception {
		support = new BankTestSupport(true);
		support.addCard("Salary");
		assertShows(pinAndSend(service("Salary", "Balance"), PIN), Helper.getThreePoint(String.valueOf(BALANCE)));
	}

	@Test
	public void miniStatementShowsTheMovements() throws Exception {
		support = new BankTestSupport(true);
		support.bank.addCard(OTHER, "4321", 0, "Other Holder");
		// A 250000 transfer from CARD to OTHER is sent before the card is saved, so the statement
		// has a movement to show; the parameters are #-separated.
		support.send(support.cardRequest(102, PIN, OTHER + "#250000#2#"));
		support.addCard("Salary");
		LastTransactionsActivity report = next(service("Salary", "Mini statement"), LastTransactionsActivity.class);
		report.findViewById(R.id.reportConfirm).performClick();
		// With the report's default choice, the movement is shown as 250,000.
		assertShows(pinAndSend(report, PIN), "250,000");
		// The second report opens fresh, and the radio button whose view id is 2 is checked before
		// confirming; that choice makes the request command 87, and the reply lists the transfer
		// as a removal.
		report = next(service("Salary", "Mini statement"), LastTransactionsActivity.class);
		((RadioGroup) report.findViewById(R.id.reportGroup)).check(2);
		report.findViewById(R.id.reportConfirm).performClick();
		ResponseActivity transfers = pinAndSend(report, PIN);
		assertEquals(87, ResponseActivity.getLogInfo(transfers).getCommand());
		assertShows(transfers, text("removal"));
		assertShows(transfers, "250,000");
	}

	@Test
	public void changePasswordSendsTheNewPin() throws Exception {
		support = new BankTestSupport(true);
		support.addCard("Salary");
		PasswordActivity password = next(service("Salary", "Change password"), PasswordActivity.class);
		type(password, R.id.password, PIN);
		type(password, R.id.newpin, "5678");
		type(password, R.id.newpinagain, "5678");
		password.findViewById(R.id.confirm).performClick();
		assertTrue(shownText(confirmAndSend(password)).contains(text("success")));
		// The old PIN now gets result 55, the same result a wrong PIN gets, so the new PIN reached
		// the bank.
		assertEquals(55, ResponseActivity.getResult(support.send(support.cardRequest(101, PIN, ""))));
	}

	@Test
	public void lockThenReleaseTheCard() throws Exception {
		support = new BankTestSupport(true);
		support.addCard("Salary");
		ServicesList services = service("Salary", null);
		// The command goes onto the screen's request by hand before navigateTo opens the PIN step
		// for it.
		services.getRequestInfo().Command = 114;
		services.navigateTo("SERVICE_LOCK_CARD");
		assertEquals(10, ResponseActivity.getResult(pinAndSend(services, PIN)));
		// While the card is locked, a balance request gets result 60; after the release it gets 10
		// again.
		assertEquals(60, ResponseActivity.getResult(support.send(support.cardRequest(101, PIN, ""))));
		services = service("Salary", null);
		services.getRequestInfo().Command = 119;
		services.navigateTo("SERVICE_RELEASE_CARD");
		assertEquals(10, ResponseActivity.getResult(pinAndSend(services, PIN)));
		assertEquals(10, ResponseActivity.getResult(support.send(support.cardRequest(101, PIN, ""))));
	}

	@Test
	public void wrongPinShowsTheRefusal() throws Exception {
		support = new BankTestSupport(true);
		support.addCard("Salary");
		assertShows(pinAndSend(service("Salary", "Balance"), "9999"), text("incorrectpin"));
	}

	@Test
	public void emptyCardNumberIsRefused() {
		CardList cards = myCards();
		assertEquals("New card", row(cards.getListView(), 1));
		shadowOf(cards.getListView()).performItemClick(1);
		CardActivity card = next(cards, CardActivity.class);
		type(card, R.id.newCardTitleEditText, "Salary");
		card.findViewById(R.id.ConfirmNewCardButton).performClick();
		// With the number left empty, only a toast appears and no activity is started.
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
		// After saving, the list holds three rows with the new account at position 2; deleting it
		// brings the count back to 2.
		assertEquals(3, accounts.getListView().getCount());
		assertEquals("Savings", row(accounts.getListView(), 2));
		longPressAndChoose(accounts, 2, "Delete");
		assertEquals(2, accounts.getListView().getCount());
	}
}
