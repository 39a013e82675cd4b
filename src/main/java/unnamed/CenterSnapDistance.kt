/*
 * Gives the centre of a child view and of the container's usable space along one OrientationHelper
 * axis.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

internal class CenterSnapDistance : SnapPositionCalculator {
    override fun distanceToChild(targetView: View, helper: OrientationHelper): Int {
        // Decorated start plus half the decorated size; for example, start 100 and size 50 give
        // 125.
        return (helper.getDecoratedStart(targetView)
                + helper.getDecoratedMeasurement(targetView) / 2)
    }

    override fun containerCenter(helper: OrientationHelper): Int {
        return (helper.startAfterPadding
                + helper.totalSpace / 2)
    }
}
