package unnamed

import kotlin.Metadata

/**
    Returns a [FunctionTraits] object built from the @[Metadata] annotation of this function's class.
    Returns null if the annotation is missing or carries no data.
 */
fun <R> BaseFunction<R>.createFunctionDescriptor(): FunctionTraits<R>? {
    val meta = this::class.java.getAnnotation(Metadata::class.java) ?: return null
    // An empty data1 array counts as no data, so null is returned instead of reading it.
    val (names, buffer) = meta.data1.takeIf { it.isNotEmpty() }?.let { MetadataReader.readFunction(it, meta.data2) } ?: return null

    val nameResolver = names
    val proto = buffer

    // Only bit 0x8 of extraInt sets the flag: extraInt 9 gives true, 1 gives false.
    val version = BinaryVersion2(meta.metadataVersion, meta.extraInt and 0x8 != 0)
    val descriptor = this::class.java.deserializeDescriptor(
        proto,
        nameResolver,
        proto.typeTable.let(::TypeTable),
        version,
        MemberLoader::loadFunction
    )

    // This cast is unchecked; R rests only on the receiver's type.
    @Suppress("UNCHECKED_CAST")
    return FunctionTraitsImpl(EmptyContainer, descriptor) as FunctionTraits<R>
}
