/*
 * Builds a new FileStore on each provide call from seven injected providers. The file name,
 * config, storage, task and secure values are fetched in that order on every call. The Context is
 * read through ContextProvider.getContext, and the clock provider is passed on wrapped by
 * DoubleCheck.lazy instead of being called here.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileStoreFactory implements InstanceProvider {
  public final InstanceProvider fileNameProvider;
  public final InstanceProvider configProvider;
  public final InstanceProvider storageProvider;
  public final InstanceProvider contextProvider;
  public final InstanceProvider taskProvider;
  public final InstanceProvider clockProvider;
  public final InstanceProvider secureProvider;

  public FileStoreFactory(
      InstanceProvider fileNameProvider,
      InstanceProvider configProvider,
      InstanceProvider storageProvider,
      InstanceProvider contextProvider,
      InstanceProvider taskProvider,
      InstanceProvider clockProvider,
      InstanceProvider secureProvider) {
    this.fileNameProvider = fileNameProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.taskProvider = taskProvider;
    this.clockProvider = clockProvider;
    this.secureProvider = secureProvider;
  }

  @Override
  public final Object provide() {
    String fileName = (String) fileNameProvider.provide();
    Object config = configProvider.provide();
    Object storage = storageProvider.provide();
    // contextProvider must be a ContextProvider; any other provider fails here with
    // ClassCastException.
    Context context = ((ContextProvider) contextProvider).getContext();
    Object task = taskProvider.provide();
    Lazy clock = DoubleCheck.lazy(clockProvider);
    Object secure = secureProvider.provide();
    // Reads the shared static field; the value is not used.
    Object logger = FileStore.logger;
    // These casts throw ClassCastException if a provider returns an object of another type.
    StoreConfig storeConfig = (StoreConfig) config;
    StorageManager storageManager = (StorageManager) storage;
    TaskExecutor taskExecutor = (TaskExecutor) task;
    SecureStorage secureStorage = (SecureStorage) secure;
    File file;
    // A null file name makes the store use the external files directory itself; otherwise the name
    // is resolved inside that directory.
    if (fileName != null) {
      File externalFilesDir = context.getExternalFilesDir(null);
      file = new File(externalFilesDir, fileName);
    } else {
      file = context.getExternalFilesDir(null);
    }
    return new FileStore(file, storeConfig, storageManager, context, taskExecutor, clock, secureStorage);
  }
}
