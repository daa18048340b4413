package com.netflix.fcm.remote

import com.netflix.fcm.FirebaseCredentials
import com.netflix.fcm.config.NotificationConfigurationRequest
import com.netflix.games.internal.ApiResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * The SDK's Firebase credentials as the server hands them out (NotificationsConfiguration query).
 */
internal class FirebaseNotificationCredentialsProvider(private val client: GraphQLClient) {
    suspend fun fetchCredentials(): ApiResult<FirebaseCredentials> =
        NotificationConfigurationRequest(client).fetchConfig()
}
