/*
 * Static setters that write user and record preference objects straight into the matching fields
 * of an existing AbstractRecordActivity, one field per method, so injection can happen after the
 * activity is created.
 */
package unnamed;

import com.lorrevik.android.activities.AbstractRecordActivity;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public final class RecordActivityMembersInjector {
    public static void injectUserPreferences(AbstractRecordActivity instance, UserPreferences mUserPreferences) {
        instance.mUserPreferences = mUserPreferences;
    }

    public static void injectMRecordPreferences(AbstractRecordActivity instance, RecordPreferences mRecordPreferences) {
        instance.mRecordPreferences = mRecordPreferences;
    }
}
