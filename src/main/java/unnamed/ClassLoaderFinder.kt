/*
 * Finds classes through a given ClassLoader by building a binary class name and wrapping any
 * loaded class in JavaClassImpl; package lookups always return a ReflectPackage, and no class-name
 * listing is offered.
 */
package unnamed

class ClassLoaderFinder(private val classLoader: ClassLoader) : ClassFinder {
    override fun findClass(request: ClassFinder.Request): JavaClassElement? {
        val classId = request.classId
        val packageFqName = classId.packageFqName
        // Nested classes are separated by '$' in binary class names
        val relativeClassName = classId.relativeClassName.asString().replace('.', '$')
        // Example: package a.b with Outer.Inner gives "a.b.Outer$Inner", while the root package
        // gives just "Outer$Inner".
        val className = if (!packageFqName.isRoot()) {
            packageFqName.asString() + "." + relativeClassName
        } else {
            relativeClassName
        }

        return tryLoadClass(classLoader, className)?.let { JavaClassImpl(it) }
    }

    override fun findPackage(fqName: ClassName, allowLabels: Boolean): JavaPackageElement? {
        return ReflectPackage(fqName)
    }

    override fun knownClassNamesInPackage(packageFqName: ClassName): Set<String>? {
        return null
    }
}
