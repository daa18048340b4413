package com.netflix.mediaclient.service.logging

import android.content.Context

/** What client logging is set up from: the app's context (its device, version and ESN contexts). */
class LoggingConfig(val context: Context)
