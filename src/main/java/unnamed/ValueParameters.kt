/*
 * copyValueParameters builds one a68 owned by newOwner for each pair drawn from the new types and
 * the old parameters. getContainingClass climbs through fn1.p until it reaches an ep3.
 */
package unnamed

fun copyValueParameters(
        newValueParameterTypes: Collection<xm3>,
        oldValueParameters: Collection<z58>,
        newOwner: tv): List<z58> {
    // Sizes are read but never compared.
    newValueParameterTypes.size
    oldValueParameters.size
    return w80.K0(newValueParameterTypes, oldValueParameters)
            .map{ pair ->
                val newValueParameterType = pair.a()
                val oldParameter = pair.b()
                // Each a68 keeps the old parameter's fields but takes its paired new type, and the
                // s0 slot gets a value from fn1 only when the old s0 is non-null.
                a68(newOwner, null, oldParameter.f(),
                        oldParameter.annotations, oldParameter.name,
                        newValueParameterType, oldParameter.x0(),
                        oldParameter.p0(), oldParameter.n0(),
                        if (oldParameter.s0() != null) fn1.l(newOwner).l().k(newValueParameterType) else null,
                        oldParameter.source)
            }
}
/**
 * Recursion runs on fn1.p's result, so the walk returns null once fn1.p returns null.
 */
fun m50.getContainingClass() : ep3? = fn1.p(this)?.run{ j0() as? ep3 ?: getContainingClass() }
