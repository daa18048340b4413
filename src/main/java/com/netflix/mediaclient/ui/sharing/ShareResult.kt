package com.netflix.mediaclient.ui.sharing

/**
 * How the system share sheet ended: shared to an app (by its package), copied to the clipboard,
 * or dismissed.
 */
sealed class ShareResult {
    data class Shared(val targetPackageName: String) : ShareResult()

    object Copied : ShareResult()

    object Cancelled : ShareResult()
}
