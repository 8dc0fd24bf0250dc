/*
 * Converts dates between the Gregorian and Shamsi calendars and reformats the compact yyyyMMdd and
 * yyyyMMddHHmmss strings used elsewhere. Conversion works through day-of-year numbers: the date
 * becomes a day of year via one cumulative-days table, is shifted across the year boundary by
 * fixed offsets that depend on the two leap flags, and is turned back into month and day by
 * scanning the other table. Gregorian leap years come from isLeapYear and Shamsi leap years from
 * isShamsiLeapYear. The long Shamsi format adds a weekday from dayOfWeek and names from the static
 * tables through lookupName. All state is static and is never written after initialisation.
 */
package dml.pcms.mpc.droid.prz.common;

import dml.pcms.mpc.droid.prz.math.MicroFloat;

import java.util.Calendar;
import java.util.Date;

public class DateHelper {

   
    /**
     * Cumulative day counts for months of 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 days,
     * with 29 in the second month in row 1. Despite the name, every use picks the row with the
     * Gregorian flag from isLeapYear. Entry i is the day of year on which month i ends, so [1][2]
     * + 20 = 80 is the day of year of the twentieth day of the third month.
     */
    private static int[][] cumulativeDaysShamsi = {{0 , 31 , 59 , 90 , 120 , 151 , 181 , 212 , 243 , 273 , 304 , 334 , 365},{0 , 31 , 60 , 91 , 121 , 152 , 182 , 213 , 244 , 274 , 305 , 335 , 366}};
    /**
     * Cumulative days for six 31-day months and five 30-day months, then a last month of 29 days
     * (row 0) or 30 (row 1). The row is chosen with isShamsiLeapYear. dayOfWeek always reads row
     * 0, which differs from row 1 only in the last entry.
     */
    private static int[][] cumulativeDays33  = {{0 , 31 , 62 , 93 , 124 , 155 , 186 , 216 , 246 , 276 , 306 , 336 , 365},{0 , 31 , 62 , 93 , 124 , 155 , 186 , 216 , 246 , 276 , 306 , 336 , 366}};
    
    /**
     * Read by lookupName under code "hf" with month minus one, for the long ToShamsi format.
     */
    private static String[] persianMonthNames = {"\u0641\u0631\u0648\u0631\u062f\u064a\u0646" , "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a" , "\u062e\u0631\u062f\u0627\u062f" , "\u062a\u064a\u0631" , "\u0645\u0631\u062f\u0627\u062f" , "\u0634\u0647\u0631\u064a\u0648\u0631" , "\u0645\u0647\u0631" , "\u0622\u0628\u0627\u0646" , "\u0622\u0630\u0631" , "\u062f\u06cc" , "\u0628\u0647\u0645\u0646" , "\u0627\u0633\u0641\u0646\u062f"};
    /**
     * Each entry carries a space on both sides. lookupName returns it under code "ge".
     */
    private static String[] englishMonthNames = {" January " , " February " , " March " , " April " , " May " , " June " , " July " , " August " , " September " , " October " , " November " , " December "};
    private static String[] gregorianMonthNamesPersian = {"\u0698\u0627\u0646\u0648\u06cc\u0647" , "\u0641\u0648\u0631\u06cc\u0647" , "\u0645\u0627\u0631\u0633" , "\u0622\u0648\u0631\u06cc\u0644" , "\u0645\u0647" , "\u0698\u0648\u062b\u0646" , "\u0698\u0648\u06cc\u06cc\u0647" , "\u0627\u0648\u062a" , "\u0633\u067e\u062a\u0627\u0645\u0628\u0631" , "\u0627\u0643\u062a\u0628\u0631" , "\u0646\u0648\u0627\u0645\u0628\u0631" , "\u062f\u0633\u0627\u0645\u0628\u0631"};
    /**
     * Indexed with the dayOfWeek result through persianWeekdayName and lookupName code "df". It
     * has seven entries, like englishWeekdayNames.
     */
    private static String[] persianWeekdayNames = {"\u0634\u0646\u0628\u0647" , "\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647" , "\u062f\u0648\u0634\u0646\u0628\u0647" , "\u0633\u0647\u200c\u0634\u0646\u0628\u0647" , "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647" , "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647" , "\u062c\u0645\u0639\u0647"};
    /**
     * Starts at Saturday to line up with dayOfWeek, where 0 is Saturday. Read under lookupName
     * code "de".
     */
    private static String[] englishWeekdayNames = {"Saturday" , "Sunday" , "Monday" , "Tuesday" , "Wednesday" , "Thursday" , "Friday"};
    
   
    /**
     * Splits the first eight characters as yyyy/MM/dd, so "20240320..." becomes "2024/03/20" and
     * anything after them is ignored. A null argument throws NullPointerException.
     */
    public static String getFormattedDate(String date)
    {
        if (date.length() < 8)
            return "";

        return date.substring(0,4) + "/" + date.substring(4, 6) + "/" + date.substring(6, 8);
    }

