/*
 * Wraps a report type id that Gson writes under the JSON key report_id as a request body.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class SendReportRequest {
    @SerializedName("report_id")
    private int mReportTypeId;

    public SendReportRequest(int reportTypeId) {
        mReportTypeId = reportTypeId;
    }
}
