package dml.pcms.mpc.droid.mobile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;

public interface INavigator {
  public void NavigateConst(Context c);
  /**
   * cls names the target screen as a string, not as a Class object.
   */
  public void navigateTo(Activity context,String cls,Bundle param,boolean addToBackStack, int anim,boolean moveToRight);
  public String processMsg(Context c,String msg,String title);
  public void sendCommandAndSwitch(Activity context,CommandRequestInfo pm, Context sender);
}
