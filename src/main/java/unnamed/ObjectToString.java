/*
 * Builds debug strings such as "User{id=7, tags=[a, b]}" from a class name and a chain of added
 * values. ToStringHelper keeps the values in a singly linked list behind an empty head node and
 * appends at tail, so the output follows call order; toString walks the list and applies the omit
 * flags. The static helpers create a helper from an object's simple class name and pick the first
 * non-null of two values.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class ObjectToString {
	
	
	public static final class ToStringHelper {
		private static class ValueHolder {
			public ValueHolder next;
			public String name;
			public Object value;
		}
		private static final class NamedHolder extends ValueHolder {
		}
		private final String className;
		/**
		 * Sentinel node with no name or value; real entries start at head.next.
		 */
		private final ValueHolder head;
		private ToStringHelper.ValueHolder tail;
		private boolean omitNullValues;
		private boolean omitEmptyValues;

		public String toString() {
			
			
			boolean omitNullValuesSnapshot = omitNullValues;
			boolean omitEmptyValuesSnapshot = omitEmptyValues;
			StringBuilder builder = new StringBuilder(32);
			builder.append(className).append('{');
			String separator = "";
			for (ValueHolder valueHolder = head.next; valueHolder != null; valueHolder = valueHolder.next) {
				Object value = valueHolder.value;
				// Entries added through addIntField are NamedHolder nodes and are never omitted;
				// only other entries are checked against the omit flags.
				if (!(valueHolder instanceof NamedHolder)) {
					if (value == null) {
						if (omitNullValuesSnapshot)
							continue;
					} else if (omitEmptyValuesSnapshot && isEmptyValue(value)) {
						continue;
					}
				}
				builder.append(separator);
				separator = ", ";
				// Values added with addValue have no name and print without "name=".
				if (!Objects.isNull(valueHolder.name)) {
					builder.append(valueHolder.name).append('=');
				}
				if (value != null && value.getClass().isArray()) {
					// Wrapping the array in a one-element Object[] lets deepToString handle
					// primitive and nested arrays alike: for int[]{1, 2} it yields "[[1, 2]]", and
					// the append drops the outer brackets to leave "[1, 2]".
					Object objectArray[] = {
							value
					};
					String arrayString = Arrays.deepToString(objectArray);
					builder.append(arrayString, 1, arrayString.length() - 1);
				} else {
					builder.append(value);
				}
			}

			return builder.append('}').toString();
		}

		/**
		 * Reached only for non-null values. Empty means a zero-length CharSequence, an empty
		 * Collection or Map, a Presentable whose isPresent() is false, or a zero-length array;
		 * anything else counts as non-empty.
		 */
		private static boolean isEmptyValue(Object value) {
			
			if (value instanceof CharSequence) {
				return ((CharSequence) value).length() == 0;
			}

			if (value instanceof Collection) {
				return ((Collection<?>) value).isEmpty();
			}

			if (value instanceof Map) {
				return ((Map<?, ?>) value).isEmpty();
			}

			if (value instanceof Presentable) {
				return ((Presentable) value).isPresent() == false;
			}

			if (value.getClass().isArray()) {
				return Array.getLength(value) == 0;
			}

			
			return false;
		}

		
		public ToStringHelper(final String className) {
			this.head = new ValueHolder();
			this.tail = head;
			this.omitNullValues = false;
			this.omitEmptyValues = false;
			this.className = ArgumentChecks.checkNotNull(className);
		}
		
		public ToStringHelper addValue(final Object value) {
			return addUnnamedValue(value);
		}

		
		public ToStringHelper addField(final String name, final Object value) {
			return addNamedValue(name, value);
		}

		
		/**
		 * The int is stored as its decimal String, so 42 becomes "42", in a NamedHolder.
		 */
		public ToStringHelper addIntField(final String name, final int value) {
			return addNamedField(name, String.valueOf(value));
		}

		private ValueHolder newUnnamedHolder() {
			ValueHolder temp = new ValueHolder();
			// Links the new node after the current tail, then moves tail to it.
			tail = tail.next = temp;
			return temp;
		}

		private ToStringHelper addUnnamedValue(final Object value) {
			ValueHolder valueHolder = newUnnamedHolder();
			valueHolder.value = value;
			return this;
		}

		private ToStringHelper addNamedValue(final String name, final Object value) {
			ValueHolder valueHolder = newUnnamedHolder();
			valueHolder.value = value;
			valueHolder.name = ArgumentChecks.checkNotNull(name);
			return this;
		}

		private ToStringHelper.NamedHolder newNamedHolder() {
			NamedHolder temp = new NamedHolder();
			tail = tail.next = temp;
			return temp;
		}

		private ToStringHelper addNamedField(final String name, final Object value) {
			NamedHolder tmpnValueHolder = newNamedHolder();
			tmpnValueHolder.value = value;
			tmpnValueHolder.name = ArgumentChecks.checkNotNull(name);
			return this;
		}

	}

	
	public static ObjectToString.ToStringHelper toStringHelper(final Object instance) {
		// Example: an ArrayList instance yields a helper named "ArrayList".
		return new ToStringHelper(instance.getClass().getSimpleName());
	}

	public static <T extends Object> T firstNonNull(final T first, final T second) {
		if (first != null) {
			return first;
		} else {
			// If both arguments are null, this throws NullPointerException with that message.
			return Objects.requireNonNull(second,"Both parameters are null");
		}
	}

}
