package unnamed

interface NameLookup {
    /**
     * The return type is non-null, so implementations must produce a df0 for every name.
     */
    fun lookup(name: String): df0
}
