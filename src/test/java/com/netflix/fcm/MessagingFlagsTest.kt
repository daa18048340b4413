package com.netflix.fcm

import com.netflix.games.ApplicationHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A game whose manifest declares no messaging meta-data runs without easy mode, so push consent is not asked for automatically. */
@RunWith(RobolectricTestRunner::class)
class MessagingFlagsTest {
    @Test
    fun noManifestMetaDataMeansEasyModeOff() {
        ApplicationHolder.initialize(RuntimeEnvironment.getApplication())
        assertFalse(MessagingFlags.isEasyModeEnabled)
        assertTrue(MessagingFlags.isAutoPushConsentDisabled)
    }
}
