/*
 * Keeps pending requests in a Hashtable keyed by tracking code. getRequest returns and removes a
 * match, so each request is handed back at most once, and the count methods scan whatever has not
 * been claimed yet.
 */
package dml.pcms.mpc.droid.prz;

import java.util.Enumeration;
import java.util.Hashtable;

public class RequestTracker {
	private Hashtable requests=null;
	
	public RequestTracker() {
		this.requests=new Hashtable();
	}

	public void addRequest(CommandRequestInfo requestInfo){
		// A request with the same tracking code replaces the earlier one. Hashtable throws
		// NullPointerException for a null code.
		this.requests.put(requestInfo.TrackingCode, requestInfo);
	}

	public CommandRequestInfo getRequest(String trackingCode){
		CommandRequestInfo request=null;
		if (this.requests.containsKey(trackingCode)){
			request=(CommandRequestInfo)this.requests.get(trackingCode);
			this.requests.remove(trackingCode);
		}
		return request;
	}

	public int getRequstsCount(){
		return this.requests.size();
	}
	
	/**
	 * Counts waiting requests whose command is 102 or 103.
	 */
	public int getNotReturnRequest(){
		int result=0;
		for(Enumeration en=this.requests.elements();en.hasMoreElements();){
			CommandRequestInfo req=(CommandRequestInfo)en.nextElement();
			if(req.Command==102 || req.Command==103){
				result++;
			}	
		}
		return result;
	}

	public int getNotReturnRequest(byte commandName){
		int result=0;
		for(Enumeration en=this.requests.elements();en.hasMoreElements();){
			CommandRequestInfo req=(CommandRequestInfo)en.nextElement();
			if(req.Command==commandName){
				result++;
			}	
		}
		return result;
	}
	
}
