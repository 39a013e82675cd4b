/*
 * Keeps an ordered list of (model class, data class, factory) entries and builds nc4 loaders from
 * the factories matching a requested type pair. List order is priority: append adds at the end,
 * add with append false adds at the front, and lookups visit entries in that order. activeEntries
 * marks entries whose factory is currently running. A factory that calls back into the registry
 * then skips those entries instead of recursing forever. build, getLoaders, getDataClasses,
 * append, removeLoaders and replaceLoaders are synchronized, and the lock is reentrant, so nested
 * calls from a factory on the same thread proceed. add and buildModelLoader do not take the lock
 * themselves.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 管理 Model 类与 Data 类到 model loader factory 的注册.
 */
public class ModelLoaderRegistry {
  /**
   * One shared instance serves every type pair, because it never handles any model.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final nc4<Object, Object> EMPTY_LOADER = new EmptyModelLoader();

  /**
   * Shared by every registry built with the one-argument constructor.
   */
  public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

  public final MultiModelLoaderFactory factory;
  /**
   * Index 0 is tried first.
   */
  public final List<Entry2<?, ?>> entries = new ArrayList<>();
  /**
   * Entry2 does not override equals, so membership is by instance identity. Each build or
   * getLoaders adds an entry only while its factory runs, and removes it afterwards.
   */
  public final Set<Entry2<?, ?>> activeEntries = new HashSet<>();
  /**
   * Passed to the factory when several loaders are combined.
   */
  public final Pools.Pool<List<Throwable>> pool;

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> pool) {
    this(pool, DEFAULT_FACTORY);
  }

  @VisibleForTesting
  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> pool,
      @NonNull MultiModelLoaderFactory factory) {
    this.pool = pool;
    this.factory = factory;
  }

  /**
   * 返回不处理任何 Model 的空 loader.
   */
  @NonNull
  public static <Model, Data> nc4<Model, Data> emptyModelLoader() {
    // The cast is unchecked but holds for any pair, since the empty loader accepts no model and
    // produces nothing.
    return (nc4<Model, Data>) EMPTY_LOADER;
  }

  /**
   * 将一个新的 factory 添加到当前集合的末尾，即以最低优先级加入。
   * 明确的替换，请查看{@link #replaceLoaders(Class, Class, oc4)}。
   */
  public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass, @NonNull oc4<? extends Model, ? extends Data> factory) {
    add(modelClass, dataClass, factory, true /*append*/);
  }

  public final <Model, Data> void add(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
      @NonNull oc4<? extends Model, ? extends Data> factory, boolean append) {
    Entry2<Model, Data> entry = new Entry2<>(modelClass, dataClass, factory);
    // append true inserts at index size (lowest priority) and false at index 0 (highest).
    // Registering the same pair twice keeps both entries.
    entries.add(append ? entries.size() : 0, entry);
  }

  /**
   * 返回相应的modelloader占位符，从给定的model类和data类组合中去取
   */
  @NonNull
  @SuppressWarnings({"unchecked", "rawtypes"})
  public synchronized <Model, Data> nc4<Model, Data> build(@NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass) {
    try {
      List<nc4<Model, Data>> modelLoaders = new ArrayList<nc4<Model, Data>>();
      boolean ignoredAnyEntries = false;
      // The scan covers every entry in priority order and collects a loader from each match, not
      // just the first.
      for (Entry2<?, ?> entry : entries) {
        // Avoid stack overflow recursively creating model loaders by only creating loaders in
        // recursive requests if they haven't been created earlier in the chain.
        if (activeEntries.contains(entry)) {
          ignoredAnyEntries = true;
          continue;
        }
        // Matching uses subtype tests. For example, an entry (Object, InputStream) matches a
        // request for (String, InputStream).
        if (entry.matches(modelClass, dataClass)) {
          // Activate the entry so that we avoid recursively looking up (and or creating) the
          // same entry below in buildModelLoader.
          activeEntries.add(entry);
          // The factory may re-enter build on this thread. Because the entry is marked active
          // during the call, the nested lookup skips it. Removing it right after lets later,
          // unrelated lookups use it again.
          modelLoaders.add(this.<Model, Data>buildModelLoader(entry));
          activeEntries.remove(entry);
        }
      }
      // Several matches are merged by the factory into one bf4 that keeps their order. A single
      // match is returned as is.
      if (modelLoaders.size() > 1) {
        return factory.build(modelLoaders, pool);
      } else if (modelLoaders.size() == 1) {
        return modelLoaders.get(0);
      } else {
        if (ignoredAnyEntries) {
          // This nested lookup found only entries that are already building up the chain. It
          // returns the empty loader rather than throwing, so the outer build can still finish.
          return emptyModelLoader();
        } else {
          // Nothing matched and nothing was skipped.
          throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
        }
      }
    } catch (Throwable t) {
      // Clear the active entries if building fails.
      activeEntries.clear();
      // The whole set is cleared, not just this call's entries, so no entry stays marked once the
      // exception leaves the outermost call.
      throw t;
    }
  }

  @NonNull
  public final <Model, Data> nc4<Model, Data> buildModelLoader(@NonNull Entry2<?, ?> entry) {
    // Hands this registry to the entry's factory method c, then passes the result through cc5.d.
    return (nc4<Model, Data>) cc5.d(entry.factory.c(this));
  }

  /**
   * 返回一个可以能将给定类型区分为 统一的 Model 的所有的 model loader
   */
  @NonNull
  public synchronized <Model> List<nc4<Model, ?>> getLoaders(@NonNull Class<Model> modelClass) {
    // Unlike build, this matches on the model class alone and returns one loader per entry without
    // merging. When nothing matches it returns an empty list instead of throwing.
    try {
      List<nc4<Model, ?>> loaders = new ArrayList<nc4<Model, ?>>();
      for (Entry2<?, ?> entry : entries) {
        if (activeEntries.contains(entry)) {
          continue;
        }
        if (entry.handles(modelClass)) {
          activeEntries.add(entry);
          @SuppressWarnings("unchecked")
          nc4<Model, ?> loader = (nc4<Model, ?>) buildModelLoader(entry);
          loaders.add(loader);
          activeEntries.remove(entry);
        }
      }
      return loaders;
    } catch (Throwable t) {
      // Clear the active entries if building fails.
      activeEntries.clear();
      throw t;
    }
  }

  /**
   * 返回给定 Model 类能降到的所有统一的 Data 类
   */
  @NonNull
  public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    List<Class<?>> result = new ArrayList<>();
    for (Entry2<?, ?> entry : entries) {
      // Keeps first-seen order and skips duplicates. For example, entries (String, InputStream),
      // (Object, InputStream) and (String, File) give [InputStream, File] for String.
      if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
        result.add(entry.dataClass);
      }
    }
    return result;
  }

  @NonNull
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <Model, Data> oc4<Model, Data> getLoader(@NonNull Entry2<?, ?> entry) {
    // Returns the stored factory without building anything.
    return (oc4<Model, Data>) entry.factory;
  }

  /**
   * 返回所有给定的Model-Data组合要去返回旧的 model loader factory，已经从将Registry删掉了.
   */
  @NonNull
  public synchronized <Model, Data> List<oc4<? extends Model, ? extends Data>> removeLoaders(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<oc4<? extends Model, ? extends Data>> removed = new ArrayList<>();
    // Removing through the iterator avoids a ConcurrentModificationException during the scan.
    // matches uses the same subtype test as build, so broader registrations such as an Object
    // model entry are removed too.
    for (Iterator<Entry2<?, ?>> iterator = entries.iterator(); iterator.hasNext(); ) {
      Entry2<?, ?> entry = iterator.next();
      if (entry.matches(modelClass, dataClass)) {
        iterator.remove();
        removed.add(this.<Model, Data>getLoader(entry));
      }
    }
    return removed;
  }

  /**
   * 用给定的 Model-Data 组合的新的 ModelLoader 来从Registry中移除已经存在的Factories.
   */
  @NonNull
  public synchronized <Model, Data> List<oc4<? extends Model, ? extends Data>> replaceLoaders(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
      @NonNull oc4<? extends Model, ? extends Data> factory) {
    // The replacement is appended after the removal, so it ends up with the lowest priority. It
    // does not take the position of the removed entries.
    List<oc4<? extends Model, ? extends Data>> removed = removeLoaders(modelClass, dataClass);
    append(modelClass, dataClass, factory);
    return removed;
  }

  /**
   * a returns false for every model and b returns null, so this loader never yields load data.
   */
  public static class EmptyModelLoader implements nc4<Object, Object> {
    @Override
    public boolean a(@NonNull Object model) {
      return false;
    }

    @Override
    @Nullable
    public nc4.a<Object> b(@NonNull Object model,
        int width, int height, @NonNull xv4 options) {
      return null;
    }
  }

  /**
   * Holds one registration. Its fields never change after construction.
   */
  public static class Entry2<Model, Data> {
    public final Class<Model> modelClass;
    public final oc4<? extends Model, ? extends Data> factory;
    public final Class<Data> dataClass;

    public Entry2(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
        @NonNull oc4<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    public boolean handles(@NonNull Class<?> modelClass) {
      // True when the requested class is the registered model class or a subtype of it. For
      // example, a CharSequence entry handles String.
      return this.modelClass.isAssignableFrom(modelClass);
    }

    public boolean matches(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      // The requested data class must also be the registered data class or a subtype of it.
      return handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }
  }

  public static class MultiModelLoaderFactory {
    @NonNull
    public <Model, Data> bf4<Model, Data> build(
        @NonNull List<nc4<Model, Data>> modelLoaders,
        @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
      // Wraps the given list and pool in a new bf4.
      return new bf4<Model, Data>(modelLoaders, throwableListPool);
    }
  }
}
