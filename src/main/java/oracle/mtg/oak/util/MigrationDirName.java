/*
 * Builds a directory name from the current local time: the letters om followed by the four-digit
 * year, then month, day, 24-hour hour, minute and second, each two digits. With a four-digit year
 * this gives a 16-character name.
 */
package oracle.mtg.oak.util;

import java.util.Calendar;
import java.util.TimeZone;

public class MigrationDirName
{
  private static StringBuffer dirName;
  private static TimeZone myZone;
  private static Calendar cal;

  public static String getMigrationDirName()
  {
    String  dateDirName =  "";
    String  Year = "";
    String  Month = "";
    String  Day = "";
    String  Hour = "";
    String  Minute = "";
    String  Second = "";

    dirName = new StringBuffer();
    myZone = TimeZone.getDefault();
    cal = Calendar.getInstance(myZone);
    try {
          Year = String.valueOf(cal.get(Calendar.YEAR));
    int day = cal.get(Calendar.DATE);
    // Values up to 9 get a leading zero so each field is two digits; for example, day 7 becomes
    // 07.
    if(day <= 9)
      Day = "0"+String.valueOf(day);
    else
      Day = String.valueOf(day);
    // Adding one before padding turns January's 0 into 01 and December's 11 into 12.
    int month = cal.get(Calendar.MONTH)+1;   // 0 for January, 1 for February etc.
    if(month <= 9 )
      Month = "0"+String.valueOf(month);
    else
      Month = String.valueOf(month);

    int hour = cal.get(Calendar.HOUR_OF_DAY);
    if(hour <= 9)
      Hour = "0"+String.valueOf(hour);
    else
      Hour = String.valueOf(hour);

    int minute = cal.get(Calendar.MINUTE);
    if(minute <=9)
      Minute = "0"+String.valueOf(minute);
    else
      Minute = String.valueOf(minute);

    int second = cal.get(Calendar.SECOND);
    if(second <=9)
      Second = "0"+String.valueOf(second);
    else
      Second = String.valueOf(second);

    dirName.append("om");
    dirName.append(Year);
    dirName.append(Month);
    dirName.append(Day);
    dirName.append(Hour);
    dirName.append(Minute);
    dirName.append(Second);
    dateDirName = dirName.toString();

  }
  catch(Exception e)
  {
    e.printStackTrace();

  }
  finally {
    dirName = null;
    myZone = null;
    cal = null;
 }
    // Returns an empty string if any step before the toString threw.
    return dateDirName;
 }
}
