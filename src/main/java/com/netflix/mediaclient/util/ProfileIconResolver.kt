package com.netflix.mediaclient.util

import android.content.Context
import androidx.annotation.DrawableRes

/** The icon the discovery menu's profile gate shows above its title: the game's launcher icon. */
object ProfileIconResolver {
    @DrawableRes
    fun resolveIcon(context: Context): Int = IconResources.resolveIconRes(context)
}
