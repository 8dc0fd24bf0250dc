/*
 * Parses a server reply into a tracking code, a result byte, response text, a timestamp and a
 * command, after undoing the encryption chosen by MpcInfo. In RSA and AES modes the ciphertext is
 * the second field of the raw message and is decrypted with the supplied key. Otherwise the
 * message is Base64-decoded, its checksum is verified and it is decrypted with triple-DES keys.
 * The plain text is split on '|' and its fields are assigned by position, each only if present.
 * With a command field, a matching request is rebuilt and logged; without one, command and
 * information come from the stored log entry.
 */
package dml.pcms.mpc.droid.prz;

import android.content.Context;
import android.util.Log;

import dml.pcms.mpc.droid.prz.common.AES;
import dml.pcms.mpc.droid.prz.common.AESKey;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;
import dml.pcms.mpc.droid.prz.sqlite.LogBc;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;
import org.bouncycastle.util.Strings;

public class CommandResponseInfo extends CommandInfo {
    /**
     * Separates sub-values inside Response; getResponses and the command 116 branch split on it.
     */
    public final static char ResponseSplitter='~';
    private String[] parts = null;
    private char fieldSeparator = '|';
  	private char parameterSeparator = '#';
  	private CommandRequestInfo request = null;

    public String Response="";
	  public byte Result = 0;
  	public String ResponseDateTime="";

    public CommandResponseInfo() {
  	}

    public CommandResponseInfo(String message, Context context) throws Exception {
        this(message, context, null);
    }

