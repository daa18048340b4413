/*
 * Holds composable slots for a brand logo: one shows a remote image from a fixed URL with content
 * description "Brand Logo", another passes no source together with a solid red error painter, and
 * the public box and error slots draw nothing.
 */
package com.netflix.imageloader

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import com.netflix.image.RemoteImage

object BrandLogo {

    private val logoContent: @Composable (() -> Unit)? = {
        RemoteImage("https://assets.cdn.example/ffe/siteui/vlv3/c906271d-7184-4eec-83c9-b6d4c1a068ec/e89fdb2e-c0bd-46d9-855d-c63a951376cf/US-en-20231127-popsignuptwoweeks-perspective_alpha_website_large.jpg", "Brand Logo")
    }

    val boxContent: @Composable (BoxScope.() -> Unit) = {
    }

    private val placeholderContent: (@Composable (() -> Unit))? = {
        RemoteImage(null, "Brand Logo", errorPainterContent =  {
            ColorPainter(Color.Red)
        })
    }

    val errorContent: @Composable (BoxScope.(Throwable) -> Unit)? = { throwable ->

    }

}
