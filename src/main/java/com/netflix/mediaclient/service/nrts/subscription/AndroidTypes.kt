package com.netflix.mediaclient.service.nrts.subscription

/** The Android types the subscription manager takes, under the names its file uses. */
typealias Context = android.content.Context
typealias Handler = android.os.Handler
