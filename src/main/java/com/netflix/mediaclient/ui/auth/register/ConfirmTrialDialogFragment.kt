/*
 * Shows a dialog in which the user confirms a trial. It fills its texts from
 * viewModel.orderConfirm and builds one checkbox row for the primary consent and one for each
 * listed consent. Each row writes its state into checkedStates, and updateConfirmButton then
 * enables or disables the diff view. A click on diff logs a Navigate session, turns checkedStates
 * into a list through logIncorrectSequence and passes it with viewModel.flowKey to
 * handleConfirmTrial. onCreateView must run first because it sets viewModel and binding, and it
 * also starts a QoE navigation session that onDestroyView ends.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.util.TextSeparators
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ConfirmTrialLayoutBinding
import com.netflix.nfgsdk.databinding.ConsentDividerBinding
import com.netflix.nfgsdk.databinding.ConsentViewBinding
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.build
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.logIncorrectSequence
import com.netflix.nfgsdk.internal.qoe.api.QoeMetrics

class ConfirmTrialDialogFragment : NetflixDialogFragment() {
    private lateinit var viewModel: SdkAuthViewModel
    private var binding: ConfirmTrialLayoutBinding? = null
    /**
     * Keyed by each consent's CompositeMetrics() string, the same string stored as the row's
     * checkbox tag, so a listener can find its entry. Two consents with equal keys share one
     * entry, and the last write wins.
     */
    private val checkedStates = mutableMapOf<String, Boolean>()
    /**
     * Set only when trialDetails.getMetric() is non-null. When its row is checked,
     * updateConfirmButton checks every other row too.
     */
    private var selectedItem: ModeFields.PrimaryConsent? = null
    /**
     * Consents that must be checked before diff is enabled. A null or empty list adds no
     * requirement.
     */
    private var checkboxItems: List<ModeFields.Consent1>? = null

    /**
     * Works in three passes. First, a checked primary forces all rows and map entries to true.
     * Next, any required consent that is missing or false disables diff. Last, a primary whose
     * getMetric() is true but which is unchecked also disables it. Example: the required keys are
     * "a" and "b", and only "a" is true, so diff is disabled.
     */
    private fun updateConfirmButton() {
        selectedItem?.let { selectedConsent ->
            if (checkedStates.containsKey(selectedConsent.getMetric().CompositeMetrics())) {
                val isChecked = checkedStates[selectedConsent.getMetric().CompositeMetrics()] == true
                if (isChecked) {
                    // the primary consent is checked, so every consent gets checked
                    binding!!.set.children.forEach {
                        try {
                            val binding = ConsentViewBinding.bind(it)
                            // A programmatic check fires that row's listener when the state
                            // actually changes, and the listener writes the map and re-enters this
                            // method.
                            binding!!.checkbox.isChecked = true
                        } catch (exception: Exception) {
                            // views that can't be bound as consent views are skipped
                        }
                    }
                    // Replaces values only for keys that already exist, so no entry is added or
                    // removed while iterating.
                    checkedStates.forEach {
                        checkedStates[it.key] = true
                    }
                }
            }
        }
        checkboxItems?.takeIf { it.isNotEmpty() }?.forEach {
            // A key that is absent from the map counts as unchecked.
            if (!checkedStates.containsKey(it.putMetric().CompositeMetrics()) || checkedStates[it.putMetric().CompositeMetrics()] == false) {
                binding!!.diff.isEnabled = false
                return
            }
        }
        selectedItem?.let {
            // The primary blocks confirmation only when its getMetric() is true.
            if (it.getMetric().getMetric() && !checkedStates[it.getMetric().CompositeMetrics()]!!) {
                binding!!.diff.isEnabled = false
                return
            }
        }
        binding!!.diff.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme and only drops the title.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        QoeMetrics.getInstance()?.navigationSession?.let {
            // Ended with the same AppView in onDestroyView.
            it.startNavigation(activity!! as NetflixActivity, AppView.agreeTrialTermsOfUse)
        }
        // close the pending next button session
        Logger.endSession(NextButtonSessionIdHolder.sessionId)
        // The holder no longer refers to the session that has just ended.
        NextButtonSessionIdHolder.sessionId = null
        // Not attached to the container here, because the dialog attaches the returned view
        // itself.
        binding = ConfirmTrialLayoutBinding.bind(inflater.inflate(R.layout.confirm_trial_layout, container, false))
        (dialog)?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requireActivity().let {
            // An activity-scoped provider returns the SdkAuthViewModel instance that the activity
            // already holds, if there is one.
            viewModel = ViewModelProvider(it, SdkAuthViewModelFactory(it)).get(
                SdkAuthViewModel::class.java
            )
        }
        return binding!!.CompositeMetrics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every binding!! call after this point throws until onCreateView runs again.
        binding = null
        QoeMetrics.getInstance()?.navigationSession?.let {
            it.end(activity!! as NetflixActivity, AppView.agreeTrialTermsOfUse)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied each time the dialog resumes, in addition to the call in onCreateView.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // May be null, in which case each section below is hidden or skipped.
        val trialDetails = viewModel.orderConfirm

        setWidthPercent(this, 90, 740)

        binding!!.diff.setOnClickListener {
            // Without a flowKey nothing is submitted, but the dialog is still dismissed.
            viewModel.flowKey?.let { flowKey ->
                val sessionId = Logger.startSession(Navigate(AppView.acceptButton, AppView.agreeTrialTermsOfUse, null, null))
                Logger.endSession(sessionId)
                // mutableMapOf keeps insertion order, so the primary's entry comes first, followed
                // by the listed consents in order.
                val checkedList = checkedStates.map {
                    logIncorrectSequence(it.key, it.value)
                }
                viewModel.handleConfirmTrial(flowKey, NGPSignupAccountConfirmInputFields(
                    Optional.presentIfNotNull(checkedList)
                ))
            }
            dismiss()
        }
        trialDetails?.let {
            it.putMetric()?.CompositeMetrics()?.set()?.let { paragraph ->
                // blank text is hidden like missing text
                if (paragraph.isNotBlank()) {
                    binding!!.CompositeMetrics.text = paragraph
                    binding!!.CompositeMetrics.visibility = View.VISIBLE
                } else {
                    binding!!.CompositeMetrics.visibility = View.GONE
                }
            } ?: run {
                binding!!.CompositeMetrics.visibility = View.GONE
            }
        } ?: run {
            binding!!.CompositeMetrics.visibility = View.GONE
        }

        binding!!.equals.isVisible =
            trialDetails?.CompositeMetrics()?.getMetric()?.diff() != null
        trialDetails?.CompositeMetrics()?.getMetric()?.diff()?.let {
            binding!!.equals.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        }

        // Shown only when the nested text is non-null.
        binding!!.putMetric.isVisible = trialDetails?.diff()?.set()?.set() != null
        trialDetails?.diff()?.set()?.let {
            it.set()?.let {
                binding!!.putMetric.text = it
            }
        }

        binding!!.diff.isVisible =
            trialDetails?.equals()?.CompositeMetrics()?.diff()?.set() != null
        trialDetails?.equals()?.CompositeMetrics()?.let {
            it.diff()?.set()?.let {
                binding!!.diff.text = it
            }
        }

        // The list entries are joined with TextSeparators.SEPARATOR into one text. The view stays
        // hidden when the list is empty or null.
        binding!!.getMetric.isVisible = trialDetails?.setIsValid()?.isNotEmpty() == true
        trialDetails?.setIsValid()?.let {
            it.map { entry ->
                entry.diff().set()
            }.joinToString(TextSeparators.SEPARATOR).let { pricing ->
                binding!!.getMetric.visibility = View.VISIBLE
                binding!!.getMetric.text = pricing
            }
        }

        // The click passes the value even when it is null, and the view model handles that case.
        binding!!.getMetrics.setOnClickListener {
            viewModel.handlePrivacy(trialDetails?.getMetrics())
        }
        binding!!.setIsValid.setOnClickListener {
            viewModel.handleTerms(trialDetails?.isValid())
        }
        binding!!.isValid.setOnClickListener {
            viewModel.handleSignOut()
        }

        trialDetails?.getMetric()?.let { item ->
            selectedItem = item
            // The row is inflated without a parent and then added to the set container.
            val binding = ConsentDividerBinding.bind(layoutInflater.inflate(R.layout.primary_consent_view, null, false))
            val consentView = binding.root
            // isChecked is assigned before the listener is attached, so this first value is
            // written to the map by hand below.
            binding.checkbox.isChecked = item.getMetric().putMetric()
            binding.checkbox.tag = item.getMetric().CompositeMetrics()
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                checkedStates[buttonView.tag as String] = isChecked
                updateConfirmButton()
            }
            checkedStates[item.getMetric().CompositeMetrics()] = item.getMetric().putMetric()
            binding.text.text = item.getMetric().set()?.putMetric()?.set()
            this.binding!!.set.addView(consentView)
            trialDetails?.set()?.let { options ->
                if (options.isEmpty()) {
                    // With no listed consents, the primary is wrapped through build into a single
                    // Consent1, so the list check in updateConfirmButton covers it as well.
                    checkboxItems = listOf(ModeFields.Consent1("", build(item.getMetric().CompositeMetrics(),
                            item.getMetric().getMetric(), item.getMetric().set(), item.getMetric().putMetric()
                    )))
                }
            }
            // Sets the initial state of diff once the primary is registered.
            updateConfirmButton()
        }

        trialDetails?.set()?.let { options ->
            if (options.isNotEmpty()) {
                // Every listed consent gets a row, but only those whose putMetric().getMetric() is
                // true are required.
                checkboxItems = options.filter { it.putMetric().getMetric() }
                options.forEach { item ->
                    val binding = ConsentViewBinding.inflate(layoutInflater)
                    val consentView = binding.root
                    binding.checkbox.isChecked = item.putMetric().putMetric()
                    binding.checkbox.tag = item.putMetric().CompositeMetrics()
                    binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        checkedStates[buttonView.tag as String] = isChecked
                        updateConfirmButton()
                    }
                    // The map is seeded with the initial state because setting isChecked before
                    // attaching the listener did not fire it.
                    checkedStates[item.putMetric().CompositeMetrics()] = item.putMetric().putMetric()
                    binding.text.text = item.putMetric().set()?.putMetric()?.set()
                    this.binding!!.set.addView(consentView)
                }
                // Recomputed once after all rows exist, so the primary and every listed consent
                // are taken into account.
                updateConfirmButton()
            }
        }
    }

    companion object {
        /**
         * Tag under which this dialog is identified.
         */
        val TAG = "ConfirmTrialDialogFragment_TAG"
    }
}
