/*
 * Answers subtype questions over types reached through a tm7 state. isSubtype runs isSubtypeImpl,
 * which tries a fixed order of quick checks and falls back to isSubtypeOfTarget.
 * hasMatchingSupertype and isSubtypeOfTarget both walk supertypes using the state's deque and
 * visited set. The state's k() is called before the deque and set are read, and e() is called
 * before each return that follows it.
 */
package unnamed

object SubtypeChecker {
    // Walks the supertypes of the given type and reports whether the type or one of them matches
    fun tm7.hasMatchingSupertype(type: dv6, supertypesPolicy: tm7.c): Boolean {
        val context = j()
        // The start type is tested first, and a match here returns before k(), so e() is not
        // called on this path.
        if ((context.e0(type) && !context.M(type)) || context.u(type)) return true

        k()

        val supertypesDeque = h()!!
        val supertypesSet = i()!!

        supertypesDeque.push(type)
        while (supertypesDeque.isNotEmpty()) {
            // Once more than 1000 distinct types have been visited, the walk throws via error and
            // lists them.
            if (supertypesSet.size > 1000) {
                error("Too many supertypes for type: $type. Supertypes = ${supertypesSet.joinToString()}")
            }

            val current = supertypesDeque.pop()
            // Types already visited are skipped, so cyclic supertype graphs still end.
            if (!supertypesSet.add(current)) continue

            // When M holds for the current type, policy becomes c_2 and its supertypes are not
            // expanded. Otherwise the caller's policy maps each supertype through a before it is
            // tested and queued.
            val policy = if (context.M(current)) tm7.c.c_2 else supertypesPolicy
            if (policy == tm7.c.c_2) continue

            val supertypeContext = j()
            for (supertype in supertypeContext.g0(supertypeContext.c(current))) {
                val newType = policy.a(this, supertype)
                if ((context.e0(newType) && !context.M(newType)) || context.u(newType)) {
                    e()
                    return true
                }
                supertypesDeque.add(newType)
            }
        }

        e()
        return false
    }

    fun isSubtypeOfTarget(state: tm7, start: dv6, end: zm7): Boolean {
        val context = state.j()
        if (isTriviallySubtype(state, start, end)) return true

        state.k()

        val supertypesDeque = state.h()!!
        val supertypesSet = state.i()!!

        supertypesDeque.push(start)
        while (supertypesDeque.isNotEmpty()) {
            if (supertypesSet.size > 1000) {
                error("Too many supertypes for type: $start. Supertypes = ${supertypesSet.joinToString()}")
            }

            val current = supertypesDeque.pop()
            if (!supertypesSet.add(current)) continue

            // This is the same walk as hasMatchingSupertype, but with policy b fixed and
            // isTriviallySubtype against end as the test.
            val policy = if (context.M(current)) tm7.c.c_2 else tm7.c.b
            if (policy == tm7.c.c_2) continue

            val supertypeContext = state.j()
            for (supertype in supertypeContext.g0(supertypeContext.c(current))) {
                val newType = policy.a(state, supertype)
                if (isTriviallySubtype(state, newType, end)) {
                    state.e()
                    return true
                }
                supertypesDeque.add(newType)
            }
        }

        state.e()
        return false
    }

    private fun isTriviallySubtype(state: tm7, type: dv6, end: zm7): Boolean {
        val context = state.j()
        if (context.j0(type)) return true

        if (context.M(type)) return false
        if (state.n() && context.i0(type)) return true

        return context.s0(context.c(type), end)
    }

    fun isSubtype(state: tm7, subType: dv6, superType: dv6): Boolean {
        return isSubtypeImpl(state, subType, superType)
    }

    private fun isSubtypeImpl(state: tm7, subType: dv6, superType: dv6): Boolean {
        val context = state.j()
        if (b3.b_4) {
            if (!context.e(subType) && !context.m(context.c(subType))) {
                state.l(subType)
            }
            if (!context.e(superType)) {
                state.l(superType)
            }
        }

        // The checks run in order and the first hit decides; for example, M(superType) returns
        // true whatever subType is. A supertype walk from subType under policy b can return true,
        // and one from superType under policy d returns false. Only when none of them applies is
        // the walk toward c(superType) used.
        if (context.M(superType)) return true
        if (context.u(subType) || context.L(subType)) return true
        if (subType is dy && context.z0(subType)) return true
        if (state.hasMatchingSupertype(subType, tm7.c.b)) return true
        if (context.u(superType)) return false
        if (state.hasMatchingSupertype(superType, tm7.c.d)) return false
        if (context.e0(subType)) return false

        return isSubtypeOfTarget(state, subType, context.c(superType))
    }
}
