package com.netflix.nfgsdk.databinding

import android.view.View
import androidx.core.widget.NestedScrollView

// The account-found, trial-over and confirm-trial layouts' views under the names their dialogs use.

/** The account-found dialog (layout account_found_layout): the [ContentBinding] views. */
class diff private constructor(private val content: ContentBinding) {
    /** Primary (continue / sign in) button. */
    val putMetric get() = content.primaryButton
    /** Secondary button, hidden when the dialog has no second choice. */
    val CompositeMetrics get() = content.secondaryButton
    /** Sign-out button. */
    val diff get() = content.signOutButton
    /** Title. */
    val set get() = content.header
    /** Description (HTML). */
    val getMetric get() = content.subHeader

    fun putMetric(): NestedScrollView = content.rootView

    companion object {
        @JvmStatic
        fun CompositeMetrics(view: View): diff = diff(ContentBinding.bind(view))
    }
}

/** The trial-over dialog (layout trial_over_layout): header, text and one confirm button. */
typealias TrialOverLayoutBinding = StatefulSystemMetricsCollector

/** The primary consent (layout primary_consent_view): a [ConsentDividerBinding]. */
class getSnapshot private constructor(private val binding: ConsentDividerBinding) {
    val set get() = binding.checkbox
    val diff get() = binding.text
    fun set(): View = binding.root

    companion object {
        @JvmStatic
        fun set(view: View): getSnapshot = getSnapshot(ConsentDividerBinding.bind(view))
    }
}

/** One further consent (layout consent_view): a [ConsentViewBinding]. */
class set private constructor(private val binding: ConsentViewBinding) {
    val set get() = binding.checkbox
    val getMetric get() = binding.text
    fun set(): View = binding.root

    companion object {
        @JvmStatic
        fun set(view: View): set = set(ConsentViewBinding.bind(view))
        @JvmStatic
        fun getMetric(inflater: android.view.LayoutInflater): set = set(ConsentViewBinding.inflate(inflater))
    }
}
