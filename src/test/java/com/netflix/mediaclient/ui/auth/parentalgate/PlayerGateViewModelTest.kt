/*
 * Tests the birth-year parental gate two ways: directly against its view model, and end to end
 * through the game-facing access call against a local test game server. The view-model tests feed
 * year strings to updateBirthYear and check the validation state, the logged submissions, the
 * listener calls and the dismiss event. The end-to-end test boots the SDK and signs in. It waits
 * for the gate config to arrive, opens the dialog, types years on its number pad through Compose,
 * and waits for the game's callback result.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.connectNetwork
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.testserver.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The parental gate's birth-year check: the age range, the gate closing once attempts run out, the game's call opening the server's gate. */
@RunWith(RobolectricTestRunner::class)
class PlayerGateViewModelTest {
    /**
     * The rule starts no activity of its own; it attaches to whichever Compose screen the
     * end-to-end test builds with Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new test instance for each test, so these recorders start empty in every test.
     */
    private val passed = mutableListOf<Int>()
    private var canceled = 0
    /**
     * Each entry pairs the success flag with the attempt count passed to logSubmitBirthdate, in
     * call order.
     */
    private val submissions = mutableListOf<Pair<Boolean, Int>>()

    /**
     * Navigation-level calls are ignored; only birthdate submissions are recorded.
     */
    private val cl = object : PlayerGateCl {
        override fun startNavigationLevel(activity: FragmentActivity?, view: AppView?, location: PlayerGateLocation?) = Unit
        override fun endNavigationLevel(
            activity: FragmentActivity?, view: AppView?, reason: RenderCompletionReason, isCancelNavigationLevelSession: Boolean,
        ) = Unit
        override fun logSubmitBirthdate(isSuccess: Boolean, location: PlayerGateLocation?, attempts: Int) {
            submissions += isSuccess to attempts
        }
    }

    /**
     * The gate is enabled only at the sign-in location and closes after maxFailures failed years.
     * Under PlayerAgeGate(18, 100), a year 30 years back passes and one 10 years back fails in the
     * tests below.
     */
    private fun model(maxFailures: Int) = PlayerGateViewModel(
        PlayerGateConfig(listOf(PlayerGateLocation.SIGN_IN), maxFailures, PlayerAgeGate(18, 100)),
        cl,
        gateLocation = PlayerGateLocation.SIGN_IN,
        listener = object : PlayerGateViewModel.Listener {
            override fun onDialogCanceled() { canceled++ }
            override fun onBirthYearValidated(birthYear: Int) { passed += birthYear }
        },
    )

    @Test
    fun anAdultBirthYearPassesTheGate() {
        // The year is taken from today's date, so the player is 30 whatever year the test runs.
        val year = LocalDate.now().year - 30
        val model = model(maxFailures = 3)
        // Two digits are not a full year, so the state is Incomplete, and neither the listener nor
        // the log is called. The single entries asserted below confirm this.
        model.updateBirthYear("19", "try again")
        assertEquals(HawkinsInputPinCodeValidation.Incomplete, model.viewState.value.validation)

        model.updateBirthYear(year.toString(), "try again")

        assertEquals(listOf(year), passed)
        // The attempt count logged is the number of failures so far: 0 for this first-try pass,
        // and 1 then 2 for the two failures in the next test.
        assertEquals(listOf(true to 0), submissions)
        assertEquals(PlayerGateViewModel.Event.OnDismiss(true), model.uiEvent.value)
    }

    @Test
    fun tooYoungYearsCountAsFailuresAndCloseTheGateWhenAttemptsRunOut() {
        val tooYoung = (LocalDate.now().year - 10).toString()
        // With a limit of 2, the second too-young year uses up the attempts.
        val model = model(maxFailures = 2)

        // The first failure shows an error but keeps the gate open, so onDialogCanceled has not
        // run yet.
        model.updateBirthYear(tooYoung, "try again")
        assertTrue(model.viewState.value.validation is HawkinsInputPinCodeValidation.Error)
        assertEquals(0, canceled)

        // This is the second failure, which reaches maxFailures. The listener's onDialogCanceled
        // fires once, no year is passed on, and the dismiss event carries false.
        model.updateBirthYear(tooYoung, "try again")

        assertEquals(listOf(false to 1, false to 2), submissions)
        assertEquals(1, canceled)
        assertTrue(passed.isEmpty())
        assertEquals(PlayerGateViewModel.Event.OnDismiss(false), model.uiEvent.value)
    }

    @Test
    fun theGamesCallOpensTheServersGateWhichRefusesATooYoungYearAndPassesAnAllowedOne() {
        val server = GameServer.start().addProfile("profile-1").addLogin("player@example.com", "secret")
            .setPlayerGate(18, 100, 3, "IN_GAME_MENU")
        // The finally block closes the server even when an assertion fails.
        try {
            val app = appWithFreshGameAppContext()
            connectNetwork(app)
            SdkBootstrap.initialize(app)
            awaitPlatformStart()
            signInAtServer()
            // the config agent fetches this server's SDK config again after the sign-in
            val end = System.currentTimeMillis() + 20_000
            // The loop runs main-looper work until the gate feature is reported as supported. The
            // same deadline, end, is reused by the later waits, so the whole test shares one 20 s
            // budget.
            while (!PlayerGateConfigProvider.playerGateConfigProvider.isFeatureSupported() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
            // The result stays null until the game's callback runs. If the call fails, the result
            // can come without any dialog, so the next wait also stops on a result.
            var result: NetflixResult<ParentalGateResult>? = null
            NetflixGames.getInstance().accessApi.showParentalGateModal { result = it }
            // The peek call leaves the started intent queued, so nextStartedActivity below still
            // returns it.
            while (result == null && shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
            val started = shadowOf(app).nextStartedActivity
            // The message shows the callback's error when the dialog did not start.
            assertEquals("${result?.error}", PlayerGateDialogActivity::class.java.name, started?.component?.className)
            val screen = Robolectric.buildActivity(PlayerGateDialogActivity::class.java, started).setup()
            // Each digit is typed by tapping the pad button tagged with that digit, scrolled into
            // view first.
            fun enter(year: Int) = year.toString().forEach { compose.onNodeWithTag("number_pad_button_$it").performScrollTo().performClick() }

            // A year 10 years back fails: the try-again text appears and the dialog stays open.
            enter(LocalDate.now().year - 10)
            compose.onNodeWithText(app.getString(R.string.player_gate_try_again)).assertExists()
            assertFalse(screen.get().isFinishing)
            // A year 30 years back passes, after which the dialog must be finishing.
            enter(LocalDate.now().year - 30)

            assertTrue(screen.get().isFinishing)
            screen.pause().stop().destroy()
            while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            // The !! throws if no result came before the shared deadline.
            assertEquals(ParentalGateResult.Passed, result!!.data)
        } finally {
            server.close()
        }
    }
}
