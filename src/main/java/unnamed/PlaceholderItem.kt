/*
 * An open BaseItem subclass with no members of its own.
 */
package unnamed

open class PlaceholderItem : BaseItem()
