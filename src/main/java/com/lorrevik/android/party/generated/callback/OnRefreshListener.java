package com.lorrevik.android.party.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh listener of a SwipeRefreshLayout in a data-binding layout: hands the refresh to the
 * binding together with the id that tells its layouts apart.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallback mListener;
    final int mSourceId;

    public OnRefreshListener(RefreshCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface RefreshCallback {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
