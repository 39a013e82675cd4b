package unnamed;

/**
 * Marks a class as the members injector of {@code T}: its static {@code injectX(instance, value)}
 * methods store each injected value in the named field of the instance (the dagger root calls them).
 * Unlike {@link dagger.MembersInjector} these injectors hold no providers, so there is no
 * {@code injectMembers} to implement.
 */
public interface MembersInjector<T> {
}
