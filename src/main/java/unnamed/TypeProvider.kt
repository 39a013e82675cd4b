/*
 * An Identifiable object that also exposes a runtime Class as its type.
 */
package unnamed

interface TypeProvider : Identifiable {
  val type: Class<*>
}
