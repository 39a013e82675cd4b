/*
 * Shows the saved takes in a vertical list and lets the user clear them all or pick one to hand
 * back to the caller. onCreate injects the use cases, binds the views and sets up the toolbar and
 * recycler. Each onResume makes a fresh CompositeDisposable and loads the takes on an IO thread,
 * delivering them on the main thread. onPause disposes that container, which cuts off any pending
 * load or delete. Tapping a take ends the activity with RESULT_OK and the take in the result
 * intent.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.viewmodel.TakeListViewModel;
import com.lorrevik.android.adapters.TakeListAdapter;
import com.lorrevik.android.fragments.AlertDialogFragment;
import com.lorrevik.android.usecase.DeleteTakeListUseCase;
import com.lorrevik.android.usecase.DisplayTakeListUseCase;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TakeListActivity extends AbstractActivity implements TakeListAdapter.OnAdapterInterfaceListener{
    private static final String TAG = TakeListActivity.class.getName();
    /**
     * Key of the result-intent extra in which onTapTake stores the chosen take.
     */
    public static final String RET_TAKE_LIST_TAKE = "RET_TAKE_LIST_TAKE";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerTakeList)
    RecyclerView mRecyclerTakeList;

    private TakeListAdapter mTakeListAdapter;
    /**
     * The list handed to the adapter. clearTakeList empties it in place after a successful delete.
     */
    private List<TakeListViewModel.Take> mArrAllTakes;

    @Inject
    DisplayTakeListUseCase mDisplayTakeListUseCase;

    @Inject
    DeleteTakeListUseCase mDeleteTakeListUseCase;

    /**
     * Null until the first onResume, then replaced on each resume and disposed on each pause. Work
     * added while it is disposed is disposed at once by the container.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, TakeListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.TakeListActivity");

        super.onCreate(savedInstanceState);
        // Injection must come before onResume, which calls the injected display use case through
        // loadTakes.
        getComponent().inject(TakeListActivity.this);

        setContentView(R.layout.activity_take_list);
        // Binding must follow setContentView so the views exist. It must also precede
        // initActionBar and initViews, which use the bound fields.
        ButterKnife.bind(this);
        initActionBar();
        FlurryAnalytics.Flurry.screen("Record/Retake");
        initViews();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.TakeListActivity");

        super.onResume();
        // A disposed CompositeDisposable cannot take new work, so each resume creates a new one
        // before loading.
        mDisposable = new CompositeDisposable();
        loadTakes();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.TakeListActivity");

        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clear_button_menu, menu);

        MenuItem item = menu.findItem(R.id.action_dustbox);
        MenuItemCompat.setActionView(item, R.layout.custom_default_icon);
        // The menu item uses a custom layout as its action view. Its text view gets the custom
        // typeface and a glyph, and clicking it opens the clear-confirmation dialog.
        TextView textDelete = (TextView) MenuItemCompat.getActionView(item).findViewById(R.id.default_icon);

        // If the layout has no such view, the item gets no click handler and cannot clear the
        // list.
        if (textDelete != null) {
            textDelete.setTypeface(AppUtils.sTtfNana2);
            textDelete.setText("\ue726");
            textDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearTakeListDialogView();
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void initViews() {
        mRecyclerTakeList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NanaApplication.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerTakeList.setLayoutManager(linearLayoutManager);
    }

    private void initActionBar(){
        mToolbar.setTitle(R.string.lbl_take_list);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Load take list
     */
    private void loadTakes() {
        // Does nothing before the first onResume. Each successful load replaces the list and
        // builds a new adapter. Errors are only logged with their message, and the list stays as
        // it was.
        if (mDisposable != null) {
            mDisposable.add(mDisplayTakeListUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TakeListViewModel>() {
                        @Override
                        public void accept(TakeListViewModel takeListViewModel) throws Exception {
                            mArrAllTakes = takeListViewModel.getTakeList();
                            mTakeListAdapter = new TakeListAdapter(mArrAllTakes, TakeListActivity.this);
                            mRecyclerTakeList.setAdapter(mTakeListAdapter);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.sendToFabric(TAG, new Exception(throwable.getMessage()));
                        }
                    }));
        }
    }

    private void showClearTakeListDialogView() {
        // Returns when isPaused reports true, so no dialog transaction starts from a paused
        // screen.
        if (isPaused()) {
            return;
        }
        final String TAG = AlertDialogFragment.class.getSimpleName();
        // A dialog already showing under this tag blocks a second copy, for example after a double
        // tap.
        boolean isShowing = getSupportFragmentManager().findFragmentByTag(TAG) != null;
        if (isShowing) {
            return;
        }

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance(
                getString(R.string.lbl_clear_draft),
                getString(R.string.lbl_sure_to_clear_draft),
                getString(R.string.lbl_delete),
                getString(R.string.lbl_cancel)
        );
        alertDialogFragment.setDialogInteractionListener(new AlertDialogFragment.OnDialogInteractionListener() {
            @Override
            public void onClickButtonOk() {
                // Deletion runs only after the user confirms with the OK button.
                clearTakeList();
            }
        });
        alertDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    private void clearTakeList() {
        if (mDisposable != null) {
            mDisposable.add(mDeleteTakeListUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            // The guard covers a delete that finishes before any load has built
                            // the list and adapter. In that case the stored takes are removed but
                            // there is no view to update.
                            if (mArrAllTakes != null && mTakeListAdapter != null) {
                                mArrAllTakes.clear();
                                mTakeListAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.sendToFabric(TAG, new Exception(throwable.getMessage()));
                        }
                    }));
        }
    }

    @Override
    public void onTapTake(TakeListViewModel.Take take) {
        // The take is stored as an extra, so its type must be Parcelable or Serializable. The
        // caller reads it back under RET_TAKE_LIST_TAKE.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(RET_TAKE_LIST_TAKE, take);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