    /**
     * Fields are appended without zero padding, so 09:05:07 comes out as "9:5:7". HOUR_OF_DAY
     * gives 0 to 23 in the default time zone.
     */
    public static String getCurrentTime()
    {
       Calendar cal = currentCalendar();
       return new StringBuffer().append(cal.get(Calendar.HOUR_OF_DAY)).append(':').
            append(cal.get(Calendar.MINUTE)).append(':').
            append(cal.get(Calendar.SECOND)).toString();
    }

    public static String getCurrentDate()
    {
      Calendar cal = currentCalendar();
      // Calendar.MONTH is zero-based, hence the + 1. Fields are unpadded and dot-separated, e.g.
      // "2024.3.20".
      return new StringBuffer().append(cal.get(Calendar.YEAR)).append('.').
          append(cal.get(Calendar.MONTH) + 1).append('.').
          append(cal.get(Calendar.DAY_OF_MONTH)).toString();
    }

 
    
    /**
     * The empty shamsiType skips the "Long" branch, so today comes back as yyyy/MM/dd in the
     * Shamsi calendar.
     */
    public static String getCurrentShamsiDate() {
        Calendar cal = currentCalendar();
        return ToShamsi(cal.get(Calendar.YEAR),(cal.get(Calendar.MONTH) + 1),(cal.get(Calendar.DAY_OF_MONTH)),"");

    }

