package dml.pcms.mpc.droid.mobile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;

public interface INavigator {
  public void NavigateConst(Context c);
  /**
   * key is looked up with the current screen to find the target screen.
   */
  public void navigateTo(Activity pre,String key,Bundle bundle,boolean isFinish, int requestCode,boolean clearActivityStack);
  public String processMsg(Context c,String msg,String extra);
  public void sendCommandAndSwitch(Activity context,CommandRequestInfo requestInfo, Context sender);
}
