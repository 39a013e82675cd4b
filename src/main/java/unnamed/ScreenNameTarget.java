/*
 * Implemented by anything that reports the analytics screen name type it stands for.
 */
package unnamed;

import com.lorrevik.android.model.AnalyticsScreenNameType;

public interface ScreenNameTarget {
    AnalyticsScreenNameType getTargetScreenNameType();
}
