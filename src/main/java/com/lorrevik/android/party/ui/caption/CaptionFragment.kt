/*
 * Displays and edits the caption of a reservation's post. newInstance stores the entity in the
 * arguments, and the lazy property reads it back. onCreateView binds the view model and passes it
 * the entity. onActivityCreated then decides which of two views may take focus, and the host reads
 * the edited text through getCurrentCaptionMemo.
 */
package com.lorrevik.android.party.ui.caption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentCaptionBinding
import unnamed.FragmentBindingDelegateFactory
import unnamed.setFocusable

class CaptionFragment : AbstractDaggerFragment() {
    companion object {
        fun newInstance(reservationDetailEntity: ReservationDetailEntity): CaptionFragment {
            return CaptionFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("ARG_RESERVATION_DETAIL_ENTITY", reservationDetailEntity)
                }
            }
        }
    }

    /**
     * Must be assigned before onCreateView, because that is where the view model is first created
     * from this factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: CaptionViewModel by viewModels { viewModelFactory }
    private var isDestroyedView = false
    private val binding: FragmentCaptionBinding by FragmentBindingDelegateFactory.create(
        this, R.layout.fragment_caption
    )
    /**
     * Read once from the arguments; requireArguments throws if the fragment was built without
     * them.
     */
    private val reservationDetailEntity by lazy {
        (requireArguments().getSerializable("ARG_RESERVATION_DETAIL_ENTITY") as ReservationDetailEntity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isDestroyedView = false
        binding.viewModel = viewModel
        viewModel.setArguments(reservationDetailEntity)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toggleFocus()
    }

    private fun toggleFocus() {
        // The caption field takes focus only while preparing or playing
        val reserve = reservationDetailEntity.captionDialogType.let {
            it.isPreparing || it.isPlaying
        }
        // Exactly one of the two views is focusable: while preparing or playing the caption editor
        // is, otherwise the dummy text is.
        binding.dummyFocusText.setFocusable(!reserve, false)
        binding.editCaption.setFocusable(reserve, false)
    }

    /**
     * Reads through the binding, so call this only while the fragment's view exists.
     */
    fun getCurrentCaptionMemo(): String {
        return binding.editCaption.text.toString()
    }
}
