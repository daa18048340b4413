/*
 * Shows the trial-over dialog and hands its confirm action to the shared auth view model.
 * onCreateView inflates the layout and gets the activity-scoped SdkAuthViewModel. onViewCreated
 * wires the confirm button. A click logs a one-shot Navigate session, calls
 * handleTrialOverContinue and then closes the dialog. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.TrialOverLayoutBinding

class TrialOverDialogFragment : NetflixDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses depend on being called
     * inside that window.
     */
    private var binding: TrialOverLayoutBinding? = null
    private lateinit var viewModel: SdkAuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrialOverLayoutBinding.bind(inflater.inflate(R.layout.trial_over_layout, container, false))

        // A transparent window background leaves only the inflated layout visible; it is set again
        // in onResume so it holds each time the dialog resumes.
        dialog?.apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

        // The host activity must implement both ViewModelStoreOwner and SavedStateRegistryOwner,
        // or these casts throw ClassCastException.
        val activity = requireActivity() as ViewModelStoreOwner
        val registryOwner = activity as SavedStateRegistryOwner
        val factory = SdkAuthViewModelFactory(registryOwner)
        // Scoping to the activity means every fragment of that activity gets the same
        // SdkAuthViewModel instance.
        viewModel = ViewModelProvider(activity, factory).get(SdkAuthViewModel::class.java)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.confirmButton.setOnClickListener(::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        // Logs the navigation from the limited-access end screen as a one-shot session
        val sessionId = Logger.INSTANCE.startSession(Navigate(AppView.confirmButton, AppView.limitedAccessEnd, null, null))
        Logger.INSTANCE.endSession(sessionId)
        // This runs before dismiss so requireContext is called while the fragment is still
        // attached.
        viewModel.handleTrialOverContinue(requireContext())
        dismiss()
    }

    companion object {
        val TAG = "AccountFoundDialogFragment_TAG"
    }
}
