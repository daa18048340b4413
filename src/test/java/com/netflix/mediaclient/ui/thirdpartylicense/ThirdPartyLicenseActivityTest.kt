/*
 * Starts the licences screen from the application context and checks that the new-task flag is
 * set. The test builds the screen and checks the title and the first library's name through
 * Compose. It taps the first library's artifact id and checks the browser-view intent it starts.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The licences screen lists the SDK's libraries; tapping a source link opens it in the browser. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLicenseActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listsLicensesAndOpensTheSourceLink() {
        val app = appWithFreshGameAppContext()
        // An application context needs newTask set to start an activity, and the next assertion
        // checks that flag.
        ThirdPartyLicenseActivity.startActivity(app, newTask = true, netflixActivitySessionKey = "menu")
        val started = shadowOf(app).nextStartedActivity
        // Masking with the flag checks only the new-task bit, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(ThirdPartyLicenseActivity::class.java, started).setup().get()

        compose.onNodeWithText(app.getString(R.string.open_source_licenses_title)).assertIsDisplayed()
        // The list must be non-empty; first() throws otherwise.
        val first = allLicenses.first()
        compose.onNodeWithText(first.name).assertIsDisplayed()
        // The tap goes to the artifact id text, not the library name.
        compose.onNodeWithText(first.artifactId).performClick()

        // The view intent is read from the activity's shadow, since the screen itself starts it.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(first.sourceUrl), opened.data)
    }
}
