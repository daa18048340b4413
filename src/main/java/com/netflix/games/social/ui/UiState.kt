package com.netflix.games.social.ui

/**
 * Where a screen's load or action stands: not started, running, done with its data, or failed
 * with the call's error.
 */
sealed interface UiState<out T> : ActionState<T>, PlayerAction<T>, InviteStatus<T>, AsyncResult<T> {
    data object Idle : UiState<Nothing>, AsyncResult.Idle

    data object Loading : UiState<Nothing>, InviteStatus.Requested<Nothing>

    data class Success<out T>(val data: T) : UiState<T>, ActionState.Success<T>, PlayerAction.UnfriendOrBlock<T>, AsyncResult.Success<T> {
        override val player: T get() = data

        override fun data(): T = data
    }

    /** An action accepted and not finished yet ([ActionState.Pending]): shown as running. */
    sealed interface InProgress

    /** [InProgress], under the name the relationship sheet uses. */
    sealed interface Updating : InProgress

    data class Error(val error: com.netflix.games.Error) : UiState<Nothing>, ActionState.Failed

    companion object {
        /** The failed state under the name the add-friends view model uses. */
        fun Failure(error: com.netflix.games.Error): UiState<Nothing> = Error(error)

        /** No player selected, as the blocked list's previews pass it. */
        val Default: UiState<Nothing> get() = Idle
    }
}

/** The state of a load or action under the name the social screens use. */
typealias LoadState<T> = UiState<T>
