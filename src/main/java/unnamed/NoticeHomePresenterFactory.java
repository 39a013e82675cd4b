/*
 * Dagger factory for the notice-home presenter: get and the static provider both return
 * ProviderFactory3's presenter, and Preconditions.checkNotNull throws if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.interfaces.NoticeHomeInterface;

public final class NoticeHomePresenterFactory
		implements Factory<NoticeHomeInterface.Presenter> {

	public static NoticeHomeInterface.Presenter provideNoticeHomePresenter() {
	  return Preconditions.checkNotNull(ProviderFactory3.provideNoticeHomePresenter());
	}

	@Override
	public NoticeHomeInterface.Presenter get() {
	  return provideNoticeHomePresenter();
	}
}
