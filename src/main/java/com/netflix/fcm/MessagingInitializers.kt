package com.netflix.fcm

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.SdkResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

// The messaging onboarding agent's set-up steps: the manifest check, the SDK's Firebase app from the server's
// credentials, and the push token.

/** How a set-up step ended: its status (code, message, cause) and, for the token, the value. */
internal class MessagingResult<T>(val status: MessagingStatus, val value: T?) {
    internal constructor(result: SdkResult<T>) :
        this(MessagingStatus(result.error().statusCode, result.error().message, result.cause), result.value())
}

internal class MessagingStatus(val statusCode: StatusCode, val message: String?, val cause: Throwable?) {
    val isSuccess: Boolean
        get() = statusCode == StatusCode.OK

    val isError: Boolean
        get() = !isSuccess
}

internal interface Initializer {
    /** Checks the messaging library can run in this app (its messaging service declared as the only one). */
    fun initialize(context: Context): MessagingResult<Unit>

    fun initializeFirebase(context: Context, credentials: FirebaseCredentials?): MessagingResult<Unit>

    suspend fun getToken(): MessagingResult<String>

    fun isInitialized(): Boolean
}

/** The set-up steps over the SDK's Firebase service. */
internal class DefaultMessagingInitializer(private val firebase: FirebaseService) : Initializer {
    constructor() : this(FirebaseServiceImpl())

    override fun initialize(context: Context) = MessagingResult(firebase.verifySetup(context))

    override fun initializeFirebase(context: Context, credentials: FirebaseCredentials?) =
        MessagingResult(firebase.initialize(context, credentials))

    override suspend fun getToken() = MessagingResult(firebase.getToken())

    override fun isInitialized(): Boolean = firebase.isInitialized
}

/** Gets the Firebase credentials the server hands out (stored ones first). */
internal class NgpMessagingInitializer(context: Context, graphQLRepository: GraphQLRepository, clLogger: ClLogger) {
    private val credentials = NotificationCredentialsRepository(context, graphQLRepository, clLogger)

    suspend fun fetchCredentials(): FirebaseCredentials? = credentials.getCredentials()
}

/** Whether the SDK onboards the game to push messaging itself: the manifest's messaging easy mode. */
object FirebaseGate {
    fun isEnabled(): Boolean = MessagingFlags.isEasyModeEnabled
}

internal fun UserAgent.isUserLoggedIn(): Boolean = isUserLoggedIn

/** The application context the agent's client context holds. */
internal val PlatformClientContext.context: Context
    get() = context()
