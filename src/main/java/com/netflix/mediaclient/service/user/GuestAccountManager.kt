package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Manages guest account data
 */
class GuestAccountManager {
  private var guestAccountData: GuestAccountData? = null
  private val TAG = "nf_GuestAccountDataManager"

  // Preference keys
  private val prefsKey = "useragent_guest_account_data"
  private val keyPlayerId = "playerId"
  private val keyProfileName = "profileName"
  private val keyAvatarUrl = "avatarUrl"
  private val keyFullHandle = "fullHandle"
  private val keyAuthCode = "authCode"
  private val keyProfileGuid = "profileGuid"
  private val keyUserChoseGuestProgress = "userChoseGuestProgress"
  private val keyIsInTransferProcess = "isInTransferProcess"

  // Default values for fields if missing
  private val defaultUserChoice = true
  private var transferProcessDefault = false

  /**
   * Load guest account data from preferences
   * @param context Android context
   * @return the loaded data, or null if none is stored or it is invalid
   */
  private fun loadGuestAccountData(context: Context): GuestAccountData? {
    val storedData = PreferenceUtils.getStringPref(
      context, prefsKey, null
    )
    if (StringUtils.isEmpty(storedData)) {
      Log.d(TAG, "No guest account data found in preferences")
      return null
    }

    try {
      val json = JSONObject(storedData)
      val playerId = json.optString(keyPlayerId)
      // A missing or empty name falls back to the localized guest name.
      val profileName = json.optString(keyProfileName)
        .takeIf { it.isNotEmpty() }
        ?: context.getString(R.string.guest_mode_guest_name)
      val avatarUrl = json.optString(keyAvatarUrl)
      val fullHandle = json.optString(keyFullHandle)
      val authCode = json.optString(keyAuthCode)
      val profileGuid = json.optString(keyProfileGuid)
      // A missing choice flag reads as true and a missing transfer flag as false, matching the
      // defaults used for new records.
      val userChoseGuestProgress = json.optBoolean(
        keyUserChoseGuestProgress,
        defaultUserChoice
      )
      val isInTransferProcess = json.optBoolean(
        keyIsInTransferProcess,
        transferProcessDefault
      )

      // A record without a player ID is treated as no data at all.
      if (StringUtils.isEmpty(playerId)) {
        Log.d(TAG, "Player ID is missing in guest account data")
        return null
      }

      guestAccountData = GuestAccountData(
        playerId = playerId,
        profileName = profileName,
        avatarUrl = avatarUrl,
        fullHandle = fullHandle,
        authCode = authCode,
        profileGuid = profileGuid,
        userChoseGuestProgress = userChoseGuestProgress,
        isInTransferProcess = isInTransferProcess
      )

      Log.d(TAG, "Loaded guest account data from preferences: $guestAccountData")
      return guestAccountData
    } catch (e: JSONException) {
      Log.i(TAG, "Failed to parse guest account data from preferences", e)
      return null
    }
  }

  /**
   * Save guest account data to preferences
   * @param context Android context
   * @param guestAccountData Guest account data to set and store
   * @return true if data was saved successfully, false otherwise
   */
  private fun saveGuestAccountData(
    context: Context,
    guestAccountData: GuestAccountData
  ): Boolean {
    try {
      // The in-memory copy is replaced before serialising, so it is set even when the method
      // returns false.
      this.guestAccountData = guestAccountData

      val json = JSONObject().apply {
        // putOpt skips null values, and optString reads a missing key back as "". A null avatarUrl
        // is therefore loaded as "" on the next start.
        putOpt(keyPlayerId, guestAccountData.playerId)
        putOpt(keyProfileName, guestAccountData.profileName)
        putOpt(keyAvatarUrl, guestAccountData.avatarUrl)
        putOpt(keyFullHandle, guestAccountData.fullHandle)
        putOpt(keyAuthCode, guestAccountData.authCode)
        putOpt(keyProfileGuid, guestAccountData.profileGuid)
        put(keyUserChoseGuestProgress, guestAccountData.userChoseGuestProgress)
        put(keyIsInTransferProcess, guestAccountData.isInTransferProcess)
      }
      PreferenceUtils.putStringPref(
        context, prefsKey, json.toString()
      )
      Log.d(TAG, "Guest account data stored successfully $guestAccountData")
    } catch (e: JSONException) {
      Log.i(TAG, "Failed to store guest account data", e)
      return false
    }
    return true
  }

