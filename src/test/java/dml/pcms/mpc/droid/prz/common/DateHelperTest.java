package dml.pcms.mpc.droid.prz.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Gregorian to Shamsi around the Persian new year: 1 Farvardin 1402 fell on 21 March 2023 (Esfand
 * 1401 had 29 days), 1 Farvardin 1403 on 20 March 2024 (Esfand 1402 had 29 days), 1 Farvardin 1404 on
 * 21 March 2025 (1403 is a leap year: Esfand 1403 had 30 days).
 */
public class DateHelperTest {

	@Test
	public void shamsiDatesEitherSideOfTheNewYear() {
		assertEquals("1401/12/29", DateHelper.ToShamsi("20230320"));
		assertEquals("1402/01/01", DateHelper.ToShamsi("20230321"));
		assertEquals("1402/12/29", DateHelper.ToShamsi("20240319"));
		assertEquals("1403/01/01", DateHelper.ToShamsi("20240320"));
		// 20 March 2024 is day 1, so 15 June is day 88: 31 of Farvardin, 31 of Ordibehesht, 26 Khordad
		assertEquals("1403/03/26", DateHelper.ToShamsi("20240615"));
		assertEquals("", DateHelper.ToShamsi("2024"));
		assertEquals("1403/12/30", DateHelper.ToShamsi("20250320"));
		assertEquals("1404/10/11", DateHelper.ToShamsi("20260101"));
		// and back, as the yyyyMMdd that ToShamsi reads
		assertEquals("20240320", DateHelper.ToGregorian("14030101"));
		assertEquals("20250101", DateHelper.ToGregorian(1403, 10, 12));
	}
}
