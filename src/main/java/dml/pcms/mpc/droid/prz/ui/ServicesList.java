/*
 * Shows the services available for one card or account and turns a tapped entry into a command.
 * onCreate looks up the stored card or account row by its encrypted number to get a service type.
 * It then clears the per-command request fields and builds the list through the active bank's
 * adapter. onListItemClick sets the request's Command and related fields and navigates by a string
 * key, or opens a dialog. The static remove methods and the getSelected lookups use the DAO that
 * onCreate opened, so each works only in the mode, card or account, that the screen was opened in.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.j256.ormlite.dao.Dao;

import java.math.BigInteger;
import dml.pcms.mpc.droid.InvalidAccountNoException;
import dml.pcms.mpc.droid.InvalidIbanException;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.NameValueList;
import dml.pcms.mpc.droid.prz.common.StringUtil;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.AccountInfo;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import org.bouncycastle.util.Strings;

import java.sql.SQLException;
import java.util.List;

import unnamed.ServicesListCancelListener;
import unnamed.ServicesListSelectCardListener;
import unnamed.ServicesListDismissListener;
import unnamed.ServicesListSelectAccountListener;

public class ServicesList extends BaseListActivity {
    /**
     * Assigned only in onCreate's card-mode branch; it stays null when the screen is opened for an
     * account.
     */
    private Dao<CardInfo, Integer> cardInfoDao;
    /**
     * Assigned only in onCreate's account-mode branch; it stays null when the screen is opened for
     * a card.
     */
    private Dao<AccountInfo, Integer> accountInfoDao;
    private List<CardInfo> cardList;
    private List<AccountInfo> accountList;
    private DataBaseHelper _dbHelper;
    /**
     * Card or account type of the first matching stored row, as text; it stays null when no row
     * matched or the lookup threw.
     */
    private String serviceType = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleTypeFaceWithText(getString(R.string.title_command_services_list));
        try {
            _dbHelper = new DataBaseHelper(this);
            if (getRequestInfo().isCardMode()) {
                this.cardInfoDao = _dbHelper.getCardInfoDao();
                // Numbers are stored encrypted, so the lookup encrypts the request's card number
                // the same way and matches on equality. The row is found only if encrypting the
                // same number gives the same text each time.
                this.cardList = this.cardInfoDao.query(this.cardInfoDao.queryBuilder().where().eq("cardNumber", getCardAccountNumberEncrypted(getRequestInfo().CardNumber)).prepare());
                if (0 < this.cardList.size()) {
                    // Only the first match is used; for example, card type 2 becomes the string
                    // "2".
                    this.serviceType = "" + this.cardList.get(0).getCardType();
                }
            } else {
                this.accountInfoDao = _dbHelper.getAccountInfoDao();
                this.accountList = this.accountInfoDao.query(this.accountInfoDao.queryBuilder().where().eq("accountNumber", getCardAccountNumberEncrypted(getRequestInfo().AccountNumber)).prepare());
                if (0 < this.accountList.size()) {
                    this.serviceType = "" + this.accountList.get(0).getAccountType();
                }
            }
            // Clears Command, Parameters and the other per-command fields so a new selection
            // starts from an empty request. An exception thrown before this point skips the reset.
            resetRequestInfo();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e2) {
        }
        // Runs even if the lookup failed, so the list is still shown with the default service
        // type.
        setListAdapter(createListAdapter());
    }

    /**
     * Must run after onCreate sets serviceType, since the bank adapter receives it along with the
     * request's services string and the request itself.
     */
    private android.widget.ListAdapter createListAdapter() {
        // A null services string becomes "" and a null service type becomes "1". The "label" and
        // "icon" keys fill label and icon in each row.
        return new SimpleAdapter(this, BankSingleton.getActiveBank().createAdapterBank(new ListAdapter(), getRequestInfo().services == null ? "" : getRequestInfo().services, this.serviceType == null ? "1" : this.serviceType, getRequestInfo(), getApplicationContext()).getList(), getListLayout(), new String[]{"label", "icon"}, new int[]{R.id.label, R.id.icon});
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Gets the row's visible text out of its map; see getSelectedString.
        String selectedItem = getSelectedString(l.getItemAtPosition(position).toString());
        // The tests run in order and the first match wins, so an entry that satisfies two tests
        // follows the earlier one.
        if (selectedItem.equals(getString(R.string.menu_bill_account_number2))) {
            getRequestInfo().Command = 101;
            navigateTo("balance");
        } else if (selectedItem.equals(getString(R.string.menu_card_pin1))) {
            getRequestInfo().Command = 120;
            navigateTo("TITLE_CHANGE_PIN2");
        } else if (selectedItem.equals(getString(R.string.menu_card_pin2))) {
            getRequestInfo().Command = 121;
            navigateTo("evoucher");
        } else if (selectedItem.equals(getString(R.string.CHARGE_FROM_EVOUCHER))) {
            navigateTo("chargerfid");
        } else if (selectedItem.endsWith(getString(R.string.SERVICE_LAST_TRANSINFO))) {
            // For every bank other than MASKAN, the request's CardAccountType is added as a
            // parameter before command 104.
            if (MpcInfo.getBankName() != eBankName.MASKAN) {
                getRequestInfo().AddParameter(String.valueOf(getRequestInfo().CardAccountType));
            }
            getRequestInfo().Command = 104;
            navigateTo("treelasttransaction");
        } else if (selectedItem.endsWith(getString(R.string.menu_lstUnUsedEvouchers))) {
            getRequestInfo().Command = 99;
            navigateTo("treelastevouchers");
        } else if (selectedItem.equals(getString(R.string.SERVICE_LOCKCARD))) {
            getRequestInfo().Command = 114;
            navigateTo("SERVICE_LOCK_CARD");
        } else if (selectedItem.equals(getString(R.string.SERVICE_LOCKACCOUNT))) {
            getRequestInfo().Command = 114;
            navigateTo("SERVICE_LOCK_CARD");
        } else if (selectedItem.equals(getString(R.string.SERVICE_RELEASECARD))) {
            getRequestInfo().Command = 119;
            navigateTo("SERVICE_RELEASE_CARD");
        } else if (selectedItem.equals(getString(R.string.menu_PAIAINQUERY))) {
            getRequestInfo().Command = 80;
            navigateTo("PAIAINQUIRY");
        } else if (selectedItem.equals(getString(R.string.SERVICE_RELEASEACCOUNT)) || selectedItem.equals(getString(R.string.SERVICE_RELEASEDEPOSIT))) {
            getRequestInfo().Command = 119;
            navigateTo("SERVICE_RELEASE_CARD");
        } else if (selectedItem.equals(getString(R.string.menu_MPCSHEBACODE))) {
            // For EN the IBAN is computed on the device and shown in a dialog, and no command is
            // sent. If the account number does not split into four parts, the exception is only
            // printed and no dialog appears.
            if (MpcInfo.getBankName() == eBankName.EN) {
                new NameValueList();
                try {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getString(R.string.menu_ShebaCode));
                    alert.setMessage(toIban(getRequestInfo().AccountNumber));
                    alert.setPositiveButton(getString(R.string.msgOk), null);
                    alert.show();
                } catch (InvalidAccountNoException e) {
                    e.printStackTrace();
                } catch (InvalidIbanException e) {
                    e.printStackTrace();
                }
            } else {
                getRequestInfo().Command = 98;
                navigateTo("cmdshebacode");
            }
        } else if (selectedItem.equals(getString(R.string.menu_lstSubsidies))) {
            getRequestInfo().Command = 97;
            navigateTo("cmdsubcide");
        } else if (selectedItem.equals(getString(R.string.SERVICE_TRANSFER_TO_CARD))) {
            getRequestInfo().destinationType = "2";
            getRequestInfo().Command = 106;
            navigateTo("transfercard");
        } else if (selectedItem.equals(getString(R.string.SERVICE_TRANSFER_R_C_TO_ACCOUNT)) && getRequestInfo().Type == 8) {
            getRequestInfo().destinationType = "1";
            getRequestInfo().Command = 106;
            navigateTo("transfercardacc");
        } else if (selectedItem.equals(getString(R.string.account_to_account_transfer)) || (selectedItem.equals(getString(R.string.SERVICE_TRANSFER_A_O_TO_ACCOUNT)) && getRequestInfo().Type == 12)) {
            getRequestInfo().destinationType = "1";
            getRequestInfo().Command = 106;
            navigateTo("transferacc");
        } else if (selectedItem.equals(getString(R.string.SERVICE_TRANSFER_R_C_TO_ACCOUNT_ATNA)) || selectedItem.equals(getString(R.string.SERVICE_TRANSFER_A_O_TO_ACCOUNT_ATNA))) {
            // The two ATNA account targets share command 102 with the card targets below and
            // differ from them only in destinationType, 3 versus 4.
            getRequestInfo().destinationType = "3";
            getRequestInfo().Command = 102;
            navigateTo("transfersatna");
        } else if (selectedItem.equals(getString(R.string.SERVICE_TRANSFER_R_C_TO_CARD_ATNA)) || selectedItem.equals(getString(R.string.SERVICE_TRANSFER_A_O_TO_CARD_ATNA))) {
            getRequestInfo().destinationType = "4";
            getRequestInfo().Command = 102;
            navigateTo("transfersatna");
        } else if (selectedItem.equals(getString(R.string.bill_payment))) {
            // Command 122 is used only for Type 8 at AGRI with major version 4 or later. For
            // example, AGRI version 3, or any Type 12 request, gets 103.
            if (getRequestInfo().Type == 8 && MpcInfo.getBankName() == eBankName.AGRI && MpcInfo.getVersionMajor() >= 4) {
                getRequestInfo().Command = 122;
            } else {
                getRequestInfo().Command = 103;
            }
            navigateTo("bill");
        } else if (selectedItem.equals(getString(R.string.bill_email))) {
            getRequestInfo().Command = 113;
            Intent intent = new Intent(v.getContext(), EmailList.class);
            Bundle data = new Bundle();
            data.putString("issendmode", "true");
            // Passes issendmode "true" to the destination through navigateTo's bundle.
            navigateTo("sendtomail", data);
        } else if (selectedItem.equals(getString(R.string.bill_fax))) {
            getRequestInfo().Command = 89;
            Intent fxintent = new Intent(v.getContext(), FaxList.class);
            Bundle data1 = new Bundle();
            data1.putString("issendmode", "true");
            navigateTo("faxlist", data1);
        } else if (selectedItem.equals(getString(R.string.service_charge_from_evoucherr))) {
            navigateTo("purchase");
        } else if (selectedItem.equals(getString(R.string.service_PayChequeTitle))) {
            navigateTo("chequeoperations");
        } else if (selectedItem.equals(getString(R.string.SERVICE_LAST_CHQUETRANS))) {
            // For MASKAN this opens the group operations screen without setting a command. Other
            // banks reuse command 104 and the last-transactions screen.
            if (MpcInfo.getBankName() == eBankName.MASKAN) {
                navigateTo("groupoperations");
            } else {
                getRequestInfo().Command = 104;
                navigateTo("treelasttransaction");
            }
        } else if (selectedItem.equals(getString(R.string.SERVICE_TRANSFER_R_C_TO_INSTALLMENTS))) {
            getRequestInfo().Command = 111;
            // Card mode sets paymentType 8 and shows payment info; account mode leaves paymentType
            // as it is and opens the payment screen.
            if (getRequestInfo().isCardMode()) {
                getRequestInfo().paymentType = 8;
                navigateTo("paymentinfo");
            } else {
                navigateTo("payment");
            }
        } else {
            if (selectedItem.equals(getString(R.string.CHANGE_PASSWORD2))) {
                getRequestInfo().Command = 120;
                // Appends the card number as a parameter for command 120.
                getRequestInfo().AddParameter(getRequestInfo().CardNumber);
                navigateTo("changepassword");
            } else if (selectedItem.equals(getString(R.string.kill_cheque))) {
                getRequestInfo().Command = 92;
                navigateTo("cmdchequestatus");
            } else if (selectedItem.equals(getString(R.string.menu_installment))) {
                getRequestInfo().Command = 111;
                navigateTo("installmentinfo");
            } else if (selectedItem.equals(getString(R.string.menu_trackingcode))) {
                getRequestInfo().Command = 118;
                // Card mode adds the card number and "1" with paymentType 8; account mode adds the
                // account number and "2" with paymentType 12.
                if (getRequestInfo().isCardMode()) {
                    getRequestInfo().paymentType = 8;
                    getRequestInfo().AddParameter(getRequestInfo().CardNumber);
                    getRequestInfo().AddParameter("1");
                } else {
                    getRequestInfo().paymentType = 12;
                    getRequestInfo().AddParameter(getRequestInfo().AccountNumber);
                    getRequestInfo().AddParameter("2");
                }
                navigateTo("installmentstatus");
            } else if (selectedItem.equals(getString(R.string.topup_mobile))) {
                getRequestInfo().Command = 61;
                navigateTo("topup");
            } else if (selectedItem.equals(getString(R.string.card_profile))) {
                // Asks for confirmation first, with Yes and No handlers built around this
                // activity; no Command is set in this branch.
                AlertDialog.Builder cardProfileConfirm = new AlertDialog.Builder(this);
                cardProfileConfirm.setMessage(getString(R.string.confirm_new_pin_send));
                cardProfileConfirm.setCancelable(false).setPositiveButton(getString(R.string.msgYes), new ServicesListSelectCardListener(this)).setNegativeButton(getString(R.string.msgNo), new ServicesListCancelListener(this));
                cardProfileConfirm.show();
            } else if (selectedItem.equals(getString(R.string.account_profile))) {
                AlertDialog.Builder accountProfileConfirm = new AlertDialog.Builder(this);
                accountProfileConfirm.setMessage(getString(R.string.confirm_new_pin_send));
                accountProfileConfirm.setCancelable(false).setPositiveButton(getString(R.string.msgYes), new ServicesListSelectAccountListener(this)).setNegativeButton(getString(R.string.msgNo), new ServicesListDismissListener(this));
                accountProfileConfirm.show();
            } else if (selectedItem.equals(getString(R.string.change_staticPassword))) {
                getRequestInfo().Command = 63;
                navigateTo("updateservices");
            } else if (selectedItem.equals(getString(R.string.service_release_card)) || selectedItem.equals(getString(R.string.release_account))) {
                getRequestInfo().Command = 119;
                navigateTo("SERVICE_RELEASE_CARD");
            } else if (selectedItem.equals(getString(R.string.service_regular_activity))) {
                navigateTo("regulartransfer");
            } else if (selectedItem.equals(getString(R.string.MobileBanking_Contributory))) {
                getRequestInfo().Command = 76;
                navigateTo("publiccontribution");
            } else if (selectedItem.equals(getString(R.string.menu_change_default_accountnumber))) {
                // This is the only negative command code set in this handler.
                getRequestInfo().Command = -121;
                navigateTo("changedefalutaccount");
            }
        }
    }

    /**
     * Static entry point to deleteCard. It needs a ServicesList opened in card mode, because
     * cardInfoDao is assigned nowhere else.
     */
    public static void removeCardFrom(ServicesList context, CardInfo card) {
        context.deleteCard(card);
    }

    private void deleteCard(CardInfo card) {
        try {
            // Deletes the row that was passed in. An SQLException is printed and otherwise
            // ignored, so callers get no signal of failure.
            this.cardInfoDao.delete(card);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The returned object gets expiry "0" and cvv2 "999" in memory only. Nothing here writes them
     * back to the table. A number with no stored row gives null.
     */
    public CardInfo getSelectedCardInfo(String value) {
        CardInfo cardInfo = null;
        try {
            // Finds the first row whose stored number equals the encryption of value; like
            // deleteCard, it needs card mode for cardInfoDao.
            cardInfo = this.cardInfoDao.queryForFirst(this.cardInfoDao.queryBuilder().where().eq("cardNumber", getCardAccountNumberEncrypted(value)).prepare());
            if (cardInfo != null) {
                cardInfo.setExpireDate("0");
                cardInfo.setCvv2("999");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return cardInfo;
    }

    /**
     * Static entry point to deleteAccount. It needs account mode, the only case in which
     * accountInfoDao is assigned.
     */
    public static void removeAccountFrom(ServicesList context, AccountInfo accountInfo) {
        context.deleteAccount(accountInfo);
    }

    private void deleteAccount(AccountInfo account) {
        try {
            this.accountInfoDao.delete(account);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the first stored account whose encrypted number matches value. Unlike the card
     * lookup, it returns the row unchanged, and it gives null when no row matches or the query
     * throws.
     */
    public AccountInfo getSelectedAccountInfo(String value) {
        AccountInfo accountInfo = null;
        try {
            accountInfo = this.accountInfoDao.queryForFirst(this.accountInfoDao.queryBuilder().where().eq("accountNumber", getCardAccountNumberEncrypted(value)).prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return accountInfo;
    }

    public void setRequestinfo() {
        CommandRequestInfo savedInfo = getRequestInfo();
        getRequestInfo().CardNumber = savedInfo.CardNumber;
        getRequestInfo().CardTitle = savedInfo.CardTitle;
        getRequestInfo().Cvv2 = savedInfo.Cvv2;
        getRequestInfo().destinationType = savedInfo.destinationType;
        getRequestInfo().ExpireDate = savedInfo.ExpireDate;
        getRequestInfo().TrackingCode = savedInfo.TrackingCode;
        getRequestInfo().AccountNumber = savedInfo.AccountNumber;
        getRequestInfo().Informations = savedInfo.Informations;
        getRequestInfo().Parameters = savedInfo.Parameters;
        getRequestInfo().Alias = savedInfo.Alias;
    }

    /**
     * Called from onCreate after the lookup. CardNumber, AccountNumber and the other identifying
     * fields are not touched, so later commands still have them.
     */
    private void resetRequestInfo() {
        getRequestInfo().Parameters = "";
        getRequestInfo().Command = 0;
        getRequestInfo().Informations = "";
        getRequestInfo().Password = "";
        getRequestInfo().TrackingCode = "";
    }

    public String getSelectedString(String string) {
        // Splits the map's text on "=" and drops the last character of the final piece. For
        // example, "{icon=7, label=Balance}" gives "Balance}" and then "Balance". The result is
        // the value of whichever entry the map prints last, and an empty input throws on
        // substring.
        String[] sAll = string.split("=");
        return sAll[sAll.length - 1].substring(0, sAll[sAll.length - 1].length() - 1);
    }

    public String getCardAccountNumberEncrypted(String value) {
        String result = "";
        try {
            // Encrypts with the active bank's Triple DES key and then Base64-encodes the result.
            // Any exception is swallowed and the initial empty result is returned.
            result = Helper.encodeToBase64(Helper.EncryptMessage(true, value, BankSingleton.getActiveBank().getTripleDesKey(getBaseContext())));
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item 1 has order 1 and item 2 has order 0, so the commands entry is listed before
        // settings.
        menu.add(1, 1, 1, R.string.action_settings).setIcon(R.drawable.ic_menu_archive);
        menu.add(1, 2, 0, R.string.action_commands_kishmishi).setIcon(R.drawable.ic_menu_allfriends);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        Intent intent;
        switch (item.getItemId()) {
            case 1:
                startActivity(new Intent(this, ConfigurationsList.class));
                break;
            case 2:
                intent = new Intent(this, CommandList.class);
                // CLEAR_TOP finishes the activities above an existing CommandList in the task
                // rather than stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    // Builds an IBAN from a dash-separated account number with four parts
    private String toIban(String accountNo) throws InvalidAccountNoException, InvalidIbanException {
        String[] accountNoElements = Strings.split(accountNo, '-');
        // Anything other than exactly four dash-separated parts is rejected; for example, "1-2-3"
        // throws.
        if (accountNoElements.length != 4) {
            throw new InvalidAccountNoException("Given account no. is not valid according to formatting rules described by Central Bank.");
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringUtil.fixWidthZeroPad(accountNoElements[0], 4));
        builder.append(StringUtil.fixWidthZeroPad(accountNoElements[1], 3));
        builder.append(StringUtil.fixWidthZeroPad(accountNoElements[2], 8));
        builder.append(StringUtil.fixWidthZeroPad(accountNoElements[3], 3));
        // The prefix is built back to front: "0" is inserted first and the padded "55" goes before
        // it. The body therefore reads padded "55", then "0", then the four padded parts.
        builder.insert(0, '0');
        builder.insert(0, StringUtil.fixWidthZeroPad("55", 3));
        // The check digits are computed over "IR00" plus this body, and they take the place of the
        // 00 in the returned string.
        return "IR" + ibanCheckDigits("IR00" + builder.toString()) + builder.toString();
    }

    // Mod-97 check digits; "182700" is the numeric form of "IR00"
    private static String ibanCheckDigits(String iban) throws InvalidIbanException {
        // Only a 26-character string passes, which means a 22-character body after "IR00". That
        // holds when the padded pieces are 3, 1, 4, 3, 8 and 3 characters long.
        if (iban.length() != 26) {
            throw new InvalidIbanException("IBAN length must be exactly 26 characters.");
        }
        // The country code and 00 move to the end, the remainder mod 97 is taken and subtracted
        // from 98. Remainders run from 0 to 96, so the digits run from 98 down to 2; for example,
        // a remainder of 90 gives 8, which is then padded to two digits.
        return StringUtil.fixWidthZeroPad(String.valueOf(98 - new BigInteger(iban.substring(4) + "182700").remainder(new BigInteger("97")).intValue()), 2);
    }
}
