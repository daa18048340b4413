package com.netflix.fcm

import android.app.Application
import com.netflix.games.ApplicationHolder

/**
 * The Application kept by [ApplicationHolder], under the getter name the push code reads it by.
 */
internal fun ApplicationHolder.getApplication(): Application = application
