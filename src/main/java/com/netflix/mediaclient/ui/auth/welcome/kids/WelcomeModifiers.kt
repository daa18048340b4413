package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.compose.ui.Modifier
import androidx.compose.material3.minimumInteractiveComponentSize as materialMinimumSize

/** At least the 48dp touch target Material asks of an interactive element. */
fun Modifier.minimumInteractiveComponentSize(): Modifier = materialMinimumSize()
