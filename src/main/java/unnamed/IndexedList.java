/*
 * Abstract base for iterable lists addressed by integer index, leaving size, get, set and iterator
 * to subclasses.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class IndexedList<T> implements Iterable<T>, MappedMarker {
   public IndexedList() {
   }

   /**
    * The marker argument is ignored; this just delegates to the no-arg constructor.
    */
   public IndexedList(ConstructorMarker marker) {
      this();
   }

   public abstract int getSize();

   public abstract void set(int index, @NotNull T newObj);

   public abstract T get(int index);

   @Override
   public abstract Iterator<T> iterator();
}
