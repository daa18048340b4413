package com.netflix.fcm.config

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.fcm.FirebaseCredentials
import com.netflix.games.internal.OperationResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationsConfigurationError
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationsFirebaseConfig
import kotlin.coroutines.cancellation.CancellationException

internal class NotificationConfigurationRequest(private val client: GraphQLClient) {
    private val query = NotificationsConfigurationQuery()  // graphQL query to dispatch

    suspend fun fetchConfig(): OperationResult<FirebaseCredentials> {
        try {
            val response = client.execute(query) // query sent to network here
            // dataAssertNoErrors throws when the response carries GraphQL errors, so that case
            // reaches the catch block rather than the when below.
            val responseData = response.dataAssertNoErrors

            // Navigate through the graphQL union type:
            // the firebase config type carries the credentials,
            // the error type means no credentials were found,
            // anything else is an INTERNAL_ERROR

            val typeName = responseData?.notificationsConfiguration?.config?.__typename

            // Every branch returns an OperationResult. Failures all go through report so each one
            // is logged.
            return when (typeName) {
                NotificationsFirebaseConfig.type.name -> {
                    // successfully retrieved firebase config
                    responseData?.notificationsConfiguration?.config?.onNotificationsFirebaseConfig?.let { fbConfig ->
                        OperationResult.success(
                            FirebaseCredentials(
                                fbConfig.app.apiKey,
                                fbConfig.app.id,
                                fbConfig.project.id,
                                fbConfig.project.senderId
                            )
                        )
                    }
                        ?: report(StatusCode.INTERNAL_ERROR, "NotificationsConfigurationQuery firebase config is null")
                }
                // A null error message gives the reason string "null" rather than failing.
                NotificationsConfigurationError.type.name -> {
                    // failed to retrieve firebase config
                    val error = responseData?.notificationsConfiguration?.config?.onNotificationsConfigurationError
                    report(
                        StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
                        "${error?.message}"
                    )
                }
                else -> {
                    // unknown response type
                    report(StatusCode.INTERNAL_ERROR, "NotificationsConfigurationQuery returned unknown type: $typeName")
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it reaches the caller.
            if (e is CancellationException) throw e
            // ApolloNetworkException is mapped to NETWORK_ERROR so callers can tell transport
            // failures apart; every other non-cancellation exception, including the one
            // dataAssertNoErrors throws, becomes INTERNAL_ERROR.
            val statusCode = if (e is ApolloNetworkException) {
                StatusCode.NETWORK_ERROR
            } else {
                StatusCode.INTERNAL_ERROR
            }
            return report(statusCode, "${e.message}", e)
        }
    }

    companion object {
        /**
         * With an exception it logs at error level including the exception; otherwise it logs a
         * warning. It always returns a failure with the same reason.
         */
        private fun report(
            statusCode: StatusCode,
            reason: String,
            e: Exception? = null
        ): OperationResult<FirebaseCredentials> {
            val tag = "nf_NotificationConfigurationRequest"
            when {
                e != null -> { Log.error(tag, e, reason) }
                else -> { Log.warn(tag, reason) }
            }
            return OperationResult.failure(statusCode, reason)
        }
    }
}
