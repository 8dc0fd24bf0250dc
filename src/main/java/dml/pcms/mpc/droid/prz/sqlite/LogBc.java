/*
 * Persists command log entries in an ORMLite table, keyed by tracking code, through a DAO taken
 * from DataBaseHelper. LogRequest stores a fresh entry for an outgoing request with result 100.
 * LogResponse later finds that entry by the same tracking code and fills in the result, response
 * and received date. getLogInfoByTrackNumber reads an entry back. Timestamps come from
 * getCurrentDateTime as a digits-only string. The constructor must succeed before any other call,
 * and close releases the helper.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.CommandResponseInfo;
import dml.pcms.mpc.droid.prz.common.DateHelper;

import java.sql.SQLException;
import java.util.Calendar;

public class LogBc {
	private Dao<LogInfo, Integer> logInfoDao;
	private DataBaseHelper dataBaseHelper;

	/**
	 * A failure here is only printed, so both fields stay null and every later method that uses
	 * the DAO throws.
	 */
	public LogBc(Context context) {
		try {

			this.dataBaseHelper = new DataBaseHelper(context);
			this.logInfoDao = dataBaseHelper.getLogInfoDao();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Returns null when the request or its tracking code is null or blank. Otherwise it returns
	 * the new entry even when the database write failed, because an SQLException is only printed.
	 * It also stamps the send, response and received times onto the caller's request object.
	 */
	public LogInfo LogRequest(CommandRequestInfo requestInfo) {

		QueryBuilder<LogInfo, Integer> queryBuilder = logInfoDao
				.queryBuilder();
		LogInfo logInfo = null;

		if ((requestInfo != null) && (requestInfo.TrackingCode != null) && (!requestInfo.TrackingCode.trim().equals(""))) {

			logInfo = new LogInfo(requestInfo, null);

			try {

				// 100 matches the Result default in LogInfo and stays until LogResponse overwrites
				// it with the real result.
				logInfo.setResult((byte) 100);
				logInfo.setReceivedDate(getCurrentDateTime());

				// Each call reads the clock separately, so the stamps can differ by a second if
				// they straddle a second boundary.
				requestInfo.setSendDate(getCurrentDateTime());
				requestInfo.ResponseDateTime = getCurrentDateTime();
				requestInfo.receivedDate = getCurrentDateTime();

				// Only the first row whose TrackingCode column matches is fetched, so only that
				// one row can be deleted below.
				LogInfo logInfoInDb = logInfoDao.queryForFirst(queryBuilder
						.where()
						.eq("TrackingCode",
								logInfo.getTrackingCode()).prepare());

				// an existing entry with the same tracking code is replaced
				if (logInfoInDb != null) {
					logInfoDao.delete(logInfoInDb);
				}

				logInfoDao.create(logInfo);

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return logInfo;
	}

	/**
	 * Returns null when the response is null, no stored entry matches its tracking code, or the
	 * query throws. A failure in the update is swallowed, and the modified but unsaved entry is
	 * still returned.
	 */
	public LogInfo LogResponse(CommandResponseInfo responseInfo) {
		LogInfo logInfo = null;

		try {
			QueryBuilder<LogInfo, Integer> queryBuilder = logInfoDao
					.queryBuilder();
			if (responseInfo == null) {
				logInfo = null;
			}
			else {
				LogInfo logInfoInDb = logInfoDao.queryForFirst(queryBuilder
						.where()
						.eq("TrackingCode",
								responseInfo.TrackingCode).prepare());

				if (logInfoInDb == null) {
					logInfo = null;
				} else {

					try {

						logInfoInDb.setResult(responseInfo.Result);
						logInfoInDb.setResponse(responseInfo.Response);

						// When the response carries no timestamp, the current time is used
						// instead, so the received date is never left blank here.
						if (responseInfo.ResponseDateTime == null
								|| responseInfo.ResponseDateTime.equals(""))
							logInfoInDb.setReceivedDate(getCurrentDateTime());
						else
							logInfoInDb.setReceivedDate(responseInfo.ResponseDateTime);

						logInfoDao.update(logInfoInDb);

					} catch (Exception e) {
					}

					logInfo = logInfoInDb;
				}
			}
		} catch (Exception e) {
			logInfo = null;
		}

		return logInfo;
	}

	/**
	 * Unlike LogRequest, the code is not trimmed, so "  " is searched for as given.
	 */
	public LogInfo getLogInfoByTrackNumber(String trackNumber) {
		if (trackNumber == null || trackNumber.equals(""))
			return null;
		QueryBuilder<LogInfo, Integer> queryBuilder = logInfoDao
				.queryBuilder();
		LogInfo logInfo = null;
		try {
			logInfo = logInfoDao.queryForFirst(queryBuilder.where()
					.eq("TrackingCode", trackNumber).prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return logInfo;
	}

	public void close() {
		dataBaseHelper.close();
	}

	/**
	 * Builds the Shamsi date from DateHelper with '/', ':' and spaces removed, then appends
	 * HHmmss. For example, 8:05:03 becomes "08:05:03 ", then "08 05 03", and finally "080503".
	 */
	public String getCurrentDateTime() {
		Calendar cal = Calendar.getInstance();
		String time = ConvertTo2Digit(cal.get(Calendar.HOUR_OF_DAY)) + ':'
				+ ConvertTo2Digit(cal.get(Calendar.MINUTE)) + ':'
				+ ConvertTo2Digit(cal.get(Calendar.SECOND)) + ' ';

		time = time.replace(':', ' ').trim();
		time = time.replace(" ", "").trim();

		String date = DateHelper.getCurrentShamsiDate().replace('/', ' ')
				.trim();
		date = date.replace(':', ' ').trim();
		date = date.replace(" ", "").trim();

		return (date + time).trim();
	}

	/**
	 * Left-pads a single character with a zero, so 7 gives "07", while 15 stays "15".
	 */
	public String ConvertTo2Digit(int number) {
		String replyValue = String.valueOf(number);
		if (replyValue.length() < 2) {
			replyValue = "0" + replyValue;
		}
		return replyValue;
	}
}
