/*
 * Handles the copy button of the voucher dialog. It derives a code from the logged response and
 * puts it on the clipboard with a trailing "#". It then finishes the screen, reopens the command
 * list and cancels the dialog.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Build;

import dml.pcms.mpc.droid.prz.ui.ResponseActivity;
import org.bouncycastle.util.Strings;

class ResponseCopyListener implements DialogInterface.OnClickListener {

    final ResponseClickListener owner;

    ResponseCopyListener(ResponseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        int sdk = Build.VERSION.SDK_INT;
        // The raw response is split on '~' and must have at least four fields, or the indexing
        // below throws.
        String[] fields = Strings.split(ResponseActivity.getLogInfo(owner.activity).getResponse(), '~');
        String code;
        // The first "P" in field 3 is replaced by field 1, and then the first "#" is removed. For
        // example, field 1 "5" and field 3 "*P#" give "*5", which is copied as "*5#".
        code = fields[3].replaceFirst("P", fields[1]);
        code = code.replaceFirst("#", "");

        // The content ClipboardManager with ClipData exists from Honeycomb on; older versions fall
        // back to the text ClipboardManager.
        if (sdk >= Build.VERSION_CODES.HONEYCOMB)
        {
            ClipboardManager clipboard = (ClipboardManager) owner.activity.getSystemService(owner.activity.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("simple text", code + "#");
            clipboard.setPrimaryClip(clip);

        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) owner.activity.getSystemService(owner.activity.CLIPBOARD_SERVICE);
            clipboard.setText(code + "#");
        }
        owner.activity.finish();
        ResponseActivity.invokeOpenCommandList(owner.activity);
        dialog.cancel();
    }
}
