package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The parental gate's birth-year check: the age range, and the gate closing once attempts run out. */
@RunWith(RobolectricTestRunner::class)
class PlayerGateViewModelTest {

    private val passed = mutableListOf<Int>()
    private var canceled = 0
    private val submissions = mutableListOf<Pair<Boolean, Int>>()

    private val cl = object : PlayerGateCl {
        override fun startNavigationLevel(activity: FragmentActivity?, view: AppView?, location: PlayerGateLocation?) = Unit
        override fun endNavigationLevel(
            activity: FragmentActivity?, view: AppView?, reason: RenderCompletionReason, isCancelNavigationLevelSession: Boolean,
        ) = Unit
        override fun logSubmitBirthdate(isSuccess: Boolean, location: PlayerGateLocation?, attempts: Int) {
            submissions += isSuccess to attempts
        }
    }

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
        val year = LocalDate.now().year - 30
        val model = model(maxFailures = 3)
        model.updateBirthYear("19", "try again")
        assertEquals(HawkinsInputPinCodeValidation.Incomplete, model.viewState.value.validation)

        model.updateBirthYear(year.toString(), "try again")

        assertEquals(listOf(year), passed)
        assertEquals(listOf(true to 0), submissions)
        assertEquals(PlayerGateViewModel.Event.OnDismiss(true), model.uiEvent.value)
    }

    @Test
    fun tooYoungYearsCountAsFailuresAndCloseTheGateWhenAttemptsRunOut() {
        val tooYoung = (LocalDate.now().year - 10).toString()
        val model = model(maxFailures = 2)

        model.updateBirthYear(tooYoung, "try again")
        assertTrue(model.viewState.value.validation is HawkinsInputPinCodeValidation.Error)
        assertEquals(0, canceled)

        model.updateBirthYear(tooYoung, "try again")

        assertEquals(listOf(false to 1, false to 2), submissions)
        assertEquals(1, canceled)
        assertTrue(passed.isEmpty())
        assertEquals(PlayerGateViewModel.Event.OnDismiss(false), model.uiEvent.value)
    }
}
