/*
 * Shows a list of help topics and opens the chosen topic's help text through navigateTo. onCreate
 * reads the user's language from the database, builds the topic rows for the current bank through
 * createListAdapter and, when the Intent carries a "helpinfo" topic key, opens that topic at once.
 * A tapped row or an Intent key reaches openTopic, which matches the topic text and turns its list
 * of resource keys into one text using one of three builders. Every label and help line goes
 * through getResourceName, so userLanguage must be read before any of them is built.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpList extends BaseListActivity {

    /**
     * userLanguage is set once in onCreate and used by every getResourceName lookup; helpInfo
     * holds the text last built by openTopic.
     */
    private String userLanguage, helpInfo;
    private DataBaseHelper dbHelper;
    /**
     * Key list of the topic last opened; each openTopic branch replaces it before building the
     * text.
     */
    private String[] helpItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The language comes from the first UserInfo row. On SQLException userLanguage stays null and
        // is passed to ResourceManager that way. An empty user table throws
        // IndexOutOfBoundsException, which this catch does not handle.
        dbHelper = new DataBaseHelper(this);
        try {
            List<UserInfo> userInfo = dbHelper.getUserInfoDao().queryForAll();
            userLanguage = userInfo.get(0).getLanguage();
            // The title is set only when the user query succeeds, so after an SQLException the
            // activity keeps its default title.
            String title = getString(R.string.TitleHelp);
            setTitleTypeFaceWithText(title);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The adapter is built only after userLanguage is read, because every label goes through
        // getResourceName.
        android.widget.ListAdapter adapter = createListAdapter();
        setListAdapter(adapter);

        // A form's help button sends its topic key; its text is built here as for a tapped topic.
        if (getIntent().getStringExtra("helpinfo") != null)
            openTopic(getResourceName(getIntent().getStringExtra("helpinfo")));
    }

    /**
     * Returns the text after the last '=' with its final character removed. For example, "{icon=7,
     * label=Card balance}" yields "Card balance}" and then "Card balance". If the label itself
     * holds '=', only the part after the last one is kept.
     */
    public String getSelectedString(String value) {

        String[] selected = value.split("=");
        // drop the closing brace of the map's string form
        return selected[selected.length - 1].substring(0, selected[selected.length - 1].length() - 1);

    }

    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Each row is a HashMap built in createListAdapter, so its string form is parsed to get
        // the label text.
        openTopic(getSelectedString(l.getItemAtPosition(position).toString()));
    }

    /**
     * The branches are tested in order with endsWith, and the first match wins. If one topic text
     * ends with another topic's text, the earlier branch takes it. When no branch matches, the
     * bundle stays empty and navigateTo still runs with it. Each branch puts the built text under
     * "helpinfo" and the topic text under "helptitle".
     */
    private void openTopic(String selectedString) {
        Bundle selectedInfo = new Bundle();
        if (selectedString.endsWith(getResourceName("balanceAccount"))) {
            // With buildHelpText the first key is the heading, followed by a colon, and each later
            // key is a step ending in a period.
            helpItems = new String[]{"balanceAccounthelp", "accountHelp", "selectbalancehelp", "passAccounthelp", "confirmhelp"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("balanceAccount"));

        } else if (selectedString.endsWith(getResourceName("transferFundFromCard"))) {
            helpItems = new String[]{"transferhelp", "cardhelp", "selectfundhelp", "destcardhelp", "amounthelp", "pinhelp", "confirmhelp"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("transferFundFromCard"));

        } else if (selectedString.endsWith(getResourceName("balanceCard"))) {
            helpItems = new String[]{"balancehelp", "cardhelp", "selectbalancehelp", "pinhelp", "confirmhelp"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("balanceCard"));

        } else if (selectedString.endsWith(getResourceName("paymentpay"))) {
            helpItems = new String[]{"choosePaymentCard", "paymentConfirmationCard", "enteryourPIN2", "receiveYourResponse"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("paymentpay"));

        }  else if (selectedString.endsWith(getResourceName("billFromCard"))) {
            helpItems = new String[]{"billCardhelp", "cardhelp", "selectpaybillhelp", "billhelp", "payhelp", "pinhelp", "confirmhelp"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("billFromCard"));

        } else if (selectedString.endsWith(getResourceName("transferFundFromAccount"))) {
            helpItems = new String[]{"transferAccounthelp", "accountHelp", "selectfundhelp", "destaccounthelp", "amounthelp", "passAccounthelp", "confirmhelp"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("transferFundFromAccount"));

        } else if (selectedString.endsWith(getResourceName("billFromAccount"))) {
            helpItems = new String[]{"billAccounthelp", "accountHelp", "selectpaybillhelp", "billhelp", "payhelp", "passAccounthelp", "confirmhelp"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("billFromAccount"));

        } else if (selectedString.endsWith(getResourceName("passwordTypesHelp"))) {
            // Password types use the plain builder, so these lines get no colon or period.
            helpItems = new String[]{"pinLoginhelp", "changePinloginhelp", "pin2help", "ramzhesabhelp"};
            helpInfo = buildPlainHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("passwordTypesHelp"));

        } else if (selectedString.endsWith(getResourceName("changepass"))) {
            // Change password uses the section builder, so "note" and "addaccounttolist" end with
            // periods and "firststep", at index 2, ends with a colon and opens the step list.
            helpItems = new String[]{"note","addaccounttolist", "firststep", "selectaccountmenu", "selectchangepassword", "enterpasswords", "verifytosend"};
            helpInfo = buildSectionHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("changepass"));

        } else if (selectedString.endsWith(getResourceName("RecheckResponceButton"))) {
            helpItems = new String[]{"planfirst", "gotohistory", "selectyellowtransaction","selectrecheck", "confirmhelp", "WaitforResponce"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("RecheckResponceButton"));
        } else if (selectedString.endsWith(getResourceName("topup"))) {
            // The two topup lists differ only in their fifth key: POSTBANK uses
            // "ifchargeotherpostbank" and every other bank uses "ifchargeother".
            if(MpcInfo.getBankName() != Enumeration.eBankName.POSTBANK ){
                helpItems = new String[]{"topupCardhelp", "cardhelp", "selectTopuphelp", "choosetype","ifchargeother", "chooseoperator", "chooseamount", "pinhelp", "confirmhelp"};
            }else{
                helpItems = new String[]{"topupCardhelp", "cardhelp", "selectTopuphelp", "choosetype", "ifchargeotherpostbank", "chooseoperator", "chooseamount", "pinhelp", "confirmhelp"};
            }
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("topup"));
        } else if (selectedString.endsWith(getResourceName("evoucher"))) {
            helpItems = new String[]{"e_voucherhelp", "cardhelp", "selectevoucher","choosee_vouchertype", "chooseamount", "pinhelp", "confirmhelp","noteforget"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("evoucher"));
        } else if (selectedString.endsWith(getResourceName("deletesourcecard"))) {
            helpItems = new String[]{"carddeletehelp", "cardhelp", "longclick", "showingmenu", "selectdelete"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("deletesourcecard"));
        } else if (selectedString.endsWith(getResourceName("forgetpassword"))) {
            helpItems = new String[]{"forgetpasswordhelp","deleteapp","reinstallapp"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("forgetpassword"));
        } else if (selectedString.endsWith(getResourceName("addsourcecard"))) {
            helpItems = new String[]{"addcarthelp", "selectnewcardhelp", "addtitleandnumber", "pinhelp", "confirmhelp"};
            helpInfo = buildHelpText(helpItems);
            selectedInfo.putString("helpinfo", helpInfo);
            selectedInfo.putString("helptitle", getResourceName("addsourcecard"));
        }

        // Runs for every call, matched or not, and hands the bundle on under the "OK" name.
        navigateTo("OK", selectedInfo);

    }

    /**
     * Joins the texts for the keys into one string. The first text ends with ":" and a newline,
     * and every later text ends with ".". Each text is preceded by a newline. For the keys a, b, c
     * with texts A, B, C the result is "\n\nA:\n\nB.\nC.". An empty array returns "\n".
     */
    private String buildHelpText(String[] subMenuTitles) {
        String items = "\n";
        String subMenuTitle;
        int subMenuCounter = 0;
        for (String s : subMenuTitles) {
            subMenuTitle = items;
            subMenuTitle += "\n";
            subMenuTitle += getResourceName(s);
            if (subMenuCounter == 0) {
                subMenuTitle += ":";
                subMenuTitle += "\n";
            }
            else subMenuTitle += ".";
            items = subMenuTitle;
            subMenuCounter++;
        }
        return items;
    }

    /**
     * Works like buildHelpText, except that the colon and extra newline go after the third text
     * (index 2) and not after the first. For the texts N, X, S, T the result is
     * "\n\nN.\nX.\nS:\n\nT.". With fewer than three keys, no colon appears.
     */
    private String buildSectionHelpText(String[] subMenuTitles) {
        String items = "\n";
        String subMenuTitle;
        int subMenuCounter = 0;
        for (String s : subMenuTitles) {
            subMenuTitle = items;
            subMenuTitle += "\n";
            subMenuTitle += getResourceName(s);
            if (subMenuCounter == 2) {
                subMenuTitle += ":";
                subMenuTitle += "\n";
            }
            else subMenuTitle += ".";
            items = subMenuTitle;
            subMenuCounter++;
        }
        return items;
    }

    /**
     * Puts each text on its own line with no punctuation. For the texts A and B the result is
     * "\n\nA\nB".
     */
    private String buildPlainHelpText(String[] subMenuTitles) {
        String items = "\n";
        String subMenuTitle;
        for (String s : subMenuTitles) {
            subMenuTitle = items;
            subMenuTitle += "\n";
            subMenuTitle += getResourceName(s);
            items = subMenuTitle;
        }
        return items;
    }

    /**
     * Builds one row per help topic for the current bank, in display order. Each label comes from
     * getResourceName with the same key that openTopic compares, so a tapped row matches its own
     * branch. A bank other than the four tested here gets an empty list.
     */
    private android.widget.ListAdapter createListAdapter() {

        ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> item = new HashMap<String, Object>();
        // MASKAN shows four card-based topics.
        if (MpcInfo.getBankName() == Enumeration.eBankName.MASKAN) {
            item = new HashMap<String, Object>();
            item.put("label", getResourceName("balanceCard"));
            item.put("icon", R.drawable.top);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("transferFundFromCard"));
            item.put("icon", R.drawable.round);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("billFromCard"));
            item.put("icon", R.drawable.lowamount);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("paymentpay"));
            item.put("icon", R.drawable.report);
            data.add(item);

        } else if (MpcInfo.getBankName() == Enumeration.eBankName.EN) {
            item = new HashMap<String, Object>();
            item.put("label", getResourceName("balanceCard"));
            item.put("icon", R.drawable.top);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("transferFundFromCard"));
            item.put("icon", R.drawable.recordsoftheday);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("billFromCard"));
            item.put("icon", R.drawable.lowamount);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("balanceAccount"));
            item.put("icon", R.drawable.top);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("transferFundFromAccount"));
            item.put("icon", R.drawable.round);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("passwordTypesHelp"));
            item.put("icon", R.drawable.insertion);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("changepass"));
            item.put("icon", R.drawable.insertion);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("topup"));
            item.put("icon", R.drawable.chargeicon);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("topup"));
            item.put("icon", R.drawable.chargeicon);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("topup"));
            item.put("icon", R.drawable.chargeicon);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("topup"));
            item.put("icon", R.drawable.chargeicon);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("RecheckResponceButton"));
            item.put("icon", R.drawable.record);
            data.add(item);


        } else if (MpcInfo.getBankName() == Enumeration.eBankName.POSTBANK) {
            item = new HashMap<String, Object>();
            item.put("label", getResourceName("addsourcecard"));
            item.put("icon", R.drawable.plus);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("balanceCard"));
            item.put("icon", R.drawable.top);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("transferFundFromCard"));
            item.put("icon", R.drawable.recordsoftheday);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("billFromCard"));
            item.put("icon", R.drawable.lowamount);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("evoucher"));
            item.put("icon", R.drawable.chargeicon);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("topup"));
            item.put("icon", R.drawable.help_item);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("forgetpassword"));
            item.put("icon", R.drawable.management);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("deletesourcecard"));
            item.put("icon", R.drawable.clearthelist);
            data.add(item);

        } else if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI) {
            item = new HashMap<String, Object>();
            item.put("label", getResourceName("balanceAccount"));
            item.put("icon", R.drawable.top);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("balanceCard"));
            item.put("icon", R.drawable.top);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("transferFundFromAccount"));
            item.put("icon", R.drawable.round);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("transferFundFromCard"));
            item.put("icon", R.drawable.round);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("billFromAccount"));
            item.put("icon", R.drawable.lowamount);
            data.add(item);

            item = new HashMap<String, Object>();
            item.put("label", getResourceName("billFromCard"));
            item.put("icon", R.drawable.lowamount);
            data.add(item);

        }

        // The from and to arrays are parallel: "label" fills R.id.label and "icon" fills
        // R.id.icon.
        return new SimpleAdapter(this, data, getListLayout(), new String[]{"label", "icon"}, new int[]{
                R.id.label, R.id.icon});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper created in onCreate.
        dbHelper.close();
    }

    /**
     * Depends on userLanguage, which onCreate sets.
     */
    public String getResourceName(String key) {
        return ResourceManager.getResourceName(userLanguage, key);
    }

    /**
     * The item ids Menu.FIRST and Menu.FIRST + 1 are the ones onOptionsItemSelected switches on,
     * so they must change together.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Add menu items -- even those that may not be needed for the current activity
        menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, R.string.configuration).setIcon(R.drawable.mobileoptions);
        menu.add(Menu.FIRST, Menu.FIRST + 1, Menu.NONE, R.string.LogoutTitle).setIcon(
                R.drawable.signoff);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = true;
        Intent intent;
        switch (menuItem.getItemId()) {
            case Menu.FIRST:
                // finish runs before the new activity starts, so the help list is not left on the
                // back stack.
                finish();
                intent = new Intent(this, ConfigurationsList.class);
                startActivity(intent);
                break;
            case Menu.FIRST + 1:
                finish();
                intent = new Intent(this, CommandList.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing CommandList in
                // the task and brings that CommandList to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                // Ids not added here go to the base class.
                handled = super.onOptionsItemSelected(menuItem);
                break;
        }
        return handled;
    }

}
