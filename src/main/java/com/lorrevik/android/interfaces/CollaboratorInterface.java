/*
 * Presenter and view contract for the collaborator list of a sound. onCreate takes the sound id
 * and an integer type, and the view's initialize receives that type too. The presenter also
 * handles CollaboratorAdapter interactions and network error retries. The view can open the
 * player, open a descendant screen by sound id, or report errors.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.CollaboratorAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.CollaboratorListViewModel;
import com.lorrevik.android.model.Feed;

import java.util.List;

public interface CollaboratorInterface {

    interface Presenter extends CollaboratorAdapter.OnAdapterInteractionListener,NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view, long soundId, int type);

        void onActivityCreated();

        void onPause();

        void onResume();

        void onDestroyView();

        void onRefresh();
    }

    interface View {

        void showProgressBar();

        void hideProgressBar();

        void initialize(CollaboratorListViewModel feed, int type);

        void openPlayerScreen(List<Feed> feeds, int position);

        void initViews();

        void initActionBar();

        void showNetworkErrorView();

        void showGeneralErrorSnackBar();

        void showNetworkErrorForSnackBar();

        void navigateToDescendantActivity(long soundId);

        void showSoundDeletedErrorDialog();
    }
}
