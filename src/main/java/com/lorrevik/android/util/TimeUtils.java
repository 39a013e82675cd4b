/*
 * Date and time helpers built on one input pattern, "yyyy-MM-dd'T'HH:mm:ss" read as GMT.
 * getCommonInputSimpleDateFormat builds a fresh formatter on each call, so no SimpleDateFormat
 * instance is shared between threads. Parsed values become a relative-age label, a yyyy/MM/dd date
 * in the device zone, or a Date; seconds counts become mm:ss text or single digits. Parse failures
 * are caught, logged through Log when Log.checkNull allows, and turned into "" or null.
 */
package com.lorrevik.android.util;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.lorrevik.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtils {

    /**
     * Matches what getTimeInMinSec returns for zero seconds.
     */
    public static final String DEFAULT_TIME = "00:00";
    public static final int UI_UPDATE_INTERVAL_MSEC = 20;
    public static final int DELAY_100_MS = 100;
    public static final int DELAY_250_MS = 250;
    public static final int DELAY_500_MS = 500;
    public static final int DELAY_800_MS = 800;
    public static final int DELAY_1000_MS = 1000;

    /**
     * Picks the largest non-zero unit of end minus start and appends its label resource. For
     * example, 90,061,000 ms splits into 1 day, 1 h, 1 min and 1 s, and returns "1" plus lbl_days.
     * A gap of 30 days or more returns the start date from formatPlayerDate. An end before the
     * start leaves every unit at zero or below and gives "0" plus lbl_seconds. Unparseable input
     * returns "".
     */
    public static String calculateDifferenceBetweenTime(Resources resources, String startTime,
                                                        String endTime) {

        SimpleDateFormat simpleDateFormat = getCommonInputSimpleDateFormat();
        String periodOfTime = "";
        try {
            Date startDate = simpleDateFormat.parse(startTime);
            Date endDate = simpleDateFormat.parse(endTime);
            //milliseconds
            long different = endDate.getTime() - startDate.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Each division takes the whole units, and the remainder carries the rest down to the
            // next smaller unit.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;

            if (elapsedDays >= 30) {
                periodOfTime = formatPlayerDate(startTime);
            } else if (elapsedDays > 0) {
                periodOfTime = elapsedDays + resources.getString(R.string.lbl_days);
            } else if (elapsedHours > 0) {
                periodOfTime = elapsedHours + resources.getString(R.string.lbl_hours);
            } else if (elapsedMinutes > 0) {
                periodOfTime = elapsedMinutes + resources.getString(R.string.lbl_minutes);
            } else if (elapsedSeconds > 0) {
                periodOfTime = elapsedSeconds + resources.getString(R.string.lbl_seconds);
            } else {
                periodOfTime = "0" + resources.getString(R.string.lbl_seconds);
            }
        } catch (Exception e) {
            if (Log.checkNull(e)) {
                Log.e(TimeUtils.class.getName(), e.getMessage());
            }
        }
        return periodOfTime;
    }

    /**
     * Reformats a GMT timestamp in the input pattern as yyyy/MM/dd in the device's zone, so the
     * day can differ from the GMT day. null, "" or unparseable input returns null.
     */
    public static String formatPlayerDate(String inputDate) {

        try {
            if (inputDate != null && inputDate.length() > 0) {
                SimpleDateFormat simpleDateFormat = getCommonInputSimpleDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getDefault());
                return sdf.format(simpleDateFormat.parse(inputDate));
            }
        } catch (Exception e) {
            if (Log.checkNull(e)) {
                Log.e(TimeUtils.class.getName(), e.getMessage());
            }
        }
        return null;
    }

    @NonNull
    private static SimpleDateFormat getCommonInputSimpleDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat;
    }

    /**
     * Formats in the input pattern in GMT, so the result parses back through stringToDate to the
     * same second.
     */
    public static String getDateHMString(Date date) {
        SimpleDateFormat sdf = getCommonInputSimpleDateFormat();
        return sdf.format(date);
    }

    /**
     * The casts truncate, so 125.7 gives 2 min and 5 s, "02:05". Minutes are not capped at 59, so
     * 3600 gives "60:00".
     */
    public static String getTimeInMinSec(float seconds) {
        //Time display min:sec
        int min = (int) (seconds / 60);
        int sec = (int) (seconds % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
    }

    /**
     * Splits the same digits into one-character strings, so 125.7 gives "0","2","0","5"; from 100
     * minutes up the array has five entries. This String.format call uses the default locale
     * implicitly.
     */
    public static String[] getTimeLabelDigit(float seconds) {
        int min = (int) (seconds / 60);
        int sec = (int) (seconds % 60);
        String time = String.format("%02d%02d", min, sec);
        String[] result = new String[time.length()];
        for (int i = 0; i < time.length(); i++) {
            result[i] = String.valueOf(time.charAt(i));
        }
        return result;
    }

    /**
     * Returns null for null or unparseable input.
     */
    public static Date stringToDate(String dateValue) {
        SimpleDateFormat simpleDateFormat;
        if (dateValue != null) {
            try {
                simpleDateFormat = getCommonInputSimpleDateFormat();
                return simpleDateFormat.parse(dateValue);
            } catch (Exception e) {
                if (Log.checkNull(e)) {
                    Log.e(TimeUtils.class.getName(), e.getMessage());
                }
            }
        }
        return null;
    }
}
