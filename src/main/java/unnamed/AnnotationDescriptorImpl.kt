/*
 * Describes an annotation by its class name and argument values, with no source element.
 */
package unnamed

class AnnotationDescriptorImpl(
  private val builtIns: BuiltInsBase,
  override val fqName: ClassName,
  override val allValueArguments: Map<Name, ArgumentValue<*>>
) : ValueDescriptor {
  /**
   * The type is looked up from the built-ins only on first access. PUBLICATION mode lets racing
   * threads each compute it, but all readers see the first stored value.
   */
  private val lazyType: Lazy<AbstractKotlinType> = lazy(LazyThreadSafetyMode.PUBLICATION) {
    builtIns.getClassByFqName(fqName).defaultType
  }

  override val source: SourceElement
    get() = SourceElement.NO_SOURCE

  override val type: StateHolder2
    get() = lazyType.value
}
