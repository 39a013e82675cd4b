/*
 * Keys each class proto by the id cj4.a derives from its fqName, and builds a j50 for known ids,
 * using classSource's result for that id.
 */
package unnamed

class zi5(
    proto: ClassListProto,
    private val nameResolver: aj4,
    private val metadataVersion: oo,
    private val classSource: UnaryFunction<r50, i37>
) : ClassDataSource {

    // class id -> class proto
    private val classProtoMap: Map<r50, ClassProto> = proto.classList.associateBy {
        cj4.a(nameResolver, it.fqName)
    }

    override fun findClassData(classId: r50): j50? {
        // Ids not in the list give null.
        val classProto = classProtoMap[classId] ?: return null

        return j50(nameResolver, classProto, metadataVersion, classSource.invoke(classId))
    }

    val classIds: Collection<r50>
        get() = classProtoMap.keys
}
