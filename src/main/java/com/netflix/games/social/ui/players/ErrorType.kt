/*
 * Categories of failure, paired with a numeric code in UiState.Error.
 */
package com.netflix.games.social.ui.players

enum class ErrorType {
    BRIDGE,
    INIT,
    NETWORK,
}
