package com.netflix.hawkins.consumer.tokens

/** The scope a composable preview draws in, with the theme's tokens. */
interface PreviewScope : TokenScope
