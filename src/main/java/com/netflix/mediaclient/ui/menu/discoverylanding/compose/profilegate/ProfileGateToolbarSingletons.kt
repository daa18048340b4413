package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.runtime.Composable

/**
 * Both slots are held once here, so the toolbar receives the same lambda instances on every
 * recomposition.
 */
object ProfileGateToolbarSingletons {
    // Empty slots of the profile gate toolbar.
    val emptyNavigationIcon: @Composable () -> Unit = {}

    val emptyActions: @Composable () -> Unit = {}
}
