/*
 * Contract for a country picker. The presenter handles lifecycle calls, adapter events and
 * network-error retries. The view shows a progress dialog or error view and closes with the
 * selected country.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.SelectCountryListAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.SelectCountryListViewModel;

public class SelectCountryListInterface {

    public interface Presenter extends SelectCountryListAdapter.OnAdapterInteractionListener, NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view);

        void onResume();

        void onPause();

        void onDestroyView();
    }

    public interface View {

        void initialize(SelectCountryListViewModel viewModel);

        void showProgressDialog();

        void hideProgressDialog();

        void showNetworkErrorView();

        void finishForSelectedCountry(SelectCountryListViewModel.Country country);
    }
}
