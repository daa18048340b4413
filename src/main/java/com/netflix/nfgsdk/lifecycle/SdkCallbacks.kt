package com.netflix.nfgsdk.lifecycle

import com.netflix.mediaclient.android.app.AppCallbacks

/**
 * The host app's activity callbacks ([AppCallbacks]) under the name the SDK's agents take them by.
 */
typealias SdkCallbacks = AppCallbacks
