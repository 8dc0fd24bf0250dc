/*
 * Turns a decoded server reply (result code, command code and raw response text) into labelled
 * rows of a NameValueList for display. The response info comes from CommandTranslator and is cast
 * to CommandResponseInfo. fetchMessage has two paths. When Result is 10, it switches on Command
 * and parses Response, or the getResponses() array, using "~", "&", ";" or "," separators. It
 * writes each value under a label from getResourceName. Any other Result is mapped to a single
 * error message. Several commands branch on MpcInfo.getBankName(), the major version, or flags on
 * the CommandRequestInfo. SplitString and the describe* helpers do the splitting and the mapping
 * from codes to labels. Entries with an empty name and value are put between record groups and
 * around the output.
 */
package dml.pcms.mpc.droid.prz;

import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.DateHelper;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.NameValueList;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Every getter used in fetchMessage reads the same command info held by the base class, so both
 * constructors must leave a CommandResponseInfo there.
 */
public class CommandResponseTranslator extends CommandTranslator {
	/**
	 * The XML text is handed unchanged to the CommandTranslator constructor. Response fields are
	 * read later through getResponseInfo().
	 */
	public CommandResponseTranslator(String xmlData) {
		super(xmlData);
	}
	/**
	 * The base class is first built from the error XML. Its command info is then replaced with the
	 * given object, so fetchMessage reads commandInfo and not what the XML produced.
	 */
	public CommandResponseTranslator(CommandResponseInfo commandInfo,String errorXML) {
		super(errorXML);
		setCommandInfo(commandInfo);
	}
	/**
	 * This is a plain cast of the base class's command info. If the base holds any other type, the
	 * cast throws ClassCastException at the first read.
	 */
	private CommandResponseInfo getResponseInfo(){
		return (CommandResponseInfo)getCommandInfo();
	}

