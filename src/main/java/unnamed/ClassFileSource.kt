/*
 * Wraps a loaded Class as a ClassSource. create() reads its Kotlin metadata through a collector
 * and returns null when none is found. Structure and field visits both go to ClassMetadataReader
 * with the class itself, and cachedContents is ignored.
 */
package unnamed

class ClassFileSource(
    val klass: Class<*>,
    override val metadata: KotlinClassMetadata,
) : ClassSource {

    companion object {
        fun create(klass: Class<*>): ClassFileSource? {
            val collector = MetadataCollector()
            ClassMetadataReader.visitStructure(klass, collector)
            val metadata = collector.metadata ?: return null
            return ClassFileSource(klass, metadata)
        }
    }

    override fun visitStructure(visitor: StructureVisitor, cachedContents: ByteArray?) {
        ClassMetadataReader.visitStructure(klass, visitor)
    }

    /**
     * A class name such as a.b.C becomes the path a/b/C.class.
     */
    override fun getLocation(): String {
        val name: String = klass.name
        return name.replace('.', '/') + ".class"
    }

    override fun visitFields(visitor: FieldVisitor, cachedContents: ByteArray?) {
        ClassMetadataReader.visitFields(klass, visitor)
    }

    override fun getClassId(): ClassId {
        return ClassIdMapper.fromClass(klass)
    }

    /**
     * Identity rests on the class alone, and hashCode matches by using the same field.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClassFileSource && klass == other.klass
    }

    override fun hashCode(): Int {
        return klass.hashCode()
    }

    override fun toString(): String {
        return ClassFileSource::class.java.getName() + ": " + klass
    }
}
