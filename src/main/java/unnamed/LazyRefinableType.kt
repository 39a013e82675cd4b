/*
 * Kotlin type whose value is computed once, on first access, through the storage manager.
 */
package unnamed

class LazyRefinableType(private val storageManager: StorageManager, private val computation: () -> KotlinType) : AbstractKotlinType() {
    private val lazyValue: NotNullLazyValue<KotlinType> = storageManager.createLazyValue(computation)

    override fun computeType(): KotlinType = lazyValue()

    override fun isComputed(): Boolean = lazyValue.isComputed()

    /**
     * Returns a fresh lazy type that reruns the computation and refines the result, without
     * reusing this instance's cached value.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): LazyRefinableType = LazyRefinableType(storageManager) {
        kotlinTypeRefiner.refineType(computation())
    }
}
