/*
 * Shows a bottom sheet with three choices and passes each tap on to a host that implements
 * Listener. Taps reach the view model through the data-bound layout, which turns them into
 * one-shot events. The fragment observes those events and calls the listener found in onAttach.
 * Only the beginning choice closes the sheet; the other two leave it open.
 */
package com.lorrevik.android.skipsound

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.R
import com.lorrevik.android.databinding.DialogFragmentSkipSoundBinding
import unnamed.AndroidInjectionHelper
import unnamed.FragmentBindingDelegateFactory
import javax.inject.Inject

class SkipSoundBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface Listener {

        fun onClickZeroStart()

        fun onClickSkipStart()

        fun onClickImageCollabStart()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding: DialogFragmentSkipSoundBinding by FragmentBindingDelegateFactory.create(this, R.layout.dialog_fragment_skip_sound)
    private val viewModel by viewModels<SkipSoundBottomSheetDialogViewModel> { viewModelFactory }

    private var listener: Listener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they live only as long as the view
        // built in onCreateView. The sheet is dismissed before the listener runs.
        viewModel.beginningAction.observe(viewLifecycleOwner, Observer {
            dismiss()
            listener?.onClickZeroStart()
        })
        viewModel.positionAction.observe(viewLifecycleOwner, Observer {
            listener?.onClickSkipStart()
        })
        viewModel.imageCollabAction.observe(viewLifecycleOwner, Observer {
            listener?.onClickImageCollabStart()
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before anything reads viewModelFactory. The viewModels delegate first
        // reads it when onCreateView touches viewModel.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
        // The host context is checked before the parent fragment. If neither implements Listener,
        // listener stays null and the ?. calls drop every click.
        if (context is Listener) {
            listener = context
        } else if (parentFragment is Listener) {
            listener = parentFragment as? Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Widget_MaterialComponents_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout needs the view model to bind its button clicks to the onClick handlers.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener on detach keeps the fragment from holding the old host.
        listener = null
    }

    companion object {

        @JvmStatic
        fun getInstance(): SkipSoundBottomSheetDialogFragment {
            return SkipSoundBottomSheetDialogFragment()
        }
    }
}
