/*
 * Carries a maintenance title and message; the no-argument constructor gives empty strings, which
 * means not under maintenance.
 */
package com.lorrevik.android.activities.viewmodel;

public class ServiceMaintenanceViewModel {

    private String mTitle;
    private String mMessage;

    public ServiceMaintenanceViewModel() {
        mTitle = "";
        mMessage = "";
    }

    public ServiceMaintenanceViewModel(String title, String message) {
        mTitle = title;
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * True if either string is non-empty; title "" with message "Down" gives true.
     */
    public boolean isUnderMaintenance() {
        return !mTitle.isEmpty() || !mMessage.isEmpty();
    }
}
