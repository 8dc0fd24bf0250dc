/*
 * Shared get/set access to a screen's CommandRequestInfo, implemented by both base activities.
 */
package dml.pcms.mpc.droid.prz.base;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;

public interface RequestInfoContainer {
	CommandRequestInfo getRequestInfo();
	void setRequestInfo(CommandRequestInfo requestInfo);

}
