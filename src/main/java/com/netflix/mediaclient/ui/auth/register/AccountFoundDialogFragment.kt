/*
 * Shows a dialog that either offers a login choice from a server error or confirms a returning
 * account. The texts come from a lazily built UiModel, and building it also sets the button click
 * handlers. It reads viewModel, so it must first be used after onCreateView assigns viewModel;
 * onViewCreated does this. Each handler returns true when the dialog should close, and the QoE
 * navigation for the returning-account view starts in onCreateView and ends in onDestroyView.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ContentBinding
import com.netflix.nfgsdk.internal.qoe.api.QoeMetrics

class AccountFoundDialogFragment : NetflixDialogFragment() {
    /**
     * There is no locking; it is first read in onViewCreated, so it is built after viewModel is
     * set.
     */
    private val uiModel: UiModel by lazy(LazyThreadSafetyMode.NONE) { buildUiModel() }

    private var binding: ContentBinding? = null
    /**
     * This is assigned only as a side effect of building uiModel, so reading it earlier throws.
     */
    private lateinit var primaryActionHandler: () -> Boolean
    /**
     * This stays null in the returning-account mode, so the secondary button does nothing there.
     */
    private var secondaryActionHandler: (() -> Boolean)? = null
    private lateinit var viewModel: SdkAuthViewModel

    // Uses the server error passed in the arguments if present, otherwise the returning account mode.
    private fun buildUiModel(): UiModel =
        arguments?.getParcelable<SdkAuthViewModel.Event.ShowServerErrorWithChoice>(KEY_MODEL)?.let {
            // Opens the login screen with the event's email and password, and a back press from
            // there dismisses it.
            primaryActionHandler = {
                (requireActivity() as SdkAuthActivity).launchLoginScreen(
                    it.emailToPass,
                    it.pwdToPass,
                    backPressFlow = LoginBackPressFlow.BACK_TO_DISMISS
                )
                true
            }
            secondaryActionHandler = { true }
            // The event's secondaryAction labels the primary button, and its dismissAction labels
            // the secondary button.
            UiModel(
                title = it.title,
                description = it.message,
                primaryAction = it.secondaryAction,
                secondaryAction = it.dismissAction
            )
        } ?: viewModel.returningAccount.let {
            // Logs a navigate session that starts and ends at once, then confirms the account only
            // when a flow key exists; the dialog closes either way.
            primaryActionHandler = {
                val sessionId = Logger.startSession(Navigate(AppView.continueButton, AppView.returningAccount, null, null))
                Logger.endSession(sessionId)
                viewModel.flowKey?.let {
                    viewModel.handleConfirmAccountFound(it)
                }
                true
            }
            // Every text is read through nullable calls, so a null returning account gives
            // all-null texts, and a null secondaryAction hides the secondary button.
            UiModel(
                title = it?.metric?.diff()?.set(),
                description = it?.set()?.metric?.diff(),
                primaryAction = it?.diff()?.diff()?.set()?.set(),
                secondaryAction = null
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        QoeMetrics.getInstance()?.navigationSession?.let {
            it.startNavigation(activity as NetflixActivity, AppView.returningAccount)
        }

        binding = ContentBinding.bind(inflater.inflate(R.layout.account_found_layout, container, false))
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        viewModel = ViewModelProvider(
            requireActivity(),
            SdkAuthViewModelFactory(requireActivity())
        ).get(SdkAuthViewModel::class.java)

        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        QoeMetrics.getInstance()?.navigationSession?.let {
            it.end(activity as NetflixActivity, AppView.returningAccount)
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume so the window stays transparent whenever the dialog comes back.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.primaryButton.setOnClickListener {
            if (primaryActionHandler()) dismiss()
        }

        binding!!.secondaryButton.setOnClickListener {
            // A null handler counts as false, so the dialog stays open.
            if (secondaryActionHandler?.invoke() == true) dismiss()
        }

        binding!!.signOutButton.setOnClickListener {
            viewModel.handleSignOut()
        }

        binding!!.header.text = uiModel.title
        binding!!.subHeader.text = Html.fromHtml(uiModel.description, Html.FROM_HTML_MODE_COMPACT)

        // The layout's default label stays when no text is given.
        uiModel.primaryAction?.let {
            binding!!.primaryButton.text = it
        }

        binding!!.secondaryButton.apply {
            text = uiModel.secondaryAction
            visibility = if (uiModel.secondaryAction == null) View.GONE else View.VISIBLE
        }
    }

    private data class UiModel(
        val title: String?,
        val description: String?,
        val primaryAction: String?,
        val secondaryAction: String?
    )

    companion object {
        private const val KEY_MODEL = "fragment:key:model"
        const val TAG = "AccountFoundDialogFragment_TAG"

        /**
         * Passing null leaves the argument empty, which selects the returning-account mode in
         * buildUiModel.
         */
        fun newInstance(event: SdkAuthViewModel.Event.ShowServerErrorWithChoice?): AccountFoundDialogFragment {
            val fragment = AccountFoundDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable(KEY_MODEL, event)
            fragment.arguments = arguments
            return fragment
        }
    }
}
