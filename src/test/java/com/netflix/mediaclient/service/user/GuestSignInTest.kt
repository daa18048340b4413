package com.netflix.mediaclient.service.user

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.api.Optional
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.AccessMetric
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.PlayerAccess
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.config.SdkConfigSource
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferActivity
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC
import com.netflix.mediaclient.ui.auth.mainLoopUntil
import com.netflix.mediaclient.ui.auth.openSignInScreen
import com.netflix.mediaclient.ui.auth.returnResult
import com.netflix.mediaclient.ui.auth.started
import com.netflix.mediaclient.ui.auth.waitForStartedActivity
import com.netflix.mediaclient.ui.auth.welcome.TEST_TAG_WELCOME_PLAY
import com.netflix.mediaclient.ui.auth.welcome.WelcomeActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.sign_up.SignUpCopyUrlActivity
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.R
import com.netflix.testserver.GameServerRule
import jp.evvonix.netflixController.NetflixEventHandlerHelper
import jp.evvonix.netflixController.NetflixGamesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The user agent's sign-up steps at the local server: a new player signs in as a guest, and the guest account is
 * registered (guest to registered guest, the registration form, a returning account's continue step), or its play moves
 * to a member who signs in later (the account transfer screen).
 */
@RunWith(RobolectricTestRunner::class)
class GuestSignInTest {
    @get:Rule
    val gameServer = GameServerRule(*emptyArray())

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var userAgent: UserAgent

    @Before
    fun startSdk() {
        // On a fresh game app context, with no sign-up flow left over from an earlier test.
        com.netflix.mediaclient.ui.auth.startSdk()
        userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
    }

    /** Runs a sign-up step; its answer is (null, flow state) for a success, (status, flow state) for a failure. */
    private fun step(start: (UserAgent.NgpSignupStepCallback) -> Unit): Pair<Status?, SignupFlowState?> =
        ServerClient.await { done ->
            start(object : UserAgent.NgpSignupStepCallback {
                override fun onSuccess(flowState: SignupFlowState?) = done(null to flowState)
                override fun onFailure(status: Status, flowState: SignupFlowState?) = done(status to flowState)
            })
        }

    @After
    fun switchBack() {
        skipProfileSelection(false)
        // A guest's data left on the device makes a member's later sign-in a guest2member transfer (the profile gate):
        // the member sign-in tests later in the JVM start from a device without a guest.
        GuestAccountManager.getInstance().clear((userAgent as UserAgentImpl).context)
    }

    /** The automation switch is read from the platform's context (the first test's application: one platform per JVM). */
    private fun skipProfileSelection(skip: Boolean) =
        PreferenceUtils.putStringPref((userAgent as UserAgentImpl).context, "automation_guest_mode_fail_profile_selection", "$skip")

    /**
     * A guest account for the registration steps, its profile left unselected (the automation switch): each selected
     * profile opens the websocket, and the websocket tests later in the JVM need the bridge's open attempts of the minute.
     */
    private fun createGuestWithoutProfile(): SignupFlowState {
        skipProfileSelection(true)
        val created = step(userAgent::signupCreateGuestAccount)
        assertNull("${created.first}", created.first)
        assertTrue("ProfileSwitch" !in gameServer.server.operations())
        return created.second!!
    }

    @Test
    fun guestAccountIsCreatedAndItsProfileSelected() {
        skipProfileSelection(false)
        val answer = step(userAgent::signupCreateGuestAccount)

        assertNull("${answer.first}", answer.first)
        assertNotNull(answer.second!!.mode.modeFields.onNGPSignupMembershipActiveMode)
        assertTrue("NgpSignupCreateGuestAccount" in gameServer.server.operations())
        val guest = userAgent.allProfiles!!.single()!!.profileGuid
        assertTrue(guest, guest.startsWith("guest-"))
        assertEquals(guest, userAgent.currentProfileGuid)
        assertEquals(UserType.GUEST, userAgent.userType)
    }

    @Test
    fun guestsTransferInfoAnswersOnceThePlatformIsUp() {
        skipProfileSelection(false)
        assertNull(step(userAgent::signupCreateGuestAccount).first)

        val info: NetflixResult<PlayerTransferInfo> =
            ServerClient.await { done -> NetflixGames.getInstance().accessApi.getPlayerTransferInfo { done(it) } }
        // Past the platform check (-2 while it is not up): the guest's profile has its handle, so it is ready, and still a guest's.
        assertEquals(-5102, info.error?.code)
    }

    @Test
    fun registeredGuestBecomesARegisteredGuest() {
        val created = createGuestWithoutProfile()

        val fields = NGPSignupRegistrationInputFields(Optional.present("guest@example.com"), Optional.present("secret1"))
        val registered = step { userAgent.signupGuest2RegisteredGuest(created.flowKey, fields, it) }

        assertNull("${registered.first}", registered.first)
        assertTrue("NgpSignupGuest2RegisteredGuest" in gameServer.server.operations())
        assertEquals(UserType.REGISTERED_GUEST, userAgent.userType)
    }

    @Test
    fun guestSubmittingTheRegistrationFormIsRegistered() {
        val created = createGuestWithoutProfile()

        val fields = NGPSignupRegistrationInputFields(Optional.present("guest@example.com"), Optional.present("secret1"))
        val submitted = step { userAgent.signupRegistrationSubmit(created.flowKey, fields, it) }

        assertNull("${submitted.first}", submitted.first)
        assertTrue("NgpSignupRegistrationSubmit" in gameServer.server.operations())
        assertEquals(UserType.REGISTERED_GUEST, userAgent.userType)
    }

    @Test
    fun returningAccountContinuingItsSignupIsRegistered() {
        val created = createGuestWithoutProfile()

        val continued = step { userAgent.signupReturningAccountContinue(created.flowKey, it) }

        assertNull("${continued.first}", continued.first)
        assertTrue("NgpSignupReturningAccountContinue" in gameServer.server.operations())
        assertEquals(UserType.REGISTERED_GUEST, userAgent.userType)
    }

    @Test
    fun confirmedAccountIsSignedInUnderItsOwner() {
        val created = createGuestWithoutProfile()

        val confirmed = step { userAgent.signupAccountConfirm(created.flowKey, NGPSignupAccountConfirmInputFields(), it) }

        assertNull("${confirmed.first}", confirmed.first)
        assertNotNull(confirmed.second!!.mode.modeFields.onNGPSignupMembershipActiveMode)
        assertTrue("NgpSignupAccountConfirm" in gameServer.server.operations())
        // The guest's step went out under its own MSL user (its existing tokens); the confirmed account's owner is the MSL user now.
        assertEquals(userAgent.allProfiles!!.single()!!.profileGuid, (userAgent as UserAgentImpl).getUserCredentials().userId)
    }

    @Test
    fun guestWhoPlaysFromTheWelcomePageIsNotAskedToSignInWhenTheGameComesBack() {
        gameServer.server.setSdkFlag("entitlement.GUEST", true)
        (userAgent as UserAgentImpl).getCollector().onLogout(UserAgent.LogoutReason.UserInitiated)
        // The welcome page offers guest play from the SDK's config, which the device fetches again (as on the foreground).
        val config = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(SdkConfigAgent::class.java) as ConfigAgent
        runBlocking { config.fetchSdkConfig(SdkConfigSource.Refresh) }
        NetflixGames.getInstance().accessApi.requestPlayerAccess { }

        // The game's request opens the sign-in screen over its welcome page; the player taps "Play as guest".
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, started(SdkAuthActivity::class.java)).setup()
        // (A sign-in screen stopped last by an earlier test may be started again as the first screen brings the app up.)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, mainLoopUntil {
            shadowOf(auth.get().application).nextStartedActivity?.takeIf { it.component?.className == WelcomeActivity::class.java.name }
        }).setup()
        mainLoopUntil { compose.onAllNodesWithTag(TEST_TAG_WELCOME_PLAY).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(TEST_TAG_WELCOME_PLAY).performClick()
        // The guest is made and given a handle; the screens close, the sign-in screen last.
        mainLoopUntil { welcome.get().isFinishing && "upiSetHandle" in gameServer.server.operations() }
        returnResult(welcome.pause().stop(), auth)
        mainLoopUntil { auth.get().isFinishing }
        auth.pause().stop().destroy()
        // The access service stores the guest's access on its own coroutine, which may end after the screens close.
        val access = NetflixGames.getInstance().accessApi as PlayerAccess
        mainLoopUntil { runBlocking { access.statuses().first() }.outcome == AccessMetric.PLAYER_ACCESS_OK }

        // The game comes back to the foreground (its activity starts): the access service weighs its stored state, the
        // guest's access (a screen it shows is started right after), and no screen is started over the guest's game.
        shadowOf(auth.get().application).clearNextStartedActivities()
        val weighed = { ShadowLog.getLogsForTag("nf_AccessServiceImpl").filter { it.msg.startsWith("shouldShowNetflixUIOnAppForeground") } }
        val before = weighed().size
        Robolectric.buildActivity(Activity::class.java).setup()
        val weighing = mainLoopUntil { weighed().drop(before).firstOrNull() }.msg
        assertTrue(weighing, weighing.startsWith("shouldShowNetflixUIOnAppForeground: PLAYER_ACCESS_OK"))
        Thread.sleep(500)
        assertNull(shadowOf(auth.get().application).nextStartedActivity)
    }

    @Test
    fun registeredGuestsMembershipScreenShowsItsTextsAndClosesOnceTheAccountIsAMember() {
        // A guest at play (its profile selected, as "Play as guest" leaves it).
        skipProfileSelection(false)
        assertNull(step(userAgent::signupCreateGuestAccount).first)
        // The menu's register call opens the registration form; the guest registers and the membership screen opens.
        SdkAuthActivity.startSdkAuthActivityForUpsellRegister(RuntimeEnvironment.getApplication(), "upsellRegister")
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, started(SdkAuthActivity::class.java)).setup()
        val register = mainLoopUntil { auth.get().supportFragmentManager.findFragmentByTag("RegisterFragment_TAG")?.view }
        register.findViewById<TextView>(R.id.email_field)!!.text = "fenn.holt@tidepool.test"
        register.findViewById<TextView>(R.id.password_field)!!.text = "Bracken-71"
        register.findViewById<TextView>(R.id.submit_button)!!.performClick()
        val copyUrl = Robolectric.buildActivity(SignUpCopyUrlActivity::class.java, started(SignUpCopyUrlActivity::class.java)).setup()
        val screen = copyUrl.get()
        assertEquals(UserType.REGISTERED_GUEST, userAgent.userType)

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Become a member").fetchSemanticsNodes().isNotEmpty() }
        for (text in listOf("Finish your membership on the website to keep your play.", "Copy link", "Do it later")) {
            compose.onNodeWithText(text).assertIsDisplayed()
        }
        compose.onNodeWithContentDescription("Sign out").assertIsDisplayed()
        // The link carries an auto-login token the server handed out for the guest's profile.
        val link = compose.onNodeWithText("nftoken=", substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].single().text
        assertEquals(userAgent.allProfiles!!.single()!!.profileGuid, gameServer.server.profileOfAutoLoginToken(Uri.parse(link).getQueryParameter("nftoken")))

        // The account becomes a member on the website: the screen's next profile refresh closes it.
        gameServer.server.makeMember()
        mainLoopUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The refresh took the account's new membership: a member, signed in.
        assertEquals(UserType.MEMBER to UserAgent.UserState.SignedIn, userAgent.userType to userAgent.userState)

        // The upgrade screen hears the result and closes: no profile gate, no transfer screen.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        returnResult(copyUrl, auth)
        mainLoopUntil { auth.get().isFinishing || app.peekNextStartedActivity() != null }
        assertNull(app.nextStartedActivity?.component)
        assertTrue(auth.get().isFinishing)
        auth.pause().stop().destroy()
        // The game's next request is answered for the member, with no screen.
        var access: NetflixResult<PlayerAccessInfo>? = null
        NetflixGames.getInstance().accessApi.requestPlayerAccess { access = it }
        assertEquals(MembershipStatus.MEMBER, mainLoopUntil { access }.data?.membershipStatus)
        assertNull(app.nextStartedActivity)
    }

    /** Keeps the progress of the guest named [guest] on the account transfer screen and confirms; [confirmation], if given, is the confirmation's text. */
    private fun keepGuestsProgress(guest: String, confirmation: String? = null) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Keep progress from $guest").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Keep progress from $guest").performClick()
        confirmation?.let { compose.onNodeWithTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC).assertTextEquals(it) }
        compose.onNodeWithText("Continue").performClick()
    }

    @Test
    fun guestsPlayMovesToTheMemberWhoSignsInThroughTheScreensAndTheGameHearsIt() {
        skipProfileSelection(false)
        gameServer.server.setSdkFlag("entitlement.GUEST", true).setGuestTransferExperience("MERGEABLE")
        assertNull(step(userAgent::signupCreateGuestAccount).first)
        val guest = userAgent.currentPlayerId!!
        // The member's profile (ready to use) and sign-in; signing in leaves the guest's account.
        gameServer.server.addProfile("member-1").addPlayer("member-1", "Ryu_42").addLogin("member@example.com", "secret")
        val signIn = openSignInScreen()
        shadowOf(signIn.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NetflixGamesHelper::class.java.getDeclaredField("s_netflixGamesHelper").apply { isAccessible = true }.set(null, null)
        NetflixGamesHelper.getInstance().registerEventHandler(object : NetflixEventHandlerHelper {
            override fun onPlayerAccessChanged(type: Int) {}
            override fun onNetflixUiShown() {}
            override fun onNetflixUiHidden() {}
        })

        // The member signs in; the profile gate picks the member's profile ("Player 2").
        ViewModelProvider(signIn, SdkAuthViewModelFactory(signIn))[SdkAuthViewModel::class.java]
            .login(LoginParams.NativeLoginParams("member@example.com", "secret"))
        val gate = generateSequence { waitForStartedActivity(signIn) }
            .first { it.component == null || it.component!!.className == ProfilesGateActivity::class.java.name }
        val gateScreen = Robolectric.buildActivity(ProfilesGateActivity::class.java, gate).setup().get()
        val profiles = { gateScreen.findViewById<ViewGroup>(R.id.content)?.children.orEmpty().filterIsInstance<ProfileView>().toList() }
        mainLoopUntil { profiles().isNotEmpty() }
        profiles().single().performClick()
        mainLoopUntil { gateScreen.isFinishing }
        shadowOf(signIn).receiveResult(gate, Activity.RESULT_OK, null)

        // The transfer screen opens; the player keeps the guest's play, and the confirmation names the member's as lost.
        val transferIntent = waitForStartedActivity(signIn)
        val transfer = Robolectric.buildActivity(AccountTransferActivity::class.java, transferIntent).setup().get()
        keepGuestsProgress("Player 1", "Game progress from Player 2 won't be kept and can't be recovered.")
        // Once the claim is answered, the confirmation's success mark shows (on the screen's clock) and the screen closes.
        mainLoopUntil { compose.mainClock.advanceTimeBy(100); transfer.isFinishing }
        shadowOf(signIn).receiveResult(transferIntent, Activity.RESULT_OK, shadowOf(transfer).resultIntent)
        assertTrue(signIn.isFinishing)

        assertEquals("member-1", gameServer.server.claimOf(guest))
        assertTrue(ShadowLog.getLogsForTag("Netflix").any { it.msg == "onPlayerTransfer" })
        val info: NetflixResult<PlayerTransferInfo> =
            ServerClient.await { done -> NetflixGames.getInstance().accessApi.getPlayerTransferInfo { done(it) } }
        assertEquals("member-1" to guest, info.data?.memberPlayerId to info.data?.guestPlayerId)
    }

    @Test
    fun claimingAGuestTheServerNeverMadeShowsTheGuestMissingError() {
        gameServer.server.addProfile("member-1").addPlayer("member-1", "Ryu_42").addLogin("player@example.com", "secret")
        // The device keeps a guest the server never made.
        val context = (userAgent as UserAgentImpl).context
        PreferenceUtils.putStringPref(context, "useragent_guest_account_data", """{"playerId":"guest-elsewhere"}""")
        GuestAccountManager.getInstance().initialize(context)
        signInAtServer(userAgent)

        val transfer = Robolectric.buildActivity(AccountTransferActivity::class.java).setup().get()
        keepGuestsProgress("Guest")

        compose.waitUntil(20_000) { compose.onAllNodesWithText("(Error code: -5101)", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("(Error code: -5101)", substring = true).assertIsDisplayed()
        compose.mainClock.advanceTimeBy(1_000)
        assertFalse(transfer.isFinishing)
    }
}
