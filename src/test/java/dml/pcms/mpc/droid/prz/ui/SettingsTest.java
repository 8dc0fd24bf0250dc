/*
 * Drives the settings-related screens under Robolectric as a user would: each test opens a screen,
 * types into fields, taps list rows or buttons, then checks the toast text, the next started
 * activity, or what the database holds. setUp constructs a UserBc on the application before
 * opening the DataBaseHelper, and user() reads the first stored user row to see what a screen
 * saved. The helpers tap and fromSettings find a row by its text and follow the activity it
 * starts, while next, type, okDialog and the request helpers come from ScreenTestCase. Tests that
 * set support also send requests to a bank object that records what it received, so the reply
 * screen and the stored log can be checked.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.BankTestSupport.serviceRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.BankTestSupport;
import dml.pcms.mpc.droid.prz.ScreenTestCase;
import dml.pcms.mpc.droid.prz.sqlite.SmsCenterPhoneInfo;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENCardUpdateCIFPassword;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENCardUpdateListActivity;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ServiceUpdateActivity;
import standin.Bank;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.EmailInfo;
import dml.pcms.mpc.droid.prz.sqlite.FaxInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

/** Settings screens, e-mail and fax lists, help and about, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ScreenTestCase {
	/**
	 * Opened again in each setUp on the Robolectric application; tests query its DAOs to see what
	 * the screens persisted.
	 */
	private DataBaseHelper db;

	@Before
	public void setUp() {
		// The instance is not kept, so only what its constructor does matters here.
		new UserBc(RuntimeEnvironment.getApplication());
		db = new DataBaseHelper(RuntimeEnvironment.getApplication());
	}

	/** Taps the list row whose text ends with `label`, as the list screens match it. */
	static void tap(ListView list, String label) {
		// Each row is matched in two ways: a map-backed row prints as "{...}", so its string form
		// ending in label + "}" means the last entry holds the label; a plain string row must
		// equal the label. For example, label "Home=2" matches a row printed as "{..., x=Home=2}".
		// Only the first match is clicked.
		for (int i = 0; i < list.getCount(); i++)
			if (String.valueOf(list.getItemAtPosition(i)).endsWith(label + "}") || label.equals(list.getItemAtPosition(i))) {
				// The view is null, and the position is passed both as position and as id.
				list.performItemClick(null, i, i);
				return;
			}
		// Reached only when no row matched, so a missing label fails the test with the label in
		// the message.
		throw new AssertionError("no row " + label);
	}

	/**
	 * Builds ConfigurationsList through setup, taps the row whose text is the string resource
	 * `label`, and lets next check that the started activity is of the expected class and return
	 * it.
	 */
	static <T extends Activity> T fromSettings(int label, Class<T> expected) {
		ConfigurationsList settings = Robolectric.buildActivity(ConfigurationsList.class).setup().get();
		tap(settings.getListView(), settings.getString(label));
		return next(settings, expected);
	}

	private UserInfo user() throws Exception {
		// get(0) throws when the table is empty; the tests rely on a single user row.
		return db.getUserInfoDao().queryForAll().get(0);
	}

	@Test
	public void languageSwitchIsKeptAfterRestart() throws Exception {
		// The stored values asserted below show that row 1 picks "en_US" and row 0 picks "fa_IR".
		ChangeLanguageActivity screen = fromSettings(R.string.label_select_lang, ChangeLanguageActivity.class);
		ListView list = (ListView) screen.findViewById(R.id.languageList);
		list.performItemClick(null, 1, 1);
		okDialog();
		assertEquals(CommandList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals("en_US", user().getLanguage());
		// The locale is forced to Persian before onCreate runs again, so the next two checks pass
		// only if onCreate reapplies the stored language.
		RuntimeEnvironment.getApplication().getResources().getConfiguration().locale = new java.util.Locale("fa");
		((BankingApp) RuntimeEnvironment.getApplication()).onCreate();
		assertEquals("en", RuntimeEnvironment.getApplication().getResources().getConfiguration().locale.getLanguage());
		// The English title shows that the resources were reloaded for the new locale, not just
		// the stored setting.
		assertEquals("Settings", RuntimeEnvironment.getApplication().getString(R.string.title_configurations));

		// Going back to row 0 checks the reverse switch, with onCreate run again so the Persian
		// title is served.
		screen = fromSettings(R.string.label_select_lang, ChangeLanguageActivity.class);
		((ListView) screen.findViewById(R.id.languageList)).performItemClick(null, 0, 0);
		okDialog();
		((BankingApp) RuntimeEnvironment.getApplication()).onCreate();
		assertEquals("fa_IR", user().getLanguage());
		assertEquals("fa", RuntimeEnvironment.getApplication().getResources().getConfiguration().locale.getLanguage());
		assertEquals("تنظیمات", RuntimeEnvironment.getApplication().getString(R.string.title_configurations));
	}

	@Test
	public void fontSizesApplyAndAreKept() throws Exception {
		// Indexed by row: row 0 gives 0.5, row 1 gives 1, row 2 gives 1.5, while the stored font
		// size is row + 1, so row 2 stores 3 and must yield a scale of 1.5.
		float[] scales = { 0.5f, 1f, 1.5f };
		// The order 0, 2, 1 makes each pass change the size from the previous one and leaves the
		// normal size at the end.
		for (int row : new int[] { 0, 2, 1 }) {
			ChangeFontSizeActivity screen = fromSettings(R.string.title_application_font_size, ChangeFontSizeActivity.class);
			ListView list = ChangeFontSizeActivity.getFontSizeList(screen);
			list.performItemClick(null, row, row);
			okDialog();
			assertEquals(row + 1, user().getFontSize());
			// 3 is a scale no row produces, so the following assertion fails unless onCreate
			// rewrites fontScale from the stored size.
			RuntimeEnvironment.getApplication().getResources().getConfiguration().fontScale = 3f;
			((BankingApp) RuntimeEnvironment.getApplication()).onCreate();
			assertEquals(scales[row], RuntimeEnvironment.getApplication().getResources().getConfiguration().fontScale, 0.01);
			// Reopening the screen must show the saved row as the checked item.
			assertEquals(row, ChangeFontSizeActivity.getFontSizeList(fromSettings(R.string.title_application_font_size, ChangeFontSizeActivity.class)).getCheckedItemPosition());
		}
	}

	/**
	 * Fills the old, new and confirm fields and submits; the screen is returned so a caller can
	 * check the activity it started.
	 */
	private ProgramChangePassword changePassword(String old, String pass, String confirm) {
		ProgramChangePassword screen = fromSettings(R.string.title_change_password, ProgramChangePassword.class);
		type(screen, R.id.programchangepassword_oldpassword_edittext, old);
		type(screen, R.id.programchangepassword_newpassword_edit_text, pass);
		type(screen, R.id.programchangepassword_confirmpassword_edit_text, confirm);
		screen.findViewById(R.id.programchangepassword_submit_button).performClick();
		return screen;
	}

	@Test
	public void appPasswordChangeChecksOldLengthAndMatch() throws Exception {
		UserInfo user = user();
		// The password is stored as the hex of its MD5 digest, the same form the screen compares
		// against and writes back.
		user.setPass(Helper.byteToHex(Helper.md5Byte("1111")));
		user.setSendType(dml.pcms.mpc.droid.prz.common.Enumeration.eSendType.WebService.getValue());
		db.getUserInfoDao().update(user);
		// The four calls check, in order, a wrong current password, a new password shorter than 4
		// characters, a confirmation that differs, and finally a valid change.
		changePassword("2222", "5678", "5678");
		assertEquals("The current password is wrong", ShadowToast.getTextOfLatestToast());
		changePassword("1111", "567", "567");
		assertEquals("The new password must have at least 4 characters", ShadowToast.getTextOfLatestToast());
		changePassword("1111", "5678", "5679");
		assertEquals("The new password and its confirmation differ", ShadowToast.getTextOfLatestToast());
		ProgramChangePassword screen = changePassword("1111", "5678", "5678");
		assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
		assertEquals(CommandList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// The new password is stored as the MD5 hex of "5678".
		assertEquals(Helper.byteToHex(Helper.md5Byte("5678")), user().getPass());
		// A key is saved through KeyBc before StartApp.launch; logging in with "5678" must then
		// reach CommandList, which shows the changed hash is the one the login checks.
		new dml.pcms.mpc.droid.prz.sqlite.KeyBc(RuntimeEnvironment.getApplication()).SaveBase64Key("ABEiM0RVZneImaq7zN3u/w==&/+7dzLuqmYh3ZlVEMyIRAA==&989121234567");
		Activity login = dml.pcms.mpc.droid.prz.StartApp.launch();
		type(login, R.id.passwordEdit, "5678");
		login.findViewById(R.id.loginButton).performClick();
		assertEquals(CommandList.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void passwordSettingKeepsTheSendType() throws Exception {
		ConfigurationsList settings = Robolectric.buildActivity(ConfigurationsList.class).setup().get();
		// the EN bank's row, which the Post Bank's list leaves out
		ListAdapter rows = new ListAdapter();
		// One row with "label" and "icon" entries is shown through a SimpleAdapter on the shared
		// list layout, in place of the settings rows, so that tap can find it.
		rows.addImageValue(R.drawable.change_password, settings.getString(R.string.label_change_barcode_password));
		settings.setListAdapter(new android.widget.SimpleAdapter(settings, rows.getList(), dml.pcms.mpc.droid.prz.base.BaseListActivity.getListLayout(), new String[] { "label", "icon" }, new int[] { R.id.label, R.id.icon }));
		tap(settings.getListView(), settings.getString(R.string.label_change_barcode_password));
		FirstLoginActivity form = next(settings, FirstLoginActivity.class);
		// The form must know that it was opened from settings rather than at first login.
		assertTrue(form.isFromSettings);
		type(form, R.id.passwordView, "2468");
		type(form, R.id.confirmPasswordView, "2468");
		form.findViewById(R.id.loginButtonView).performClick();
		assertEquals(Helper.byteToHex(Helper.md5Byte("2468")), user().getPass());
		// After the password is saved, the stored send type still reads "sms".
		assertEquals("sms", user().getSendType());
	}

	private EmailActivity saveEmail(Activity from, String title, String address) {
		// The form is the activity that `from` started; its title and address are typed and saved.
		EmailActivity form = next(from, EmailActivity.class);
		type(form, R.id.etxTitle, title);
		type(form, R.id.etxEmail, address);
		form.findViewById(R.id.btnSave).performClick();
		return form;
	}

	@Test
	public void emailAddressesAreAddedEditedDeletedAndChecked() throws Exception {
		ConfigurationsList settings = Robolectric.buildActivity(ConfigurationsList.class).setup().get();
		Bundle b = new Bundle();
		// The flag is passed as the string "false", and the list extras below use the same form;
		// with it the screens manage entries instead of sending.
		b.putString("issendmode", "false");
		settings.navigateTo("emailnew", b);
		// A successful save starts EmailList.
		EmailList list = next(saveEmail(settings, "Home", "home@example.com"), EmailList.class);
		// The "new" row opens an empty form; saving the title "Home" again with another address is
		// refused because of the title.
		tap(list.getListView(), list.getString(R.string.new_no));
		saveEmail(list, "Home", "other@example.com");
		assertEquals("This is already saved", ShadowToast.getTextOfLatestToast());
		// A fresh EmailList is built with the same extra before each further tap.
		list = Robolectric.buildActivity(EmailList.class, new Intent().putExtra("issendmode", "false")).setup().get();
		tap(list.getListView(), list.getString(R.string.new_no));
		// An address without "@" is refused with the validity toast.
		saveEmail(list, "Work", "work.example.com");
		assertEquals("The e-mail address is not valid", ShadowToast.getTextOfLatestToast());
		list = Robolectric.buildActivity(EmailList.class, new Intent().putExtra("issendmode", "false")).setup().get();
		tap(list.getListView(), "Home");
		// Editing the "Home" row in place keeps one stored entry with the new title; the "=" in it
		// also exercises the endsWith match in tap.
		list = next(saveEmail(list, "Home=2", "home@example.com"), EmailList.class);
		List<EmailInfo> saved = db.getEmailInfoDao().queryForAll();
		assertEquals(1, saved.size());
		assertEquals("Home=2", saved.get(0).getEmailTitle());
		tap(list.getListView(), "Home=2");
		assertEquals("home@example.com", ((TextView) next(list, EmailActivity.class).findViewById(R.id.etxEmail)).getText().toString());
		// The long press on row 2 deletes the only address; the count of 2 that follows shows the
		// list still has two rows that are not addresses.
		longPressAndChoose(list, 2, "Delete");
		assertEquals(0, db.getEmailInfoDao().queryForAll().size());
		assertEquals(2, list.getListView().getCount());
	}

	private FaxActivity saveFax(Activity from, String title, String number) {
		// The form is the activity that `from` started; its title and number are typed and
		// confirmed.
		FaxActivity form = next(from, FaxActivity.class);
		type(form, R.id.EditTexttitle, title);
		type(form, R.id.editNumber, number);
		form.findViewById(R.id.addeditBtnOk).performClick();
		return form;
	}

	@Test
	public void faxNumbersAreAddedEditedDeletedAndChecked() throws Exception {
		FaxList list = Robolectric.buildActivity(FaxList.class, new Intent().putExtra("issendmode", "false")).setup().get();
		tap(list.getListView(), list.getString(R.string.new_fax));
		// A valid save closes the form.
		assertTrue(saveFax(list, "Office", "02112345678").isFinishing());
		list = Robolectric.buildActivity(FaxList.class, new Intent().putExtra("issendmode", "false")).setup().get();
		tap(list.getListView(), list.getString(R.string.new_fax));
		// The same title with another number is refused, so fax entries are unique by title.
		saveFax(list, "Office", "02199999999");
		assertEquals("This title is already saved", ShadowToast.getTextOfLatestToast());
		// Tapping the saved row on the same list opens it for editing; saving renames it while
		// keeping its number.
		tap(list.getListView(), "Office");
		saveFax(list, "Branch=1", "02112345678");
		List<FaxInfo> saved = db.getFaxInfoDao().queryForAll();
		assertEquals(1, saved.size());
		assertEquals("Branch=1", saved.get(0).getTitle());
		list = Robolectric.buildActivity(FaxList.class, new Intent().putExtra("issendmode", "false")).setup().get();
		tap(list.getListView(), "Branch=1");
		assertEquals("02112345678", ((TextView) next(list, FaxActivity.class).findViewById(R.id.editNumber)).getText().toString());
		// Deleting the one fax entry leaves the table empty.
		longPressAndChoose(list, 2, "Delete");
		assertEquals(0, db.getFaxInfoDao().queryForAll().size());
	}

	@Test
	public void helpShowsEachPostBankTopicText() {
		CommandList menu = Robolectric.buildActivity(CommandList.class).setup().get();
		menu.navigateTo("help");
		HelpList help = next(menu, HelpList.class);
		// One row of the help list is not a topic, so 8 topics sit at positions 1 to 8.
		int topics = help.getListView().getCount() - 1;
		assertEquals(8, topics);
		for (int i = 1; i <= topics; i++) {
			// A fresh list is built for each topic before tapping row i.
			help = Robolectric.buildActivity(HelpList.class).setup().get();
			String title = String.valueOf(help.getListView().getItemAtPosition(i));
			help.getListView().performItemClick(null, i, i);
			HelpActivity page = next(help, HelpActivity.class);
			String text = ((TextView) page.findViewById(R.id.helpText)).getText().toString();
			// Each topic page must show real text: more than 40 characters with a colon in it.
			assertTrue(title, text.length() > 40 && text.contains(":"));
		}
		// A form's help button sends the topic key: the page shows the topic's text, not the key.
		EvoucherActivity form = Robolectric.buildActivity(EvoucherActivity.class, new Intent().putExtra("REQUEST_INFO", serviceRequest(121))).setup().get();
		form.findViewById(R.id.btnHelp).performClick();
		// The help button opens HelpList, which in turn starts HelpActivity for the form's topic.
		String text = ((TextView) next(next(form, HelpList.class), HelpActivity.class).findViewById(R.id.helpText)).getText().toString();
		assertTrue(text, text.length() > 40 && !text.equals("evoucher"));
	}

	@Test
	public void aboutShowsTheVersionAndExitCloses() {
		CommandList menu = Robolectric.buildActivity(CommandList.class).setup().get();
		menu.navigateTo("about");
		AboutActivity about = next(menu, AboutActivity.class);
		assertTrue(((TextView) about.findViewById(R.id.aboutTextView)).getText().toString().contains(MpcInfo.getVersion()));

		menu = Robolectric.buildActivity(CommandList.class).setup().get();
		ListView rows = (ListView) menu.findViewById(R.id.commandList);
		// Every row whose text contains the exit label is clicked; the confirmation dialog is then
		// accepted and the menu must finish.
		for (int i = 0; i < rows.getCount(); i++)
			if (String.valueOf(rows.getItemAtPosition(i)).contains(menu.getString(R.string.label_exit)))
				rows.performItemClick(null, i, i);
		okDialog();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void configurationUpdateSendsTheVersionAndShowsTheAnswer() throws Exception {
		// With a bank set up, the request below is sent and answered instead of stopping at the
		// form.
		support = new BankTestSupport(true);
		ConfigurationsList settings = Robolectric.buildActivity(ConfigurationsList.class).setup().get();
		tap(settings.getListView(), settings.getString(R.string.setting_date_menu_title));
		ResponseActivity reply = confirmAndSend(settings);
		// 10 is the result these tests expect of a completed request.
		assertEquals(10, ResponseActivity.getResult(reply));
		String shown = BankTestSupport.shownText(reply);
		// The reply must contain both the "updated" text and Bank.LAST_VERSION.
		assertTrue(shown, shown.contains(text("updated")) && shown.contains(Bank.LAST_VERSION));
	}

	@Test
	public void statementGoesToAChosenAddressAndToAFax() throws Exception {
		support = new BankTestSupport(true);
		// One address and one fax are seeded so that each list has a row to pick in send mode.
		db.getEmailInfoDao().create(new EmailInfo("Home", "home@example.com"));
		FaxInfo fax = new FaxInfo();
		fax.setTitle("Office");
		fax.setNumber("02112345678");
		db.getFaxInfoDao().create(fax);

		// With "issendmode" set to "true" and a card request for command 113, tapping an address
		// goes on to the PIN step instead of editing it.
		EmailList mails = Robolectric.buildActivity(EmailList.class, new Intent().putExtra("issendmode", "true").putExtra("REQUEST_INFO", support.cardRequest(113, "", ""))).setup().get();
		tap(mails.getListView(), "Home");
		ResponseActivity reply = pinAndSend(mails, BankTestSupport.PIN);
		assertEquals(10, ResponseActivity.getResult(reply));
		// The logged parameters are the address followed by "#1".
		assertEquals("home@example.com#1", ResponseActivity.getLogInfo(reply).getParameters());
		// The bank records the card number as sent to the chosen address.
		assertEquals(BankTestSupport.CARD, support.bank.sent("home@example.com").get(0));

		FaxList faxes = Robolectric.buildActivity(FaxList.class, new Intent().putExtra("issendmode", "true").putExtra("REQUEST_INFO", support.cardRequest(89, "", ""))).setup().get();
		tap(faxes.getListView(), "Office");
		SendTransactionToFax form = next(faxes, SendTransactionToFax.class);
		// Ticking the second check box unticks the first, so only one of them can be on.
		SendTransactionToFax.getSecondCheckBox(form).setChecked(true);
		assertTrue(!SendTransactionToFax.getFirstCheckBox(form).isChecked());
		form.findViewById(R.id.faxSend).performClick();
		// Sending without a count is refused with the required-fields toast.
		assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
		type(form, R.id.faxCount, "7");
		form.findViewById(R.id.faxSend).performClick();
		reply = pinAndSend(form, BankTestSupport.PIN);
		assertEquals(10, ResponseActivity.getResult(reply));
		// The logged parameters begin with the fax number and end with the typed count 7, joined
		// by '#'.
		assertEquals("02112345678#0#7#", ResponseActivity.getLogInfo(reply).getParameters());
		assertShows(reply, text("transactioncount") + "\n7");
		// Exactly one fax reached the bank for the chosen number.
		assertEquals(1, support.bank.sent("02112345678").size());
	}

	/** Settings, service update, then the cards (-127) or the accounts (-125) of customer 778899 are asked for. */
	private void customerUpdate(boolean cards) {
		ConfigurationsList settings = Robolectric.buildActivity(ConfigurationsList.class).setup().get();
		settings.navigateTo("servicesupdate");
		ServiceUpdateActivity update = next(settings, ServiceUpdateActivity.class);
		(cards ? update.cardRadio : update.accountRadio).performClick();
		update.findViewById(R.id.serviceUpdateSubmit).performClick();
		ENCardUpdateCIFPassword cif = next(update, ENCardUpdateCIFPassword.class);
		type(cif, R.id.txtCIF, "778899");
		type(cif, R.id.txtChargeCardPassword, "5555");
		cif.findViewById(R.id.cifSubmit).performClick();
	}

	private void chooseSendType(int radio) {
		// Opens the send-type screen from settings, checks the given radio button and saves.
		chooseSendTypeMenu screen = fromSettings(R.string.label_send_type, chooseSendTypeMenu.class);
		((android.widget.RadioButton) screen.findViewById(radio)).setChecked(true);
		screen.findViewById(R.id.saveChange).performClick();
	}

	/** Sends a balance request as the app does and returns the number the SMS went to (null: none left). */
	private String sendBalance() throws Exception {
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		// The request for command 101 goes through the app's navigation factory from a plain
		// activity, as a screen would send it.
		BankInfo.NavigationFactory().sendCommandAndSwitch(from, support.cardRequest(101, BankTestSupport.PIN, ""), from);
		android.telephony.SmsManager sms = android.telephony.SmsManager.getDefault();
		// The destination comes from the last multipart SMS the shadow SmsManager recorded, or
		// null when that is missing.
		String number = shadowOf(sms).getLastSentMultipartTextMessageParams() == null ? null
				: shadowOf(sms).getLastSentMultipartTextMessageParams().getDestinationAddress();
		// The reply must complete with result 10 whichever way the request left.
		assertEquals(10, ResponseActivity.getResult(support.awaitReply()));
		return number;
	}

	@Test
	public void sendTypeAndChosenBankNumberDecideHowTheNextRequestLeaves() throws Exception {
		support = new BankTestSupport(true);
		// A second center number is stored so the bank-number screen has a row 1 to choose.
		SmsCenterPhoneInfo other = new SmsCenterPhoneInfo();
		other.setNumber("983000999");
		db.getSmsCenterPhoneInfoDao().create(other);
		chooseSendType(R.id.smsRadio);
		assertEquals(BankTestSupport.BANK_NUMBER, sendBalance());
		ConfigurationsList settings = Robolectric.buildActivity(ConfigurationsList.class).setup().get();
		settings.navigateTo("banknumbers");
		BankNumberActivity numbers = next(settings, BankNumberActivity.class);
		ListView list = (ListView) numbers.findViewById(R.id.listNumber);
		// The first number is checked before any choice is made.
		assertEquals(0, list.getCheckedItemPosition());
		// Choosing row 1 makes the next SMS go to "983000999" instead of the default bank number.
		list.performItemClick(null, 1, 1);
		assertEquals("983000999", sendBalance());
		chooseSendType(R.id.webServiceRadio);
		// With the web service chosen, the request completes without an SMS destination.
		assertNull(sendBalance());
	}

	@Test
	public void serviceUpdateListsTheCustomersCardsAndSendsTheTickedOnes() throws Exception {
		support = new BankTestSupport(true);
		// The customer "778899" is linked to the default card, a new card and an account, so the
		// card list should offer two cards.
		support.bank.addCard("6037990000000002", "4321", 0, "Card Holder");
		support.bank.addAccount("0201234567", "4321", 0, "Card Holder");
		support.bank.addCustomer("778899", "5555", BankTestSupport.CARD, "6037990000000002", "0201234567");
		// The account update is asked for first, and its reply must show the account number.
		customerUpdate(false);
		assertShows(support.awaitReply(), "0201234567");
		customerUpdate(true);
		ENCardUpdateListActivity cards = support.awaitReply(ENCardUpdateListActivity.class);
		// The adapter holds both linked cards.
		assertEquals(2, cards.cardAdapter.getCount());
		ListView list = (ListView) cards.findViewById(R.id.cardUpdateList);
		// Each row's check box is clicked in a view built by getView, ticking both cards before
		// the submit.
		list.getAdapter().getView(0, null, list).findViewById(R.id.cardRowCheck).performClick();
		list.getAdapter().getView(1, null, list).findViewById(R.id.cardRowCheck).performClick();
		cards.findViewById(R.id.cardUpdateSubmit).performClick();
		ResponseActivity reply = support.awaitReply();
		assertEquals(10, ResponseActivity.getResult(reply));
		// The logged card field holds the card numbers joined by '$' with a trailing '$'.
		assertEquals(BankTestSupport.CARD + "$6037990000000002$", ResponseActivity.getLogInfo(reply).getCardNumber());
		// After the update, the card list of CardsTest shows the default card followed by the new
		// one.
		assertShows(CardsTest.myCards(), BankTestSupport.CARD + "\n6037990000000002");
	}
}
