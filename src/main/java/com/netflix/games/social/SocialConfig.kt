package com.netflix.games.social

import com.netflix.games.social.callbacks.ActionSheetCallbacks

/** The social UI's settings for its action sheets. */
class SocialConfig private constructor() {
    /**
     * Which ends of an action sheet close it: its action succeeding, its cancel button, or a
     * dismissal (back or outside). A sheet that does not close returns to what opened it.
     */
    data class SheetOptions(
        val closeOnSuccess: Boolean = true,
        val closeOnCancel: Boolean = true,
        val closeOnDismiss: Boolean = true,
    ) : ActionSheetCallbacks {
        override fun onPrimaryButton(): Boolean = closeOnSuccess

        override fun onSecondaryButton(): Boolean = closeOnCancel

        override fun onDismiss(): Boolean = closeOnDismiss
    }
}
