/*
 * Handles broadcast commands that log in, log out, switch profile and create a guest account
 * without UI, and answers each one with a matching completion broadcast. onIntentReceived passes
 * every intent to handleCommand, which gets the UserAgent from the platform registry and branches
 * on the action. Login goes through loginWithTimeout, which registers a PlayerAccessWaiter before
 * calling loginUser. The ACCESS_GAINED event that follows supplies the player id, and the whole
 * sequence runs under a 20000 ms limit. Most replies echo the incoming requestId, but the
 * guest-account replies carry only success and ucid.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.netflix.games.NetflixGames
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessEventType
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileIconSize
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

import javax.security.auth.login.LoginException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * One shared instance serves every command intent and keeps no per-request state; each login
 * builds its own waiter.
 */
object LoginCommands : HeadlessCommand("nf_LoginCommands") {

    /**
     * Holds whether selectProfile returned StatusCode.OK, together with the ucid of the returned
     * profile, which is null when the result has no profile.
     */
    private class ProfileSwitchResult(
        val success: Boolean,
        val playerId: String?,
    ) {
        /**
         * Equality compares both fields, matching the fields hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileSwitchResult) return false

            if (success != other.success) return false
            if (playerId != other.playerId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = success.hashCode()
            // A null playerId contributes 0, so success=true with no playerId hashes to 1231 * 31
            // = 38161.
            result = 31 * result + (playerId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProfileSwitchResult(success=$success, playerId=$playerId)"
        }
    }

    /**
     * Completes with the player id once player access is gained after a login.
     */
    class PlayerAccessWaiter : EventHandler {

        /**
         * Completes at most once, because later complete or completeExceptionally calls have no
         * effect, so repeated ACCESS_GAINED events after the first are ignored.
         */
        private val playerIdDeferred = CompletableDeferred<String>()

        /**
         * Suspends until onPlayerAccessChanged completes the deferred, and rethrows the
         * LoginException when access arrived without a player id.
         */
        suspend fun awaitPlayerId(): String = playerIdDeferred.await()

        override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
            // Any other event type leaves the deferred pending, so the caller keeps waiting until
            // the timeout.
            if (event.eventType() == PlayerAccessEventType.ACCESS_GAINED) {
                val playerId = event.current?.playerId

                if (playerId != null) {
                    playerIdDeferred.complete(playerId)
                } else {
                    val exception = LoginException("Access gained but got null playerId")
                    playerIdDeferred.completeExceptionally(exception)
                }
            }
        }

        /**
         * Login only needs access events, so these callbacks do nothing.
         */
        override fun onNetflixUiHidden() = Unit
        override fun onNetflixUiShown() = Unit
        override fun onPlayerTransfer(info: PlayerTransferInfo) = Unit
    }

    private suspend fun loginWithTimeout(
        agent: UserAgent,
        email: String,
        password: String
    ): String? {

        val waiter = PlayerAccessWaiter()

        // Registering before loginUser means an ACCESS_GAINED event raised during or right after
        // login is not missed.
        NetflixGames.getInstance().accessApi.registerEventHandler(waiter)

        return try {
            // The 20000 ms limit covers both loginUser and the wait for access; when it expires,
            // withTimeout throws TimeoutCancellationException, which is caught below.
            withTimeout(20000L) {
                val loginParams = LoginParams.NativeLoginParams(
                    id = email,
                    password = password,
                    profileIconSize = ProfileIconSize.SIZE_64,
                    autoProfileSelect = true,
                    autoSetHandle = true
                )

                val sdkResult = agent.loginUser(loginParams)
                // A failed login status returns null at once, without waiting for access, and
                // unregisters the waiter first.
                if (!sdkResult.status().succeeded()) {
                    Log.error(tag(), "Headless login failed with ${sdkResult.status().statusCode()}")
                    NetflixGames.getInstance().accessApi.unregisterEventHandler(waiter)
                    return@withTimeout null
                }
                Log.debug(tag(), "Headless login user complete with ${sdkResult.status()}")

                Log.debug(tag(), "Waiting for player access gained...")
                // A LoginException for a null player id is logged and turned into a null result,
                // so the unregister after it still runs.
                val result = try {
                    val playerId = waiter.awaitPlayerId()
                    Log.debug(tag(), "Player access gained with playerId $playerId")
                    playerId
                } catch (e: Exception) {
                    Log.exception(tag(), "Headless login failed while waiting for access gained", e)
                    null
                }
                NetflixGames.getInstance().accessApi.unregisterEventHandler(waiter)
                result
            }
        } catch (e: TimeoutCancellationException) {
            // The unregister calls inside the block may be skipped on timeout, so this path
            // unregisters the waiter itself.
            Log.error(tag(), "Headless login timed out after 20000ms")
            NetflixGames.getInstance().accessApi.unregisterEventHandler(waiter)
            null
        }
    }

