package com.netflix.mediaclient.service.user

import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user agent signs a new player in as a guest: the server creates the guest account and its profile is selected. */
@RunWith(RobolectricTestRunner::class)
class GuestSignInTest {
    @get:Rule
    val gameServer = GameServerRule(*emptyArray())

    @Test
    fun guestAccountIsCreatedAndItsProfileSelected() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!

        val answer: Pair<Status?, SignupFlowState?> = ServerClient.await { done ->
            userAgent.signupCreateGuestAccount(object : UserAgent.NgpSignupStepCallback {
                override fun onSuccess(flowState: SignupFlowState?) = done(null to flowState)
                override fun onFailure(status: Status, flowState: SignupFlowState?) = done(status to flowState)
            })
        }

        assertNull("${answer.first}", answer.first)
        assertNotNull(answer.second!!.mode.modeFields.onNGPSignupMembershipActiveMode)
        assertTrue("NgpSignupCreateGuestAccount" in gameServer.server.operations())
        val guest = userAgent.allProfiles!!.single()!!.profileGuid
        assertTrue(guest, guest.startsWith("guest-"))
        assertEquals(guest, userAgent.currentProfileGuid)
        assertEquals(UserType.GUEST, userAgent.userType)
    }
}
