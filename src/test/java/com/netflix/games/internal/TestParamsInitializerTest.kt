/*
 * Checks that the automation params stored under "test_params" are applied to the app's
 * preferences when the initializer is created, and applied again when the automation broadcast
 * arrives. The stored JSON is the only input in both rounds. The test rewrites it between the
 * rounds, so the second round shows both an overwritten value and a removed one.
 */
package com.netflix.games.internal

import android.content.Intent
import com.netflix.mediaclient.util.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestParamsInitializerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun automationParamsAreAppliedAtStartAndAgainOnTheirBroadcast() {
        // The params must be stored before create() runs, because the first round reads whatever
        // is in the preference at that moment.
        PreferenceUtils.putStringPref(app, "test_params", """{"country":"br","pft_id":"run-1"}""")
        TestParamsInitializer().create(app)

        // The stored "br" comes back as "BR", so the country value is upper-cased on its way into
        // the override preference.
        assertEquals("BR", PreferenceUtils.getStringPref(app, "debug_override_preference_country", null))
        assertEquals("run-1", PreferenceUtils.getStringPref(app, "pft_id", null))

        PreferenceUtils.putStringPref(app, "test_params", """{"country":"jp"}""")
        // setPackage makes the intent explicit to this app. The receiver then re-reads
        // "test_params", which now holds only {"country":"jp"}.
        app.sendBroadcast(Intent("com.netflix.games.AUTOMATION_PREFS_LOAD").setPackage(app.packageName))
        // Robolectric delivers the broadcast on the main looper. Without idling it, the assertions
        // below would still see the first round's values.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("JP", PreferenceUtils.getStringPref(app, "debug_override_preference_country", null))
        // A key missing from the new params is removed.
        assertNull(PreferenceUtils.getStringPref(app, "pft_id", null))
    }
}