    private suspend fun switchProfile(
        agent: UserAgent,
        profileGuid: String,
        profilePin: String?,
    ): ProfileSwitchResult {
        Log.debug(tag(), "Switching to profile: $profileGuid")
        val result = agent.selectProfile(profileGuid, profilePin)
        // Only StatusCode.OK counts as success; any other code is logged and reported as
        // success=false.
        if (result.status().statusCode() != StatusCode.OK) {
            Log.warn(tag(), "Profile switch failed with ${result.status()}")
        }
        return ProfileSwitchResult(
            result.status().statusCode() == StatusCode.OK,
            result.profile()?.ucid
        )
    }

    private suspend fun handleCommand(context: Context, intent: Intent, platform: NetflixPlatform) {
        // requestId may be absent; it is then echoed back as null in the reply.
        val requestId = intent.getStringExtra("requestId")
        // Throws IllegalArgumentException when no UserAgent is registered.
        val agent = requireNotNull(platform.agentRegistry().getAgent(UserAgent::class.java)) as UserAgent

        // An intent with no action is ignored, and no completion broadcast is sent.
        when (intent.action ?: return) {
            "com.netflixgames.HEADLESS_PROFILE_SWITCH" -> {
                // profileGuid is required, so a missing extra throws NullPointerException, while
                // profilePin may be null.
                val profileGuid = intent.getStringExtra("profileGuid")!!
                val profilePin = intent.getStringExtra("profilePin")

                val result = switchProfile(agent, profileGuid, profilePin)
                val callback = Intent("com.netflixgames.HEADLESS_PROFILE_SWITCH_COMPLETE").apply {
                    putExtra("success", result.success)
                    putExtra("requestId", requestId)
                    putExtra("ucid", result.playerId)
                }
                context.sendBroadcast(callback)
            }

            "com.netflixgames.HEADLESS_LOGIN" -> {
                // Both extras are required, so a missing one throws before any login attempt.
                val email = intent.getStringExtra("email")!!
                val password = intent.getStringExtra("password")!!

                val playerId = loginWithTimeout(agent, email, password)
                // Success means a player id was received, so a login whose status succeeded but
                // never gained access is reported as false.
                val success = playerId != null

                Log.debug(tag(), "Headless login success: $success, sending broadcast")

                val callback = Intent("com.netflixgames.HEADLESS_LOGIN_COMPLETE").apply {
                    putExtra("success", success)
                    putExtra("requestId", requestId)
                    putExtra("ucid", playerId)
                }
                context.sendBroadcast(callback)
            }

            "com.netflixgames.HEADLESS_LOGOUT" -> {
                // The logout result is only logged; the completion broadcast carries no success
                // flag.
                val result = agent.logoutUser()
                Log.debug(tag(), "Headless logout ended with $result")

                val callback = Intent("com.netflixgames.HEADLESS_LOGOUT_COMPLETE").apply {
                    putExtra("requestId", requestId)
                }
                context.sendBroadcast(callback)
            }

            "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT" -> {
                // This call returns at once; the broadcast is sent later from whichever callback
                // the agent invokes.
                agent.signupCreateGuestAccount(object : UserAgent.NgpSignupStepCallback {
                    override fun onSuccess(flowState: SignupFlowState?) {
                        Log.debug(tag(), "Headless guest creation complete")

                        val callback = Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE").apply {
                            putExtra("success", true)
                            // The ucid is read from the agent when the callback runs, after guest
                            // creation has reported success.
                            putExtra("ucid", agent.currentPlayerId)
                        }
                        context.sendBroadcast(callback)
                    }

                    override fun onFailure(status: Status, flowState: SignupFlowState?) {
                        Log.debug(tag(), "Headless guest creation failed")

                        val callback = Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE").apply {
                            // The failure reply carries no ucid.
                            putExtra("success", false)
                        }
                        context.sendBroadcast(callback)
                    }
                })
            }
        }
    }

    override suspend fun onIntentReceived(context: Context, platform: NetflixPlatform, intent: Intent) {
        handleCommand(context, intent, platform)
    }

    /**
     * One filter per action, matching the four branches of handleCommand.
     */
    override fun intentFilters(): List<IntentFilter> {
        return listOf(
            "com.netflixgames.HEADLESS_LOGIN",
            "com.netflixgames.HEADLESS_LOGOUT",
            "com.netflixgames.HEADLESS_PROFILE_SWITCH",
            "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT",
        ).map { IntentFilter(it) }
    }
}
