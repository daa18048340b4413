package com.netflix.mediaclient.ui.auth

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in screen starts, and a sign-in through its view model at the local server leads on to the profile gate;
 * a sign-in made elsewhere while the welcome page is up ends the sign-in flow.
 */
@RunWith(RobolectricTestRunner::class)
class SdkAuthActivityTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1", "profile-2")

    @Test
    fun signInThroughTheScreenOpensTheProfileGate() {
        gameServer.server.addLogin("player@example.com", "secret")
        val activity = openSignInScreen()
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        viewModel.login(LoginParams.NativeLoginParams("player@example.com", "secret"))

        // The screen opens the welcome page first; the signed-in account goes on to pick its profile.
        val started = generateSequence { waitForStartedActivity(activity) }
            .map { it.component?.className }
            .firstOrNull { it == null || it == ProfilesGateActivity::class.java.name }
        assertTrue(gameServer.server.operations().toString(), "NgpLogin" in gameServer.server.operations())
        assertEquals(ProfilesGateActivity::class.java.name, started)
    }

    @Test
    fun signingInElsewhereWhileTheWelcomePageIsUpEndsTheSignInFlow() {
        gameServer.server.addLogin("player@example.com", "secret")
        val activity = openSignInScreen()
        generateSequence { waitForStartedActivity(activity) }
            .map { it.component?.className }
            .firstOrNull { it == null || it == WelcomeActivity::class.java.name }

        // The account signs in through the user agent, not through the screen's own login.
        signInAtServer()
        val end = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLoginFormSignsInWithAPasswordNotShapedLikeAnEmail() {
        gameServer.server.addLogin("player@example.com", "Violet#Rain42")
        val activity = openSignInScreen()
        activity.launchLoginScreen()
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG) as LoginDialogFragment
        val form = { id: Int -> login.requireView().findViewById<TextView>(id)!! }
        form(R.id.password_field).text = "Violet#Rain42"

        // An empty e-mail field is refused with the e-mail error alone (no password dialog over the form).
        form(R.id.sign_in_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.invalid_email), form(R.id.email_error_text).text.toString())
        assertTrue(form(R.id.email_error_text).isShown)
        assertSame(login.requireDialog(), ShadowDialog.getLatestDialog())

        form(R.id.email_field).text = "player@example.com"
        form(R.id.sign_in_button).performClick()
        val started = generateSequence { waitForStartedActivity(activity) }
            .map { it.component?.className }
            .firstOrNull { it == null || it == ProfilesGateActivity::class.java.name }
        assertEquals(ProfilesGateActivity::class.java.name, started)
    }
}
