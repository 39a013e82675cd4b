/*
 * Extension property that is true only when q() returns hc4.FINAL and h() is not s50.ENUM_CLASS.
 */
package unnamed

val m50.isFinalNonEnum
    get() =
    q() == hc4.FINAL && h() != s50.ENUM_CLASS
