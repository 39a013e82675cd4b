package unnamed

object Providers {
    /**
     * Captured once when the object initializes. The getters below return these same instances.
     */
    private val primaryScopeValue: nl0 = jh1.g
    private val defaultDispatcherValue: nl0 = cq7.a
    private val secondaryScopeValue: nl0 = tg1.b

    @JvmStatic
    val primaryScope: nl0 get() = primaryScopeValue

    @JvmStatic
    val secondaryScope: nl0 get() = secondaryScopeValue

    @JvmStatic
    val tertiaryScope: u44 get() = v44.c

    @JvmStatic
    val defaultDispatcher: nl0 get() = defaultDispatcherValue
}
