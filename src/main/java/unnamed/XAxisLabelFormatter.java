package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lorrevik.android.data.ReportDisplayType;
import com.lorrevik.android.model.DailyPlayCount;

/**
 * Labels the play-count chart's x axis with the day of each point: the weekday on the weekly
 * chart, the month and day on the monthly one. Positions without a point get no label.
 */
public class XAxisLabelFormatter extends ValueFormatter {

    private final LineDataSet dataSet;
    private final ReportDisplayType type;

    public XAxisLabelFormatter(LineDataSet dataSet, ReportDisplayType type) {
        this.dataSet = dataSet;
        this.type = type;
    }

    @Override
    public String getFormattedValue(float value) {
        Entry entry = dataSet.getEntryForXValue(Math.round(value));
        if (entry == null || !(entry.getData() instanceof DailyPlayCount)) {
            return "";
        }
        String date = ((DailyPlayCount) entry.getData()).getDate();
        if (type.isWeek()) {
            return DateTimeUtils.getDayOfWeek(date);
        }
        String day = DateTimeUtils.toDateString(date);
        // yyyy/MM/dd -> MM/dd
        return day == null ? "" : day.substring(day.indexOf('/') + 1);
    }
}
