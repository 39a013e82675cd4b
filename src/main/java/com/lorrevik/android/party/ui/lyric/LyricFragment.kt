/*
 * Shows the lyric for one reservation. newInstance stores the ReservationDetailEntity in the
 * fragment arguments as a Serializable, the lazy property reads it back, and onCreateView binds
 * the view model to the layout and passes the entity to setArguments, which starts loading the
 * lyric.
 */
package com.lorrevik.android.party.ui.lyric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentLyricBinding
import javax.inject.Inject
import unnamed.FragmentBindingDelegateFactory

class LyricFragment : AbstractDaggerFragment() {

    companion object {
        private const val ARG_RESERVATION_DETAIL_ENTITY = "ARG_RESERVATION_DETAIL_ENTITY"

        /**
         * Use this factory to create the fragment, because reservationDetailEntity relies on the
         * argument it puts in the Bundle.
         */
        fun newInstance(reservationDetailEntity: ReservationDetailEntity): LyricFragment {
            val fragment = LyricFragment()
            val bundle = Bundle().apply {
                putSerializable(ARG_RESERVATION_DETAIL_ENTITY, reservationDetailEntity)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding: FragmentLyricBinding by FragmentBindingDelegateFactory.create(
        this, R.layout.fragment_lyric
    )
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: LyricViewModel by viewModels { viewModelFactory }

    /**
     * Read once per fragment instance on first access; requireArguments throws without arguments,
     * and the cast fails if the key is missing.
     */
    private val reservationDetailEntity by lazy {
        requireArguments().getSerializable(ARG_RESERVATION_DETAIL_ENTITY) as ReservationDetailEntity
    }
    private var isDestroyedView = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isDestroyedView = false
        binding.viewModel = viewModel
        // Runs on every view creation, so each recreated view starts another lyric load.
        viewModel.setArguments(reservationDetailEntity)
        return binding.root
    }
}
