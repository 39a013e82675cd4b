package unnamed;

import com.lorrevik.android.interfaces.NoticeHomeInterface$Presenter;

public final class NoticeHomePresenterFactory
		implements Provider2<NoticeHomeInterface$Presenter> {

	/**
	 * Delegates to ProviderFactory3. The checkNotNull applies to the value it returns.
	 */
	public static NoticeHomeInterface$Presenter provideNoticeHomePresenter() {
	  return Preconditions3.checkNotNull(ProviderFactory3.provideNoticeHomePresenter());
	}
}
