/*
 * Declares the closed set of UI events for social player actions: removing friends, sending and
 * answering invites, blocking, unblocking, reporting, row clicks and bottom-sheet dismissals.
 * Because the interface is sealed, a `when` over these events can be exhaustive without an else
 * branch. Many events identify their target only by player id. The block and report dropdown
 * events instead carry the whole SocialPlayer plus a parent AppView. Each data class gets equals
 * and hashCode from its properties.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.UiEvent

sealed interface SocialPlayerUiEvent : UiEvent {
    // Singleton event with a fixed hash code and string form.
    object SetEvent : SocialPlayerUiEvent {
        /**
         * Equality checks the type, not only identity. Since an object has a single instance, this
         * agrees with the fixed hashCode.
         */
        override fun equals(other: Any?): Boolean = this === other || other is SetEvent

        override fun hashCode(): Int = -39853663

        override fun toString(): String = "set"
    }

    data class OnRemoveFriendClick(val playerId: String) : SocialPlayerUiEvent

    /**
     * byPassSuccessState defaults to false, so callers that omit it get false. The accept, decline
     * and unblock events use the same default.
     */
    data class OnSendInviteClick(val playerId: String, val byPassSuccessState: Boolean = false) : SocialPlayerUiEvent

    data class OnIncomingInviteAcceptClick(val playerId: String, val byPassSuccessState: Boolean = false) : SocialPlayerUiEvent

    data class OnIncomingInviteDeclineClick(val playerId: String, val byPassSuccessState: Boolean = false) : SocialPlayerUiEvent

    /**
     * endOfFlow has no default, so every dismissal must state it. The follow-up
     * uiEventAfterDismiss may be any UiEvent and defaults to null.
     */
    data class OnSocialsPlayerBottomSheetDismiss(
        val endOfFlow: Boolean,
        val uiEventAfterDismiss: UiEvent? = null
    ) : SocialPlayerUiEvent

    data class OnDropDownBlockPlayerClick(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
    ) : SocialPlayerUiEvent

    data class OnUnblockPlayerClick(val playerId: String, val byPassSuccessState: Boolean = false) : SocialPlayerUiEvent

    data class OnBlockConfirmationBottomSheetDismiss(
        val endOfFlow: Boolean,
        val uiEventAfterDismiss: UiEvent? = null
    ) : SocialPlayerUiEvent

    data class OnBlockPlayerConfirmedClick(val playerId: String) : SocialPlayerUiEvent

    data class OnResetPlayerActionState(val playerId: String, val socialAction: SocialAction) : SocialPlayerUiEvent

    data class OnPlayerRowClick(val playerId: String) : SocialPlayerUiEvent

    data class OnSocialPlayerBottomSheetRequest(val playerId: String) : SocialPlayerUiEvent

    data class OnDropDownReportPlayerClick(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
    ) : SocialPlayerUiEvent

    data class OnReportPlayerConfirmedClick(val reportPlayerData: ReportPlayerData) : SocialPlayerUiEvent

    /**
     * Unlike the other two dismiss events, this one limits its follow-up event to
     * SocialPlayerUiEvent.
     */
    data class OnReportConfirmationBottomSheetDismiss(
        val endOfFlow: Boolean,
        val uiEventAfterDismiss: SocialPlayerUiEvent? = null
    ) : SocialPlayerUiEvent
}
