/*
 * Callback that receives a reply message plus extra data and returns text.
 */
package dml.pcms.mpc.droid.prz;

import android.content.Context;

public interface IReceivedMessageHandler {
	String processMsg(Context context, String message, String extra);
}
