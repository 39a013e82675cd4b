/*
 * Function descriptor built from a FunctionProto that keeps the name resolver, type table, version
 * requirement table and container source it was read with, and hands them back through the
 * DeserializedCallable getters. A null source becomes SourceElement.NO_SOURCE. The external,
 * inline, suspend and expect flags are always false here, and substituted copies reuse all of this
 * state.
 */
package unnamed

class DeserializedFunctionDescriptor(
    containingDeclaration: ClassDescriptor,
    original: ClassDescriptorOwner?,
    annotations: Annotations,
    isOperator: Boolean,
    kind: CallableMemberDescriptor.Kind,
    @JvmField val proto: FunctionProto,
    @JvmField val nameResolver: NameResolver,
    @JvmField val typeTable: TypeTable,
    @JvmField val versionRequirementTable: VersionRequirementTable,
    @JvmField val containerSource: ContainerSource?,
    source: SourceElement? = null
) : FunctionDescriptorImpl(
    containingDeclaration,
    original,
    annotations,
    isOperator,
    kind,
    if (source == null) SourceElement.NO_SOURCE else source
), DeserializedCallable {
    override fun getProto(): FunctionProto {
        return proto
    }
    override fun getNameResolver(): NameResolver {
        return nameResolver
    }
    override fun getTypeTable(): TypeTable {
        return typeTable
    }
    fun getVersionRequirementTable(): VersionRequirementTable {
        return versionRequirementTable
    }
    override fun getContainerSource(): ContainerSource? {
        return containerSource
    }
    override fun isExternal(): Boolean {
        return false
    }
    override fun isInline(): Boolean {
        return false
    }
    override fun isSuspend(): Boolean {
        return false
    }
    override fun isExpect(): Boolean {
        return false
    }
    override fun createSubstitutedCopy(
        newOwner: VisitableDescriptor,
        original: FunctionProto2?,
        kind: CallableMemberDescriptor.Kind,
        newName: Name?,
        annotations: Annotations,
        source: SourceElement
    ): DeserializedFunctionDescriptor {
        // newOwner must be a ClassDescriptor and original a ClassDescriptorOwner or null, or the
        // casts throw ClassCastException; the proto and tables are shared with the copy, not
        // rebuilt.
        val copy = DeserializedFunctionDescriptor(
            newOwner as ClassDescriptor,
            original as ClassDescriptorOwner?, annotations, isOperator, kind,
            getProto(), getNameResolver(), getTypeTable(), getVersionRequirementTable(),
            getContainerSource(), source
        )
        // The constructor takes no copy state, so it is set on the new instance after
        // construction.
        copy.setCopyState(getCopyState())
        return copy
    }
}
