package unnamed;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface Predicate<T> {

	/**
	 * Determines if the given input is acceptable.
	 */
	public boolean apply(final T input);

}
