/*
 * Handles a successful account-data fetch at login for user-agent flows built on this base. It
 * first compares the stored owner GUID with the fetched one and reports whether the primary
 * profile changed. It then stores profiles and user in the user state. Finally it swaps the
 * temporary credential ID for the primary profile's GUID, runs the post-login task and notifies
 * listeners. Steps run in that order, and the credential swap is skipped when a real user ID is
 * already registered.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.DefaultStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslException

/**
 * Base class for [UserAgentImpl] flows.
 *
 * @param userAgent [UserAgentImpl] instance
 * @param msl [MSLAgent] instance
 * @param logger [ClLogger] instance
 */
abstract class UserAgentFlowBase(
  userAgent: UserAgentImpl,
  msl: MSLAgent,
  logger: ClLogger
) : UserAgentBase(userAgent, msl, logger) {
  companion object {
    private const val TAG = "nf_userAgent_FlowBase"
  }

  /**
   * Returns INTERNAL_ERROR when there is no primary profile. Returns OK early if a real user ID is
   * already present. Returns an MSL_FAILED_TO_UPDATE_USER_ID status if an MslException escapes the
   * try block. Otherwise it returns OK after the full login sequence.
   */
  protected suspend fun handleAccountDataFetchedLoginSuccess(
    accountData: AccountData
  ): Status {
    Log.d(TAG, "${flavor()} handleAccountDataFetchedLoginSuccess accountData:$accountData")

    // Check first if primary profile changed.
    val ctx = coreMetricsCollector.context
    val primaryGuid = accountData.ownerGuid()

    // Check if we have a profile change
    val lastPrimaryGuid = PreferenceUtils.getStringPref(
            ctx,
            "pref_last_primary_guid",
            null
        )
    // With stored "A" and owner "B", the second branch stores "B" and yields true. With no stored
    // value, the owner GUID is saved and no change is reported.
    val primaryProfileChanged = when {
      lastPrimaryGuid == null -> {
        // The case where we haven't stored the value yet
        Log.w(TAG, "savePrimaryGuid no previous guid, ownerGuid=%s", primaryGuid)
        PreferenceUtils.putStringPref(
                ctx,
                "pref_last_primary_guid",
                primaryGuid
            )
        false
      }

      lastPrimaryGuid != primaryGuid -> {
        Log.i(TAG, "savePrimaryGuid account switched")
        PreferenceUtils.putStringPref(
                ctx,
                "pref_last_primary_guid",
                primaryGuid
            )
        true
      }

      else -> {
        Log.i(TAG, "savePrimaryGuid same primary guid")
        false
      }
    }

    coreMetricsCollector.setPrimaryProfileChanged(primaryProfileChanged)

    // Profiles and user are set before the primary-profile check, so even the INTERNAL_ERROR path
    // leaves them updated.
    userState().setProfiles(accountData.profiles())
    userState().setUser(accountData.user())
    val activeProfile = accountData.primaryProfile()
    if (activeProfile == null) {
      Log.e(TAG, "Response success! Primary profile does NOT exist! This should NOT happen!")
      return CommonStatus.INTERNAL_ERROR
    }
    try {
      // Credentials might already be present; TEMP_PROFILE_ID is only a temporary placeholder, not a real user ID.
      val currentUserId = coreMetricsCollector.mslUserCredentialRegistry.userId
      // A non-empty ID other than the placeholder means login already completed. The language
      // download, ID swap and notification are not repeated.
      if (StringUtils.isNotEmpty(currentUserId) && "TEMP_PROFILE_ID" != currentUserId) {
        Log.w(TAG, "We already have credentials $currentUserId. Double submission most likely!")
        return CommonStatus.OK
      }
      Log.d(TAG, "${flavor()} Current Downloading profile languages.")
      // Distinct non-null primary languages are collected, so ["en","en",null,"fr"] becomes
      // {"en","fr"}. A null profile list skips the download entirely.
      accountData.profiles()
        ?.map { it.primaryLanguage }
        ?.filterNotNull()
        ?.toSet()
        ?.let {
          LanguageDownloader.getInstance(appContext()).setLanguages(it)
        }
      Log.d(TAG, "${flavor()} Current MSLUserCredentialRegistry getUserId: $currentUserId")
      Log.d(TAG, "${flavor()} Replace : TEMP_PROFILE_ID with ${activeProfile.profileGuid}")
      // The registry is updated before notifyUserChanged, which reads the user ID back from it.
      credentialRegistry().updateUserId("TEMP_PROFILE_ID", activeProfile.profileGuid)
      userState().userIdRegistry().setUserId(activeProfile.profileGuid)
      Log.d(
        TAG,
        "${flavor()} After:: MSLlUserCredentialRegistry getUserId: ${userState().userIdRegistry().getUserId()}"
      )
      postLoginTask().execute()
      userState().notifyUserChanged(userState().userIdRegistry().getUserId(), UserChangeReason.login)

      return CommonStatus.OK
    } catch (e: MslException) {
      Log.w(TAG, e, "${flavor()} Unable to changeUser placeholder temp profile ID")
      return DefaultStatus(StatusCode.MSL_FAILED_TO_UPDATE_USER_ID)
    }
  }
}
