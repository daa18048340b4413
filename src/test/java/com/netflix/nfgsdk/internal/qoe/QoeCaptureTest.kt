package com.netflix.nfgsdk.internal.qoe

import android.content.Intent
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.config.ConfigAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.config.SdkConfigSource
import kotlinx.coroutines.runBlocking
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeErrorReporter
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QoeCaptureTest {
    @get:Rule val gameServer = GameServerRule()

    @Test
    fun whileANetflixScreenShowsTheSampledMetricsAreCapturedAndLoggedWhenItCloses() {
        // Navigation and memory always sampled (frames are not drawn here, so FPS stays off).
        gameServer.server.setQoeSamplePercentage("navigationLevel", 100).setQoeSamplePercentage("memory", 100)
        val app = RuntimeEnvironment.getApplication()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        // QoE is set up once per process, from the SDK config the platform holds: this test fetches this server's config
        // (as on a return to the foreground) and sets QoE up again from it, as the SDK does when its config is ready.
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        runBlocking { (platform.serviceLocator.getService(SdkConfigAgent::class.java) as ConfigAgent).fetchSdkConfig(SdkConfigSource.Refresh) }
        shadowOf(Looper.getMainLooper()).idle()
        listOf(QoeManager::class.java, QoeManager.Companion::class.java).flatMap { it.declaredFields.toList() }
            .first { it.name == "instance" }.apply { isAccessible = true }.set(QoeManager.Companion, null)
        QoeErrorReporter.configure(app, platform)
        // The creation is posted to the main looper.
        val end = System.currentTimeMillis() + 10_000
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        while (QoeManager.getInstance()?.getNavigation() == null && System.currentTimeMillis() < end)
        assertNotNull("QoE is set up once the platform has started", QoeManager.getInstance()?.getNavigation())

        val screen = Robolectric.buildActivity(ExternalLinkActivity::class.java,
            Intent(app, ExternalLinkActivity::class.java).putExtra(ExternalLinkActivity.EXTRA_URL, "about:blank")).setup()
        // The captures sample on their own thread.
        val captureThread = ShadowLooper.getAllLoopers().first { it.thread.name == "PerformanceCapture" }
        shadowOf(captureThread).idle()
        screen.pause().stop()
        shadowOf(captureThread).idle()

        val captured = Logger.pending().mapNotNull { it.optJSONObject("metric") }.lastOrNull { it.has("RuntimeMemory") }
        assertNotNull("a capture report is logged", captured)
        assertTrue(captured!!.getJSONObject("RuntimeMemory").getLong("count") > 0)
        assertTrue(captured.has("sessionId"))
    }
}
