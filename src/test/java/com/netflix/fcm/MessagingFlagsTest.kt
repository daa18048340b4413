package com.netflix.fcm

import com.netflix.games.ApplicationHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The game's manifest turns messaging easy mode on (it declares the SDK's messaging service and receivers), and as
 * it does not disable auto push consent, the SDK asks for push consent itself.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingFlagsTest {
    @Test
    fun manifestTurnsEasyModeOn() {
        ApplicationHolder.initialize(RuntimeEnvironment.getApplication())
        assertTrue(MessagingFlags.isEasyModeEnabled)
        assertFalse(MessagingFlags.isAutoPushConsentDisabled)
    }
}
