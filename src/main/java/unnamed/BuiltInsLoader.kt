package unnamed

/**
 * Loader whose implementation is found through [java.util.ServiceLoader].
 */
interface BuiltInsLoader {
    public fun createPackageFragmentProvider(
        computation: i67,
        moduleDescriptor: cd4,
        classDescriptorFactories: Iterable<o50>,
        platformDependentDeclarationFilter: yz4,
        additionalClassPartsProvider: k6,
        shouldLoadBuiltinsFromClasspath: Boolean
    ): vw4

    public companion object {
        /** Loader found through service discovery, created on first use. */
        private val instance: Lazy<BuiltInsLoader> = lazy(LazyThreadSafetyMode.PUBLICATION, LoaderInitializer.instance)

        fun getInstance(): BuiltInsLoader = instance.value
    }
}
