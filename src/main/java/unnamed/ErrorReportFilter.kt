/*
 * Accepts file names such as error_log_42.json: the prefix, one or more digits, then json.
 */
package unnamed

import java.io.File
import java.io.FilenameFilter

internal object ErrorReportFilter : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        return name.matches(String.format("^%s[0-9]+.json$", "error_log_").toRegex())
    }
}
