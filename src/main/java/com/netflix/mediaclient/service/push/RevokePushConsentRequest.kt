/*
 * Adapts this Callback interface to PushRevoke's Listener, forwarding success and failure
 * one-to-one; each execute call builds a new PushRevoke and starts its revoke.
 */
package com.netflix.mediaclient.service.push

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/** [PushRevoke] (NgpRevokePushConsent) under the notifications service's names. */
class RevokePushConsentRequest(
    private val token: String,
    private val repository: GraphQLRepository,
    private val callback: Callback,
) {
    interface Callback {
        fun onRevokePushConsentFailure(status: Status)

        fun onRevokePushConsentSuccessful()
    }

    /**
     * The callbacks reach the caller on whichever thread PushRevoke calls its listener from.
     */
    fun execute() = PushRevoke(token, repository, object : PushRevoke.Listener {
        override fun onSuccess() = callback.onRevokePushConsentSuccessful()

        override fun onFailure(status: Status) = callback.onRevokePushConsentFailure(status)
    }).revoke()
}
