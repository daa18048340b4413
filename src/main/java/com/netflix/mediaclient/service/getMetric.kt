package com.netflix.mediaclient.service

import android.content.Context

/** The application the crash reporting is built for (placeholder name): its Android context. */
interface getMetric {
    val context: Context
}
