// Stand-in for androidx.compose.material3.adaptive (material3-adaptive is not served by Maven
// Central): the window's size class from the current configuration's screen size in dp.
package androidx.compose.material3.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.core.layout.WindowSizeClass

class WindowAdaptiveInfo(val windowSizeClass: WindowSizeClass)

@Composable
fun currentWindowAdaptiveInfo(): WindowAdaptiveInfo {
    val configuration = LocalConfiguration.current
    return WindowAdaptiveInfo(
        WindowSizeClass.compute(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
    )
}