  fun updateFromProfile(context: Context, profile: UserProfile) {
    // Existing data keeps its auth code, user choice and transfer flag, and only the profile
    // fields are replaced. A new record starts with no auth code, the default choice, and no
    // transfer in progress.
    val updatedData = if (guestAccountData != null) {
      guestAccountData!!.copy(
        playerId = profile.ucid,
        profileName = profile.profileName,
        avatarUrl = profile.avatarUrl,
        fullHandle = profile.fullHandle,
        profileGuid = profile.profileGuid
      )
    } else {
      GuestAccountData(
        playerId = profile.ucid,
        profileName = profile.profileName,
        avatarUrl = profile.avatarUrl,
        fullHandle = profile.fullHandle,
        authCode = null,
        profileGuid = profile.profileGuid,
        userChoseGuestProgress = defaultUserChoice,
        isInTransferProcess = false
      )
    }
    saveGuestAccountData(context, updatedData)
    Log.d(TAG, "created guest account data with profile data")
  }

  fun updateFullHandle(context: Context, fullHandle: String) {
    // This and the other single-field updates do nothing until initialize or updateFromProfile has
    // produced data.
    guestAccountData?.let {
      val updatedData = it.copy(fullHandle = fullHandle)
      saveGuestAccountData(context, updatedData)
      Log.d(TAG, "Updated guest account data with new handle")
    } ?: Log.d(TAG, "No guest account data to update with handle")
  }

  fun updateUserChoice(context: Context, userChoseGuest: Boolean) {
    guestAccountData?.let {
      val updatedData = it.copy(userChoseGuestProgress = userChoseGuest)
      saveGuestAccountData(context, updatedData)
      Log.d(TAG, "Updated guest account data with user choice")
    } ?: Log.d(TAG, "No guest account data to update with user choice")
  }

  /**
   * Check if the user has guest account data with a player ID
   * @return true if the user has a player ID, false otherwise
   */
  fun hasPlayerId(): Boolean {
    // Checks memory only, so stored preferences count only after initialize has run.
    return guestAccountData?.playerId != null
  }

  /**
   * Initialize guest account data from preferences
   * @param context Android context
   */
  fun initialize(context: Context) {
    val guestAccountData = loadGuestAccountData(context)
    guestAccountData?.let {
      Log.d(TAG, "Initialized guest account data from preferences: $it")
    } ?: Log.d(TAG, "No guest account data to initialize")
    // Assigned even when null, so an empty or unparseable preference clears any earlier in-memory
    // data.
    this.guestAccountData = guestAccountData
  }

  /**
   * Updates the guest2member transfer process state for the current guest account data.
   * This function should be called when a guest2member transfer process begins or ends
   * @param context Android context used for accessing preferences
   * @param inTransfer True if the guest2member transfer process is in progress, false otherwise
   */
  fun updateTransferProcess(context: Context, inTransfer: Boolean) {
    guestAccountData?.let {
      val updatedData = it.copy(isInTransferProcess = inTransfer)
      saveGuestAccountData(context, updatedData)
      Log.d(TAG, "Updated guest account data with guest2member transfer process state: $inTransfer")
    } ?: Log.d(TAG, "No guest account data to update guest2member transfer process state")
  }

  /**
   * Returns the currently loaded guest account data.
   * This may be null if no guest account data is present.
   */
  fun getGuestAccountData(): GuestAccountData? {
    return guestAccountData
  }

  /**
   * Clear guest account data from memory and preferences */
  fun clear(context: Context) {
    guestAccountData = null
    // Both the in-memory data and the stored preference are removed, so a later initialize also
    // finds nothing.
    PreferenceUtils.removePref(
      context,
      prefsKey
    )
    Log.d(TAG, "Guest account data cleared from preferences")
  }

  /**
   * Update the authorization code in the guest account data.
   * @param context Android context
   * @param authCode The new authorization code to set
   */
  fun updateAuthCode(context: Context, authCode: String) {
    guestAccountData?.let {
      val updatedData = it.copy(authCode = authCode)
      saveGuestAccountData(context, updatedData)
      Log.d(TAG, "Updated guest account data with new authorization code")
    } ?: Log.d(TAG, "No guest account data to update with authorization code")
  }

  companion object {
    // Maintain singleton instance
    @Volatile
    private var instance: GuestAccountManager? = null

    fun getInstance(): GuestAccountManager {
      // Double-checked locking. @Volatile lets other threads see the published instance, and the
      // second check inside the lock stops a second instance from being created.
      return instance ?: synchronized(this) {
          instance ?: GuestAccountManager().also {
              instance = it
          }
      }
    }
  }
}
