/*
 * Static provider that builds the ConfigUseCase with ProviderFactory3.provideSearchItemPartSelect
 * and returns it through Preconditions3.checkNotNull.
 */
package unnamed;

public final class ConfigUseCaseFactory implements Provider2<ConfigUseCase> {

    public static ConfigUseCase provideConfigUseCase(GitHubRepository gitHubRepository,
                                           RequestTask scheduler) {
        return Preconditions3.checkNotNull(ProviderFactory3.provideSearchItemPartSelect(gitHubRepository, scheduler));
    }
}
