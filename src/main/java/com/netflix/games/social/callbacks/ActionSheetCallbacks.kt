package com.netflix.games.social.callbacks

/**
 * What the caller of an action sheet decides at each of its ends: each answer is the result the
 * sheet reports (true: the flow that opened the sheet ends).
 */
interface ActionSheetCallbacks {
    /** The sheet's action succeeded. */
    fun onPrimaryButton(): Boolean

    /** Its cancel button was pressed. */
    fun onSecondaryButton(): Boolean

    /** It was closed (back or outside). */
    fun onDismiss(): Boolean
}
