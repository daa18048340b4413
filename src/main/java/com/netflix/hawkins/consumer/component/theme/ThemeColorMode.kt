package com.netflix.hawkins.consumer.component.theme

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Theme

/** The colour mode tokens are read with for the app's Dark/Light theme. */
fun colorsFor(theme: Theme): ColorMode = if (theme == Theme.Light) ColorMode.Light else ColorMode.Dark
