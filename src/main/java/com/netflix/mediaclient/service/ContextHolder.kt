package com.netflix.mediaclient.service

import android.content.Context

/** The application the crash reporting is built for: its Android context. */
interface ContextHolder {
    val context: Context
}
