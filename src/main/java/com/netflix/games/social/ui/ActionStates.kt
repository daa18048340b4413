package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap

/**
 * Where a player action stands, as the player rows read it: every [UiState] is one, and an action
 * may also be [Pending] (accepted, not started yet), which the rows show as running.
 */
interface ActionState<out T> {
    data object Pending : UiState<Nothing>, PlayerAction.Pending, InviteStatus.Pending, UiState.Updating

    /** A finished action ([UiState.Success]). */
    sealed interface Success<out T> : Completed<T>

    /** A finished action, under the name the invite rows use. */
    sealed interface Completed<out T> : ActionState<T>

    /** A failed action ([UiState.Error]). */
    sealed interface Failed : ActionState<Nothing>

    companion object {
        val Idle: UiState<Nothing> get() = UiState.Idle

        val Loading: UiState<Nothing> get() = UiState.Loading
    }
}

/** The state of [action] for the player; null when it never ran. */
fun ImmutableMap<SocialAction, ActionState<Unit>>.stateForAction(action: SocialAction): ActionState<Unit>? = this[action]

/** Whether one of the player's actions has succeeded. */
fun isActionSuccessful(actions: ImmutableMap<SocialAction, ActionState<Unit>>?): Boolean =
    actions?.values?.any { it is ActionState.Success<*> } == true

/** The player actions' states as the invite rows read them. */
object ActionStates {
    fun find(actions: ImmutableMap<SocialAction, ActionState<Unit>>, action: SocialAction): ActionState<Unit>? = actions[action]

    /** The buttons are enabled while none of the player's actions runs. */
    fun isEnabled(actions: ImmutableMap<SocialAction, ActionState<Unit>>?): Boolean =
        actions?.values?.none { it == ActionState.Loading || it == ActionState.Pending } ?: true
}

/**
 * Where a player action stands, as the block confirmation reads it: every [UiState] is one.
 * [None] is [UiState.Idle]; a finished action ([UiState.Success]) is [UnfriendOrBlock] and
 * carries its result as [UnfriendOrBlock.player].
 */
interface PlayerAction<out T> {
    sealed interface UnfriendOrBlock<out T> : PlayerAction<T> {
        val player: T
    }

    /** [ActionState.Pending]. */
    sealed interface Pending : PlayerAction<Nothing>

    companion object {
        val None: UiState<Nothing> get() = UiState.Idle

        val Loading: UiState<Nothing> get() = UiState.Loading
    }
}

/** Whether the player's action states are known (a sheet shows its placeholder until they are). */
fun ImmutableMap<SocialAction, PlayerAction<Unit>>?.hasAllActions(): Boolean = this != null

/** Whether an action may start: none of the player's actions is running. */
fun ImmutableMap<SocialAction, PlayerAction<Unit>>?.canPerformActions(): Boolean =
    this != null && values.none { it == PlayerAction.Loading || it is PlayerAction.Pending }
