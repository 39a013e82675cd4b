/*
 * Abstract base type that prints as its annotations, constructor, type arguments and a trailing
 * "?" when nullable, and leaves nullability and attribute changes to subclasses that return new
 * instances.
 */
package unnamed

abstract class AbstractKotlinType : UnwrappedType(), KotlinType, Annotated {
    override fun toString() = buildString {
        annotations.forEach {
            append("[${DescriptorRenderer.RENDERER.renderAnnotation(it)}] ")
        }
        append(constructor)
        // Angle brackets appear only when the type has arguments.
        if (!arguments.isEmpty()) {
            arguments.joinTo(this, prefix = "<", postfix = ">")
        }

        if (isMarkedNullable) {
            append("?")
        }
    }

    abstract fun withNullability(nullable: Boolean): AbstractKotlinType

    abstract fun replaceAttributes(newAttributes: AttributeSet2): AbstractKotlinType
}
