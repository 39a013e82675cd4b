/*
 * Turns a proto message, its owning function, a type table and a type deserializer into an
 * optional extension and value pair; null means no loader applies.
 */
package unnamed

import unnamed.ExtensionHolder.Extension

interface AnnotationLoaderFactory {
    fun createAnnotationLoader(
        proto: ProtoMessage,
        ownerFunction: FunctionProto,
        typeTable: TypeTable,
        typeDeserializer: TypeDeserializer
    ): Pair<Extension<*>, Any?>?

    companion object {
        val DEFAULT: AnnotationLoaderFactory = object : AnnotationLoaderFactory {
            override fun createAnnotationLoader(
                proto: ProtoMessage,
                ownerFunction: FunctionProto,
                typeTable: TypeTable,
                typeDeserializer: TypeDeserializer
            ): Pair<Extension<*>, Any>? {
                // The default factory yields null for every input, so callers get no pair.
                return null
            }
        }
    }
}
