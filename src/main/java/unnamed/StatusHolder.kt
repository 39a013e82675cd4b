/*
 * Mutable pair of a result status and a code, starting at SUCCESS and 0.
 */
package unnamed

class StatusHolder {

    var status: ResultStatus = ResultStatus.SUCCESS
    var code: Int = 0
}