     /// <summary>
       /// Converts Gregorian Date To Iranian Date
       /// </summary>
       /// <param name="date">Gregorian Date To Be Converted</param>
       /// <returns>String :Iranian Date.</returns>
       public static String ToShamsi(String date)
       {
           // Null, blank or shorter-than-eight input returns "" instead of throwing. Otherwise the
           // first eight characters must be yyyyMMdd digits, or parseInt throws
           // NumberFormatException, which getDate rewraps.
           if (date == null || date.trim().length() == 0 || date.trim().length() < 8)
               return "";
           int year = Integer.parseInt(date.substring(0, 4));
           int month = Integer.parseInt(date.substring(4, 6));
           int day = Integer.parseInt(date.substring(6, 8));
           return ToShamsi(year,month,day,"");
       }

      
       /// <summary>
       /// Converts Gregorian Date To Iranian Date
       /// </summary>
       /// <param name="year">Year Of Gregorian Calander</param>
       /// <param name="month">Month Of Gregorian Calander</param>
       /// <param name="day">Day Of Gregorian Calander</param>
       /// <returns>String :Iranian Date.</returns>
       public static String ToShamsi(int year,int month,int day,String shamsiType)
       {
           int sYear = 0;
           int sDay = 0;
           int sMonth = 0;
           boolean leap;
           boolean sleap;
           int gDayOfYear;
           int sDayOfYear;
           //calculating gregorian day of year
           sYear = year - 621;
           // Worked example 2024-03-20: leap is true, Shamsi year 1402 is not leap, gDayOfYear =
           // 60 + 20 = 80 and the threshold is 79. The else branch then gives sDayOfYear 1 in
           // 1403, which the loop turns into 1403/01/01.
           leap = isLeapYear(year);
           // The flag is first taken for sYear - 1 because dates up to the threshold still belong
           // to that earlier Shamsi year; the else branch replaces it with the flag for sYear.
           sleap = isShamsiLeapYear(sYear - 1);
           // Month must be 1 to 12 or the table index is out of range.
           gDayOfYear = cumulativeDaysShamsi[leap ? 1 : 0][month -1 ] + day;
           int daysBeforeNowruz;
           // The threshold is 80 only when both the earlier Shamsi year and this Gregorian year
           // are leap, otherwise 79.
           if (sleap && leap)
               daysBeforeNowruz = 80;
           else
               daysBeforeNowruz = 79;
           if (gDayOfYear <= daysBeforeNowruz)
           {
               // Dates on or before the threshold land near the end of the previous Shamsi year.
               // For 2024-01-01, gDayOfYear 1 gives sDayOfYear 287 in 1402, which the loop turns
               // into month 10, day 287 - 276 = 11.
               sDayOfYear = gDayOfYear + 286;
               sYear = sYear - 1;
               // One more day is added when that previous Shamsi year is leap but the Gregorian
               // year is not.
               if (sleap && !leap)
                   sDayOfYear = sDayOfYear + 1;
           }
           else
           {
               sDayOfYear = gDayOfYear - daysBeforeNowruz;
               sleap = isShamsiLeapYear(sYear);
           }
           // Finds the first month whose cumulative end reaches sDayOfYear; the day is what
           // remains after the previous month's end. If no entry reaches it, sMonth and sDay stay
           // 0.
           for (int i = 1; i <= 12; i++)
           {
               if (cumulativeDays33[(sleap ? 1 : 0)][i] >= sDayOfYear)
               {
                   sMonth = i;
                   sDay = sDayOfYear - (cumulativeDays33[(sleap ? 1 : 0)][i - 1]);
                   break;
               }
           }
           // Any shamsiType other than exactly "Long" gives the short form. A null shamsiType
           // throws NullPointerException here.
           if(shamsiType.equals("Long"))
           {
               String weekday = persianWeekdayName(dayOfWeek(sYear, sMonth, sDay));
               // Long form is the weekday name, two spaces, the unpadded day, the month name and
               // the year, each separated by a space.
               return weekday + "  " + sDay + ' ' + lookupName("hf", sMonth - 1) +' ' + sYear;
           } 
           // Each part below 10 gets one leading zero, so month 1 and day 1 give "1403/01/01".
           return (sYear<10 ? "0":"") + sYear  + "/" + (sMonth<10 ? "0":"") +sMonth + "/" +  (sDay<10 ? "0":"") +sDay;
       }
       
