/*
 * Wraps Java elements as source elements that report NO_SOURCE_FILE; source casts to
 * JavaPsiElement, so any other JavaElement throws ClassCastException.
 */
package unnamed

object JavaSourceElementFactory : SourceElementFactory {
    class JavaSourceElement(override val javaElement: JavaPsiElement) : SourceElement {
        override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE

        override fun toString() = "${JavaSourceElement::class.java.name}: $javaElement"
    }

    override fun source(javaElement: JavaElement): SourceElement =
        JavaSourceElement(javaElement as JavaPsiElement)
}
