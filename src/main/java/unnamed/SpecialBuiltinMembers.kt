/*
 * Maps eight fully qualified names, built by lt from z47.a fields, to replacement zi4 names. Keys,
 * names and reverse lookups are all derived from that one map.
 */
package unnamed

object SpecialBuiltinMembers {
    val specialNameMap: Map<xq2, zi4> = mapOf(
        lt.b(z47.a.s, "name") to zi4.j("name"),
        lt.b(z47.a.s, "ordinal") to zi4.j("ordinal"),
        lt.a(z47.a.U, "size") to zi4.j("size"),
        lt.a(z47.a.Y, "size") to zi4.j("size"),
        lt.b(z47.a.g, "length") to zi4.j("length"),
        lt.a(z47.a.Y, "keys") to zi4.j("keySet"),
        lt.a(z47.a.Y, "values") to zi4.j("values"),
        lt.a(z47.a.Y, "entries") to zi4.j("entrySet")
    )

    /**
     * Groups the keys by target name, maps each key through g(), and drops duplicates.
     */
    private val reverseSpecialNameMap: Map<zi4, List<zi4>> = specialNameMap.entries.groupBy { it.value }
            .mapValues { it.value.map { it.key.g() }.distinct() }

    val specialFqNames: Set<xq2> = specialNameMap.keys

    val specialNames: Set<zi4> = specialFqNames.map { it.g() }.toSet()

    /**
     * Any name that is not a target yields an empty list.
     */
    fun getOriginalNames(name1: zi4): List<zi4> = reverseSpecialNameMap[name1] ?: emptyList()
}
