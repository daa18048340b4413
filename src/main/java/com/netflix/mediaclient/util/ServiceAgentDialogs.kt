package com.netflix.mediaclient.util

import androidx.appcompat.app.AlertDialog
import com.netflix.mediaclient.ui.NetflixActivity

/**
 * The service-agent dialog with a single button ([negativeButtonLabel], running [negativeCallback]),
 * under the parameter names the configuration check calls it with.
 */
fun NetflixActivity.displayServiceAgentDialog(
    title: String?,
    message: String?,
    negativeButtonLabel: String?,
    negativeCallback: (() -> Unit)?,
    enableCancel: Boolean,
): AlertDialog? = displayServiceAgentDialog(title, message, negativeButtonLabel, negativeCallback, null, null, enableCancel)
