package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.deviceauth.SharedStorageUtils

/**
 * The SSO token this app shares with the other apps through the NGP store. The user agent deletes
 * it on every logout but a shared one, so other apps can no longer sign in with it.
 */
class SsoTokenStore(private val context: Context, private val agentRepository: AgentRepository) {
    /** Writes an SSO store blob without a token; [caller] is logged. */
    fun deleteSsoToken(caller: String) {
        Log.d("nf_ssoTokenStore", "deleteSsoToken from $caller")
        SharedStorageUtils.writeSsoStore(agentRepository.ngpStoreApi, context, null)
    }
}
