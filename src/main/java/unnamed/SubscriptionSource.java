/*
 * Extends MemberScopeProvider2 with adding Subscriptions under an FqName and checking for one.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface SubscriptionSource extends MemberScopeProvider2 {
    void addSubscriptions(@NotNull FqName fqName, @NotNull Collection<Subscription> collection);

    boolean hasSubscription(@NotNull FqName fqName);
}
