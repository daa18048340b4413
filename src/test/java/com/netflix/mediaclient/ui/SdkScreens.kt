package com.netflix.mediaclient.ui

import android.app.Application
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * The SDK's client context for this test's Application, as a fresh process builds it. The SDK keeps
 * the context it was first given for the life of the process, which under Robolectric would be an
 * earlier test's Application; the screens the SDK UI starts would then not be seen by this test.
 */
fun sdkContextFor(app: Application): GameAppContext {
    GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return GameAppContext.getInstance(app)
}
