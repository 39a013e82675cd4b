/*
 * Base for named visibilities. Comparison is delegated to DescriptorVisibilityComparator and may
 * yield null. normalize returns this unless a subclass overrides it, and toString is fixed to the
 * name.
 */
package unnamed

public abstract class DescriptorVisibility(public open val name: String, public val isPublicAPI: Boolean) {

    public open fun compareTo(visibility: DescriptorVisibility): Int? =
        DescriptorVisibilityComparator.compare(this, visibility)

    public open fun normalize(): DescriptorVisibility = this

    final override fun toString(): String = name
}
