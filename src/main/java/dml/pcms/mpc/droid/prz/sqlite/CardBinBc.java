/*
 * Opens its own DataBaseHelper and checks a card number against every stored prefix. Call close
 * when done to release the helper.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

/**
 * Tells this bank's own cards from others by the prefixes stored in CardBinNumberInfo.
 */
public class CardBinBc {

	private DataBaseHelper dataBaseHelper;
	private Dao<CardBinNumberInfo, Integer> cardBinDao;

	public CardBinBc(Context context) {
		try {
			dataBaseHelper = new DataBaseHelper(context);
			cardBinDao = dataBaseHelper.getCardBinNumberInfoDao();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public boolean isLocalBankCard(String cardNumber) {
		if (cardNumber == null || cardBinDao == null)
			return false;
		// Separators are removed before matching; for example, "6037 9912" becomes "60379912".
		String digits = cardNumber.replaceAll("[^0-9]", "");
		try {
			// Each call reads the whole table. Empty prefixes are skipped, because startsWith("")
			// would match every card.
			for (CardBinNumberInfo bin : cardBinDao.queryForAll())
				if (bin.getBinNumber() != null && bin.getBinNumber().length() > 0 && digits.startsWith(bin.getBinNumber()))
					return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public void close() {
		if (dataBaseHelper != null)
			dataBaseHelper.close();
	}
}
