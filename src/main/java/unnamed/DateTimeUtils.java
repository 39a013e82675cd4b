/*
 * Converts between GMT timestamp strings of the form yyyy-MM-dd'T'HH:mm:ss and display text, epoch
 * milliseconds or Date values, and also formats durations and playback positions. Most parsers go
 * through createIsoFormatter, which builds a new GMT formatter on every call, while output is
 * rendered in the device's default zone and locale. The parsing methods catch failures, log them
 * through AppLogger and return a fallback such as empty text, null or 0. No state is kept between
 * calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.lorrevik.android.common.R;
import com.lorrevik.android.model.UserEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeUtils {

    /**
     * Used as the log tag only by parseIsoTime; the other methods log under the fully qualified
     * class name.
     */
    public static final String TAG = DateTimeUtils.class.getSimpleName();

    /**
     * @return playback position in milliseconds.
     */
    public static long getPlaybackPosition(PlaybackStateCompat playbackState) {
        long position = playbackState.getPosition();
        // Only while playing is the stored position extrapolated; for example a stored 10000 ms
        // updated 5000 ms ago reads as 15000 ms.
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            long timeDiff = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
            position += timeDiff;
        }
        return position;
    }

    public static String getTimeAgo(final Resources resources, String startTimeString, String endTimeString) {
        SimpleDateFormat format = createIsoFormatter();
        long startTime;
        long endTime;
        String timeAgo = "";
        try {
            startTime = format.parse(startTimeString).getTime();
            endTime = format.parse(endTimeString).getTime();

            // Each unit is taken modulo the next larger one, and the largest non-zero unit wins;
            // 90061000 ms is 1 day, 1 h, 1 min, 1 s, so the result is "1" plus the days label.
            long diffTime = endTime - startTime;
            long diffSeconds = diffTime / 1000 % 60;
            long diffMinutes = diffTime / (60 * 1000) % 60;
            long diffHours = diffTime / (60 * 60 * 1000) % 24;
            long diffDays = diffTime / (24 * 60 * 60 * 1000);
            // Gaps of thirty days or more switch from relative text to the start date as
            // yyyy/MM/dd.
            if (diffDays >= 30) {
                timeAgo = toDateString(startTimeString);
            } else if (diffDays > 0) {
                timeAgo = String.valueOf(diffDays) + resources.getString(R.string.lbl_days);
            } else if (diffHours > 0) {
                timeAgo = String.valueOf(diffHours) + resources.getString(R.string.lbl_hours);
            } else if (diffMinutes > 0) {
                timeAgo = String.valueOf(diffMinutes) + resources.getString(R.string.lbl_minutes);
            } else if (diffSeconds > 0) {
                timeAgo = String.valueOf(diffSeconds) + resources.getString(R.string.lbl_seconds);
            } else {
                timeAgo = "0" + resources.getString(R.string.lbl_seconds);
            }
        } catch (Exception e) {
            if (AppLogger.shouldLog(e)) {
                AppLogger.error(DateTimeUtils.class.getName(), e.getMessage());
            }
        }
        return timeAgo;
    }

    @Nullable
    public static String toDateString(@Nullable String time) {
        String dateString = null;
        try {
            if (time != null && time.length() > 0) {
                SimpleDateFormat dateFormat = createIsoFormatter();
                Date date;

                // Input is read as GMT but printed in the device zone, so 23:30 GMT becomes the
                // next calendar day in a zone nine hours ahead.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                formatter.setTimeZone(TimeZone.getDefault());
                date = dateFormat.parse(time);
                dateString = formatter.format(date);
            }
        } catch (Exception e) {
            if (AppLogger.shouldLog(e)) {
                AppLogger.error(DateTimeUtils.class.getName(), e.getMessage());
            }
        }
        return dateString;
    }

    public static String formatDateOrTime(Context context, String timeString) {
        if (timeString == null) {
            return "";
        }
        if (timeString.isEmpty()) {
            return "";
        }
        String time = "";
        try {
            SimpleDateFormat dateFormat = createIsoFormatter();
            java.util.Date date = dateFormat.parse(timeString);
            // Japanese users get a fixed pattern with the weekday in parentheses; everyone else
            // gets the platform's localized 24-hour form with abbreviated weekday and month.
            if (UserEntity.isJapanese()) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd (E) HH:mm", Locale.getDefault());
                formatter.setTimeZone(TimeZone.getDefault());
                time = formatter.format(date);
            } else {
                int flags = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_24HOUR | DateUtils.FORMAT_ABBREV_WEEKDAY
                        | DateUtils.FORMAT_ABBREV_MONTH;
                time = DateUtils.formatDateTime(context, date.getTime(), flags);
            }
        } catch (Exception e) {
            if (AppLogger.shouldLog(e)) {
                AppLogger.error(DateTimeUtils.class.getName(), e.getMessage());
            }
        }
        // Returns the empty string when parsing fails.
        return time;
    }

    public static String formatDate(Context context, String timeString) {
        if (timeString == null) {
            return "";
        }

        if (timeString.isEmpty()) {
            return "";
        }

        String time = "";
        try {
            SimpleDateFormat dateFormat = createIsoFormatter();
            Date date = dateFormat.parse(timeString);

            if (UserEntity.isJapanese()) {
                // The trailing space in this pattern is part of the returned text.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd ", Locale.getDefault());
                formatter.setTimeZone(TimeZone.getDefault());
                time = formatter.format(date);
            } else {
                // Same as formatDateOrTime but without any time-of-day flags.
                int flag = DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH;
                time = DateUtils.formatDateTime(context, date.getTime(), flag);
            }
        } catch (Exception e) {
            if (AppLogger.shouldLog(e)) {
                AppLogger.error(DateTimeUtils.class.getName(), e.getMessage());
            }
        }

        return time;
    }


    public static String getDayOfWeek(String time) {
        String dateString = "";
        try {
            if (time != null && time.length() > 0) {
                SimpleDateFormat dateFormat = createIsoFormatter();
                Date date;

                // Produces only the localized weekday wrapped in parentheses, in the device zone.
                SimpleDateFormat formatter = new SimpleDateFormat("(E)", Locale.getDefault());
                formatter.setTimeZone(TimeZone.getDefault());
                date = dateFormat.parse(time);
                dateString = formatter.format(date);
            }
        } catch (Exception e) {
            if (AppLogger.shouldLog(e)) {
                AppLogger.error(DateTimeUtils.class.getName(), e.getMessage());
            }
        }
        // Falls back to the empty string, whereas getTimeOfDay falls back to null.
        return dateString;
    }

    public static String getTimeOfDay(String time) {
        String dateString = null;
        try {
            if (time != null && time.length() > 0) {
                SimpleDateFormat dateFormat = createIsoFormatter();
                Date date;

                // Clock time in the device zone; returns null on null, empty or unparseable input.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                formatter.setTimeZone(TimeZone.getDefault());
                date = dateFormat.parse(time);
                dateString = formatter.format(date);
            }
        } catch (Exception e) {
            if (AppLogger.shouldLog(e)) {
                AppLogger.error(DateTimeUtils.class.getName(), e.getMessage());
            }
        }
        return dateString;
    }

    /**
     * A new instance per call keeps callers from sharing a SimpleDateFormat, which is not
     * thread-safe. The pattern has no milliseconds or offset, and parse(String) does not have to
     * consume the whole input, so trailing text after the seconds is ignored.
     */
    public static SimpleDateFormat createIsoFormatter() {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    public static long getCurrentTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Formatting to whole seconds and parsing back truncates the current time, so 12.345 s
        // past a minute yields milliseconds ending in 12000; a parse failure yields 0.
        String dateString = formatter.format(new Date());
        return parseIsoTime(dateString);
    }

    public static String formatIso(Date current) {
        // Output carries no zone marker or milliseconds even though it is GMT.
        return createIsoFormatter().format(current);
    }

    /**
     * @param seconds duration in seconds
     * @return the whole minutes formatted with the "minute" string resource
     */
    public static String formatMinutes(Resources resources, float seconds) {
        // Truncates to whole minutes: 125.0 seconds gives 2.
        return String.format(Locale.getDefault(),
                resources.getString(R.string.minute), (int) (seconds / 60.0f));
    }

    public static String formatMinutesSeconds(float seconds) {
        // 125.7 seconds gives "02:05"; the fraction is dropped, and 100 or more minutes print
        // three digits.
        return String.format(Locale.getDefault(), "%02d:%02d", (int) (seconds / 60.0f), (int) (seconds % 60.0f));
    }

    /**
     * @param milliseconds an integer
     * @return the seconds with one decimal digit
     */
    public static String formatTenths(int milliseconds) {
        int seconds = milliseconds / 1000;
        // The remainder is rounded to hundredths, then truncated to tenths: 1960 ms gives 96
        // hundredths, 9 tenths, so "1.9".
        float hundredths = Math.round((float) (milliseconds % 1000) / 10.0f);
        int tenths = (int) (hundredths / 10);
        // Rounding can reach 100 hundredths, as with 1999 ms; that carries into the seconds,
        // giving "2.0" instead of "1.10".
        if (tenths == 10) {
            seconds++;
            tenths = 0;
        }
        return String.format(Locale.getDefault(), "%d.%d", seconds, tenths);
    }

    public static String[] splitDigits(float seconds) {
        // 125 seconds gives "0205", split into four one-character strings; at 100 minutes or more
        // the array grows to five or more elements. The default locale is used for the digits.
        String time = String.format("%02d%02d", (int) (seconds / 60.0f), (int) (seconds % 60.0f));
        String[] digits = new String[time.length()];
        for (int i = 0; i < time.length(); i++) {
            digits[i] = String.valueOf(time.charAt(i));
        }
        return digits;
    }

    /**
     * Like createIsoFormatter, this parses in GMT, here with Locale.US. It returns 0 on a
     * ParseException.
     */
    public static long parseIsoTime(String isoTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return formatter.parse(isoTime).getTime();
        } catch (ParseException e) {
            AppLogger.error(TAG, e.getMessage());
            return 0;
        }
    }

    @Nullable
    public static Date parseIsoDate(@Nullable String time) {
        // Null input returns null without logging; a parse failure also returns null but is
        // logged.
        if (time == null) {
            return null;
        }
        Date date;
        try {
            SimpleDateFormat format = DateTimeUtils.createIsoFormatter();
            date = format.parse(time);
        } catch (Exception e) {
            if (AppLogger.shouldLog(e)) {
                AppLogger.error(DateTimeUtils.class.getName(), e.getMessage());
            }
            date = null;
        }
        return date;
    }

}
