package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.util.PreferenceUtils
import java.util.Locale

/** MSL credentials by user id: a profile's guid is its MSL user id. */
object CredentialsHelper {
    fun forProfile(profileId: String?): MSLUserCredentialRegistry = object : MSLUserCredentialRegistry {
        override fun getUserId(): String? = profileId
        override fun getUserAuthenticationData(): com.netflix.msl.f.UserAuthenticationData? = null
        override fun updateApiEndpointHost(apiEndpointHost: String?) {}
    }

    /** The credentials a logout request goes out with: the current user's ([client]), or [userId]'s. */
    fun forLogout(userId: String?, apiEndpointHost: String?, client: MSLUserCredentialRegistry?): MSLUserCredentialRegistry =
        (client ?: forProfile(userId)).also { registry -> apiEndpointHost?.let { registry.updateApiEndpointHost(it) } }
}

/** The user's app settings: the app's language, cleared on logout. */
class UserSettings private constructor(private val context: Context) {
    fun getAppLocale(): Locale = context.resources.configuration.locales[0] ?: Locale.getDefault()

    fun clear() {
        PreferenceUtils.removePref(context, "nf_user_status_loggedin")
    }

    companion object {
        fun getInstance(context: Context) = UserSettings(context.applicationContext)

        /** The settings, as the registration config request names them. */
        fun from(context: Context) = getInstance(context)
    }
}