	/**
	 * The code is trimmed, then "1" gives the removal label and "0" the deposit label. Any other
	 * code gives an empty string, so " 1 " reads as removal and "2" reads as blank. A null code
	 * throws from trim().
	 */
	private String describeAction(String actionCode) {
		String state = "";
		if (actionCode.trim().equals("1"))
		{
			state = getResourceName("removal");
		}
		else if (actionCode.trim().equals("0"))
		{
			state = getResourceName("deposit");
		}
		return state;
	}
	/**
	 * The text is parsed as an int, and only the sign decides the label. For example, "-5000"
	 * gives removal, while "0" and "700" give deposit. Text that is not a plain integer, such as
	 * "", "1,000" or anything beyond int range, throws NumberFormatException to the caller.
	 */
	private String describeSignedAction(String p) {
		String result = "";
		if(Integer.valueOf(p) <0)
		{
			result = getResourceName("removal");
		}
		else
		{
			result = getResourceName("deposit");
		}
		return result;
	}
	/**
	 * Joins DateHelper's date part and time part with one space. Any exception from either call is
	 * swallowed and gives "", so an unparsable stamp shows as an empty value and does not abort
	 * fetchMessage.
	 */
	private String formatDateTime(String apiDateTime) {
		String dateTime = "";
		try {
			dateTime = DateHelper.getDate(apiDateTime) + " " + DateHelper.getTime(apiDateTime);
		} catch (Exception e) {
			dateTime = "";
		}
		return dateTime;
	}
	/**
	 * Returns "" when ResponseDateTime is null or blank. Otherwise it builds a block of date
	 * label, date, time label and time, each followed by "\n\r". If DateHelper throws part-way,
	 * the trace is printed and the text built up to that point is returned.
	 */
	public String getResponseDateTime() {
		String text="";
		  if( (getResponseInfo().ResponseDateTime != null) && (!getResponseInfo().ResponseDateTime.trim().equals("")))
		  {
		        try
		            {
		                text += "";
		                text += "\n\r";
		                text += getResourceName("date");
		                text += "\n\r";
		                text += DateHelper.getDate(getResponseInfo().ResponseDateTime);
		                text += "\n\r";
		                text += getResourceName("time");
		                text += "\n\r";
		                text += DateHelper.getTime(getResponseInfo().ResponseDateTime);
		                text += "\n\r";
		            }
		            catch (Exception e)                                               
		            {
		               e.printStackTrace();
		            }                                                 
		        }
		        return text;
	}
	/**
	 * Fills crd and returns nothing, so the caller reads only crd. reqinfo is read by commands
	 * 97/104 (non-EN/POSTBANK/MASKAN banks), 102 (AGRI only), 106 (EN only) and 118. For 97/104 a
	 * null reqinfo selects the account-mode layout. For the others reqinfo must be non-null.
	 */
	public void fetchMessage(NameValueList crd,CommandRequestInfo reqinfo) {
		String text="";
		String body="";
		String msg="";
		String []fields;
		String[] respon;
		// A leading empty pair goes in before any result row on both paths.
		crd.put("","");
		// 10 is the only result code treated as success. Every other value goes to the error
		// mapping in the else branch.
		if (getResponseInfo().Result == 10) {
			getResponseInfo().getResponses();
			// A command with no matching case adds nothing here and only gets the trailing empty
			// pair after the switch.
			switch (getResponseInfo().Command) {
				// "0" means nothing to report and stops at the up-to-date message. Otherwise the
				// text is split into items, and the second value of each item is written as a
				// result row. The separators are the characters in the Constants item and
				// value-separator fields.
				case -128:
				{
					text = getResponseInfo().Response;
					if (text.equals("0"))
					{
						String message = getResourceName("charityUpToDate");
						crd.put(getResourceName("result"), message);
						break;
					}
					// indexOf > 0 needs the value separator somewhere after the first character.
					// Text without it, or with it only at position 0, adds no rows.
					if (text.indexOf(Constants.RESPONSE_ITEM_VALUES_SEPARATOR) > 0)
					{
						StringTokenizer tokenizer = new StringTokenizer(text,
								String.valueOf(Constants.RESPONSE_ITEM_SEPARATOR));
						while (tokenizer.hasMoreElements())
						{
							String item = String.valueOf(tokenizer.nextElement());
							StringTokenizer valueTokenizer = new StringTokenizer(item,
									String.valueOf(Constants.RESPONSE_ITEM_VALUES_SEPARATOR));
							// The first, third and fourth values are read and thrown away. Each
							// item must therefore hold at least four values, or nextElement throws
							// NoSuchElementException. The fourth value must also parse as an int.
							String.valueOf(valueTokenizer.nextElement());
							String itemValue = String.valueOf(valueTokenizer.nextElement());
							crd.put(getResourceName("result"), itemValue);
							String.valueOf(valueTokenizer.nextElement());
							Integer.valueOf(String.valueOf(valueTokenizer.nextElement()));
						}
					}
				}
					break;
				// Tokens are taken in pairs, and only the first of each pair is shown as a card
				// number. For example, "1111~A~2222~B" gives rows 1111 and 2222. StringTokenizer
				// skips empty tokens, so "~~" does not create pairs. An odd token count makes the
				// skip call throw.
				case -127:
				{
					text = getResponseInfo().Response;
					// The success row is added after the card rows, so it appears last.
					StringTokenizer tokenizer = new StringTokenizer(text, "~");
					while (tokenizer.hasMoreElements())
					{
						crd.put(getResourceName("cardnumber"), String.valueOf(tokenizer.nextElement()));
						tokenizer.nextElement();
					}
					text = getResourceName("success");
					crd.put(getResourceName("result"), text);
				}
					break;
				// Every non-empty "~" token becomes an account-number row, followed by one success
				// row.
				case -125:
				{
					text = getResponseInfo().Response;
					StringTokenizer tokenizer = new StringTokenizer(text, "~");
					while (tokenizer.hasMoreElements())
					{
						crd.put(getResourceName("accountnumber"), String.valueOf(tokenizer.nextElement()));
					}
					text = getResourceName("success");
					crd.put(getResourceName("result"), text);
				}
					break;
				// Needs at least four response elements. Elements 0 to 3 become name, last name,
				// vehicle type and status, after the success row.
				case -124:
				{
					respon = getResponseInfo().getResponses();
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
					crd.put(getResourceName("name"), respon[0]);
					crd.put(getResourceName("lname"), respon[1]);
					crd.put(getResourceName("vehicletype"), respon[2]);
					crd.put(getResourceName("status"), respon[3]);
				}
					break;
				// Only the first response element is shown, as the tracking code.
				case -123:
				{
					respon = getResponseInfo().getResponses();
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
					crd.put(getResourceName("trackingcode"), respon[0]);
				}
					break;
				case -122:
				{
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
					crd.put(getResourceName("trackingcode"), getResponseInfo().getResponses()[0]);
				}
					break;
				// Parses "&"-separated default-account records. Dropping one trailing "&" keeps a
				// final empty record out of the split.
				case -121:
				{
                    String response = getResponseInfo().Response;
                    if(response.endsWith("&"))
                    {
                        response=response.substring(0, response.length()-1);
                    }
                    String[]responseArray=SplitString(response, "&");
                    // "No code found" applies when the split is empty, or when there is one record
                    // and the whole response has no "~". A single record that contains "~" is
                    // still listed.
                    if (responseArray.length < 1 || (responseArray.length==1 && !response.contains("~")))
                    {
                    	crd.put(getResourceName("response"),getResourceName("nocodefound"));
                    	crd.put(getResourceName("result"),getResourceName("success"));
                    }
                    else
                    {
                    	// Empty records between consecutive "&" are dropped. For example,
                    	// "A~1&&B~2&" keeps "A~1" and "B~2" as whole strings, not split on "~".
                    	Vector<String> arr = new Vector<String>();
                        for (int i = 0; i < responseArray.length; i++)
                        {
                            if (!responseArray[i].equals(""))
                            {
                                arr.addElement(new String(responseArray[i]));
                            }
                        }
                        
                        crd.put(getResourceName("result"),getResourceName("success"));

                        int i = 0;
                        while (i<arr.size())
                        {
                        	// Each kept record becomes one default-account row, in response order,
                        	// after the success row.
                        	crd.put(getResourceName("defaultaccount"), arr.elementAt(i).toString());
                            i++;
                        }
                    }
				}
					break;
				// The activation-key message is the result. Response text is not read.
				case 9:
				text = getResourceName("ActivationKeySent");
				crd.put(getResourceName("result"), text);
				break;
				// These commands report only the success label. The response text is not copied
				// into crd.
				case 45:
				case 71:
				case 94:
				case 95:
				case 96:
				case 114:
				{
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				// The first response element is read for every bank, so at least one must exist.
				// It is shown as a tracking code only when the bank is MASKAN.
				case 61:
					text = getResponseInfo().getResponses()[0];
					crd.put(getResourceName("result"),getResourceName("success"));
					if(MpcInfo.getBankName()==Enumeration.eBankName.MASKAN)
					{
							crd.put(getResourceName("trackingcode"),text);
					}
					break;
				// Fixed success result with no response parsing.
				case 63:
				case 105:
					text = getResourceName("success");
					crd.put(getResourceName("result"), text);
					break;
				// The success row comes first, then the first response element as the tracking
				// code.
				case 64:
				case 74:
				{
					respon = getResponseInfo().getResponses();
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
					crd.put(getResourceName("trackingcode"),respon[0]);
				}
					break;
				// Same fields as 64/74, but the tracking code row is placed before the success
				// row.
				case 65:
				{
					respon = getResponseInfo().getResponses();
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
					crd.put(getResourceName("trackingcode"),respon[0]);
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				// Parses "&"-separated transfer records. Each is "code~x~destination", and the
				// middle field is not shown. "T1~a~ACC1&T2~b~ACC2" gives the pairs T1/ACC1 and
				// T2/ACC2.
				case 72:
				{
                    String response = getResponseInfo().Response;
                    if(response.endsWith("&"))
                    {
                        response=response.substring(0, response.length()-1);
                    }
                    String[]responseArray=SplitString(response, "&");
                    if (responseArray.length < 1 || (responseArray.length==1 && !response.contains("~")))
                    {
                    	crd.put(getResourceName("response"),getResourceName("nocodefound"));
                    	crd.put(getResourceName("result"),getResourceName("success"));
                    }
                    else
                    {
                    	Vector<String> transferCodes = new Vector<String>();
                    	Vector<String> destinationAccounts = new Vector<String>();
                        for (int i = 0; i < responseArray.length; i++)
                        {
                            // Each record must split into at least three "~" fields for parts[2]
                            // to exist.
                            String[] parts = SplitString(responseArray[i], "~");
                            // Records with an empty first field are skipped. Both vectors are
                            // appended together, so index i in one matches index i in the other.
                            if (!parts[0].equals(""))
                            {
                                transferCodes.addElement(new String(parts[0]));
                                destinationAccounts.addElement(new String(parts[2]));
                            }
                        }
                        
                        crd.put(getResourceName("result"),getResourceName("success"));

                        int i = 0;
                        while (i<transferCodes.size())
                        {
                        	crd.put(getResourceName("transfercode"), transferCodes.elementAt(i).toString());
                        	crd.put(getResourceName("destaccountnumber"), destinationAccounts.elementAt(i).toString());
                            i++;
                        }
                    }
				}
					break;
				// Lists report rows separated by "&". Each row is
				// "trace~statusLetter~planned~applied" and needs at least four fields.
				case 73:
				{
					String response = getResponseInfo().Response;
					fields=SplitString(response.endsWith("&") ? response.substring(0, response.length()-1) : response, "&");
					// Unlike the code-list cases, the "~" test here looks at the first row, not
					// the whole response.
					if(fields.length<1 || (fields.length==1 && !fields[0].contains("~")))
					{
						crd.put(getResourceName("response"),getResourceName("noreportfound"));
						crd.put(getResourceName("result"),getResourceName("success"));
					}
					else
					{
						String status = "";
						for (int i = 0; i < fields.length; i++)
						{
							String[] row = SplitString(fields[i], "~");
							// The status letter is upper-cased first, so "c", "w" and "p" match
							// the same as "C", "W" and "P".
							if (row[1].toUpperCase().equals("C"))
							{
								status=getResourceName("canceled");//لغو شده
							}
							else if (row[1].toUpperCase().equals("W"))
							{
								status=getResourceName("waiting");//در انتظار
							}
							else if (row[1].toUpperCase().equals("P"))
							{
								status=getResourceName("paid");//پرداخت شده
							}
							crd.put(getResourceName("tracecode"), row[0]);
							crd.put(getResourceName("status"), status);
							crd.put(getResourceName("planned"), row[2]);
							crd.put(getResourceName("applied"), row[3]);
							// An empty pair separates one report row from the next.
							crd.put("","");
						}
					}
				}
					break;
				case 75:
				{
					fields=SplitString(getResponseInfo().Response, "~");
					// Field 6 is a count followed by a one-letter unit, so "3m" gives count "3"
					// and unit "m". "d" maps to the day label, "m" to month, and any other letter
					// to year. A response of fewer than seven "~" fields has no detail.
		            if(fields.length<7)
		            {
		            	crd.put(getResourceName("response"),getResourceName("nodetailfound"));
		            }
		            else
		            {
		            	String zarib = fields[6].substring(fields[6].length()-1);
		            	String ins = fields[6].substring(0, fields[6].length()-1);
		            	// Field 1 starts as the raw status. Only exact "C", "W", "P" or "V" are
		            	// replaced by labels, and any other code is shown as received.
		            	String status=fields[1];

		            	crd.put(getResourceName("firstlastname"), fields[0]);
		            	if(status.equals("C"))
		            	{
		            		status=getResourceName("canceled");//لغو شده
		            	}
		            	else if(status.equals("W"))
		            	{
		            		status=getResourceName("waiting");//در انتظار
		            	}
		            	else if(status.equals("P"))
		            	{
		            		status=getResourceName("paid");//پرداخت شده
		            	}
		            	else if(status.equals("V"))
		            	{
		            		status=getResourceName("active");//فعال
		            	}
		            	// Fields 0 to 5 hold owner name, status, cancellation time, description,
		            	// count and first transfer date. All are shown unchanged apart from the
		            	// status mapping.
		            	crd.put(getResourceName("transferstatus"), status);
		            	crd.put(getResourceName("cancelationtime"), fields[2]);
		            	crd.put(getResourceName("description"), fields[3]);
		            	crd.put(getResourceName("count"), fields[4]);
		            	crd.put(getResourceName("firsttransferdate"), fields[5]);
		            	if(zarib.equals("d"))
		            	{
		            		zarib=getResourceName("day");
		            	}
		            	else if(zarib.equals("m"))
		            	{
		            		zarib=getResourceName("month");
		            	}
		            	else
		            	{
		            		zarib=getResourceName("year");
		            	}
		            	// The period text is the count, a space, the unit label, a space and the
		            	// "once" label. For example, "3m" becomes 3, then the month label, then
		            	// the "once" label.
		            	crd.put(getResourceName("periodtime"), ins+" "+zarib+" "+getResourceName("once"));
		            	crd.put(getResourceName("result"),getResourceName("success"));
		            }
				}
					break;
				case 76:
					text = getResponseInfo().getResponses()[0];
					crd.put(getResourceName("result"),getResourceName("success"));
					crd.put(getResourceName("trackingcode"),text);
					break;
				case 80:
					text =getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),text);
					break;
				// Holds up to three transactions, each a triple of action code, signed amount and
				// time stamp, at indices 0-2, 3-5 and 6-8. A response with one field or fewer
				// reports nothing found.
				case 87:
				{
					fields=SplitString(getResponseInfo().Response, "~");
                    if(fields.length<=1)
                    {
                    	crd.put(getResourceName("response"),getResourceName("noreportfound"));
                    	crd.put(getResourceName("result"),getResourceName("success"));
                    }
                    else
                    {
					// Exactly two fields add no transaction rows but still end with success. Each
					// further triple needs the field count to exceed its last index: more than 5
					// for the second, more than 8 for the third.
					if(fields.length>2)
					{
						crd.put(getResourceName("action"),describeAction(fields[0]));//حرکت
			        		// The sign is dropped before formatting, because the direction is
			        		// already shown by the action row. A non-integer amount throws
			        		// NumberFormatException.
			        		String amount = String.valueOf( Math.abs( Integer.valueOf(fields[1])));
						crd.put(getResourceName("amount"),Helper.getThreePoint(amount));//مقدار
						// "20" is put before the stamp before it goes to DateHelper. A stamp that
						// cannot be parsed shows as an empty time.
						crd.put(getResourceName("zaman"), formatDateTime("20" + fields[2]));
						crd.put("","");
						if(fields.length>5)
						{
							crd.put(getResourceName("action"),describeAction(fields[3]));//حرکت
							amount = String.valueOf( Math.abs( Integer.valueOf(fields[4])));//مقدار
							crd.put(getResourceName("amount"),Helper.getThreePoint(amount));
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[5]));
							crd.put("","");
							if(fields.length>8)
							{
								crd.put(getResourceName("action"),describeAction(fields[6]));
							amount = String.valueOf( Math.abs( Integer.valueOf(fields[7])));
							crd.put(getResourceName("amount"),Helper.getThreePoint(amount));
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[8]));
							crd.put("","");
                            }
                        }
					}
                    crd.put(getResourceName("result"),getResourceName("success"));
					}
				}
					break;
				// Holds up to three bill records, each "date~amount~trackingCode". A leading "-"
				// on the amount selects the bill-amount label, and any other amount uses the
				// return-bill label. The amount is formatted with its sign.
				case 88:
				{
					text = getResponseInfo().Response;
					fields=SplitString(getResponseInfo().Response, "~");
					if(fields.length<=1)
					{
						crd.put(getResourceName("response"),getResourceName("noreportfound"));
						crd.put(getResourceName("result"),getResourceName("success"));
					}
					else
					{
                    if (fields.length > 2)
                    {
                    	crd.put(getResourceName("trackingcode"),fields[2]);
                    	// Only the first character is checked. "-1200" goes under billamount and
                    	// "1200" under returnbillamount.
                    	if(fields[1].startsWith("-"))
                    	{
                    		crd.put(getResourceName("billamount"),
    								Helper.getThreePoint(fields[1]));
                    	}
                    	else
                    	{
                    		crd.put(getResourceName("returnbillamount"),
    								Helper.getThreePoint(fields[1]));
                    	}
                    	
						crd.put(getResourceName("date"), fields[0]);
						crd.put("","");
						if(fields.length>5)
						{

	                    	crd.put(getResourceName("trackingcode"),fields[5]);
	                    	if(fields[4].startsWith("-"))
	                    	{
	                    		crd.put(getResourceName("billamount"),
	    								Helper.getThreePoint(fields[4]));
	                    	}
	                    	else
	                    	{
	                    		crd.put(getResourceName("returnbillamount"),
	    								Helper.getThreePoint(fields[4]));
	                    	}
						crd.put(getResourceName("date"), fields[3]);
						crd.put("","");
							if(fields.length>8)
							{

		                    	crd.put(getResourceName("trackingcode"),fields[8]);
		                    	if(fields[7].startsWith("-"))
		                    	{
		                    		crd.put(getResourceName("billamount"),
		    								Helper.getThreePoint(fields[7]));
		                    	}
		                    	else
		                    	{
		                    		crd.put(getResourceName("returnbillamount"),
		    								Helper.getThreePoint(fields[7]));
		                    	}
							crd.put(getResourceName("date"), fields[6]);
							crd.put("","");
							}
						}
					}
						crd.put(getResourceName("result"),getResourceName("success"));
					}
				}
					break;
				// Fixed success result. The response text is not copied into crd.
				case 89:
				case 93:
				case 113:
				{
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				// Every field except the last is an "action;amount;date" transaction. The last
				// field is always the balance. "A;100;d1~B;200;d2~5000" gives two transaction
				// rows, then balance 5000.
				case 91:
				{
					text = "";
					fields=SplitString(getResponseInfo().Response, "~");
					if(fields.length<=1)
					{
						crd.put(getResourceName("response"),getResourceName("noreportfound"));
						crd.put(getResourceName("result"),getResourceName("success"));
					}
					else
					{
						for (int i = 0; i < fields.length; i++)
						{
							String r = fields[i];
							// The position decides the balance, not the content, so a response
							// that ends with a transaction puts that transaction under the balance
							// label.
							if (i == fields.length - 1)
							{
								crd.put(getResourceName("balance"),
										Helper.getThreePoint(r));
								text += "\n\r"+getResourceName("balance") + " : " + r;
							}
							else
							{
								// Each transaction needs at least three ";" parts. The action code
								// and the amount are shown raw, and only the date goes through
								// Helper.getFormatedDate.
								String[] row = SplitString(r, ";");
								String hereket = row[0];
								String mablagh = row[1];
								String zaman = row[2];
								text += "\n\r";
								text += row[0];
								text += "\n\r";
								text += Helper.getThreePoint(mablagh);
								zaman = Helper.getFormatedDate(zaman);
								text += "\n\r";
								text += zaman;

								crd.put(getResourceName("action"), hereket);//حرکت
								crd.put(getResourceName("amount"),
										mablagh);//مقدار 
								crd.put(getResourceName("date"),zaman);
								crd.put("","");
							}
						}
						crd.put(getResourceName("result"),getResourceName("success"));
					}
				}
					break;
				// AGRI uses a fixed "status~amount~date~trackingCode" layout and needs at least
				// four fields. Other banks list up to three status-change triples.
				case 92:
				{
					fields=SplitString(getResponseInfo().Response, "~");
					if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI)
					{
						fields[2] = fields[2].trim();
						// The AGRI date field is trimmed and read as DDMMYYYY. Characters 0-1 are
						// the day, 2-3 the month and the rest the year, and they are rebuilt as
						// YYYY/MM/DD. A field shorter than four characters throws.
						String year = fields[2].substring(4, fields[2].length());
						String month = fields[2].substring(2, 4);
						String day = fields[2].substring(0, 2);
						String amount = Helper.getThreePoint(fields[1].trim());
						// A formatted amount that comes back empty is shown as "0".
						String chequeAmount = "".equals(amount) ? "0" : amount;
						crd.put(getResourceName("status"), fields[0].trim());
						crd.put(getResourceName("chequeamount"), chequeAmount);
						crd.put(getResourceName("chequedate"), year + "/" + month + "/" + day);
						crd.put(getResourceName("trackingcode"), fields[3].trim());
					}
					else if (fields.length > 2)
					{
						// Triples of old status code, new status code and change date are at
						// indices 0-2, 3-5 and 6-8. The codes are mapped by describeStatusCode, so
						// unknown codes show blank.
						crd.put(getResourceName("oldstatus"), describeStatusCode(fields[0]));
						crd.put(getResourceName("newstatus"), describeStatusCode(fields[1]));
						crd.put(getResourceName("datechangestatus"), fields[2]);
						if (fields.length > 5)
						{
							crd.put(getResourceName("oldstatus"), describeStatusCode(fields[3]));
							crd.put(getResourceName("newstatus"), describeStatusCode(fields[4]));
							crd.put(getResourceName("datechangestatus"), fields[5]);
							if (fields.length > 8)
							{
								crd.put(getResourceName("oldstatus"), describeStatusCode(fields[6]));
								crd.put(getResourceName("newstatus"), describeStatusCode(fields[7]));
								crd.put(getResourceName("datechangestatus"), fields[8]);
							}
						}
					}
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				// Statement listing. Its layout depends on the bank, with a separate branch for
				// EN, POSTBANK, MASKAN and all other banks.
				case 97:
				case 104:
				{
					text = "";
					fields=SplitString(getResponseInfo().Response, "~");
					if(fields.length<=1)
					{
						crd.put(getResourceName("response"),getResourceName("noreportfound"));
						crd.put(getResourceName("result"),getResourceName("success"));
						// This break leaves the whole command switch, skipping the bank branches
						// and the success row. The empty pair after the switch is still added.
						break;
					}
                    // EN reads up to ten triples of action code, amount and time stamp at indices
                    // 0-2 through 27-29. The action label is used as the row name, with the amount
                    // as its value.
                    if (MpcInfo.getBankName() == Enumeration.eBankName.EN)
                    {
                    	if (fields.length > 2)
                        {
                            String res = Helper.getThreePoint(fields[1]);
                            // A leading comma from Helper.getThreePoint is cut off, so only the
                            // first character is removed.
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[0]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[2]));
							crd.put("","");
                        // Each later triple is tested on its own, inside the check that the first
                        // triple exists. More than 29 fields still shows only ten triples.
                        if (fields.length > 5)
                        {
                            res = Helper.getThreePoint(fields[4]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[3]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[5]));
							crd.put("","");

                        }
                        if (fields.length > 8)
                        {
                            res = Helper.getThreePoint(fields[7]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[6]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[8]));
							crd.put("","");

                        }
                        if (fields.length > 11)
                        {
                            res = Helper.getThreePoint(fields[10]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[9]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[11]));
							crd.put("","");

                        }
                        if (fields.length > 14)
                        {
                            res = Helper.getThreePoint(fields[13]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[12]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[14]));
							crd.put("","");

                        }
                        if (fields.length > 17)
                        {
                            res = Helper.getThreePoint(fields[16]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[15]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[17]));
							crd.put("","");

                        }
                        if (fields.length > 20)
                        {
                            res = Helper.getThreePoint(fields[19]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[18]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[20]));
							crd.put("","");

                        }
                        if (fields.length > 23)
                        {
                            res = Helper.getThreePoint(fields[22]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[21]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[23]));
							crd.put("","");

                        }
                        if (fields.length > 26)
                        {
                            res = Helper.getThreePoint(fields[25]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[24]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[26]));
							crd.put("","");

                        }
                        if (fields.length > 29)
                        {
                            res = Helper.getThreePoint(fields[28]);
                            if (res.startsWith(","))
                            {
                                res = res.substring(1);
                            }
                            crd.put(describeAction(fields[27]),res);//حرکت
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[29]));
							crd.put("","");

                        }
                        // After the EN triples, a second empty pair follows the one that closes
                        // the last triple.
                        crd.put("","");
                        }

                    }
                    else if (MpcInfo.getBankName() == Enumeration.eBankName.POSTBANK)
                    {
                    	// In POSTBANK triples, the first field is a signed amount that gives both
                    	// the action (by sign) and the absolute amount. The next two fields are
                    	// joined with "-" as the date. For example, "-300~A~B" shows removal, 300
                    	// and "A-B".
                    	if (fields.length > 2)
						{
                    		crd.put(getResourceName("action"),
									describeSignedAction(fields[0]));//حرکت
                    		// The same field is parsed twice, once for the sign and once for the
                    		// magnitude. A non-integer value throws NumberFormatException.
                    		String amount = String.valueOf(Math.abs(Integer.valueOf(fields[0])));
							crd.put(getResourceName("amount"),
									Helper.getThreePoint(amount));//مقدار
							crd.put(getResourceName("date"), 
										fields[1] + "-" + fields[2]);
							crd.put("","");
							if (fields.length > 5)
							{
								crd.put(getResourceName("action"),
										describeSignedAction(fields[3]));//حرکت
								amount = String.valueOf(Math.abs(Integer.valueOf(fields[3])));
								crd.put(getResourceName("amount"),
										Helper.getThreePoint(amount));//مقدار
								crd.put(getResourceName("date"),
											fields[4] + "-" + fields[5]);
								crd.put("","");
								if (fields.length > 8)
								{
									crd.put(getResourceName("action"), 
											describeSignedAction(
													fields[6]));//حرکت
									amount = String.valueOf(Math.abs(Integer.valueOf(fields[6])));
									crd.put(getResourceName("amount"),
											Helper.getThreePoint(amount));//مقدار
									crd.put(getResourceName("date"),
												fields[7] + "-" + fields[8]);
								}
							}
							crd.put("","");
						}
                    }
                    else if (MpcInfo.getBankName() == Enumeration.eBankName.MASKAN)
                    {
                    	// MASKAN reads up to three triples of action code, signed amount and time
                    	// stamp, in the same way as command 87.
                    	if (fields.length > 2)
						{
							crd.put(getResourceName("action"),describeAction(fields[0]));//حرکت
			        		String amount = String.valueOf( Math.abs( Integer.valueOf(fields[1])));
							crd.put(getResourceName("amount"),Helper.getThreePoint(amount));//مقدار
                        
							crd.put(getResourceName("zaman"), formatDateTime("20" + fields[2]));
							crd.put("","");
							if (fields.length > 5)
							{
								crd.put(getResourceName("action"),describeAction(fields[3]));//حرکت
			        			amount = String.valueOf( Math.abs( Integer.valueOf(fields[4])));//مقدار
								crd.put(getResourceName("amount"),Helper.getThreePoint(amount));
								crd.put(getResourceName("zaman"), formatDateTime("20" + fields[5]));
								crd.put("","");
								if (fields.length > 8)
								{
									crd.put(getResourceName("action"),describeAction(fields[6]));
									amount = String.valueOf(Math.abs(Integer.valueOf(fields[7])));
									crd.put(getResourceName("amount"),Helper.getThreePoint(amount));
									crd.put(getResourceName("zaman"), formatDateTime("20" + fields[8]));
							
								}
							}
							crd.put("","");
						}
                    }
                    else
                    {
                        // Card mode is used only when reqinfo is non-null and isCardMode() is
                        // true. A null reqinfo falls through to the account layout in the else
                        // branch.
                        if(reqinfo!=null && reqinfo.isCardMode())
                        {
                                int i = 0;
                                String cardText = "";
                                // Splitting again gives the same fields as above, and the earlier
                                // length check has already handled responses of one field or
                                // fewer.
                                fields=SplitString(getResponseInfo().Response, "~");
                                if(fields.length<=1)
                                {
                                	crd.put(getResourceName("response"),getResourceName("noreportfound"));
        							crd.put(getResourceName("result"),getResourceName("success"));
                                }
                                else
                                {
                                    for ( i = 0; i < fields.length; i++)
                                    {
                                        String r = fields[i];
                                        if (i == fields.length - 1)
                                        {
                                            crd.put(getResourceName("balance"),
        											Helper.getThreePoint(r));
                                            cardText += "\n\r"+getResourceName("balance") + " : " + r;
                                        }
                                        else
                                        {
                                            String[] row = SplitString(r, ";");
                                            String hereket = row[0];
                                            String mablagh = row[1];
                                            String zaman = row[2];
                                            cardText += "\n\r";
                                            cardText += row[0];
                                            cardText += "\n\r";
                                            cardText += Helper.getThreePoint(mablagh);
                                            zaman = Helper.getFormatedDate(zaman);
                                            cardText += "\n\r";
                                            cardText += zaman;

											crd.put(getResourceName("action"), hereket);//حرکت
											crd.put(getResourceName("amount"),
													mablagh);//مقدار 
											crd.put(getResourceName("date"),zaman);
											crd.put("","");
                                            cardText += "\n\r";
                                        }


                                }
                                }

                            }
                            else
                            {
                                // Account mode decides by content and not by position. A field
                                // with ";" after its first character is a transaction, and any
                                // other field is shown as the balance.
                                int i = 0;
                                String actionTitle = "";
                                for ( i = 0; i < fields.length; i++)
                                {
                                    String r = fields[i];
                                    if (r.indexOf(";") > 0)
                                    {
                                        String[] row = SplitString(r, ";");
                                        String hereket = row[0];
                                        String mablagh = row[1];
                                        String zaman = row[2];
                                        text += "\n\r";
                                        // Only action codes 9, 2, 3, 1 and 5 are given a label
                                        // here.
                                        if (hereket.equals("9"))
                                        {
                                            actionTitle = getResourceName("bill");
                                            text += getResourceName("bill");
                                        }
                                        else if (hereket.equals("2"))
                                        {
                                            actionTitle = getResourceName("buy");
                                            text += getResourceName("buy");
                                        }
                                        else if (hereket.equals("3"))
                                        {
                                            actionTitle = getResourceName("deposit");
                                            text += getResourceName("deposit");
                                        }
                                        else if (hereket.equals("1"))
                                        {
                                            actionTitle = getResourceName("transferto");
                                            text += getResourceName("transferto");

                                        }
                                        else if (hereket.equals("5"))
                                        {
                                            actionTitle = getResourceName("withdrawal");
                                            text += getResourceName("withdrawal");
                                        }
                                        text += "\n\r";
                                        text += Helper.getThreePoint(mablagh);
                                        // The formatted date loses its first five characters
                                        // before display. The result of getFormatedDate must be at
                                        // least five characters long, or substring throws.
                                        zaman = Helper.getFormatedDate(zaman).substring(5);
                                        text += "\n\r";
                                        text += zaman;

										crd.put(getResourceName("action"), actionTitle);//حرکت
										crd.put(getResourceName("amount"),
												mablagh);//مقدار 
										crd.put(getResourceName("date"),zaman);
										crd.put("","");
                                    }
                                    else
                                    {
                                        crd.put(getResourceName("balance"),
        										Helper.getThreePoint(r));
                                        text += "\n\r"+getResourceName("balance") + " : " + r;
                                    }

                                }                      
                        }
					}                           
					// Added after whichever bank branch ran, even when that branch added no
					// transaction rows.
					crd.put(getResourceName("result"),getResourceName("success"));

				}
					break;
				// The trimmed response is shown as the IBAN.
				case 98:
					text = getResponseInfo().Response.trim();
					crd.put(getResourceName("IBAN"), text);
					crd.put(getResourceName("result"),getResourceName("success"));
					break;
				// MASKAN splits Response into groups of four fields: serial, password, amount and
				// time. Other banks split each getResponses() element on ",".
				case 99:
				{
					 String[] resp = getResponseInfo().getResponses();
					 String[] row;
					 if (MpcInfo.getBankName() == Enumeration.eBankName.MASKAN)
					 {
	                    fields=SplitString(getResponseInfo().Response, "~");
	                     if(fields.length<=1)//empty response
	                    {
	                    	crd.put(getResourceName("response"),getResourceName("noreportfound"));
	                    }
						else//response is not empty
						{
	                    // A MASKAN group is shown only when the count exceeds its last index: more
	                    // than 3, 7 and 11 fields for groups one to three. Leftover fields are
	                    // ignored.
	                    if (fields.length > 3)
						{
							crd.put(getResourceName("chargeserial"), fields[0]);
							crd.put(getResourceName("chargepassword"), fields[1]);
							crd.put(getResourceName("chargeamount"), 
										Helper.getThreePoint(fields[2]));
			        		crd.put(getResourceName("zaman"),fields[3]);
							crd.put("","");
							
							if (fields.length > 7)
							{
								crd.put(getResourceName("chargeserial"), fields[4]);
								crd.put(getResourceName("chargepassword"), fields[5]);
								crd.put(getResourceName("chargeamount"), 
										Helper.getThreePoint(fields[6]));
			        			crd.put(getResourceName("zaman"),fields[7]);
								crd.put("","");

								if (fields.length > 11)
								{
									crd.put(getResourceName("chargeserial"), fields[8]);
									crd.put(getResourceName("chargepassword"), fields[9]);
									crd.put(getResourceName("chargeamount"), 
											Helper.getThreePoint(fields[10]));
			        				crd.put(getResourceName("zaman"),fields[11]);
									crd.put("","");
								}
							}
						
						}
						}
						 crd.put(getResourceName("result"),getResourceName("success"));
					 }
					 else
					 {
                    int i =0;
                    for (i = 0; i < resp.length; i++)
                    {
                        // Each comma part is optional. Rows are added only for the positions
                        // present, so "S,P" shows just serial and password.
                        row = (resp[i]).split(",");
                        if(row.length>0)
                        {
                        	crd.put(getResourceName("chargeserial"),row[0]);//index 0:سريال
                        }
                        if(row.length>1)
                        {
                        	crd.put(getResourceName("chargepassword"),row[1]);//index 1:رمز
                        }
                        if (row.length > 2)
                        {
                        	// The third part is multiplied by 1000 before formatting. For example,
                        	// "20" is shown from "20000". The part must parse as an int, and the
                        	// product must fit in an int.
                        	int charge_amount_in_toman=Integer.valueOf(row[2])*1000;
                        	crd.put(getResourceName("chargeamount"),Helper.getThreePoint(String.valueOf(charge_amount_in_toman)));//index2:مقدار
                        }
                        if(row.length>3)
                        {
                        	crd.put(getResourceName("trackingcode"),row[3]);//شماره رديابي
                        }
                        if (row.length > 4)
                        {
                        	crd.put(getResourceName("zaman"),formatDateTime("20"+row[4]));//index4:زمان
                        }
	
						crd.put("","");
                    }

					crd.put(getResourceName("result"),getResourceName("success"));
					 }

				}
					break;
				// Fixed success result.
				case 100:
					text = getResourceName("success");
					crd.put(getResourceName("result"), text);
					break;
				// Balance enquiry. A blank response is turned into "0" before the sign is checked.
				case 101:
				{
					text = getResponseInfo().Response.trim();
					if ("".equals(text))
					{
						text = "0";
					}
					String balance;
					// The bank test here reads Constants._BANK_NAME, not MpcInfo.getBankName() as
					// the other cases do.
					if (Constants._BANK_NAME.equals(Enumeration.eBankName.MASKAN))
					{
						// The first letter decides the sign, without regard to case. "c12000"
						// gives "+" before the formatted 12000, and "D500" gives "-" before the
						// formatted 500. Any other first character formats the whole trimmed
						// response.
						String sign = text.substring(0, 1).toLowerCase();
						if (!sign.equals("c") && !sign.equals("d"))
						{
							balance = Helper.getThreePoint(getResponseInfo().Response.trim());
						}
						else
						{
							balance = text.substring(1);
							if (sign.equals("c"))
							{
								balance = "+" + Helper.getThreePoint(balance);
							}
							else if (sign.equals("d"))
							{
								balance = "-" + Helper.getThreePoint(balance);
							}
						}
					}
					else
					{
						balance = Helper.getThreePoint(getResponseInfo().Response.trim());
					}
					// An empty formatted balance is shown as "0". The row name joins three labels:
					// access balance, "with" and rial.
					String shownBalance = "".equals(balance) ? "0" : balance;
					crd.put(getResourceName("accessbalance") + getResourceName("with") + getResourceName("rial"),
							shownBalance);
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				// The response is "pin~journal" or a bare pin. The "~" must come after the first
				// character to count. A "~" with nothing after it has no second split element, and
				// SplitString(...)[1] throws.
				case 102:
				{
					text = getResponseInfo().Response;
					if (text.indexOf("~") > 0)
					{
						String pin = SplitString(text, "~")[0];
						String journal = SplitString(text, "~")[1];
						// The AGRI test is checked first, so reqinfo and its destinationType are
						// read only for AGRI. For AGRI they must both be non-null. Destination
						// type "4" selects the alternate transaction-code label.
						if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI && reqinfo.destinationType.equals("4"))
						{
							crd.put(getResourceName("paiatransactioncode"), pin);
						}
						else
						{
							crd.put(getResourceName("transactioncode"), pin);
						}
						crd.put(getResourceName("Journal Number"), journal);
					}
					else
					{
						// With no usable "~", the whole untrimmed response is the transaction
						// code.
						crd.put(getResourceName("transactioncode"), text);
					}
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				// Same "pin~journal" parsing as command 102, without the bank-specific label.
				case 103:
				{
					text = getResponseInfo().Response;
					if (text.indexOf("~") > 0)
					{
						String pin = SplitString(text, "~")[0];
						String journal = SplitString(text, "~")[1];
						crd.put(getResourceName("transactioncode"), pin);
						crd.put(getResourceName("Journal Number"), journal);
					}
					else
					{
						crd.put(getResourceName("transactioncode"), text);
					}
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				// Owner-name enquiry. No success row is added on any branch.
				case 106:
				{
					text = getResponseInfo().Response.trim();
					// AGRI always uses the account-owner label.
					if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI)
					{
						crd.put(getResourceName("destinationAccountOwner"), text);
					}
					else if (MpcInfo.getBankName() != Enumeration.eBankName.MASKAN
							&& MpcInfo.getBankName() != Enumeration.eBankName.POSTBANK)
					{
						// Only EN is handled among the remaining banks, and any other bank adds
						// nothing. For EN, reqinfo must be non-null, and its card mode picks card
						// owner or account owner.
						if (MpcInfo.getBankName() == Enumeration.eBankName.EN)
						{
							if (reqinfo.isCardMode())
							{
								crd.put(getResourceName("destinationCardOwner"), text);
							}
							else
							{
								crd.put(getResourceName("destinationAccountOwner"), text);
							}
						}
					}
					else
					{
						// For MASKAN and POSTBANK, the owner is the first "~" field when there are
						// at least two fields. Otherwise it is the whole trimmed text.
						fields = SplitString(text, "~");
						String owner = fields.length > 1 ? fields[0] : text;
						crd.put(getResourceName("destinationCardOwner"), owner);
					}
				}
					break;
				// Fixed success result.
				case 107:
					text = getResourceName("success");
					crd.put(getResourceName("result"), text);
					break;
				// The result value is the success label and the apply-changes label, joined by
				// "\n\r" into one entry.
				case 108:
				{
					 String message = getResourceName("success");
	                    message += "\n\r";
	                    message += getResourceName("applychanges");
	                    crd.put(getResourceName("result"),message);
	                    
				}
					break;
				// Merchant code and location are each added only when the response array is long
				// enough to hold them.
				case 109:
				{
				    String body1 = getResourceName("success") +"\n\r";
                    String[]resps = getResponseInfo().getResponses();
                    if (resps.length > 0)
                    {
                    	crd.put(getResourceName("merchantcode"),resps[0]);
                    }
                    if (resps.length > 1)
                    {
                    	crd.put(getResourceName("merchantlocation"),resps[1]);
                    }
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				case 110:
					{
					body = getResourceName("success") +"\n\r";
	                body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));

					}
					break;
				// AGRI needs at least four elements: name, payment origin, current loan amount and
				// payment type. Neither branch adds a success row.
				case 111:
				{
					if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI)
					{
						respon = getResponseInfo().getResponses();
						crd.put(getResourceName("name"), respon[0]);
						crd.put(getResourceName("paymentorgin"), Helper.getThreePoint(respon[1]));
						crd.put(getResourceName("currentloanamount"), Helper.getThreePoint(respon[2]));
						crd.put(getResourceName("paymenttype"), respon[3]);
					}
					else
					{
						// Non-AGRI banks need at least eight elements. Elements 1 and 4 to 7 are
						// shown, and the date comes from element 4.
						respon = getResponseInfo().getResponses();
						crd.put(getResourceName("payername"), respon[1]);
						crd.put(getResourceName("penaltyamountWithRial"), Helper.getThreePoint(respon[6]));
						crd.put(getResourceName("delayremainamountWithRial"), Helper.getThreePoint(respon[7]));
						crd.put(getResourceName("paymentremainamount") + getResourceName("with")
								+ getResourceName("rial"), Helper.getThreePoint(respon[5]));
						crd.put(getResourceName("fristpaymentdate"), DateHelper.getFormattedDate(respon[4]));
					}
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
				}
					break;
				// The first element, trimmed, is the tracking code. AGRI also shows the second
				// element as a journal number.
				case 112:
				{
					respon = getResponseInfo().getResponses();
					body = getResourceName("success") +"\n\r";
					body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
					crd.put(getResourceName("trackingcode"), respon[0].trim());
					if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI)
					{
						crd.put(getResourceName("Journal Number"), respon[1].trim());
					}
				}
					break;
				// Only a success result is put. The confirmation text is built locally and is not
				// copied into crd.
				case 115:
				{
					body = "\n\r" + "please wait for purchase confirm" + "\n\r";
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				// The accept-purchase label is stored under an empty name, and no result row is
				// added.
				case 116:
				{
					body = "\n\r" + getResourceName("acceptpurchase");
					body += "\n\r";
					crd.put("", getResourceName("acceptpurchase"));
				}
					break;
				// The last response element selects the layout. "2" gives payment details, and any
				// other value gives an account summary. reqinfo must be non-null, because
				// paymentType is read on both paths.
				case 118:
				{
					respon = getResponseInfo().getResponses();
					// In the "2" layout, payment type 8 labels element 0 as the payer card, and
					// any other type labels it as the payer account.
					if (respon[respon.length - 1].equals("2"))
					{
						if (reqinfo.paymentType == 8)
						{
							crd.put(getResourceName("payercard"), respon[0]);
						}
						else
						{
							crd.put(getResourceName("payeraccount"), respon[0]);
						}
						// A blank element 4 selects a short layout: amount, status (mode "2") and
						// opening date. Otherwise it shows penalty, delay, remaining and payment
						// amounts, so elements up to 6 must exist.
						if (respon[4].trim().equals(""))
						{
							crd.put(getResourceName("amount"), Helper.getThreePoint(respon[1]));
							crd.put(getResourceName("accountstatus"), describeAccountStatus(respon[2], "2"));
							crd.put(getResourceName("openingdate"), DateHelper.getFormattedDate(respon[3]));
						}
						else
						{
							crd.put(getResourceName("penaltyamountWithRial"), Helper.getThreePoint(respon[5]));
							crd.put(getResourceName("delayremainamountWithRial"),
									Helper.getThreePoint(respon[6]));
							crd.put(getResourceName("paymentremainamount") + getResourceName("with")
									+ getResourceName("rial"), Helper.getThreePoint(respon[4]));
							crd.put(getResourceName("fristpaymentdate"),
									DateHelper.getFormattedDate(respon[3]));
							crd.put(getResourceName("paymentamount") + getResourceName("with")
									+ getResourceName("rial"), Helper.getThreePoint(respon[2]));
						}
					}
					else
					{
						// The summary layout needs at least seven elements. Status uses mode "1"
						// of describeAccountStatus.
						crd.put(getResourceName("javananaccountownerfirstname"), respon[0]);
						crd.put(getResourceName("javananaccountownerlastname"), respon[1]);
						crd.put(getResourceName("balanceAccount"), Helper.getThreePoint(respon[2]));
						crd.put(getResourceName("accountstatus"), describeAccountStatus(respon[3], "1"));
						crd.put(getResourceName("installmentfraction"), respon[4]);
						crd.put(getResourceName("accounttype"), getResourceName("javanan"));
						// Here payment type 8 labels element 6 as an account number, and any other
						// type labels it as a card number, the reverse of the payer labels above.
						if (reqinfo.paymentType == 8)
						{
							crd.put(getResourceName("accountnumber"), respon[6]);
						}
						else
						{
							crd.put(getResourceName("cardnumber"), respon[6]);
						}
					}
					crd.put(getResourceName("result"),getResourceName("success"));
				}
					break;
				case 119:
					{
					body = getResourceName("success") +"\n\r";
	                body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
					}
					break;
				case 120:
					{
					body = getResourceName("success") +"\n\r";
		            body += getResponseInfo().Response.trim();
					crd.put(getResourceName("result"),getResourceName("success"));
					}
					break;
				// With fewer than three response elements nothing is added. Otherwise the third
				// element is the tracking code, added after serial and password.
				case 121:
					respon = getResponseInfo().getResponses();
					if (respon.length >= 3)
					{
						text=respon[2];
						crd.put(getResourceName("chargeserial"), respon[0]);
						crd.put(getResourceName("chargepassword"), respon[1]);
						// The charge method is added only for MASKAN at major version 5 or higher.
						// This path reads the fourth element, so at least four must exist.
						if (MpcInfo.getBankName() == Enumeration.eBankName.MASKAN && MpcInfo.getVersionMajor()>=5)
						{
							crd.put(getResourceName("chargemethod"), getEVoucherChargeMethod (respon[3],respon[1]));
						}
                    	crd.put(getResourceName("trackingcode"),text);
						crd.put(getResourceName("result"),getResourceName("success"));
					}
					break;
		            	// Responses with "~" after the first character are parsed by bank and
		            	// version. Without it, the whole text is the transaction code, and only
		            	// that path adds the success row.
		            	case 122:
			                text = getResponseInfo().Response;
			                if (text.indexOf("~") > 0)
			                {
			                    String pin = SplitString(text, "~")[0];
			                    // AGRI at major version 4 or higher shows the amount from field 1
			                    // and the service type from field 2, each only when present. The
			                    // first field is not shown on this path.
			                    if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI
									&& MpcInfo.getVersionMajor() >= 4)
							    {
										String result;
			                    		fields = SplitString(text, "~");
			    						if (fields.length >= 2)
			    						{
			    							result = fields[1];
			    							crd.put(getResourceName("amount"), result);
			    						}
			    						if (fields.length >= 3)
			    						{
			    							result = fields[2];
			    							result = describeServiceType(result);
			    							crd.put(getResourceName("servicetype"), result);
			    						}
							    }
							    else
							    {
						                    // The other banks need a non-empty second "~" field
						                    // for the journal number.
						                    String journal = SplitString(text, "~")[1];
						    
							                crd.put(getResourceName("transactioncode"), pin);//Pin code
							                crd.put(getResourceName("Journal Number"), journal);
							    }
			                }
			                else
			                {
								crd.put(getResourceName("transactioncode"), text);//Pin Code
								crd.put(getResourceName("result"),getResourceName("success"));
							}

				        
		                    break;
				// Version check on "lastVersion~flag". Flag 1 means up to date, 2 means a new
				// version is available, and any other integer gives the unknown-command label. A
				// response without "~" after its first character adds nothing.
				case 123:
				{
					   String resp1 = getResponseInfo().Response;
					   String lastVersion="";
		               String newVersionNumber="";
		               String VersionUpToDate="";
		               if (resp1.indexOf("~") > 0)
		                {
		                    lastVersion = SplitString(resp1, "~")[0];
		                    newVersionNumber = SplitString(resp1, "~")[1];

		                    // The flag must be an integer, or Integer.parseInt throws
		                    // NumberFormatException.
		                    switch (Integer.parseInt(newVersionNumber))
		                    {
		                        case 1://updated
		                            VersionUpToDate = getResourceName("updated");
		                            break;
		                        case 2://getnewversion
		                            VersionUpToDate = getResourceName("getnewversion");
		                            break;
		                        default:
		                            VersionUpToDate = getResourceName("unknownversioncommand");
		                            break;
		                    }
		                    
		                    crd.put(getResourceName("result"), VersionUpToDate);
		                    crd.put(getResourceName("lastversion"), lastVersion);
		                }
				}
				   break;
				// Needs at least three response elements. Element 0 is not shown, and elements 1
				// and 2 are formatted as the completed amount and the remaining balance.
				case 124:
				{
					String[] responses = getResponseInfo().getResponses();
					   crd.put(getResourceName("completedevoucherrfid"),
							   Helper.getThreePoint(responses[1]));
					   crd.put(getResourceName("evoucherrfidbalance"),
							   Helper.getThreePoint(responses[2]));
					   crd.put(getResourceName("result"),getResourceName("success"));
				}
                   break;
				// The first response element is shown under a row name built from the balance,
				// "with" and rial labels.
				case 126:
				{
					   String[] responses = getResponseInfo().getResponses();
					   crd.put(getResourceName("balance") + getResourceName("with") + getResourceName("rial"),
							   Helper.getThreePoint(responses[0]));
					   crd.put(getResourceName("result"),getResourceName("success"));
				}
					   break;
				default:
					break;
				}
			// A closing empty pair follows every success-path command, including the early break
			// in 97/104.
			crd.put("","");

		} else {
			crd.put("","");
			// Maps the failure code to one message. A code with no case leaves msg as "", so the
			// result row is empty.
			switch (getResponseInfo().Result) {
			case 118:
				msg=getResourceName("installmentamountcoefficientexceeds");
				break;
			case 12:
				msg=getResourceName("mobileNotRegister");
				break;
			case 20:
				msg=getResourceName("mobileNotActive");
				break;
			case 50:
				msg=getResourceName("cardNotRegister");
				break;
			case 51:
				msg=getResourceName("cardNotActive");
				break;
			case 52:
				msg=getResourceName("cardServiceNotActive");
				break;
			case 53:
				msg=getResourceName("cardServiceNotRegister");
				break;
			case 80:
				msg=getResourceName("accountNotRegister");
				break;
			case 81:
				msg=getResourceName("accountNotActive");
				break;
			case 82:
				msg=getResourceName("accountServiceNotActive");
				break;
			case 83:
				msg=getResourceName("accountServiceNotRegister");
				break;
			case 14:
				msg=getResourceName("exceedTransitionLimit");
				break;
			case 114:
				msg=getResourceName("emailnotsend");
				break;
			case 115:
				msg=getResourceName("exceedTransitionCountLimit");
				break;
			case 54:
				msg=getResourceName("cardasignanother");
				break;
			case 84:
				msg=getResourceName("accountasignanother");
				break;
			case 58:
				msg=getResourceName("purchasesuccess");
				break;
			case 60:
				msg=getResourceName("cardisblock");
				break;
			case 55:
				msg=getResourceName("incorrectpin");
				break;
			case 85:
				msg=getResourceName("incorrectpin");
				break;
			case 56:
				msg=getResourceName("cardMobileNotRegister");
				break;
			case 57:
				msg=getResourceName("merchantnotregister");
				break;
			case 86:
				msg=getResourceName("accountMobileNotRegister");
				break;
			case 17:
				msg=getResourceName("merchantnotregister");
				break;
			case 18:
				msg=getResourceName("serviceauthority");
				break;
			case 19:
				msg=getResourceName("invalidmerchant");
				break;
			case 15:
				msg=getResourceName("majorversionmismatch");
				break;
			case 16:
				msg=getResourceName("minorversionmismatch");
				break;
			// The server's own text is used when it is not blank after trimming. Otherwise the
			// generic unsuccessful-transaction label is used.
			case 11:
				text = getResponseInfo().Response;
				if (!(text.trim().equals("") ))
				{
					msg = text.trim();
				}
				else
				{
					msg = getResourceName("unsuccessfultransaction");
				}
				break;
			case 7:
				msg =getResourceName("nationalcodeisinvalid");
				break;
			case 8:
				msg =getResourceName("activationkeyisinvalid");
				break;
			// Shows the response text as sent, without trimming or a fallback.
			case 13:
				msg =getResponseInfo().Response;
				break;
			// A fixed English string, not a getResourceName label.
			case 59:
				msg ="card number is existed";
				break;

			default:
				break;
			}
			// The message is written as the result, then a closing empty pair is added, matching
			// the success path.
			crd.put(getResourceName("result"), msg);
			crd.put("","");
		}
	}

	/**
	 * Each character of splitter is a separator, so "~;" would split on either. Consecutive
	 * separators give empty elements, a leading separator gives a leading "", and a trailing one
	 * adds nothing. For example, "a~~b~" gives ["a", "", "b"], and "" gives an empty array.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String[] SplitString(String sourceStr,String splitter) 
    {
		StringBuffer buffer = new StringBuffer();
	    ArrayList res = new ArrayList();
	    char[] c = sourceStr.toCharArray();
	    
	    for (int i = 0; i < c.length;i++)//when we see split string char we add current buffer to p
	    {
	          // When a separator is found, the buffered text is saved and the buffer is cleared
	          // for the next element.
	          if(splitter.indexOf(c[i])!=-1)
	          {
	               res.add(buffer.toString());
	               buffer.setLength(0);
	          }
	          else
	               buffer.append(c[i]);    
	    }
	    // Only a non-empty final buffer is added. This is why trailing separators, and empty
	    // input, produce no extra element.
	    if(buffer.length()>0)
	     res.add(buffer.toString());
	    String[] rets = new String[res.size()];
	    for(int i=0; i<rets.length; i++)
	     rets[i] = (String)res.get(i);
	    return rets;
    }

	/**
	 * Each of the seven two-letter codes uses itself as the resource key. Matching is
	 * case-sensitive, and any other code returns "".
	 */
	private String describeStatusCode(String statuscode) {
		String status = "";
		if (statuscode.equals("CL"))
        {
            status = getResourceName("CL");
        }
        else if (statuscode.equals("RT"))
        {
            status = getResourceName("RT");
        }
        else if (statuscode.equals("PS"))
        {
            status = getResourceName("PS");
        }
        else if (statuscode.equals("NP"))
        {
            status = getResourceName("NP");
        }
        else if (statuscode.equals("DB"))
        {
            status = getResourceName("DB");
        }
        else if (statuscode.equals("TB"))
        {
            status = getResourceName("TB");
        }
        else if (statuscode.equals("PR"))
        {
            status = getResourceName("PR");
        }
		return status;
	}

	/**
	 * Mode "2" only knows status 1 (refund) and 4 (executive). Every other mode knows 1, 2, 9, 8
	 * and 5. Unknown combinations return "", so the row shows an empty status.
	 */
	private String describeAccountStatus(String status, String mode) {
		String result = "";
		if (mode.equals("2"))
        {
            if (status.equals("1"))
            {
                result = getResourceName("refund");
            }
            else if (status.equals("4"))
            {
                result = getResourceName("executive");
            }
        }
        else
        {
            if (status.equals("1"))
            {
                result = getResourceName("active");
            }
            else if (status.equals("2"))
            {
                result = getResourceName("blocked");
            }
            else if (status.equals("9"))
            {
                result = getResourceName("requisition");
            }
            else if (status.equals("8"))
            {
                result = getResourceName("invalid");
            }
            else if (status.equals("5"))
            {
                result = getResourceName("cancellation");
            }
        }
		return result;
	}
	/**
	 * The seven two-letter codes map in order to the keys type1 to type7. Any other value,
	 * including "" or lowercase codes, gives type8.
	 */
	private String describeServiceType(String result) {
		String serviceType = "";
		if (result.equals("WA"))
		{
			serviceType = getResourceName("type1");
		}
		else if (result.equals("EL"))
		{
			serviceType = getResourceName("type2");
		}
		else if (result.equals("GA"))
		{
			serviceType = getResourceName("type3");
		}
		else if (result.equals("TC"))
		{
			serviceType = getResourceName("type4");
		}
		else if (result.equals("MC"))
		{
			serviceType = getResourceName("type5");
		}
		else if (result.equals("MN"))
		{
			serviceType = getResourceName("type6");
		}
		else if (result.equals("PL"))
		{
			serviceType = getResourceName("type7");
		}
		else
		{
			serviceType = getResourceName("type8");//others
		}
		return serviceType;
	}
}
