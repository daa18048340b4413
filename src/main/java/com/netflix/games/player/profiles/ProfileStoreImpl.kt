/*
 * Answers profile queries from the user agent and the platform's state, turning the selected
 * profile into a CurrentProfile or an error result. getCurrentProfile checks readiness in a fixed
 * order and builds the profile with a gamer profile tied to the shared error reporter. Any error
 * it produces is reported through that same reporter. The logging overrides forward to Loggable's
 * defaults, which use the logger and tag supplied at construction.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.SdkLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.profile.ProfileDataStore
import java.util.UUID

internal class ProfileStoreImpl(
    private val platform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val profileStore: com.netflix.mediaclient.service.ServiceContext,
    private val sdkConfigAgent: SdkConfigAgent,
    clLogger: ClLogger,
    private val telemetry: SdkLogger,
    private val profileStoreName: String = "ProfileStoreImpl",
) : Loggable, ProfileSource

{

    // One reporter per store instance. It reports getCurrentProfile errors and is also handed to
    // each GamerProfile as its playerId.
    private val playerIdentity =
        com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityErrorReporter(clLogger)

    override fun logger(): SdkLogger = this.telemetry

    // Defaults to "ProfileStoreImpl" unless the constructor receives another name.
    override fun tag(): String = this.profileStoreName

    override fun setPreferredLanguage(language: String) {
        userAgent.setPreferredLanguage(language)
    }

    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        val localCurrentProfile = this.userAgent.currentProfile
        // Computed before any check, so it runs on every call, including calls that succeed.
        val callingPackage = this.profileStore.CompositeMetrics()
        // A fresh random id per call, so each reported error carries its own operation id.
        val operationId = UUID.randomUUID().toString()

        val result: NetflixResult<CurrentProfile> =
            if (!platform.isInitialized()) {
                super<Loggable>.logError("getCurrentProfile() returned platform not initialized")

                NetflixResult.withError(
                    errorCode = -2,
                    errorString = "Platform not initialized",
                )
            } else if (localCurrentProfile == null || userAgent.shouldShowProfileGateOrMenu()) {
                super<Loggable>.logError("getCurrentProfile() No profile was selected")

                NetflixResult.withError(
                    errorCode = -3,
                    errorString = "No profile was selected",
                )
            } else {
                val ucid = localCurrentProfile.ucid

                NetflixResult.withData(
                    CurrentProfileImpl(
                        ucid = ucid,
                        displayName = localCurrentProfile.fullHandle,
                        languageCode = localCurrentProfile.gamePreferredLanguage,
                        gamerProfile =
                            GamerProfile(
                                gamerProfileId = localCurrentProfile.gamerProfileId,
                                accessToken = localCurrentProfile.gamerAccessToken,
                                playerId = playerIdentity,
                                store = profileStore as ProfileDataStore,
                                sdkConfigAgent = sdkConfigAgent,
                            ),
                    ),
                )
            }

        // Only error results are reported. A successful result skips the reporter and is returned
        // unchanged.
        result.error?.let {
            playerIdentity.reportError(
                operation = operationId,
                method = callingPackage,
                error = it,
            )
        }

        return result
    }

    override fun logError(message: String) {
        super<Loggable>.logError(message)
    }

    override fun <A, X> logIfFailed(
        result: Outcome<out A, out X>,
        describe: (X) -> String,
    ): Outcome<A, X> {
        return super<Loggable>.logIfFailed(result, describe)
    }

    override fun logWarning(message: String) {
        super<Loggable>.logWarning(message)
    }

    override fun <T> logIfError(
        result: NetflixResult<T>,
        describe: (Error) -> String,
    ): NetflixResult<T> {
        return super<Loggable>.logIfError(result, describe)
    }

    override fun logInfo(message: String) {
        super<Loggable>.logInfo(message)
    }
}
