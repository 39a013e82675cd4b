/*
 * Supplies a TagId taken from a GiftSupporterUserListFragment. On each call, get pulls the
 * fragment from the provider and passes it to provideTagId, which asks GiftSupporterFragmentHelper
 * for the id.
 */
package unnamed;

import com.lorrevik.android.model.TagId;
import com.lorrevik.android.supporter.GiftSupporterUserListFragment;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GiftSupporterTagIdFactory implements Factory<TagId> {

    public final Provider<GiftSupporterUserListFragment> fragmentProvider;

    public GiftSupporterTagIdFactory(Provider<GiftSupporterUserListFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static GiftSupporterTagIdFactory create(Provider<GiftSupporterUserListFragment> fragmentProvider) {
        return new GiftSupporterTagIdFactory(fragmentProvider);
    }

    /**
     * Throws NullPointerException when the helper returns null, so a TagId from here is never
     * null.
     */
    public static TagId provideTagId(GiftSupporterUserListFragment fragment) {
        return Preconditions.checkNotNull(GiftSupporterFragmentHelper.getTagId(fragment));
    }

    @Override
    public TagId get() {
        return provideTagId(fragmentProvider.get());
    }

}
