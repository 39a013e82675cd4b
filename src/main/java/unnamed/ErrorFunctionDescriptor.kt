/*
 * A placeholder function descriptor that belongs to the given class. Its name is the debug text of
 * ErrorEntity.ERROR_FUNCTION, and its return type comes from ErrorUtils.d with
 * RETURN_TYPE_FOR_FUNCTION. It is set up once in init. After that, every path that would make a
 * changed copy returns this same instance: newBuilder().build(), newCopy and substitute. User data
 * always reads as null, and overridden descriptors are dropped. Code that copies or substitutes
 * functions can therefore handle it like any other function and always get the placeholder back
 * unchanged.
 */
package unnamed

internal class ErrorFunctionDescriptor(
    containingDeclaration: ClassDescriptor
) : FunctionDescriptorBase(
    containingDeclaration,
    null,
    Annotations.R.b(),
    Name.n(ErrorEntity.ERROR_FUNCTION.debugText),
    CallableMemberDescriptor.Kind.DECLARATION,
    SourceElement.a
) {
    /**
     * initialize runs once here, with two null arguments, three empty lists, the error return
     * type, OPEN modality and Visibilities.e_3. Nothing later changes these values.
     */
    init {
        initialize(
            null,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            ErrorUtils.d(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION),
            Modality.OPEN,
            Visibilities.e_3
        )
    }

    /**
     * This is always false; setSuspend on the builder has no effect on it.
     */
    override fun isSuspend() = false

    // The builder ignores every change and always yields this descriptor
    override fun newBuilder(): FunctionProto2.Builder<ChildFragmentSubcomponent> =
        object : FunctionProto2.Builder<ChildFragmentSubcomponent> {
            // Each builder setter returns the same builder without storing its argument. Calls can
            // be chained, but none of them changes what build returns.
            override fun setOriginal(): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setTypeParameters(
                parameters: List<TypeParameterDescriptor>
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setOriginal(
                substitutedDescriptor: SubstitutableDescriptor?
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setVisibility(
                visibility: DescriptorVisibility
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setSubstitutedOriginal(
                substitutedDescriptor: SubstitutableDescriptor?
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            // No substitution is applied, so the return type stays the error type.
            override fun substitute(
                substitution: TypeSubstitution
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setDropOriginal(): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun addAnnotations(
                additionalAnnotations: Annotations
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setModality(
                modality: Modality
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setHiddenToOvercomeClash(): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setOwner(
                owner: VisitableDescriptor
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setKind(
                kind: CallableMemberDescriptor.Kind
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            // The value is discarded, which matches getUserData returning null for every key.
            override fun <V> putUserData(
                userDataKey: Proto.Key<V>,
                value: V?
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setOriginalCopy(
                original: CallableMemberDescriptor?
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setHasNoOriginal(): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setSuspend(
                isSuspend: Boolean
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setValueParameters(
                parameters: List<ValueParameterDescriptor>
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setReturnType(
                type: StateHolder2
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setName(
                name: Name
            ): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            override fun setNoSource(): FunctionProto2.Builder<ChildFragmentSubcomponent> {
                return this
            }

            // Returns the outer instance, so any descriptor built from this builder is the same
            // object as the one that made it.
            override fun build(): ChildFragmentSubcomponent {
                return this@ErrorFunctionDescriptor
            }
        }

    /**
     * Returns null for every key, including keys passed to putUserData on the builder.
     */
    override fun <V> getUserData(key: Proto.Key<V>): V? = null
    /**
     * The collection is ignored and nothing is recorded.
     */
    override fun setOverriddenDescriptors(overriddenDescriptors: Collection<CallableMemberDescriptor?>) {}
    /**
     * Owner, original, kind, name, annotations and source are all ignored. The copy is this same
     * instance.
     */
    override fun newCopy(
        newOwner: VisitableDescriptor,
        original: FunctionProto2?,
        kind: CallableMemberDescriptor.Kind,
        name: Name?,
        annotations: Annotations,
        source: SourceElement
    ): FunctionCopy = this

    /**
     * Returns this for any owner, modality, visibility or kind. The isCopy flag changes nothing.
     */
    override fun substitute(
        newOwner: VisitableDescriptor,
        modality: Modality,
        visibility: DescriptorVisibility,
        kind: CallableMemberDescriptor.Kind,
        isCopy: Boolean
    ): ChildFragmentSubcomponent {
        return this
    }
}
