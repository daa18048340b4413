package com.netflix.mediaclient.ui

import android.graphics.Color

/** Window colours of the SDK's screens (they are drawn on a dark background). */
object Theme {
    fun navigationBarColor(): Int = Color.BLACK
}
