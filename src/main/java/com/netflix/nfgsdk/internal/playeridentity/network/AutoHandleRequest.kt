package com.netflix.nfgsdk.internal.playeridentity.network

/** The auto-handle request is the suggested-handle request; its response is that request's result. */
internal object AutoHandleRequest {
    typealias AutoHandleResponse = SuggestHandleRequest.SetHandleResult
}
