/*
 * Reports whether a type is supported through one shared check with fixed arguments.
 */
package unnamed

object TypeSupportChecker {
  fun isSupported(type: gr7): Boolean {
    return v1.a.a(
        lu6.a_4.F0(false, true),
        yn2.c(type),
        tm7.c.b.a
    )
  }
}
