package com.netflix.mediaclient.service.user.b

import com.netflix.mediaclient.service.user.UserSettings
import com.netflix.mediaclient.service.user.UserStateRepository
import com.netflix.mediaclient.service.user.setMslUserId
import java.util.Locale

/* The app's language under the names the registration config request reads it by. */

/** The locale the app runs in. */
internal fun UserSettings.snapshot(): Locale = getAppLocale()

/** Its language. */
internal fun Locale.deviceId(): String = language

/** The user state keeps the profile id (MSL user) requests go out as. */
internal fun UserStateRepository.profileStore(): UserStateRepository = this

/** Requests go out as [profileId] until a profile is selected again. */
internal fun UserStateRepository.saveProfileId(profileId: String?) = setMslUserId(profileId)