   /**
    * Takes a Shamsi year, month and day and returns the Gregorian date as compact yyyyMMdd without
    * separators, unlike the slashed output of ToShamsi.
    */
   public static String ToGregorian(int year,int month,int day)
   {
       int gYear = 0;
       int gMonth = 0;
       int gDay = 0;
       boolean sleap;
       boolean gleap;
       int sDayOfYear;
       int gDayOfYear;
       gYear = year + 621;
       sleap = isShamsiLeapYear(year);
       gleap = isLeapYear(gYear);
       // Shamsi day of year. Month must be 1 to 12.
       sDayOfYear = cumulativeDays33[(sleap ? 1 : 0)][month - 1] + day;
       // Months 1 to 10 mostly stay in Gregorian year gYear; months 11 and 12 always move to the
       // next Gregorian year.
       if (month <= 10)
       {         
           if (month == 10)
           {
               int daysBeforeJanuary = 286 + (gleap ? 1 : 0);
               // Late in month 10 the date passes the Gregorian year end. For 1402/10/11,
               // sDayOfYear 287 > 286 (2023 is not leap), so it becomes day 1 of 2024 and the
               // result is 20240101.
               if (sDayOfYear > daysBeforeJanuary)
               {
                   gDayOfYear = sDayOfYear - (286 + (gleap ? 1 : 0));
                   gYear = gYear + 1;
                   gleap = isLeapYear(gYear);
                   for (int i = 1; i <= 12; i++)
                   {
                       if (cumulativeDaysShamsi[(gleap ? 1 : 0)][i] >= gDayOfYear)
                       {
                           gMonth = i;
                           gDay = gDayOfYear - (cumulativeDaysShamsi[(gleap ? 1 : 0)][i - 1]);
                           break;
                       }
                   }
                   return "" + gYear + (gMonth<10 ? "0":"") + gMonth + (gDay<10 ? "0":"") + gDay;
               }
           }
           
           int prevShamsiLeap = isShamsiLeapYear(year - 1) ? 1 : 0;
           int prevGregorianLeap=isLeapYear(gYear - 1) ? 1 : 0;
           
           // Worked example 1403/01/01: gYear 2024, sDayOfYear 1, and neither 1402 nor 2023 is
           // leap, so gDayOfYear = 1 + 79 = 80. The scan below, using the 2024 leap row, gives
           // month 3, day 80 - 60 = 20, i.e. 20240320.
           gDayOfYear = sDayOfYear + 79 + prevShamsiLeap - prevGregorianLeap;
       }
       else
       {
           // For 1402/11/01, sDayOfYear is 307, and 307 - 286 = 21 gives 20240121. gleap is
           // recomputed for the new year before the month scan.
           gDayOfYear = sDayOfYear - (286 + (gleap ? 1 : 0));
           gYear = gYear + 1;
           gleap = isLeapYear(gYear);
       }
       // Same month scan as ToShamsi, but over the Gregorian table; gMonth and gDay stay 0 if
       // nothing matches.
       for (int i = 1; i <= 12; i++)
       {
           if (cumulativeDaysShamsi[(gleap ? 1 : 0)][i] >= gDayOfYear)
           {
               gMonth = i;
               gDay = gDayOfYear - (cumulativeDaysShamsi[(gleap ? 1 : 0)][i - 1]);
               break;
           }
       }
       return ""+gYear+(gMonth<10 ? "0":"")+gMonth+(gDay<10 ? "0":"")+gDay;
   }

   /**
    * Same algorithm as the int overload, reading year, month and day from a Shamsi yyyyMMdd
    * string. There is no null or length check: null throws NullPointerException and input shorter
    * than eight characters throws StringIndexOutOfBoundsException.
    */
   public static String ToGregorian(String date)
   {       
       int sYear = 0;
       int sMonth = 0;
       int sDay = 0;
       int gYear = 0;
       int gMonth = 0;
       int gDay = 0;
       boolean sleap;
       boolean gleap;
       int sDayOfYear;
       int gDayOfYear;

        sYear = Integer.parseInt(date.substring(0, 4));
        sMonth = Integer.parseInt(date.substring(4, 6));
        sDay = Integer.parseInt(date.substring(6, 8));
       gYear = sYear + 621;
       sleap = isShamsiLeapYear(sYear);
       gleap = isLeapYear(gYear);
       sDayOfYear = sDay + (cumulativeDays33[(sleap ? 1 : 0)][sMonth - 1]);
       if (sMonth <= 10)
       {
           if (sMonth == 10)
           {
               int daysBeforeJanuary = 286 + (gleap ? 1 : 0);
               if (sDayOfYear > daysBeforeJanuary)
               {
                   gDayOfYear = sDayOfYear - (286 + (gleap ? 1 : 0));
                   gYear = gYear + 1;
                   gleap = isLeapYear(gYear);
                   for (int i = 1; i <= 12; i++)
                   {
                       if (cumulativeDaysShamsi[(gleap ? 1 : 0)][i] >= gDayOfYear)
                       {
                           gMonth = i;
                           gDay = gDayOfYear - (cumulativeDaysShamsi[(gleap ? 1 : 0)][i - 1]);
                           break;
                       }
                   }
                   return "" + gYear + (gMonth<10 ? "0":"") + gMonth + (gDay<10 ? "0":"") + gDay;
               }
           }
           int prevShamsiLeap = isShamsiLeapYear(sYear - 1) ? 1 : 0;
           int prevGregorianLeap=isLeapYear(gYear - 1) ? 1 : 0;
           
           gDayOfYear = sDayOfYear + 79 + prevShamsiLeap - prevGregorianLeap;
       }
       else
       {
           gDayOfYear = sDayOfYear - (286 + (gleap ? 1 : 0));
           gYear = gYear + 1;
           gleap = isLeapYear(gYear);
       }
       for (int i = 1; i <= 12; i++)
       {
           if (cumulativeDaysShamsi[(gleap ? 1 : 0)][i] >= gDayOfYear)
           {
               gMonth = i;
               gDay = gDayOfYear - (cumulativeDaysShamsi[(gleap ? 1 : 0)][i - 1]);
               break;
           }
       }
       return "" + gYear + (gMonth<10 ? "0":"") + gMonth + (gDay<10 ? "0":"") + gDay;
    }

