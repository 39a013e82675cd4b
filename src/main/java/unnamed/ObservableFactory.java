/*
 * Static provider that returns the observable model built from a model source, passed through a
 * not-null check.
 */
package unnamed;

public final class ObservableFactory implements Provider2<ObservableModel> {
    public static ObservableModel provide(ModelSource instance) {
        return Preconditions3.checkNotNull(ProviderFactory3.provideObservableModel(instance));
    }
}
