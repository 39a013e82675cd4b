package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.lorrevik.android.model.live.CountOfMetersSize;
import com.lorrevik.android.party.R;

/**
 * Binding adapter of the live level meter: the layout holds one segment per meter of the size,
 * and the first {@code countOfMeters} of them light up, green below the size's yellow threshold,
 * yellow below its red threshold and red above.
 */
public final class RecordingIntensityBindings {

    private RecordingIntensityBindings() {
    }

    @BindingAdapter({"countOfMeters", "countOfMetersSize"})
    public static void setCountOfMeters(LinearLayout layout, int countOfMeters, @Nullable CountOfMetersSize size) {
        if (size == null) {
            return;
        }
        int max = size.getMetersMax();
        // The segments share the width equally; they are made again only when the size changes.
        if (layout.getChildCount() != max) {
            layout.removeAllViews();
            layout.setWeightSum(max);
            for (int i = 0; i < max; i++) {
                layout.addView(new View(layout.getContext()),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
        }
        for (int i = 0; i < max; i++) {
            View segment = layout.getChildAt(i);
            if (i >= countOfMeters) {
                segment.setBackground(null);
            } else if (i < size.getYellowMetersThreshold()) {
                segment.setBackgroundResource(R.drawable.recording_green_meter_dot);
            } else if (i < size.getRedMetersThreshold()) {
                segment.setBackgroundResource(R.drawable.recording_yellow_meter_dot);
            } else {
                segment.setBackgroundResource(R.drawable.recording_red_meter_dot);
            }
        }
    }
}
