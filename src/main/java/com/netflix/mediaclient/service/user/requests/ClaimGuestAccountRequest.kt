package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.b.TransferClaim
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/** Claims the guest's play for the signed-in account with the guest's auth code (TransferClaim). */
class ClaimGuestAccountRequest(
    private val context: Context,
    private val client: GraphQLRepository,
    private val authCode: String,
    private val transferType: TransferType,
) {
    suspend fun execute(): NetflixResult<String> = TransferClaim(context, client, authCode, transferType)()
}
