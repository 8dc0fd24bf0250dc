/*
 * Pairs a mutable name with a mutable value. Both start as empty strings, so getters return null
 * only after null is passed in.
 */
package dml.pcms.mpc.droid.prz.common;

public class NameValueInfo {

	private String name = "";
	private String value = "";
	
	public NameValueInfo(){
	}
	
	public NameValueInfo(String name, String value){
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
}
