package com.netflix.mediaclient.service

import android.os.Looper
import com.netflix.mediaclient.service.network.NetworkAgent
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the platform the SDK started has its transport agents up. There is one platform
 * per process, so a test that starts the SDK lets the start finish before Robolectric resets the looper.
 */
fun awaitPlatformStart() {
    val network = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(NetworkAgent::class.java) as BaseAgent
    val end = System.currentTimeMillis() + 20_000
    while (!network.isReady && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
