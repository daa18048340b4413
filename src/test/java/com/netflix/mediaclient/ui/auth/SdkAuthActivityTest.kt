package com.netflix.mediaclient.ui.auth

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.register.ConfirmTrialDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.TEST_TAG_WELCOME_SIGN_IN
import com.netflix.mediaclient.ui.auth.welcome.WelcomeActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Country
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Name
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in screen starts, and a sign-in through its view model at the local server leads on to the profile gate;
 * a sign-in made elsewhere while the welcome page is up ends the sign-in flow; a new player signs up through the
 * registration form from the game's player-access request.
 */
@RunWith(RobolectricTestRunner::class)
class SdkAuthActivityTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1", "profile-2")

    @get:Rule
    val compose = createEmptyComposeRule()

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

    @Test
    fun aPhoneNumberTypedInTheLoginFormKeepsTheCountryPickedInTheSelector() {
        val activity = openSignInScreen()
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        viewModel.loginOptionsLiveData.value = listOf(Country("1", "US", Name("United States")), Country("33", "FR", Name("France")))
        activity.launchLoginScreen()
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG) as LoginDialogFragment
        viewModel.handleCountryCodeSelected(PhoneCode("FR", "France", "33"))
        shadowOf(Looper.getMainLooper()).idle()

        login.requireView().findViewById<TextView>(R.id.email_field)!!.text = "0612345678"

        val picker = login.requireView().findViewById<View>(R.id.country_flag_picker)!!
        assertTrue(picker.isShown)
        assertEquals("FR", picker.contentDescription)
    }

    @Test
    fun aPhoneNumberTypedWhileTheDevicesCountryIsNotAmongTheLoadedCountriesShowsThePhoneForm() {
        val activity = openSignInScreen()
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        val locale = viewModel.getCurrentAppLocale(activity).countryCode
        viewModel.loginOptionsLiveData.value = listOf(Country("33", "FR", Name("France")), Country("81", "JP", Name("Japan")))
            .filter { !it.code.equals(locale, ignoreCase = true) }
        activity.launchLoginScreen()
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG) as LoginDialogFragment

        login.requireView().findViewById<TextView>(R.id.email_field)!!.text = "0612345678"

        assertTrue(login.requireView().findViewById<View>(R.id.country_flag_picker)!!.isShown)
    }

    @Test
    fun aNewPlayerSignsUpThroughTheRegistrationFormAndTheGamesRequestIsAnswered() {
        // The profile gate asks for the notification permission before it goes on; the player has granted it.
        shadowOf(startSdk()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A device with no account: the one platform of the test JVM may still hold an earlier test's account.
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        (userAgent as UserAgentImpl).getCollector().onLogout(UserAgent.LogoutReason.UserInitiated)
        var access: NetflixResult<PlayerAccessInfo>? = null
        NetflixGames.getInstance().accessApi.requestPlayerAccess { access = it }

        // The game's request opens the sign-in screen over its welcome page; "Sign in" there opens the login form.
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, started(SdkAuthActivity::class.java)).setup()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, started(WelcomeActivity::class.java)).setup()
        // The welcome page draws its buttons once its model (the login configuration) has come.
        mainLoopUntil { compose.onAllNodesWithTag(TEST_TAG_WELCOME_SIGN_IN).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(TEST_TAG_WELCOME_SIGN_IN).performClick()
        returnResult(welcome, auth)
        mainLoopUntil { auth.get().supportFragmentManager.findFragmentByTag("LoginFragment_TAG")?.view }
            .findViewById<TextView>(R.id.get_started_button)!!.performClick()
        val register = mainLoopUntil { auth.get().supportFragmentManager.findFragmentByTag("RegisterFragment_TAG")?.view }
        register.findViewById<TextView>(R.id.email_field)!!.text = "wren.ashby@tidepool.test"
        register.findViewById<TextView>(R.id.password_field)!!.text = "Lantern-88"
        register.findViewById<TextView>(R.id.submit_button)!!.performClick()
        // The new account's terms are accepted.
        mainLoopUntil { auth.get().supportFragmentManager.findFragmentByTag(ConfirmTrialDialogFragment.TAG)?.view?.findViewById<View>(R.id.primary_button)?.takeIf { it.isShown } }
            .performClick()

        // The new account's profile is picked on the profile gate and given a handle; the screens close back to the game.
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, started(ProfilesGateActivity::class.java)).setup()
        mainLoopUntil { gate.get().findViewById<Flow>(R.id.profiles_group)!!.referencedIds.firstOrNull() }
            .let { gate.get().findViewById<View>(it)!!.performClick() }
        val identity = Robolectric.buildActivity(IdentityActivity::class.java, started(IdentityActivity::class.java)).setup()
        // The screen suggests a handle; the player takes it.
        val handle = mainLoopUntil { identity.get().findViewById<TextView>(R.id.handle_input_field)!!.text.takeIf { it.isNotEmpty() } }.toString()
        mainLoopUntil { identity.get().findViewById<View>(R.id.handle_creation_button)!!.takeIf { it.isEnabled } }.performClick()
        returnResult(identity, gate)
        returnResult(gate, auth)
        mainLoopUntil { auth.get().isFinishing }
        auth.destroy()
        // The account was made at the server, and the game hears the new account's profile.
        assertTrue(gameServer.server.operations().toString(), "NgpSignupRegistrationSubmit" in gameServer.server.operations())
        val info = mainLoopUntil { access }.data!!
        assertEquals(userAgent.currentProfileGuid to MembershipStatus.MEMBER, info.playerId to info.membershipStatus)
        assertEquals(UserAgent.UserState.SignedIn, userAgent.userState)
        // The saved handle is the device's profile's: the game reads it, and its next request is answered with no screen.
        assertEquals(handle, NetflixGames.getInstance().profilesApi.getCurrentProfile().data?.handle)
        var again: NetflixResult<PlayerAccessInfo>? = null
        NetflixGames.getInstance().accessApi.requestPlayerAccess { again = it }
        assertEquals(MembershipStatus.MEMBER, mainLoopUntil { again }.data!!.membershipStatus)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component)
    }
}
