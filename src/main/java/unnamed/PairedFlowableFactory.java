/*
 * Static provider that builds an image viewer view from a post source and a sound use case, passed
 * through a not-null check.
 */
package unnamed;

public final class PairedFlowableFactory implements Provider2<ImageViewerView> {
    public static ImageViewerView provide(PostSource instance,
        BlobSoundUseCase soundUseCase) {
        return Preconditions3.checkNotNull(ProviderFactory3.provideImageViewerView(instance, soundUseCase));
    }
}