   /**
    * Any failure of ToShamsi(String), such as NumberFormatException for non-digit input, becomes a
    * plain Exception. Its message is "Date Format Exception" followed directly by the input, with
    * no cause attached.
    */
   public static String getDate(String date) throws Exception
   {
       try {
       return ToShamsi(date);

        } catch (Exception e) {
            throw new Exception("Date Format Exception" + date);
       }
   }

    public static String getTime(String time) throws Exception {
        try {
            String selectedTime = "";
            // Expects yyyyMMddHHmm with optional seconds, so "20240320153045" gives "15:30:45".
            // Anything shorter than 12 characters, including a bare date, yields "". Twelve or
            // thirteen characters give only hours and minutes, and everything from index 12 on is
            // appended whole as the seconds part.
            if (time == null || time.trim().length() == 0 || time.trim().length() < 8) {
                selectedTime = "";
            } else {
                if (time.length() > 11) {
                    selectedTime = time.substring(8, 10) + ":" + time.substring(10, 12);
                    if (time.length() > 13) {
                        selectedTime = selectedTime + ":" + time.substring(12);
                    }
                }
            }
            return selectedTime;
        } catch (Exception e) {
            throw new Exception("Date Time Exception" + time);
        }
    }


    public static String getDateWithoutConvert(String date) {

        String returnPersianViewDate = "";
        try {
            // No calendar conversion is done. Shorter input falls back to the fixed "1300/01/01",
            // and null raises NullPointerException inside the try, which yields "".
            if (date.length() >= 8) {
                returnPersianViewDate = date.substring(0, 4) + "/" + date.substring(4, 6) + "/" + date.substring(6, 8);
            } else {
                returnPersianViewDate = "1300/01/01";
            }
        } catch (Exception ex) {
            returnPersianViewDate = "";
        }
        return returnPersianViewDate;
    }

    public static String getTimeWithoutConvert(String time) {

        String returnPersianViewTime = "";
        Calendar cal = Calendar.getInstance();
        try {
            // Only exactly fourteen characters (yyyyMMddHHmmss) are split into HH:mm:ss. Any other
            // length gives "24:00:00", and null gives "".
            if (time.length() == 14) {
                 returnPersianViewTime = time.substring(8, 10) + ":" + time.substring(10, 12) + ":" + time.substring(12, 14);
            } else {
                returnPersianViewTime = "24:00:00";
            }
        } catch (Exception ex) {
            returnPersianViewTime = "";
        }
        return returnPersianViewTime;
    }




    //date conversion methods
    private static Calendar currentCalendar()
    {
        // Calendar.getInstance uses the default time zone and locale; the calendar is then set to
        // the current millisecond time.
        Calendar cal = Calendar.getInstance();
        Date d = new Date(System.currentTimeMillis());

       cal.setTime(d);
       return cal;
    }
    
