/*
 * Caches three GraphQL-fetched configurations (login, account upgrade and registration) and
 * delivers each result to every caller waiting for it. Each kind follows the same path. A get call
 * hands a copy that is fresh enough straight to its caller, and otherwise queues the caller's
 * callback. It then starts one network request unless one is already in flight, so concurrent
 * callers share a single request. On success the result is stored with a new timestamp and the
 * queued callbacks are drained and run on the main thread. On failure the last stored copy, if it
 * parses, is delivered in place of the error. Login and account upgrade copies are kept as JSON in
 * shared preferences, while the registration copy lives only in memory.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.internal.TimeSource
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.request.AccountUpgradeConfigRequest
import com.netflix.mediaclient.service.user.request.LoginConfigRequest
import com.netflix.mediaclient.service.user.request.RegistrationConfigRequest
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation

/**
 * Built from a context used for preferences, an agent that supplies the GraphQL repository, a
 * user-state manager used by registration requests, and an id provider whose value is passed to
 * each login request.
 */
class NgpConfigCache(
    private val context: Context,
    private val agent: MSLAgent,
    private val userState: UserStateManager,
    private val idProvider: () -> String
) {
    private val TAG = "nf_loginConfig"

    /**
     * Two hours in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000. A cached login copy is served
     * only while now minus the timestamp is at most this.
     */
    private val loginCacheTtl = 2 * 60 * 60 * 1000
    /**
     * Kept only in memory and starting at 0, while the JSON it times is persisted. After a process
     * restart the age equals the full epoch time, far above two hours, so the stored copy is not
     * served directly and is used only as the fallback when a request fails.
     */
    private var loginConfigTimestamp: Long = 0L
    /**
     * Non-null while a login request is in flight. This is what collapses concurrent calls into
     * one request, and both callback branches reset it.
     */
    private var loginRequest: LoginConfigRequest? = null
    /**
     * Callers waiting for the next login result. It is guarded by synchronizing on the list itself
     * and is emptied each time a result or error is delivered.
     */
    private val loginCallbacks = mutableListOf<UserAgent.NgpLoginConfigCallback>()

    private val accountUpgradeCacheTtl = 2 * 60 * 60 * 1000
    private var accountUpgradeTimestamp: Long = 0L
    private var accountUpgradeRequest: AccountUpgradeConfigRequest? = null
    private val accountUpgradeCallbacks =
        mutableListOf<UserAgent.NgpAccountUpgradeConfigCallback>()

    private val registrationCacheTtl = 2 * 60 * 60 * 1000
    private var registrationTimestamp: Long = 0L
    private var registrationRequest: RegistrationConfigRequest? = null
    private val registrationCallbacks =
        mutableListOf<UserAgent.NgpRegistrationConfigCallback>()

    // The registration config is only kept in memory, never persisted.
    private var registrationConfigJson: String? = null

    /**
     * Removes the persisted login and account upgrade JSON and the in-memory registration JSON,
     * and zeroes the login and registration timestamps, so the next get calls go to the network.
     * Pending requests and queued callbacks are left untouched.
     */
    public fun clearCache(): Unit {
        registrationConfigJson = null
        registrationTimestamp = 0L
        loginConfigTimestamp = 0L
        PreferenceUtils.removePref(context, KEY_LOGIN_CONFIG)
        registrationConfigJson = null
        PreferenceUtils.removePref(context, KEY_ACCOUNT_UPGRADE_CONFIG)
    }

    public fun getLoginConfig(baseUrl: String?,
                              callback: UserAgent.NgpLoginConfigCallback): Unit {
        // A stored string that fails to parse yields null here and is treated the same as having
        // no cache.
        val cached = PreferenceUtils.getStringPref(context, KEY_LOGIN_CONFIG, null)
            ?.let { parseLoginConfig(it) }
        val now = TimeSource.clock.currentTimeMillis()
        var usedCache = false
        // A copy counts only if it carries a login configuration with a details id; one without it
        // is treated as missing.
        if (cached != null && cached.loginConfiguration()?.details()?.id() != null) {
            val age = now - loginConfigTimestamp
            // With the timestamp at T, a call at T + 7,140,000 ms is served from cache, while a
            // call at T + 7,260,000 ms is queued for the network result.
            if (age <= loginCacheTtl) {
                usedCache = true
                Log.d(TAG, "getLoginConfig response found in cache.")
                // A cache hit is answered synchronously on the caller's thread, unlike network
                // results, which are posted to the main thread.
                callback.onLoginConfigSuccess(cached)
            }
        }
        // A caller served from cache is not queued, so it gets exactly one answer even though the
        // request below still runs.
        if (!usedCache) {
            synchronized(loginCallbacks) {
                loginCallbacks.add(callback)
            }
        }
        // A request starts even after a cache hit, refreshing the stored copy, unless one is
        // already pending. In that case the newly queued callback is answered when the pending
        // request finishes.
        if (loginRequest != null) {
            Log.d(TAG, "request is already pending.")
            return
        }
        // The id provider is invoked once per request started, not once per call.
        loginRequest = LoginConfigRequest(
            context,
            agent.getGraphQLRepository(),
            baseUrl,
            idProvider(),
            object : LoginConfigRequest.Callback {
                override fun onError(status: Status): Unit {
                    // Cleared first so that later calls can start a fresh request. While it stays
                    // set, each call only queues its callback behind this request.
                    loginRequest = null
                    val result = readLoginConfigFromPrefs()
                    // On error the stored copy is delivered whatever its age, as long as it has a
                    // details id, so a failed refresh still answers queued callers with the last
                    // known configuration.
                    if (result?.loginConfiguration()?.details()?.id() != null) {
                        Log.d(TAG, "using cached response from prefs")
                        notifyLoginConfigSuccess(result)
                        return
                    }
                    notifyLoginConfigError(status)
                }

                override fun onSuccess(result: NgpLoginConfigurationQuery.Data): Unit {
                    loginRequest = null
                    // Stored before notifying, so the copy and its new timestamp are already in
                    // place for any call made from inside a callback.
                    cacheLoginConfig(result)
                    notifyLoginConfigSuccess(result)
                }
            }
        ).also { it.execute() }
    }

    public fun getAccountUpgradeConfig(
        callback: UserAgent.NgpAccountUpgradeConfigCallback
    ): Unit {
        // Unlike the login path, any stored copy that parses counts here, with no check on its
        // contents.
        val cached = PreferenceUtils.getStringPref(context, KEY_ACCOUNT_UPGRADE_CONFIG, null)
            ?.let { parseAccountUpgradeConfig(it) }
        val now = TimeSource.clock.currentTimeMillis()
        var usedCache = false
        if (cached != null) {
            val age = now - accountUpgradeTimestamp
            if (age <= accountUpgradeCacheTtl) {
                usedCache = true
                Log.d(TAG, "getAccountUpgradeConfig response found in cache. ")
                callback.onAccountUpgradeConfigSuccess(cached)
            }
        }
        if (!usedCache) {
            synchronized(accountUpgradeCallbacks) {
                accountUpgradeCallbacks.add(callback)
            }
        }
        if (accountUpgradeRequest != null) {
            Log.d(TAG, "accountUpgradeConfig request is already pending.")
            return
        }
        accountUpgradeRequest = AccountUpgradeConfigRequest(
            context,
            agent.getGraphQLRepository(),
            object : AccountUpgradeConfigRequest.Callback {
                override fun onError(status: Status): Unit {
                    accountUpgradeRequest = null
                    // Any stored copy that parses, of any age, is delivered instead of the error;
                    // only when none exists do the callbacks get the failure status.
                    val result = readAccountUpgradeFromPrefs()
                    if (result == null) {
                        notifyAccountUpgradeConfigError(status)
                        return
                    }
                    Log.d(TAG, "using cached response from prefs")
                    notifyAccountUpgradeConfigSuccess(result)
                }

                override fun onSuccess(result: NgpAccountUpgradeMutation.Data): Unit {
                    accountUpgradeRequest = null
                    cacheAccountUpgradeConfig(result)
                    notifyAccountUpgradeConfigSuccess(result)
                }
            }
        ).also { it.execute() }
    }

    public fun getRegistrationConfig(
        callback: UserAgent.NgpRegistrationConfigCallback
    ): Unit {
        // Read from memory only, so this copy is gone after a process restart or clearCache.
        val cached = registrationConfigJson?.let { parseRegistrationConfig(it) }
        val now = TimeSource.clock.currentTimeMillis()
        var usedCache = false
        if (cached != null) {
            val age = now - registrationTimestamp
            // Even a copy within the two-hour limit is bypassed when UserStateManager reports that
            // the registration config should be refreshed.
            if (age <= registrationCacheTtl && !UserStateManager.shouldRefreshRegistrationConfig()) {
                usedCache = true
                Log.d(TAG, "getRegistrationConfig response found in cache. ")
                callback.onRegistrationConfigSuccess(cached)
            }
        }
        if (!usedCache) {
            synchronized(registrationCallbacks) {
                registrationCallbacks.add(callback)
            }
        }
        // Computed on every call but used only if this call starts the request. It is true when
        // the current session flags are not active and the user state is SignedInAwaitTos.
        val isSignedIn =
            !UserSessionFlags.current.isActive() &&
                userState.getCurrentUserState() == UserAgent.UserState.SignedInAwaitTos
        if (registrationRequest != null) {
            Log.d(TAG, "registration request is already pending.")
            return
        }
        registrationRequest = RegistrationConfigRequest(
            context,
            agent.getGraphQLRepository(),
            object : RegistrationConfigRequest.Callback {
                override fun onError(status: Status): Unit {
                    registrationRequest = null
                    // Falls back to the in-memory copy of any age; after a restart there is none,
                    // so the error is delivered.
                    val result = readRegistrationConfig()
                    if (result == null) {
                        notifyRegistrationConfigError(status)
                        return
                    }
                    Log.d(TAG, "using cached response from prefs")
                    notifyRegistrationConfigSuccess(result)
                }

                override fun onSuccess(result: NgpRegistrationConfigurationMutation.Data): Unit {
                    registrationRequest = null
                    cacheRegistrationConfig(result)
                    notifyRegistrationConfigSuccess(result)
                }
            }
        ).also { it.execute(isSignedIn, userState) }
    }

    /**
     * Any throwable raised while decoding is logged and turned into null, so callers treat a
     * stored copy that cannot be decoded as absent.
     */
    private fun parseLoginConfig(json: String): NgpLoginConfigurationQuery.Data? =
        try {
            JsonCodecProvider.getInstance()
                .fromJson(json, NgpLoginConfigurationQuery.Data::class.java)
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to parse login config from persisted response")
            null
        }

    private fun parseAccountUpgradeConfig(json: String): NgpAccountUpgradeMutation.Data? =
        try {
            JsonCodecProvider.getInstance()
                .fromJson(json, NgpAccountUpgradeMutation.Data::class.java)
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to parse account upgrade config from persisted response")
            null
        }

    private fun parseRegistrationConfig(json: String): NgpRegistrationConfigurationMutation.Data? =
        try {
            JsonCodecProvider.getInstance()
                .fromJson(json, NgpRegistrationConfigurationMutation.Data::class.java)
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to parse registration config from persisted response")
            null
        }

    /**
     * Used by the error fallback; it applies no age or content check of its own.
     */
    private fun readLoginConfigFromPrefs(): NgpLoginConfigurationQuery.Data? =
        PreferenceUtils.getStringPref(context, KEY_LOGIN_CONFIG, null)
            ?.let { parseLoginConfig(it) }

    private fun readAccountUpgradeFromPrefs(): NgpAccountUpgradeMutation.Data? =
        PreferenceUtils.getStringPref(context, KEY_ACCOUNT_UPGRADE_CONFIG, null)
            ?.let { parseAccountUpgradeConfig(it) }

    private fun readRegistrationConfig(): NgpRegistrationConfigurationMutation.Data? =
        registrationConfigJson?.let { parseRegistrationConfig(it) }

    /**
     * Copies and clears the list under its lock, so each queued callback is answered at most once
     * and callbacks added afterwards wait for the next result.
     */
    private fun drainLoginCallbacks(): List<UserAgent.NgpLoginConfigCallback> =
        synchronized(loginCallbacks) {
            val snapshot = loginCallbacks.toList()
            loginCallbacks.clear()
            snapshot
        }

    private fun drainAccountUpgradeCallbacks(): List<UserAgent.NgpAccountUpgradeConfigCallback> =
        synchronized(accountUpgradeCallbacks) {
            val snapshot = accountUpgradeCallbacks.toList()
            accountUpgradeCallbacks.clear()
            snapshot
        }

    private fun drainRegistrationCallbacks(): List<UserAgent.NgpRegistrationConfigCallback> =
        synchronized(registrationCallbacks) {
            val snapshot = registrationCallbacks.toList()
            registrationCallbacks.clear()
            snapshot
        }

    /**
     * Serializes the result with the shared codec, then records the time, so the two-hour window
     * is measured from when the write finishes.
     */
    private fun cacheLoginConfig(result: NgpLoginConfigurationQuery.Data): Unit {
        PreferenceUtils.putStringPref(
            context,
            KEY_LOGIN_CONFIG,
            JsonCodecProvider.getInstance()
                .toJson(result)
        )
        loginConfigTimestamp = TimeSource.clock.currentTimeMillis()
    }

    private fun cacheAccountUpgradeConfig(result: NgpAccountUpgradeMutation.Data): Unit {
        PreferenceUtils.putStringPref(
            context,
            KEY_ACCOUNT_UPGRADE_CONFIG,
            JsonCodecProvider.getInstance()
                .toJson(result)
        )
        accountUpgradeTimestamp = TimeSource.clock.currentTimeMillis()
    }

    /**
     * Only the JSON string is kept, so every read parses it again.
     */
    private fun cacheRegistrationConfig(result: NgpRegistrationConfigurationMutation.Data): Unit {
        registrationConfigJson = JsonCodecProvider.getInstance()
            .toJson(result)
        registrationTimestamp = TimeSource.clock.currentTimeMillis()
    }

    /**
     * The snapshot is taken on whatever thread the request reports on, but the callbacks
     * themselves run later on the main thread through the handler.
     */
    private fun notifyLoginConfigError(status: Status): Unit {
        Log.d(TAG, "notifyLoginConfigError $status")
        val snapshot = drainLoginCallbacks()
        ThreadUtils.mainHandler.post {
            for (callback in snapshot) {
                callback.onLoginConfigFail(status)
            }
        }
    }

    /**
     * The country count logs as null when the countries list is null.
     */
    private fun notifyLoginConfigSuccess(result: NgpLoginConfigurationQuery.Data): Unit {
        Log.d(
            TAG,
            "notifyLoginConfigSuccess ${result.loginConfiguration()} countryCount=${result.countries()?.size}"
        )
        val snapshot = drainLoginCallbacks()
        ThreadUtils.mainHandler.post {
            for (callback in snapshot) {
                callback.onLoginConfigSuccess(result)
            }
        }
    }

    private fun notifyAccountUpgradeConfigError(status: Status): Unit {
        Log.d(TAG, "notifyAccountUpgradeConfigError $status")
        val snapshot = drainAccountUpgradeCallbacks()
        ThreadUtils.mainHandler.post {
            for (callback in snapshot) {
                callback.onAccountUpgradeConfigFail(status)
            }
        }
    }

    private fun notifyAccountUpgradeConfigSuccess(
        result: NgpAccountUpgradeMutation.Data
    ): Unit {
        Log.d(TAG, "notifyAccountUpgradeConfigSuccess ${result.accountUpgradeConfiguration()} ")
        val snapshot = drainAccountUpgradeCallbacks()
        ThreadUtils.mainHandler.post {
            for (callback in snapshot) {
                callback.onAccountUpgradeConfigSuccess(result)
            }
        }
    }

    private fun notifyRegistrationConfigError(status: Status): Unit {
        Log.d(TAG, "notifyRegistrationConfigError $status")
        val snapshot = drainRegistrationCallbacks()
        ThreadUtils.mainHandler.post {
            for (callback in snapshot) {
                callback.onRegistrationConfigFail(status)
            }
        }
    }

    private fun notifyRegistrationConfigSuccess(
        result: NgpRegistrationConfigurationMutation.Data
    ): Unit {
        Log.d(TAG, "notifyRegistrationConfigSuccess ${result.registrationConfiguration()} ")
        val snapshot = drainRegistrationCallbacks()
        ThreadUtils.mainHandler.post {
            for (callback in snapshot) {
                callback.onRegistrationConfigSuccess(result)
            }
        }
    }

    /**
     * Preference keys for the two persisted configurations. Registration has no key because its
     * copy is never written to preferences.
     */
    private companion object {
        const val KEY_LOGIN_CONFIG = "ngp_login_config"
        const val KEY_ACCOUNT_UPGRADE_CONFIG = "ngp_account_upgrade_config"
    }
}
