// Stand-in for the guest account claim the user agent sends (b/TransferClaim holds it; it waits for TransferChecks
// and GuestModeMetrics, see not-yet-compiling.txt): the claim answers an error result. Delete this file when the
// claim compiles under this name.
package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

@Suppress("unused")
class ClaimGuestAccountRequest(context: Context, client: GraphQLRepository, authCode: String, transferType: String) {
    fun execute(): NetflixResult<String> = NetflixResult.withError(-1, "guest account claim is not in the build yet")
}
