package com.elnenix.weekend.util;

import android.content.Context;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.TimeInfo;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DateUtils {

  /**
   * SimpleDateFormat is not thread-safe, so each thread keeps one instance and re-applies the
   * requested pattern on every use.
   */
  private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<SimpleDateFormat>();

  private static final Object formatLock = new Object();

	/**
	 * Follows Calendar.DAY_OF_WEEK numbering, 1 being Sunday; values outside 1..7 return an empty
	 * string.
	 */
	public static String getWeekdayName(Context ctx, int weekdayNum) {
		String str = "";
		switch (weekdayNum) {
		case 1:
			str = ctx.getString(R.string.week_sunday);
			break;
		case 2:
			str = ctx.getString(R.string.week_monday);
			break;
		case 3:
			str = ctx.getString(R.string.week_tuesday);
			break;
		case 4:
			str = ctx.getString(R.string.week_thirday);
			break;
		case 5:
			str = ctx.getString(R.string.week_wesday);
			break;
		case 6:
			str = ctx.getString(R.string.week_friday);
			break;
		case 7:
			str = ctx.getString(R.string.week_saterday);
			break;
		}
		return str;
	}

  /**
   * This method formats a date into a string that matches the pattern
   * 
   * @param date
   *          the date to be formatted
   * @param pattern
   *          the pattern to be matched
   * @return the formatted date from the pattern
   */
  public static String formatDate(Date date, String pattern) {
    // A null date or any formatting exception gives null.
    String formattedDate = null;
    if (date != null) {
      try {
        formattedDate = getFormatter(pattern).format(date);
      } catch (Exception e) {
      }
    }
    return formattedDate;
  }

  /**
   * Converts a String into a Date object by checking against a set of patterns
   * 
   * @param dateString
   *          the string to be converted into a Date object
   * @return the Date object created from the string
   */
  public static Date parseDate(String dateString) {
    // Null when no registered pattern consumes the whole string.
    DatePattern datePattern = detectDatePattern(dateString);
    if (datePattern != null) {
      return parseDateWithPattern(dateString, datePattern.getPattern());
    } else {
      return null;
    }
  }

  /**
   * Creates a date object from the dateString that matches the pattern
   * 
   * @param dateString
   *          a string containing a date
   * @param pattern
   *          the pattern to check the date against
   * @return the date object created from the dateString in the pattern given
   */
  public static Date parseDateWithPattern(String dateString, String pattern) {
    Date date = null;
    if (dateString != null) {
      try {
        date = getFormatter(pattern).parse(dateString);
      } catch (Exception e) {
      }
    }
    return date;
  }

  /**
   * Takes the pair of timestamps that lie closest together and returns the one
   * with the larger absolute value. A single timestamp is returned as is; with
   * no timestamps or only one pair the result is null.
   * 
   * @param dates
   *          list of timestamps in milliseconds
   * @return the chosen date, or null
   */
  private static Date findClosestDate(List<Long> dates) {
    long diff = 0;
    Map<Long, long[]> dateMap = new HashMap<Long, long[]>();
    List<Long> differenceOfDates = new ArrayList<Long>();
    if (dates.size() > 0) {
      if (dates.size() > 1) {
        for (int counter = 0; counter < dates.size(); counter++) {
          for (int counter2 = counter + 1; counter2 < dates.size(); counter2++) {
            long one = dates.get(counter).longValue();
            long two = dates.get(counter2).longValue();
            long difference = Math.abs(one - two);
            differenceOfDates.add(difference);
            long[] datePair = new long[2];
            datePair[0] = one;
            datePair[1] = two;
            // Pairs with an equal difference overwrite each other, so the last such pair in loop
            // order is used.
            dateMap.put(difference, datePair);
          }
        }
        long lowestDifference = -1;
        if (!differenceOfDates.isEmpty()) {
          lowestDifference = differenceOfDates.get(0);
          for (int counter = 1; counter < differenceOfDates.size(); counter++) {
            if (lowestDifference > differenceOfDates.get(counter)) {
              lowestDifference = differenceOfDates.get(counter);
            }
          }
        }
        if (lowestDifference != -1) {
          long[] dateArray = dateMap.get(lowestDifference);
          long aDate = dateArray[0];
          long bDate = dateArray[1];
          if (differenceOfDates.size() > 1) {
            if (Math.abs(aDate) > Math.abs(bDate)) {
              diff = aDate;
            } else {
              diff = bDate;
            }
          }
        }
      } else
        diff = dates.get(0);
    }
    // A chosen timestamp of exactly 0 is reported as null as well.
    if (diff != 0) {
      return new Date(diff);
    } else {
      return null;
    }
  }

  /**
   * Formats the part before the last '-' as yyyy-MM-dd HH:mm and appends the
   * rest of the string up to its last ':'
   * 
   * @param dateString
   *          the date being formatted
   * @return the formatted string
   */
  public static String formatDateMinutes(String dateString) {
    // The string must contain '-', and the text from its last '-' must contain ':'; otherwise
    // substring throws.
    int lastIndex = dateString.lastIndexOf("-");
    StringBuffer stringBuf = new StringBuffer().append(formatDateAs(
        dateString.substring(0, lastIndex), "yyyy-MM-dd HH:mm"));

    int secondLastIndex = dateString.substring(lastIndex,
        dateString.length()).lastIndexOf(":");
    stringBuf.append(dateString.substring(lastIndex,
        dateString.length())
        .substring(0, secondLastIndex));
    return stringBuf.toString();
  }

  /**
   * This method takes a date string and formats the date to the desired
   * pattern
   * 
   * @param dateString
   *          the date to be formatted
   * @param desiredPattern
   *          the pattern of the string after it has been formatted
   * @return the date formatted as the desired pattern
   */
  public static String formatDateAs(String dateString, String desiredPattern) {
    // Null when no pattern is detected or the detected pattern fails to parse.
    DatePattern datePattern = detectDatePattern(dateString);
    if (datePattern != null) {
      return formatDate(parseDateWithPattern(dateString,
          datePattern.getPattern()), desiredPattern);
    } else {
      return null;
    }
  }

  /**
   * 格式化时间：今天显示为刚刚、多少分钟前或多少小时前，其次为昨天、前天，更早的显示为 yyyy-MM-dd
   * 
   * @param date
   *          yyyy-MM-dd HH:mm:ss 格式的时间
   * @return 格式化后的时间
   */
  public static String formatRelativeTime(String date) {
    // The input must parse as yyyy-MM-dd HH:mm:ss; on a parse failure it is returned as given.
    String format;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date dateTemp = null;
    try {
      dateTemp = sdf.parse(date);
    } catch (ParseException e) {
      e.printStackTrace();
      return date;
    }
    Calendar gc = GregorianCalendar
        .getInstance();
    long nowMillis = gc.getTimeInMillis();

    long dateMillis = dateTemp.getTime();

    // 当天开始时间
    Calendar now = Calendar.getInstance();

    now.set(Calendar.HOUR_OF_DAY, 0);
    now.set(Calendar.MINUTE, 0);
    now.set(Calendar.SECOND, 0);
    now.set(Calendar.MILLISECOND, 0);

    long start = now.getTime().getTime();

    SimpleDateFormat format2 = new SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss S");

    // 当天结束时间
    Calendar now1 = Calendar.getInstance();
    now1.set(Calendar.HOUR_OF_DAY, 23);
    now1.set(Calendar.MINUTE, 59);
    now1.set(Calendar.SECOND, 59);
    now1.set(Calendar.MILLISECOND, 999);
    long end = now1.getTime().getTime();

    TimeInfo timeInfo = new TimeInfo();

    timeInfo.setStartTime(start);
    timeInfo.setEndTime(end);

    boolean isToday = false;

    // Both bounds are exclusive, so an instant at exactly 00:00:00.000 does not count as today.
    if (dateMillis > timeInfo.getStartTime()
        && dateMillis < timeInfo.getEndTime()) {

      isToday = true;
    } else {

      isToday = false;

    }

    if (isToday) {

      // 获取时间差，比如 多少分钟前，多少小时前

      Calendar calendarBegin = GregorianCalendar
          .getInstance();

      calendarBegin.setTime(dateTemp); // 设置时间

      long timeNow = nowMillis - calendarBegin.getTimeInMillis();

      // Whole minutes elapsed: 0..3 gives 刚刚, 4..59 gives "N 分前", more gives whole hours, e.g. 150
      // minutes -> "2 小时前". A future time is negative and also shows 刚刚.
      int time = (int) (timeNow / 1000 / 60);

      String extime = "";

      if (time <= 3) {

        extime = "刚刚";

      } else if (time > 3 && time < 60) {

        extime = (int) (timeNow / 1000 / 60) + " 分前";

      } else {

        extime = (int) (timeNow / 1000 / 60 / 60) + " 小时前";

      }

      format = extime;

    } else {

      // 昨天或前天

      Calendar now2 = Calendar.getInstance();

      now2.add(Calendar.DAY_OF_MONTH, -1);
      now2.set(Calendar.HOUR_OF_DAY, 0);
      now2.set(Calendar.MINUTE, 0);
      now2.set(Calendar.SECOND, 0);
      now2.set(Calendar.MILLISECOND, 0);

      long start2 = now2.getTime().getTime();

      // 昨天结束时间
      Calendar now12 = Calendar.getInstance();
      now12.add(Calendar.DAY_OF_MONTH, -1);
      now12.set(Calendar.HOUR_OF_DAY, 23);
      now12.set(Calendar.MINUTE, 59);
      now12.set(Calendar.SECOND, 59);
      now12.set(Calendar.MILLISECOND, 999);
      long end2 = now12.getTime().getTime();

      TimeInfo timeInfo2 = new TimeInfo();

      timeInfo2.setStartTime(start2);
      timeInfo2.setEndTime(end2);

      boolean isYestoday = false;

      if (dateMillis > timeInfo2.getStartTime()
          && dateMillis < timeInfo2.getEndTime()) {
        isYestoday = true;
      } else {
        isYestoday = false;
      }

      if (isYestoday) {

        format = "昨天 ";

      } else {

        Calendar now3 = Calendar.getInstance();

        now3.add(Calendar.DAY_OF_MONTH, -2);
        now3.set(Calendar.HOUR_OF_DAY, 0);
        now3.set(Calendar.MINUTE, 0);
        now3.set(Calendar.SECOND, 0);
        now3.set(Calendar.MILLISECOND, 0);

        long start3 = now3.getTime().getTime();

        // 前天结束时间
        Calendar now13 = Calendar.getInstance();
        now13.add(Calendar.DAY_OF_MONTH, -2);
        now13.set(Calendar.HOUR_OF_DAY, 23);
        now13.set(Calendar.MINUTE, 59);
        now13.set(Calendar.SECOND, 59);
        now13.set(Calendar.MILLISECOND, 999);
        long end3 = now13.getTime().getTime();

        TimeInfo timeInfo3 = new TimeInfo();

        timeInfo3.setStartTime(start3);
        timeInfo3.setEndTime(end3);

        boolean isQiantian = false;

        if (dateMillis > timeInfo3.getStartTime()
            && dateMillis < timeInfo3.getEndTime()) {
          isQiantian = true;
        } else {
          isQiantian = false;
        }

        format = isQiantian == true ? "前天" : "yyyy-MM-dd";

      }

    }

    // The chosen text is used as a pattern; Chinese characters and digits are not pattern letters
    // and print literally, while "yyyy-MM-dd" formats the date.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
        Locale.CHINA);

    return simpleDateFormat.format(dateTemp);

  }

  /**
   * 获取一个SimpleDateFormat，这个方法使用了ThreadLocal模式，所以同一个线程中不用担心线程安全问题。
   */
  private static SimpleDateFormat getFormatter(String pattern) {
    // 创建一个SimpleDateFormat
    SimpleDateFormat sdf = formatCache.get();
    if (sdf == null) {
      synchronized (formatLock) {
        if (sdf == null) {
          sdf = new SimpleDateFormat(pattern);
          // Non-lenient, so out-of-range fields such as month 13 fail instead of rolling over.
          sdf.setLenient(false);

          formatCache.set(sdf);
        }
      }
    }
    // The thread's single instance is reconfigured here, so a returned formatter is valid only
    // until the next getFormatter call on that thread.
    sdf.applyPattern(pattern);
    return sdf;
  }

  /**
   * Tries every non-ignored DatePattern; matches with the same timestamp overwrite, so the later
   * pattern wins before findClosestDate chooses.
   */
  private static DatePattern detectDatePattern(String date) {
    Map<Long, DatePattern> matchedPatterns = new HashMap<Long, DatePattern>();
    List<Long> uniqueDateValues = new ArrayList<Long>();
    for (DatePattern datePattern : DatePattern.getAll()) {
      if (!datePattern.isIgnored()) {
        Date returnedDate = null;
        if (date != null) {
          try {
            ParsePosition parseP = new ParsePosition(0);
            returnedDate = getFormatter(datePattern.getPattern())
                .parse(date, parseP);
            // A parse that stops before the end of the string counts as no match.
            if (parseP.getIndex() != date.length()) {
              returnedDate = null;
            }
          } catch (Exception e) {
          }
        }
        if (returnedDate != null) {
          uniqueDateValues.add(returnedDate.getTime());
          matchedPatterns.put(returnedDate.getTime(), datePattern);
        }
      }
    }
    Date closestDate = findClosestDate(uniqueDateValues);
    if (closestDate != null) {
      return matchedPatterns.get(closestDate.getTime());
    } else {
      return null;
    }
  }
}
