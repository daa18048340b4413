/*
 * An Android screen that shows the open-source license list in Compose, with a top bar whose back
 * arrow closes the screen. Every entry of allLicenses becomes one LicenseRow in a lazily built
 * column that sits below the bar and is spaced 24 dp apart. Other code opens the screen through
 * the companion's startActivity, which attaches a session key generated from the caller's key. A
 * private preview renders a single row on the same background colour.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.design.theme.NetflixHawkinsTheme
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.palette.paletteColor
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.compose.contrib.component.HawkinsScaffold
import com.netflix.nfgsdk.R
import com.netflix.screen.ProvideScreenInfo
import com.netflix.screen.ScreenInfo

class ThirdPartyLicenseActivity : SdkBaseActivity() {
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SignUpInfoActivity

    /**
     * Lazy so ScreenInfo.fromActivity(this) runs on first use inside setContent, after super.onCreate, not
     * at construction when the activity has no context yet.
     */
    private val screenInfo by lazy { ScreenInfo.fromActivity(this) }

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView
        get() = AppView.signupPrompt

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, because the composition below is the first reader of the
        // lazy screenInfo.
        super.onCreate(savedInstanceState)

        setContent {
            ProvideScreenInfo(screenInfo) {
                NetflixHawkinsTheme {
                    // The scaffold gives the content lambda the padding that its top bar takes up.
                    // The column passes this padding on as contentPadding, so the first row starts
                    // below the bar but can still scroll under it.
                    HawkinsScaffold(
                        topBar = {
                            TopAppBar(
                                title = { Text(stringResource(R.string.open_source_licenses_title)) },
                                navigationIcon = {
                                    IconButton(onClick = { finish() }) {
                                        Icon(
                                            Icons.AutoMirrored.Filled.ArrowBack,
                                            stringResource(R.string.back_arrow_content_description),
                                        )
                                    }
                                },
                            )
                        },
                        content = { paddingValues ->
                            val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(24.dp)
                            val modifier = Modifier
                                .fillMaxSize()
                                .background(resolveColor(paletteColor(ColorToken.Background)))
                            LazyColumn(
                                modifier = modifier,
                                contentPadding = paddingValues,
                                verticalArrangement = verticalArrangement,
                            ) {
                                // Rows are composed lazily, so off-screen licenses are not built
                                // until they are scrolled into view. spacedBy puts 24 dp between
                                // rows only, not before the first row or after the last. If the
                                // list is empty, the column shows nothing.
                                items(allLicenses) { license -> LicenseRow(license = license) }
                            }
                        },
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Set newTask when the context is not an Activity, such as an application context, because
         * Android then requires FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun startActivity(context: Context, newTask: Boolean = false, netflixActivitySessionKey: String) {
            val intent = Intent(context, ThirdPartyLicenseActivity::class.java)

            if (newTask) {
                // This assignment replaces all existing flags, which is harmless here because the
                // intent was built two lines above with none.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The caller's key is not attached as given. It first goes through generate, and that
            // result is what the new activity receives.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey)
            )
            context.startActivity(intent)
        }
    }
}

@Preview
@Composable
private fun LicensePreview() {
    NetflixHawkinsTheme {
        Box(
            modifier = Modifier.background(resolveColor(paletteColor(ColorToken.Background))),
            contentAlignment = Alignment.TopStart,
        ) {
            // first() throws on an empty list, so this preview renders only while allLicenses has
            // at least one entry.
            LicenseRow(license = allLicenses.first())
        }
    }
}
