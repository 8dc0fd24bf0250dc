/*
 * Manages the single user-settings row through an ORMLite DAO. The constructor opens the database
 * and inserts a default row when the table is empty. Each getter reads the first row, creating the
 * default if none exists. Each setter reads the row, changes it and saves it by deleting all rows
 * and inserting the new one. dataBaseHelper and context are static, so each new UserBc replaces
 * them for every instance.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

import java.sql.SQLException;
import java.util.List;

public class UserBc {

	private Dao<UserInfo, Integer> userInfoDao;
	private static DataBaseHelper dataBaseHelper;
	private static Context context;

	public UserBc(Context context) {
		try {

			UserBc.dataBaseHelper = new DataBaseHelper(context);
			this.userInfoDao = dataBaseHelper.getUserInfoDao();
			UserBc.context = context;

			initial();

		} catch (Exception ex) {

			ex.printStackTrace();
		}
	}

	public void initial() {
		try {
			if (userInfoDao.queryForAll().size() == 0) {
				createDefaultUser();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Default settings: Persian locale, the app version as configs, font size 2, SMS sending and a
	 * localhost URL. The object is returned even if the insert failed.
	 */
	private UserInfo createDefaultUser() {

		UserInfo defaultUserInfo = null;
		try {
			defaultUserInfo = new UserInfo("fa_IR", "1111",
					MpcInfo.getVersion(), 2, Enumeration.eSendType.SMS,"localhost");
			userInfoDao.create(defaultUserInfo);

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return defaultUserInfo;
	}

	/**
	 * Deleting every row before creating keeps at most one row in the table, which getUserInfo
	 * relies on by reading index 0.
	 */
	private void saveUserInfo(UserInfo userInfo) {

		try {
			List<UserInfo> userInfos = userInfoDao.queryForAll();
			if (userInfos.size() > 0)
				userInfoDao.delete(userInfos);
			userInfoDao.create(userInfo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when the query throws, so getURL, getVersion and the setters then throw on the
	 * null. An empty table yields a newly created default row.
	 */
	public UserInfo getUserInfo() {

		List<UserInfo> userInfos;

		try {
			userInfos = userInfoDao.queryForAll();
		} catch (Exception ex) {
			Log.e("USER DB ERROR: ", ex.getMessage().toString());
			return null;
		}

		if (userInfos.size() == 0) {
			return createDefaultUser();
		}

		return userInfos.get(0);
	}

	/**
	 * The returned URL may come from the active bank when the stored one is empty; see
	 * UserInfo.getURL.
	 */
	public String getURL() {
		return getUserInfo().getURL();
	}

	public Enumeration.eSendType getSMSSendType() {
		return Enumeration.eSendType.EnumValueOf(getUserInfo().getSendType());
	}

	public String getVersion() {
		return getUserInfo().getVersion();
	}

	public void setURL(String URL) {
		UserInfo userInfo = getUserInfo();
		userInfo.setURL(URL);
		saveUserInfo(userInfo);
	}

	public void setSMSSendType(Enumeration.eSendType smsSendType) {
		UserInfo userInfo = getUserInfo();
		userInfo.setSendType(smsSendType.getValue());
		saveUserInfo(userInfo);
	}
}
