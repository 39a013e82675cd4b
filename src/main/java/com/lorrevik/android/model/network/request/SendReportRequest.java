/*
 * Wraps the chosen report type, sent as an int under the report_id key.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class SendReportRequest {

    public SendReportRequest(int reportTypeId) {
        this.mReportTypeId = reportTypeId;
    }

    @SerializedName("report_id")
    private int mReportTypeId;
}
