/*
 * Shows a dialog listing playlists for one post, with buttons to create a playlist or cancel.
 * onCreate builds the presenter with the post id from arguments. onCreateDialog then binds the
 * views, wires an adapter and endless-scroll listener to that presenter and asks for the first
 * load. The presenter reports back through the view methods: initialize for the first page,
 * addItemList for later pages, plus progress and error display. When the add succeeds, a child
 * dialog appears, and its OK dismisses this dialog too. The host activity or parent fragment
 * receives create-playlist and network-progress callbacks.
 */
package com.lorrevik.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.adapters.PlayListFeedAdapter;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.data.R;

import java.util.Locale;

import unnamed.AddToPlaylistPresenter;
import unnamed.AddToPlaylistView;
import unnamed.PlaylistData;

public class AddToPlaylistDialogFragment extends DialogFragment implements AddToPlaylistView, AddedSoundToPlaylistDialogFragment.AddedSoundDialogListener, AlertDialogFragment.ButtonListener {
    /**
     * The argument key under which getInstance stores the post id and onCreate reads it back.
     */
    private static final String ARG_POST_ID = "arg_post_id";
    /**
     * The listener is either the host activity or the parent fragment, found in onAttach, and it
     * is cleared in onDetach. Each callback checks for null, so a host that does not implement the
     * interface just gets no callbacks.
     */
    @Nullable
    private PlaylistDialogListener mListener = null;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    public NanaProgressBar mPlaylistProgressBar;
    private AddToPlaylistPresenter mPresenter;
    private EndlessScrollListener mEndlessScrollListener;

    public static AddToPlaylistDialogFragment getInstance(long postId) {
        AddToPlaylistDialogFragment fragment = new AddToPlaylistDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_POST_ID, postId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent because the AlertDialog becomes its container once
        // it is passed to setView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_to_playlist, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.lbl_add_to_playlist));
        builder.setView(view);

        // Binding must come before the RecyclerView is used below, because the fields are null
        // until this call fills them.
        ButterKnife.bind(this, view);
        // The adapter receives the presenter, so it has to exist already; onCreate runs before
        // onCreateDialog and sets it.
        final PlayListFeedAdapter adapter = new PlayListFeedAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The listener is created here but attached only once data arrives and is marked
        // selectable (see initialize and addItemList). Its offset for the next page is the
        // adapter's current item count: with 20 playlists shown, the next load starts at 20.
        mEndlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };

        // The label is upper-cased with the default locale. Clicking a dialog button closes the
        // dialog, and the listener, if present, is told to start creating a playlist.
        builder.setPositiveButton(getResources().getString(R.string.lbl_create_playlist).toUpperCase(Locale.getDefault()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener == null) {
                            return;
                        }
                        mListener.onClickButtonCreatePlaylist();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.lbl_cancel).toUpperCase(Locale.getDefault()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // The first load is requested before the dialog exists, so results may arrive via
        // initialize while the dialog is still being shown.
        mPresenter.loadPlaylists();
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PlaylistDialogListener) {
            mListener = (PlaylistDialogListener) context;
        } else if (getParentFragment() instanceof PlaylistDialogListener) {
            mListener = (PlaylistDialogListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new AddToPlaylistPresenter(getActivity().getApplicationContext());
        // This throws if the fragment was made without arguments; getInstance always supplies
        // them.
        mPresenter.attachView(this, getArguments().getLong(ARG_POST_ID));
    }

    @Override
    public void onDestroyView() {
        // The listener is dropped and the presenter detached here, so no callbacks reach views
        // that are being destroyed.
        mEndlessScrollListener = null;
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Stopping the fling stops further scroll events, and the reset clears the listener's
        // paging state. This relies on onCreateDialog having created the listener.
        mRecyclerView.stopScroll();
        mEndlessScrollListener.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void initialize(PlaylistData data) {
        PlayListFeedAdapter adapter = (PlayListFeedAdapter) mRecyclerView.getAdapter();
        adapter.initialize(data.getPlaylists());
        // The listener is removed before it may be added back, so it is never registered twice. It
        // is re-added only while the data is selectable, so when the presenter marks it
        // unselectable, scrolling stops requesting more. A fresh first page also resets the
        // listener's paging state.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (data.isSelectable()) {
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void addItemList(PlaylistData data) {
        PlayListFeedAdapter adapter = (PlayListFeedAdapter) mRecyclerView.getAdapter();
        adapter.addPlaylistList(data.getPlaylists());
        // Unlike initialize, the listener's paging state is kept across pages. The remove-then-add
        // step still prevents double registration.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (data.isSelectable()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void showErrorResponseError(String errorMessage) {
        // All three error methods use the same tag, so while any error alert is showing, later
        // errors of any kind are dropped instead of stacking.
        if (getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        AlertDialogFragment dialogFragment = AlertDialogFragment.getInstance(errorMessage);
        dialogFragment.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void showGeneralError() {
        if (getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        AlertDialogFragment dialogFragment = AlertDialogFragment.getInstance(getString(R.string.lbl_error_general));
        dialogFragment.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void showNoInternetError() {
        if (getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        AlertDialogFragment dialogFragment = AlertDialogFragment.getInstance(getString(R.string.lbl_no_internet));
        dialogFragment.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void showProgressBar() {
        mPlaylistProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mPlaylistProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showRegisteredToPlaylistSuccessDialog() {
        // Checking the tag first means a repeated success report while the dialog is open shows
        // only one confirmation.
        if ((getChildFragmentManager().findFragmentByTag(AddedSoundToPlaylistDialogFragment.class.getSimpleName()) != null)) {
            return;
        }
        AddedSoundToPlaylistDialogFragment dialogFragment = AddedSoundToPlaylistDialogFragment.getInstance();
        dialogFragment.show(getChildFragmentManager(), AddedSoundToPlaylistDialogFragment.class.getSimpleName());
    }

    @Override
    public void onClickOkOnAddedSoundToPlaylistDialog() {
        // Pressing OK in the confirmation closes this playlist dialog as well.
        dismiss();
    }

    @Override
    public void onClickButtonOk(boolean editFlag) {

    }

    /**
     * This is implemented by the host activity or parent fragment to handle playlist creation and
     * to show or hide network progress outside this dialog.
     */
    public interface PlaylistDialogListener {
        void onClickButtonCreatePlaylist();

        void onShowInternetProcessDialog();

        void onHideInternetProcessDialog();
    }

    @Override
    public void showInternetProgress() {
        if (mListener == null) {
            return;
        }
        mListener.onShowInternetProcessDialog();
    }

    @Override
    public void hideInternetProgress() {
        if (mListener == null) {
            return;
        }
        mListener.onHideInternetProcessDialog();
    }
}
