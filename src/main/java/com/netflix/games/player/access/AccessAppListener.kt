/*
 * Forwards app lifecycle changes to AccessServiceImpl. Going to the background launches a
 * coroutine on the owner that runs syncAccess, while returning to the foreground calls
 * refreshAuthOnForeground directly.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppState
import com.netflix.mediaclient.android.app.AppStateListener
import kotlinx.coroutines.launch

private const val TAG = "nf_AccessServiceImpl"

internal class AccessAppListener(
    private val owner: AccessServiceImpl,
) : AppStateListener() {

    override fun onBackground(state: AppState) {
        owner.launch {
            owner.syncAccess()
        }
    }

    override fun onForeground(state: AppState) {
        Log.d(TAG, "onForeground: refreshConfigAndCheckAuthOnAppForeground")
        owner.refreshAuthOnForeground()
    }
}
