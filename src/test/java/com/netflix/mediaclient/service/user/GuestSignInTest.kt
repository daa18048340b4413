package com.netflix.mediaclient.service.user

import com.apollographql.apollo.api.Optional
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The user agent's sign-up steps at the local server: a new player signs in as a guest, and the guest account is
 * registered (guest to registered guest, the registration form, a returning account's continue step).
 */
@RunWith(RobolectricTestRunner::class)
class GuestSignInTest {
    @get:Rule
    val gameServer = GameServerRule(*emptyArray())

    private lateinit var userAgent: UserAgent

    @Before
    fun startSdk() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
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
        // Past the platform check (-2 while it is not up): the guest's profile has no handle yet, so it is not ready to use.
        assertEquals(-3, info.error?.code)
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
        // The step went out as the temporary MSL user; the confirmed account's owner is the MSL user now.
        assertEquals(userAgent.allProfiles!!.single()!!.profileGuid, (userAgent as UserAgentImpl).getUserCredentials().userId)
    }
}
