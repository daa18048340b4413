/*
 * Checks that setting a type that already has a timer restarts that one timer with the new
 * interval and adds no second one.
 */
package jp.evvonix.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimerInfoTest {
    @Test
    fun settingATypeAgainRestartsItsOneTimer() {
        // The list is static and shared, so it is cleared first to make index 0 this test's timer.
        TimerInfo.m_timerInfoList.clear()
        TimerInfo.setTimer(3, 1)
        val timer = TimerInfo.m_timerInfoList[0]
        repeat(9) { timer.checkTimer(100) }
        assertTrue(timer.checkTimer(100))

        TimerInfo.setTimer(3, 2)
        assertEquals(1, TimerInfo.m_timerInfoList.size)
        assertFalse(timer.checkTimer(100))
        assertEquals(2, timer.m_interval)
    }
}