  	/**
  	 * The key argument is used only in the RSA and AES branches. The default branch takes its keys
  	 * from KeyBc and the active bank. Any exception raised while parsing is rethrown as a new
  	 * Exception that does not carry the original message.
  	 */
  	public CommandResponseInfo(String Message, Context context, String key) throws Exception {
         KeyBc keyBc = new KeyBc(context);
         try {
         if(MpcInfo.getEncryptionMethod() == Enumeration.eEncrypotionMethod.RSA){
             AESKey aesKey = new AESKey();
             aesKey.Key=key;
             AES aes=new AES(aesKey);
             // In RSA mode the raw message is split on '|', and element 1 is the ciphertext. The
             // AES branch below splits on '#' instead.
             String[] msg=Strings.split(Message,fieldSeparator);
             Message = aes.decrypt(msg[1]);
             parts = Strings.split(Message,fieldSeparator);
          }
         else if(MpcInfo.getEncryptionMethod() == Enumeration.eEncrypotionMethod.AES){
             AESKey aesKey = new AESKey();
             aesKey.Key=key;
             AES aes=new AES(aesKey);
             String[] msg=Strings.split(Message,parameterSeparator);
             Message = aes.decrypt(msg[1]);
             parts = Strings.split(Message,fieldSeparator);
         }
         else{
         byte[] msg=null;
         byte[] enc=null;
         byte[] info=null;
         msg =Helper.decodeFromBase64(Message);
         // When decoding yields null the constructor returns at once: parts stays null and every
         // public field keeps its default.
         if (msg==null) return;
 		 String desKey;
 		 String desKeymac;
         byte[] res=null;
         byte[] crc=null;
         enc = new byte[1];
         crc = new byte[4];
         // The payload length is the total minus 1 flag byte and 4 checksum bytes, so a 45-byte
         // decoded message gives a 40-byte payload. Fewer than 5 bytes produce a negative size,
         // which throws.
         info = new byte[msg.length-enc.length-crc.length];

         // message layout: encryption flag, checksum, payload
         int index = 0;
         System.arraycopy(msg,index,enc,0,enc.length);
         index +=enc.length;

         System.arraycopy(msg,index,crc,0,crc.length);
         index +=crc.length;

         System.arraycopy(msg,index,info,0,info.length);

 		// Both keys start as the bank's default triple-DES key. When the low bit of the flag byte
 		// is set, the stored encryption and MAC keys from KeyBc replace them.
 		desKey = BankSingleton.getActiveBank().getDefaultTripleDesKey();
 		desKeymac = BankSingleton.getActiveBank().getDefaultTripleDesKey();
 		if ((enc[0] & 0x01) == 0x01) {
 			// FOR ENC
 			desKey = keyBc.GetEncKey();  
 		
 			// FOR MAC
 			desKeymac = keyBc.GetMacKey();    
            }
           // The payload goes through Helper.EncryptMessage with false and desKey. The result is
           // then checked against the 4-byte checksum using the MAC key, and a mismatch aborts
           // with "key is invalid".
           res=Helper.EncryptMessage(false,info,desKey);
             Boolean ist=Helper.CheckSum(res, crc, desKeymac);
             if (ist==false) throw new Exception("key is invalid");
             String result = new String(res, "UTF-8");
             Log.i("Responce in CommandResponseInfo", "length " + result.length());
             parts = Strings.split(result,fieldSeparator);
             }

           // Field order: 0 tracking code, 1 result, 2 response, 3 date-time, 4 command.
           if(parts.length>0){
             TrackingCode = parts[0].trim();
           }

           if(parts.length>1){
              Result = (byte)Integer.parseInt(parts[1].trim());
           }

           if(parts.length>2){
             Response = parts[2].trim();
             // A response field that begins with '|' is taken as a date-time without its first
             // character, and Response is left empty.
             if (Response.startsWith("|")){
                 ResponseDateTime = Response.substring(1,Response.length());
                 Response ="";
             }
           }

           if(parts.length>3){
            // Field 3, when present, overwrites any date-time taken from field 2.
            ResponseDateTime = parts[3].trim();
           }
           LogBc logBc = new LogBc(context);
           if(parts.length>4){
             Command = (byte)Integer.parseInt(parts[4].trim());
             request = new CommandRequestInfo();
             request.Command = Command;
             request.TrackingCode =TrackingCode;
             // For command 116, Response holds '~'-separated values, the first of which is an
             // inner command. A fresh tracking code replaces the reply's code. For inner command
             // 110 with at least five values, or for 117, Type becomes 8 and Parameters is rebuilt
             // joined by '#'. For example, "117~A~B~C" gives "117#A#B#".
             if(Command==116){
                 String[] temp = null;
                 temp = Strings.split(Response, ResponseSplitter);
                 if(temp.length>3){
                     byte command=(byte)Integer.parseInt(temp[0]);
                     TrackingCode = CommandRequestInfo.getNewTrackingCode();
                     request.TrackingCode =TrackingCode;
                     if(command==110 && temp.length>4){
                        String paiaID = temp[1];
                        String cdt = temp[2];
                        String wagedID = temp[3];
                        String chargeType = temp[4];
                        request.Type=8;
                        request.Parameters=temp[0]+parameterSeparator;
                        request.Parameters+=paiaID+parameterSeparator;
                        request.Parameters+=cdt+parameterSeparator;
                        request.Parameters+=wagedID+parameterSeparator;
                        request.Parameters+=chargeType;
                     }
                     else if(command==117){
                        String chargeType = temp[1];
                        String mobilNumber = temp[2];
                        request.Type=8;
                        request.Parameters=temp[0]+parameterSeparator;
                        request.Parameters+=chargeType+parameterSeparator;
                        request.Parameters+=mobilNumber+parameterSeparator;
                     }
                 }
             }
             // The logged request carries the tracking code, which is the new one when command 116
             // generated it.
             logBc.LogRequest(request);
           }
           else {
               // Without a command field, Command and Informations are recovered from the log by
               // tracking code. When no entry exists they keep their defaults.
               LogInfo li= logBc.getLogInfoByTrackNumber(TrackingCode);
               if(li!=null){
                   Command =li.getCommand();
                   Informations = li.getInformations();
               }
           }
           } catch (StringIndexOutOfBoundsException ex) {
                  throw new Exception();
           } catch(Exception e){
               throw new Exception("");
           }
   }

   public CommandRequestInfo getRequest(){
       return request;
   }

   public String[] getResponses(){
       return Strings.split(Response, ResponseSplitter);
   }
  
   public String getResponse(int index) {


       // Returns "" when index is past the last sub-value. Each call splits Response up to three
       // times.
       return getResponses()!=null && getResponses().length>index ? getResponses()[index] : "";
   }
}