     private static boolean isLeapYear(int year)
    {
        boolean result = false;
        // Gregorian rule: divisible by 4, except centuries not divisible by 400, so 2024 and 2000
        // are leap and 1900 is not.
        if (year % 4 == 0)
        {
            result = true;
            if ((year % 100 == 0) && ((year % 400) != 0))
                result = false;
        }
        return result;
    }

    private static boolean isShamsiLeapYear(int year)
    {
        // 33-year cycle: leap when year % 33 is 1, 5, 9, 13, 17, 22, 26 or 30 (1399, 1403, 1408, ...)
        int adj=0;
        // Java's % keeps the dividend's sign, so a negative year gives a negative temp, which
        // still takes the below-20 branch.
        int temp = year % 33;
        if( temp<20 )
            adj = 1;            
        temp = temp + adj;               
        // temp is at most 32 here (19 + 1, or 32 unchanged), so the integer division temp/33 is
        // always 0.
        int sum=temp -  MicroFloat.floor( (temp/33) ) - 1;
        sum --;
        // By the rule above, 1403 % 33 = 17 makes 1403 leap, while 1402 % 33 = 16 makes 1402
        // ordinary.
        int res=sum % 4;
        boolean flag = (res == 0);
        
        return flag;
    }

    
    	// day of week of a Shamsi date, 0 = Saturday
    	private static int dayOfWeek(int year, int month, int day)
    	{
    		int res;
                int i;		
    		int yearOffset, dayOffset, dayCount;

    		// A 365-day year moves the weekday by one, so yearOffset adds 1 per year after 1376.
    		// dayOffset adds the zero-based day of year, and the loops below add one for each
    		// Shamsi leap year counted from 1380.
    		yearOffset = (year - 1376);
    		dayOffset = (cumulativeDays33[0][month - 1] + day - 1);
    		dayCount = (yearOffset + dayOffset);

    		// The first loop adds one for each leap year from 1380 up to year - 1. For a year of
    		// 1380 or earlier it sets i to year at once, and the second loop then subtracts one
    		// for each leap year from year up to 1379.
    		i = 1380;
    		while (true)
    		{
    			if (i < year)
    			{
    				if (isShamsiLeapYear(i))
    				{
    					dayCount = dayCount + 1;
    				}
    			}
    			else
    			{
    				i = year;
    				break;
    			}
    			i = i + 1;
    		}

    		while (true)
    		{
    			if (i < 1380)
    			{
    				if (isShamsiLeapYear(i))
    				{
    					dayCount = dayCount - 1;
    				}
    			}
    			else
    			{
    				break;
    			}
    			i = i + 1;
    		}

    		// Worked example 1403/01/01: yearOffset is 27 and dayOffset is 0. Leap years 1383,
    		// 1387, 1391, 1395 and 1399 add 5, so dayCount is 32 and 32 % 7 = 4, which
    		// englishWeekdayNames gives as Wednesday.
    		res = (dayCount % 7);

    		// Java's % keeps the sign of dayCount, so dates before the base give a negative
    		// remainder; adding 7 shifts it into 0 to 6.
    		if (res < 0)
    		{
    			res = (res + 7);
    		}

    		return res;
    	}


    private static String persianWeekdayName(int weekdayIndex)
    {
        // % 7 keeps a non-negative index inside the seven-entry table.
        return lookupName("df", weekdayIndex % 7);
    }

    private static String lookupName(String type,int pos)
    {
       // "hf" reads persianMonthNames, "ge" englishMonthNames, "gf" gregorianMonthNamesPersian,
       // "df" persianWeekdayNames and "de" englishWeekdayNames. Any other code returns "". A pos
       // outside 0 to 11 (0 to 6 for weekdays) throws ArrayIndexOutOfBoundsException.
       if(type.equals("hf"))
            return persianMonthNames[pos];
        else if(type.equals("ge"))
            return englishMonthNames[pos];
        else if(type.equals("gf"))
            return gregorianMonthNamesPersian[pos];
        else if (type.equals("df"))
            return persianWeekdayNames[pos];
        else if (type.equals("de"))
            return englishWeekdayNames[pos];
        else return "";
    }
}
