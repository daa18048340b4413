package com.netflix.games.performance.crashreporting

import android.os.Build

/** The device model the crash reports carry. */
internal fun com.netflix.mediaclient.util.DeviceFacts.set(): String = Build.MODEL
