/*
 * Supplies the CommunityEditPresenter that CommunityEditModule builds from an activity and a
 * DependencyFactory, checked by ProvisionChecks.requireProvided.
 */
package unnamed;

public final class ProvidesFactory implements BindingFactory<CommunityEditPresenter> {

    public static CommunityEditPresenter provide(
            BaseActivity activity, DependencyFactory dependencyFactory) {
        return ProvisionChecks.requireProvided(CommunityEditModule.provideCommunityEdit(activity, dependencyFactory));
    }
}
