package unnamed

fun MemberScopeProvider2.getPackageFragments(fqName: ClassName): List<Subscription> =
        mutableListOf<Subscription>().apply {
            this@getPackageFragments.addPackageFragments(fqName, this)
        }

/**
 * Adds the package fragments for the given FQ name to the given collection.
 */
fun MemberScopeProvider2.addPackageFragments(fqName: ClassName, result: MutableCollection<Subscription>) {
    // SubscriptionSource fills the collection itself; other providers are asked for their
    // functions for fqName.
    if (this is SubscriptionSource) {
        this.addSubscriptions(fqName, result)
    }
    else {
        result.addAll(getFunctionsFor(fqName))
    }
}

/**
 * Returns true when package fragments exist for [fqName].
 */
fun MemberScopeProvider2.hasPackage(fqName: ClassName): Boolean {
    return if (this is SubscriptionSource) {
        this.hasSubscription(fqName)
    }
    else {
        getPackageFragments(fqName).isNotEmpty()
    }
}
