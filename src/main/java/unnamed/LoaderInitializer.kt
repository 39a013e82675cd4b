/*
 * Supplies the BuiltInsLoader through Java service discovery, searching with the interface's own
 * class loader. When that lookup yields null, invoking it throws IllegalStateException with setup
 * hints.
 */
package unnamed

import java.util.ServiceLoader

/** Service discovery initializer */
class LoaderInitializer : () -> BuiltInsLoader {
    override operator fun invoke(): BuiltInsLoader {
        val loaderService = ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
        return w80.U(loaderService)
            ?: error(
                "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ " +
                        "is not stripped from your application and that the Java virtual machine is not running under a security manager"
            )
    }

    companion object {
        val instance = LoaderInitializer()
    }
}
