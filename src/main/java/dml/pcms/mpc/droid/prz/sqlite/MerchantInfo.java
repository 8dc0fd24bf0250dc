/*
 * ORMLite-mapped row holding one merchant id string under a database-generated key; the
 * no-argument constructor starts the id as "".
 */
package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

public class MerchantInfo {

	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String MerchantId;

	public MerchantInfo(String merchantId) {

		MerchantId = merchantId;
	}

	public MerchantInfo() {

		MerchantId = "";
	}

	public String getMerchantId() {
		return MerchantId;
	}

	public void setMerchantId(String merchantId) {
		this.MerchantId = merchantId;
	}
}
