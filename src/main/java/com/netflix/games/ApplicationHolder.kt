/*
 * Holds the process Application taken from a Context; call initialize before reading application,
 * or lateinit throws.
 */
package com.netflix.games

import android.app.Application
import android.content.Context

object ApplicationHolder {
    lateinit var application: Application
        private set

    fun initialize(context: Context) {
        application = context.applicationContext as Application
    }
}
