/*
 * Single-method callback for a click that closes a sheet.
 */
package unnamed

interface CloseSheetListener {
  fun onClickCloseSheet()
}
