package com.netflix.games.social.ui.viewmodel

/** The web view's failure kinds, under the name the older web view model uses. */
typealias ErrorSource = ErrorType

/** What the older web view model tells its screen. */
sealed interface SocialViewEvent {
    /** The view takes long: show the spinner. */
    data object ShowSpinner : SocialViewEvent

    data class ShowError(val code: Int, val source: ErrorSource) : SocialViewEvent

    data object ViewOpened : SocialViewEvent

    data object ViewClosed : SocialViewEvent

    data class ViewInvalid(val source: ErrorSource) : SocialViewEvent

    data object ViewReset : SocialViewEvent

    /** The app went to the background (the screen may reset the web view). */
    data object AppBackgrounded : SocialViewEvent
}
