/*
 * Preference category drawn with its own layout, which shows a version string and a user id string
 * that the caller supplies.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.lorrevik.android.data.R;

public class SettingPreferenceUserInfo extends PreferenceCategory {

    private String mVersionInfo;
    private String mUserIdInfo;

    public SettingPreferenceUserInfo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public SettingPreferenceUserInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SettingPreferenceUserInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SettingPreferenceUserInfo(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor ends here, so the custom layout is used however the preference is created.
     */
    private void init() {
        setLayoutResource(R.layout.user_info_config);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The texts come from the stored fields on each bind; both layout ids must exist, and a
        // null field shows empty text.
        TextView versionName = (TextView) holder.findViewById(R.id.version_name_textview);
        versionName.setText(mVersionInfo);

        TextView userId = (TextView) holder.findViewById(R.id.user_id);
        userId.setText(mUserIdInfo);
    }

    /**
     * Only stores the value; it appears the next time the row is bound.
     */
    public void setVersionInfo(String versionInfo) {
        mVersionInfo = versionInfo;
    }

    public void setUserIdInfo(String userIdInfo) {
        mUserIdInfo = userIdInfo;
    }
}
