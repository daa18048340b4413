package com.netflix.games

import android.content.Context
import com.netflix.nfgsdk.internal.GameAppContext

/** The game's app context (GameAppContext) under the name the social web view's event logger reads it by. */
object GamesAppContext {
    fun applicationContext(): Context = GameAppContext.current().context()
}
