/*
 * Player identity outcomes: Ok, Unknown, and network, moderation, validation and server failures.
 */
package com.netflix.nfgsdk.internal.playeridentity

enum class PlayerIdentityStatus {
    Ok,
    Unknown,
    NetworkError,
    ModerationError,
    UnavailableError,
    ValidationError,
    ServerInternalError,
    ServerUnavailableError,
}
