/*
 * Starts the app the way a device does, then checks its first screen and the game's
 * authorization-code bridge, both against the local game server. Each test resolves the
 * androidx-startup provider so the SDK starts, then waits for the platform. One test launches the
 * package's launcher Activity and prints the agents it finds, the view tree and a PNG screenshot.
 * The other signs in and asks NetflixGamesHelper for an authorization code on a daemon thread.
 * printTree and screenshot only produce output for a reader; the assertions check the lifecycle
 * state, the content view's type and the profile the server ties to the code.
 */
package jp.evvonix.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.SyntheticAllocationAgent
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import jp.evvonix.netflixController.NetflixGamesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

/** Starts the program as a device would: the application and its providers, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {
    /** The local stand-in of the game's server, at the address the SDK reads. */
    @get:Rule val gameServer = GameServerRule()

    @Test
    fun launcherScreenComesUp() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's startup provider starts the SDK (Robolectric creates it when its authority is resolved).
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
        awaitPlatformStart()
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        // mapNotNull drops any agent class the service locator does not return, so only agents
        // that are present get printed.
        val agents = listOf(DeviceAuthAgent::class.java, MSLAgent::class.java, NetworkAgent::class.java,
            com.netflix.mediaclient.service.user.UserAgent::class.java, SyntheticAllocationAgent::class.java, SdkConfigAgent::class.java, GameFeaturesAgent::class.java,
            com.netflix.mediaclient.service.websocket.WebsocketAgent::class.java, com.netflix.mediaclient.service.nrts.impl.NrtsAgent::class.java,
            com.netflix.mediaclient.service.logging.LoggingAgent::class.java, com.netflix.fcm.FcmAgent::class.java).mapNotNull { platform.serviceLocator.getService(it) }
        println("SDK started: ${NetflixGames.getInstance().javaClass.name}; platform session ${platform.sessionId()}; " +
            "agents: " + agents.joinToString { "${it.agentName} (initialized: ${it.isInitCalled})" })
        // The launcher is found through the manifest, not named in the test; the cast below then
        // requires it to be a GlTest2Activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get() as GlTest2Activity

        println("Launcher ${launcher.name} is ${activity.lifecycle.currentState}; the screen holds:")
        printTree(activity.window.decorView, "  ")
        val shot = File("target/start-screen.png")
        screenshot(activity.window.decorView, shot)
        println("Screenshot: ${shot.absolutePath}")

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // The first child of the content root must be a TouchSurfaceView.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is TouchSurfaceView)
    }

    /** The game's own thread (the bridge on the device's clock) gets the signed-in player's authorization code. */
    @Test
    fun gameThreadGetsTheSignedInPlayersAuthorizationCode() {
        // The login must exist before signInAtServer uses it.
        gameServer.server.addLogin("player@example.com", "secret")
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
        awaitPlatformStart()
        signInAtServer()

        // PlayerAuthorizationCode is called on a new daemon thread, not the test thread, and await
        // blocks until it returns.
        val code: String? = ServerClient.await { done -> thread(isDaemon = true) { done(NetflixGamesHelper.getInstance().PlayerAuthorizationCode()) } }
        // The server maps the code back to the profile it was issued for; profile-1 is the rule's
        // default profile.
        assertEquals("profile-1", gameServer.server.profileOfAuthorizationCode(code))
    }

    private fun printTree(view: View, indent: String) {
        // Looking up a resource name can throw for an id that is not in the resources; the numeric
        // id is printed in that case.
        val id = if (view.id == View.NO_ID) "" else " id=" + runCatching { view.resources.getResourceName(view.id) }.getOrDefault(view.id.toString())
        val text = if (view is TextView) " text=\"${view.text}\"" else ""
        println("$indent${view.javaClass.name}$id$text ${view.width}x${view.height}")
        // Recurses depth first, indenting two more spaces per level.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    private fun screenshot(view: View, file: File) {
        // The bitmap is sized from the laid-out view; a width or height of zero would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates the target directory if it is missing. use closes the stream even if compress
        // throws, and PNG ignores the quality argument 100.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
