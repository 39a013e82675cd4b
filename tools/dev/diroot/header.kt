/**
 * The app's dagger.android root, written out the way Dagger generates a component: it builds each
 * screen's dependencies from the modules (AppModule, AppProviders, ProviderFactory3, the repository
 * and service factories) and the classes' own constructors, and maps every activity, fragment,
 * service and receiver class to the AndroidInjector.Factory that injects its members. The data
 * layer (preferences, API services, repositories, use cases) lives once per application; presenters,
 * view models and stores are made anew for each screen.
 */
class ApplicationComponent(private val application: Application) {

    /** Injects any mapped class; throws for a class with no injector, as Dagger does. */
    fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector.value

    private val dispatchingAndroidInjector = lazy {
        DispatchingAndroidInjector_Factory.newInstance<Any>(injectorFactories(), emptyMap())
    }
