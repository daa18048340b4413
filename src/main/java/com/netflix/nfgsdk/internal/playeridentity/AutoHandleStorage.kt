/*
 * Keeps a list of auto handles in memory and mirrors it to shared preferences as one JSON array.
 * The constructor restores the list from that key and logs both a local and an analytics error if
 * parsing fails. add appends and then rewrites the whole stored array, clear empties both copies,
 * and getHandles returns a snapshot.
 */
package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.session.SessionIdProvider

internal class AutoHandleStorage(
    private val context: Context,
    private val identity: SessionIdProvider
){
    companion object {
        private const val TAG = "nf_identity_autoHandle_storage"
        private const val KEY_AUTO_HANDLES = "autoHandlesServed"
    }

    /**
     * Stays an empty list when nothing is stored or when restoring fails, so callers see no
     * handles instead of an error.
     */
    private var handles = arrayListOf<String>()
    init {
        val string = PreferenceUtils.getString(context, KEY_AUTO_HANDLES, null)
        if (string != null) {
            try {
                // The anonymous TypeToken subclass keeps the generic ArrayList<String> type at
                // runtime, so Gson can build a typed list.
                val list = object: TypeToken<ArrayList<String>>() {}.type
                handles = JsonCodecProvider.getGson().fromJson(string, list)
            } catch (e: Exception) {
                Log.error(TAG, "error restoring stored handles", e)
                Logger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.identity,
                        null,
                        ErrorDetails(
                            "error restoring stored handles",
                            StatusCode.OK.value().toString(),
                            false,
                            e.stackTraceToString(),
                            null,
                        ),
                        identity.currentSessionId(),
                        NetflixPlatformProvider.gameSdkType,
                        null,
                    )
                )
            }
        }
    }
    fun clear() {
        handles.clear()
        // Stores null in place of the JSON, so the persisted copy matches the emptied list.
        PreferenceUtils.putString(context, KEY_AUTO_HANDLES, null)
    }

    fun getHandles(): Array<String> {
        // Returns a new array, so changes a caller makes to it do not alter the stored list.
        return handles.toTypedArray()
    }

    fun add(handle: String) {
        // Blank handles are dropped, but duplicates are not checked, so the same handle can be
        // stored twice.
        if (handle.isBlank()) return
        handles.add(handle)
        val json = JsonCodecProvider.getGson().toJson(handles)
        PreferenceUtils.putString(context, KEY_AUTO_HANDLES, json)
        Log.debug(TAG, "stored to pref: $json")
    }
}
