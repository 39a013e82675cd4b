package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Labels the play-count chart's y axis with whole play counts, on steps of the granularity. */
public class YAxisLabelFormatter extends ValueFormatter {

    private final int granularity;

    public YAxisLabelFormatter(int granularity) {
        this.granularity = granularity;
    }

    @Override
    public String getFormattedValue(float value) {
        if (granularity <= 0) {
            return String.valueOf(Math.round(value));
        }
        return String.valueOf(Math.round(value / granularity) * granularity);
    }
}
