/*
 * Wraps a Java class and bases equality, hashing and text on that class alone.
 */
package unnamed

class KotlinReflectionUnavailableClass(
    private val jClass: Class<*>,
    private val moduleName: String
) : TypeProvider {
    /**
     * moduleName is ignored, so wrappers of the same class from different modules are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is KotlinReflectionUnavailableClass && type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override val type: Class<*> get() = jClass

    override fun toString(): String {
        return "$type (Kotlin reflection is not available)"
    }
}
