package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction

/**
 * A load or action result as the action sheets read it: every [UiState] is one. [Idle] is
 * [UiState.Idle], [Success] is [UiState.Success] with its data as [Success.data].
 */
sealed interface AsyncResult<out T> {
    sealed interface Idle : AsyncResult<Nothing>

    sealed interface Success<out T> : AsyncResult<T> {
        fun data(): T
    }
}

/** A sheet action's state, under the name a bottom sheet uses. */
typealias ActionStatus<T> = AsyncResult<T>

/** The [UiState] an [AsyncResult] is. */
fun <T> AsyncResult<T>.toUiState(): UiState<T> = when (this) {
    is UiState -> this
    is AsyncResult.Idle -> UiState.Idle
    is AsyncResult.Success -> UiState.Success(data())
}

/** A sheet may close while none of the player's actions runs (loading, or accepted and pending). */
fun canDismiss(actions: Map<SocialAction, AsyncResult<Unit>>?): Boolean =
    actions?.values?.none { it == UiState.Loading || it is UiState.InProgress } ?: true

fun Map<SocialAction, AsyncResult<Unit>>.canDismissSheet(): Boolean = canDismiss(this)

/** A sheet's controls take input until one of the player's actions has succeeded. */
fun canInteract(actions: Map<SocialAction, AsyncResult<Unit>>?): Boolean =
    actions?.values?.none { it is UiState.Success } ?: true

/**
 * What a sheet's body shows: its data once [Loaded], or its loading, empty or failed state.
 */
sealed interface ContentState<out T> {
    data object Loading : ContentState<Nothing>

    data object Empty : ContentState<Nothing>

    data class Loaded<out T>(val data: T) : ContentState<T>

    data class Error(val error: com.netflix.games.Error) : ContentState<Nothing>
}

/** [canDismiss] and [canInteract] under the names the relationship sheet uses. */
fun isSheetDismissible(actions: Map<SocialAction, AsyncResult<Unit>>?): Boolean = canDismiss(actions)

fun areActionsEnabled(actions: Map<SocialAction, AsyncResult<Unit>>?): Boolean = canInteract(actions)
