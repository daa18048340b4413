package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap

/**
 * Where a friend invite stands, as the suggested-friend row reads it: every [UiState] is one.
 * [Unknown] is [UiState.Idle] (not asked yet), [Requested] is [UiState.Loading] (being sent),
 * [Invited] is a sent invite (UiState.Success(Unit)) and [Pending] is [ActionState.Pending].
 */
interface InviteStatus<out T> {
    sealed interface Requested<out T> : InviteStatus<T>

    sealed interface Pending : InviteStatus<Nothing>

    companion object {
        val Unknown: UiState<Nothing> get() = UiState.Idle

        val Invited: UiState<Unit> = UiState.Success(Unit)
    }
}

/** How the suggested-friend row reads its invite states. */
object InviteRules {
    /** The state of [action]; null when it never ran. */
    fun statusFor(statuses: ImmutableMap<SocialAction, InviteStatus<Unit>>, action: SocialAction): InviteStatus<Unit>? =
        statuses[action]

    /** The invite button is enabled while no action on the player runs or waits. */
    fun isInviteEnabled(statuses: ImmutableMap<SocialAction, InviteStatus<Unit>>?): Boolean =
        statuses?.values?.none { it is InviteStatus.Requested<*> || it is InviteStatus.Pending } ?: true
}
