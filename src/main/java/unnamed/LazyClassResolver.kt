/*
 * Forwards resolution to a resolver assigned later, so a call made before assignment throws.
 */
package unnamed

class LazyClassResolver : ClassResolver {
  lateinit var resolver: ClassDescriptorResolver

  override fun resolveClass(javaClass: JavaClass): ClassDescriptor? = resolver.resolveClass(javaClass)
}
