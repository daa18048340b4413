package com.netflix.games.social.ui.components.common

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * Whether a screen shows its error dialog: the error's code (which picks the dialog's texts, see
 * ErrorDialog) and the event to handle once the dialog is closed.
 */
data class ShowError(
    val isVisible: Boolean,
    val errorCode: Int? = null,
    val uiEventOnClose: UiEvent? = null,
) {
    /** The screens' name for [isVisible]. */
    val isShowing: Boolean get() = isVisible

    /** The add-friends screens' name for [isVisible]. */
    val isShown: Boolean get() = isVisible

    /** The code the dialog picks its message by (the add-friends screens' name for [errorCode]). */
    val messageResId: DialogMessage get() = DialogMessage(errorCode)

    /** The event the dialog's close hands back (the screens' name for [uiEventOnClose]). */
    val id: UiEvent? get() = uiEventOnClose
}
