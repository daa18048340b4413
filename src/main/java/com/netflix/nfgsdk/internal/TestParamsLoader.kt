/*
 * Applies automation test settings held in shared preferences, both at construction and on each
 * matching broadcast. It first logs the current preferences, then copies the fields of a stored
 * test_params JSON into individual preferences. It then acts on the stack, network speed, country
 * and language values. applyTestParams must run first in loadPreferences because the later steps
 * read the preferences it has just written or removed. A missing SDK config override is filled
 * from a bundled asset, and changing the API stack schedules an app exit and stores the new stack.
 */
package com.netflix.nfgsdk.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.net.speed.NetworkSpeedMode
import com.netflix.mediaclient.net.speed.NetworkSpeedSimulator
import com.netflix.mediaclient.service.deviceauth.ApiStacks
import com.netflix.mediaclient.service.deviceauth.DeviceAuthSettings
import com.netflix.mediaclient.util.GsonHolder
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.process.AppTerminator
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigModels
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class TestParamsLoader(private val context: Context) {
    init {
        val TAG = "nf_TestParamsLoader"
        Log.d(TAG, "Logging test preferences at TestParamsLoader constructor")
        logPreferences()

        loadPreferences()

        Log.v(TAG, "${context.packageName}: " +
                "Registering testPreferencesLoader receiver")

        // The receiver only reacts to the automation action, re-running the same log-then-load
        // sequence as construction.
        val testPreferencesLoader = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "com.netflix.games.AUTOMATION_PREFS_LOAD" -> {
                        Log.v(
                            TAG,
                            "${context.packageName}: " +
                                    "Received broadcast - loading automation prefs."
                        )
                        logPreferences()
                        loadPreferences()
                    }
                }
            }
        }

        // From Android 13 the receiver is registered as not exported; older versions pass no
        // flags.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Context.RECEIVER_NOT_EXPORTED
        } else {
            0
        }
        this.context.registerReceiver(
            testPreferencesLoader,
            IntentFilter("com.netflix.games.AUTOMATION_PREFS_LOAD"),
            flags
        )
    }

    /**
     * Each override step returns early when StringUtils.isEmpty reports its value empty, so an
     * absent value leaves the earlier setting in place.
     */
    fun loadPreferences() {
        applyTestParams()


        // Apply network speed.
        setNetworkSpeed(PreferenceUtils.getStringPref(context, NETWORK_SPEED, null))

        // Apply the desired API stack.
        changeApiStack(PreferenceUtils.getStringPref(context, STACK, null))

        // Apply the country override.
        setDebugOverride(
            "debug_override_preference_country",
            PreferenceUtils.getStringPref(context, COUNTRY_CODE, null)
        )

        // Apply the language override.
        setDebugOverride(
            "debug_override_preference_language",
            PreferenceUtils.getStringPref(context, LOCALE, null)
        )
    }

    private fun applyTestParams() {
        val TAG = "nf_TestParamsLoader"

        // Apply test_params.
        parseTestParams()?.let { testParams ->
            keys.forEach { key ->
                testParams.optString(key).let {
                    // optString gives an empty string for absent keys, so a key missing from
                    // test_params removes its preference. Example: {"stack":"test"} stores stack
                    // and removes country, language and every other listed key.
                    if (it.isEmpty()) {
                        PreferenceUtils.removePref(context, key)
                    } else {
                        PreferenceUtils.putStringPref(context, key, it)
                    }
                }
            }
        }

        // Apply ngpSdkConfig override from SDK config asset if it's not already set.
        PreferenceUtils.getStringPref(context, "override_ngpSdkConfig", null).let {
            // This return leaves applyTestParams entirely, so an existing override, including one
            // just written from test_params, is never replaced by the asset.
            if (!it.isNullOrBlank()) return

            val fetchedConfig = loadSdkConfigFromAssets()
            if (fetchedConfig != null) {
                Log.v(TAG, "SDK config loaded from assets: $fetchedConfig")
                // The parsed config is serialized back to JSON with Gson before being stored.
                PreferenceUtils.putStringPref(context, "override_ngpSdkConfig", GsonHolder.get().toJson(fetchedConfig))
            } else {
                Log.d(TAG, "SDK config file nfg_sdk_config.json not found or invalid")
            }
        }
    }

    /**
     * Any exception, such as a missing asset or malformed JSON, yields null.
     */
    private fun loadSdkConfigFromAssets(): SdkConfigModels.SdkConfig? {
        return try {
            val json = context.assets.open("nfg_sdk_config.json").bufferedReader().use { reader ->
                reader.readText()
            }
            GsonHolder.get().fromJson(json, SdkConfigModels.SdkConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stores the given API stack in the shared preferences if it is a known stack
     * that differs from the current one.
     */
    private fun changeApiStack(userStackChoice: String?) {
        val TAG = "nf_TestParamsLoader"

        if (StringUtils.isEmpty(userStackChoice)) {
            // Do nothing if no stack was given.
            return
        }

        // Convert to uppercase
        val upperCaseStackChoise = userStackChoice!!.uppercase(Locale.ENGLISH)

        // Check if user input was a known stack name.
        val targetApiStack = ApiStacks.fromName(upperCaseStackChoise)

        if (!ApiStacks.isKnown(targetApiStack)) {
            Log.d(TAG, "bad userStack choice - ignore $userStackChoice")
            return
        }

        val msl = DeviceAuthSettings.forContext(context)

        // Re-selecting the current stack returns before scheduling an exit, so repeated loads with
        // the same value do not schedule one.
        if (targetApiStack == msl.currentApiStack()) {
            Log.d(TAG, "launchStackChoice: $targetApiStack is already the current stack setting. Nothing to do.")
            return
        }

        // The exit is scheduled before the new stack is written to api_stack_preference.
        AppTerminator.scheduleExit()
        Log.d(TAG, "changeApiStack setting stack to: $userStackChoice")

        // Set it it SharedPreference
        PreferenceUtils.putIntPref(context, "api_stack_preference", targetApiStack)
    }

    /**
     * Three outcomes: null when no test_params preference exists, an empty object when it cannot
     * be parsed, otherwise the parsed object. The empty object makes applyTestParams remove every
     * listed key.
     */
    private fun parseTestParams(): JSONObject? {
        val TAG = "nf_TestParamsLoader"
        return PreferenceUtils.getStringPref(context, TEST_PARAMS, null)?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                Log.d(TAG, "Unable to parse automation test params: $e")
                JSONObject()
            }
        } ?: run {
            Log.d(TAG, "Automation test params not found")
            null
        }
    }

    /**
     * Values are stored uppercased, so a language of en becomes EN.
     */
    private fun setDebugOverride(keyName: String, keyValue: String?) {
        if (StringUtils.isEmpty(keyValue)) {
            return
        }

        val upperCaseValue = keyValue!!.uppercase(Locale.ENGLISH)

        PreferenceUtils.putStringPref(context, keyName, upperCaseValue)
    }

    /**
     * Reads the nfxpref preferences file directly and logs every entry, key and value, at debug
     * level.
     */
    private fun logPreferences() {
        val TAG = "nf_TestParamsLoader"
        val prefs = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)
        val prefsMap = prefs.all

        if (prefsMap.isEmpty()) {
            Log.d(TAG, "Preferences map is empty")
        } else {
            Log.d(TAG, "Logging preferences map:")
        }

        prefsMap.forEach { (key, value) ->
            Log.d(TAG, "$key: $value")
        }
    }

    private fun setNetworkSpeed(param: String?) {
        if (StringUtils.isEmpty(param)) {
            return
        }

        // Expects a whole number of kbps. Any other value is ignored.
        val networkQualityInKbps = param!!.toIntOrNull() ?: return
        // For example "512" selects NetworkSpeedMode.fromKbps(512), and the simulator stores that
        // mode's id, while "1.5" or "fast" return above.
        val mode = NetworkSpeedMode.fromKbps(networkQualityInKbps)
        NetworkSpeedSimulator.setMode(context, mode.id())
    }

    companion object {
        /**
         * Preference names read by loadPreferences; TEST_PARAMS holds the JSON whose fields are
         * copied out.
         */
        private const val TEST_PARAMS = "test_params"
        private const val NETWORK_SPEED = "network_speed"
        private const val STACK = "stack"
        private const val COUNTRY_CODE = "country"
        private const val LOCALE = "language"

        /**
         * Every name here is overwritten or removed on each pass that finds test_params, and
         * preferences not listed are left alone. override_ngpSdkConfig is included, so test_params
         * can also supply or clear the SDK config override.
         */
        private val keys = listOf(
            STACK,
            COUNTRY_CODE,
            LOCALE,
            "pft_id",
            "pft_dta_run_id",
            "pft_scenario",
            NETWORK_SPEED,
            "log_game_play_events",
            "enable_menu_2",
            "enable_webview_ui_experience",
            "enable_social_feature_blocking",
            "enable_social_feature_friends",
            "enable_social_feature_reporting",
            "enable_social_feature_settings",
            "notification_delay_duration",
            "enable_nme_ui",
            "override_ngpSdkConfig",
            "automation_guest_mode_transfer_type_merge",
            "automation_guest_mode_fail_create",
            "automation_guest_mode_fail_profile_selection",
            "automation_guest_mode_fail_handle_selection",
            "automation_guest_mode_fail_transfer_call",
            "automation_guest_mode_fail_transfer_call_guest_not_found",
            "automation_guest_mode_fail_transfer_call_guest_is_registered",
            "automation_guest_mode_fail_transfer_call_current_player_is_guest",
            "automation_guest_mode_fail_transfer_call_server_claim_error",
            "automation_guest_mode_fail_registration",
            "automation_kraken_guest_mode_enable",
            "automation_world_of_peppa_pig_enable",
            "automation_puzzled_guest_mode_enable",
            "automation_guest_mode_member_played_before",
            "automation_ngpEnableMessagingEasyMode",
            "automation_ngpDisableAutoPushConsent"
        )
    }
}
