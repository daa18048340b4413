package com.netflix.depp.impl.pinot

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.RendererContext

/**
 * Drawn for fragment types no renderer handles: nothing on devices, the data's class name in
 * previews.
 */
@Composable
fun FallbackFragment(context: RendererContext, data: Fragment.Data) {
    if (context.isInspectionMode) {
        BasicText("Unsupported: " + data::class.java.simpleName)
    }
}
