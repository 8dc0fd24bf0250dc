package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;

/**
 * Regular (standing) transfers: add one (71) or view the transfer codes (72).
 */
public class RegularServicesList extends ServiceGroupList {

	public RegularServicesList() {
		super(R.string.service_regular_activity, new byte[] { 71, 72 },
				new String[] { "newregulartransfer", "viewregulartransfer" });
	}
}
