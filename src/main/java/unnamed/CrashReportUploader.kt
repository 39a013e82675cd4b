/*
 * Collects saved error-report files, keeps the valid ones, sorts them and posts at most 1000 in
 * one "error_reports" request. Files are deleted only when the response has no error and "success"
 * is true. sendReport only saves a report for a later upload, and uploadIfEnabled uploads only
 * when the settings allow it.
 */
package unnamed

import androidx.annotation.RestrictTo
import com.facebook.GraphRequest
import java.io.File
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object CrashReportUploader {

    @JvmStatic
    fun uploadIfEnabled() {
        if (ReportSettings.isUploadEnabled()) {
            uploadPendingReports()
        }
    }

    @JvmStatic
    fun getReportFiles(): Array<File> {
        // With no report directory this returns an empty array, so the upload loop runs zero
        // times.
        val directory = ReportUtility.getReportDir() ?: return arrayOf()
        return directory.listFiles(ErrorReportFilter)
    }

    @JvmStatic
    fun sendReport(jsonString: String) {
        try {
            val report = ErrorReport(jsonString)
            report.save()
        } catch (ignore: Exception) {
            // No-op
        }
    }

    @JvmStatic
    fun uploadPendingReports() {
        // When restricted, nothing is sent and every file stays on disk for a later call.
        if (DataRestrictions.isRestricted()) {
            return
        }
        val files = getReportFiles()
        val reports = ArrayList<ErrorReport>()
        for (file in files) {
            val report = ErrorReport(file)
            if (report.isValid()) {
                reports.add(report)
            }
        }
        // The sort order decides which reports fall inside the limit.
        reports.sortWith(ErrorReportComparator)
        // At most this many reports are sent in one request
        val limit = 1000
        val errorReports = JSONArray()
        for (i in reports.indices) {
            // With 1500 valid reports, indices 0 to 999 are added and the loop breaks at 1000.
            if (i < limit) {
                errorReports.put(reports[i])
            } else {
                break
            }
        }
        ReportUtility.sendReports("error_reports", errorReports, GraphRequest.Callback { response ->
            try {
                if (response.error == null) {
                    val responseJSON = response.jsonObject
                    if (responseJSON != null && responseJSON.getBoolean("success")) {
                        // take(limit) picks the same reports that were sent, so reports past the
                        // limit stay on disk for the next upload.
                        for (report in reports.take(limit)) {
                            report.delete()
                        }
                    }
                }
            } catch (e: JSONException) {
                // No-op
            }
        })
    }
}
