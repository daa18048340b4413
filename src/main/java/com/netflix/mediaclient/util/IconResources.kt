package com.netflix.mediaclient.util

import android.content.Context
import androidx.annotation.DrawableRes

/** Resource ids of the game's own art. */
object IconResources {
    /** The game's launcher icon (0 when it has none). */
    @DrawableRes
    fun resolveIconRes(context: Context): Int = context.applicationInfo.icon
}
