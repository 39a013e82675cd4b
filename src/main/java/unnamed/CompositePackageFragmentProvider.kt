/*
 * Answers lookups by qualified name over a fixed collection of PackageFragment objects, comparing
 * each fragment's fqName by equality. Every method scans the whole collection.
 */
package unnamed

class CompositePackageFragmentProvider(private val packageFragments: Collection<PackageFragment>) : SubscriptionSource {

    override fun addSubscriptions(fqName: ClassName, packageFragments: MutableCollection<PackageFragment>) {
        // this. is needed because the parameter of the same name shadows the field; matches are
        // appended to the caller's collection.
        for (provider in this.packageFragments) {
            if (provider.fqName == fqName) {
                packageFragments.add(provider)
            }
        }
    }

    override fun hasSubscription(fqName: ClassName): Boolean {
        return packageFragments.any { it.fqName == fqName}
    }

    override fun getSubscriptions(fqName: ClassName): List<PackageFragment> {
        return packageFragments.filter { it.fqName == fqName }
    }

    override fun getSubpackageNames(fqName: ClassName, nameFilter: (Name) -> Boolean): Collection<ClassName> {
        // Keeps each fragment name whose parent() equals fqName, skipping root names first; toSet
        // drops duplicates when several fragments share a name.
        return packageFragments.asSequence()
                .map { it.fqName }
                .filter { !it.isRoot && it.parent() == fqName }
                .toSet()
    }

}
