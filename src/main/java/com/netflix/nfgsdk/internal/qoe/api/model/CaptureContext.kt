package com.netflix.nfgsdk.internal.qoe.api.model

import android.content.Context

/** What a capture reads from: the application context (system services). */
class CaptureContext(val appContext: Context)
