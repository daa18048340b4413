// Stand-in for src/main/java/com/netflix/mediaclient/ui/auth/SdkAuthActivity.kt while the SDK's screens are out of
// the build: only the member the user agent calls (its end-of-trial screen), which fails loudly, as the screens of
// the SdkUiImpl stand-in do. Delete this file when the real one comes in.
package com.netflix.mediaclient.ui.auth

import android.content.Context

class SdkAuthActivity private constructor() {
    companion object {
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String): Unit =
            throw UnsupportedOperationException("SdkAuthActivity is not in the build yet ($netflixActivitySessionKey)")
    }
}
