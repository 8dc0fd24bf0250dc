/*
 * Sends an SMS with the platform SmsManager: the text is split into parts and sent as one
 * multipart message. SendSMS must run first, because it stores the number, text and context in
 * fields that sendTextMessage reads. A send failure is shown as a long toast.
 */
package dml.pcms.mpc.droid.prz;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.gsm.SmsManager;
import android.widget.Toast;

import java.util.ArrayList;

public  class Sender  implements Runnable {

    private String phoneNumber;
    private String message;
    private Context context ;
    public Sender(String phoneNumber) {
    }

    public void run(){
        try {
            sendTextMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected String doInBackground(String... aurl) {
        return "";
    }

    /**
     * Both branches send on the calling thread. Going through run only adds a catch that prints
     * the stack trace.
     */
    public void SendSMS(String message, String phoneNumber, boolean isDefaulLanguage , Context context) {
        this.message = message ;
        this.phoneNumber = phoneNumber;
        this.context = context ;
        if(isDefaulLanguage ){
            run();
        }else{
            sendTextMessage();
        }
    }

    private void sendTextMessage() {
        try {
            PendingIntent.getActivity(context, 0, new Intent(
                    context, Sender.class), PendingIntent.FLAG_IMMUTABLE);
            
            SmsManager sm = SmsManager.getDefault();
            ArrayList<String> parts = sm.divideMessage(message);
            // Null sent and delivery intents mean no status callbacks come back to the app.
            sm.sendMultipartTextMessage(phoneNumber, null, parts, null, null);
        } catch (Exception e){
            Toast.makeText(context,String.valueOf(e.getMessage()) , Toast.LENGTH_LONG).show();
		}
        
    }

}
