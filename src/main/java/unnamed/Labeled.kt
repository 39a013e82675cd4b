/*
 * Combines identity, display and search roles with a text description and a label.
 */
package unnamed

interface Labeled<T> : Identifiable, Displayable, Searchable {
    val description: String

    val label: String
}
