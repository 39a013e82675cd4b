/*
 * Filters descriptors against two sets held on q37.a: first a name check against d(), then a check
 * that wb4.d's signature is in e(), applied through fn1.c to find a matching descriptor. k returns
 * that match as su2, and m maps its signature through q37.a.l.
 */
package unnamed

object jt : q37() {
    @JvmStatic
    fun k(functionDescriptor: su2): su2? {
        if (!functionDescriptor.name.l()) {
            return null
        }
        return fn1.c(functionDescriptor) { j(it) } as su2?
    }

    @JvmStatic
    fun vv.m(): q37.b? {
        val companion = q37.a
        if (!companion.d().contains(name)) {
            return null
        }
        val overridden = fn1.c(this) { it is su2 && j(it) }
        if (overridden != null) {
            val signature = wb4.d(overridden)
            // A null signature falls through to the final null instead of being looked up.
            if (signature != null) {
                return companion.l(signature)
            }
        }
        return null
    }

    fun j(descriptor: vv): Boolean {
        return wb4.d(descriptor) in q37.a.e()
    }

    fun zi4.l(): Boolean {
        return q37.a.d().contains(this)
    }
}
