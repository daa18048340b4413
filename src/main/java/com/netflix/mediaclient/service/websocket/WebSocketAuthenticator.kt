package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.websocket.gwat.GwatRequest
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ByteCodec
import org.json.JSONException
import org.json.JSONObject
import kotlin.random.Random

class WebSocketAuthenticator(
    private val userAgent: UserAgent,
    private val mslAgent: MSLAgent
) {

    private val logTag: String = "nf_websocket_auth"
    private val messageCategory: String = "ngpMsg"

    /**
     * Build a JSON auth message with the MSL tokens to allow a user to be authenticated
     * @return String that should be sent over the websocket to complete user authentication.
     */
    fun buildAuthMessage(authTokens: Pair<String, String>): String {
        return JSONObject().apply {
            putOpt("category", messageCategory)
            putOpt("type", "auth")
            putOpt("deviceType", "androidGame")
            // nextInt excludes the upper bound, so ids fall in 20001 to Int.MAX_VALUE - 1. They
            // are random, not sequential, and can repeat.
            putOpt("msgId", Random.nextInt(20001, Int.MAX_VALUE))
            putOpt("authToken", authTokens.first)
            putOpt("authTag", authTokens.second)
        }.toString()
    }

    /**
     * Gets MSL tokens necessary for authentication, returns a Pair with auth token and auth tag.
     */
    suspend fun getAuthTokens(): Pair<String, String> {
        Log.d(logTag, "getAuthTokens")

        // need to get a gwat
        val masterToken = mslAgent.getMslMasterToken()
        // Throws NullPointerException when MSL has no master token, before any gwat request is
        // made.
        val gwatFetchResult = GwatRequest(userAgent.graphQLRepository, masterToken!!).fetch()
        // Every failure path throws RuntimeException instead of returning, so callers must catch
        // it.
        if (gwatFetchResult.statusCode() != StatusCode.OK) {
            val message = "gwat fetch failed status:${gwatFetchResult.statusCode()}"
            Log.d(logTag, message)
            throw RuntimeException(message)
        }
        if (gwatFetchResult.gwat() == null) {
            Log.d(logTag, "gwat is null, bailing out")
            throw RuntimeException("gwat is null, bailing out")
        }
        if (gwatFetchResult.nonce() == null) {
            Log.d(logTag, "nonce is null, bailing out")
            throw RuntimeException("nonce is null, bailing out")
        }

        // need to sign the nonce
        val decodedNonce = ByteCodec.decode(gwatFetchResult.nonce()!!)
        val signature = mslAgent.sign(decodedNonce)
        val nonceHmac = ByteCodec.encode(signature)

        Log.d(logTag, "authTokens fetched")
        // First is the gwat and second the signature, matching authToken and authTag in
        // buildAuthMessage.
        return Pair(gwatFetchResult.gwat()!!, nonceHmac)
    }

    /**
     * Parse server message to check if the user is authorized.
     * @param message String to parse for auth success
     * @return true if the string is successfully parsed as a authorize json message.
     */
    fun isAuthSuccess(message: String): Boolean {
        return try {
            val json = JSONObject(message)
            // optString yields "" for absent keys, so any missing field gives false. Only the msg
            // text ignores case.
            json.optString("category") == messageCategory && json.optString("type") == "auth" && json.optString(
                "msg"
            ).equals("Authentication success", ignoreCase = true)
        } catch (e: JSONException) {
            // Non-JSON input is logged and treated as not authenticated rather than rethrown.
            Log.e(logTag, "Could not parse message: $message", e)
            false
        }
    }
}
