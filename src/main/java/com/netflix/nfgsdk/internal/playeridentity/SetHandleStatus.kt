package com.netflix.nfgsdk.internal.playeridentity

/** The outcome of a suggested-handle request (SuggestHandleRequest). */
enum class SetHandleStatus {
    Ok,
    Unknown,
    NetworkError,
    NoMoreSuggestHandlesError,
    ThrottledError,
    ServerInternalError,
}
