package com.netflix.mediaclient.android.app

/** [ActivityLifecycleCallbacksAdapter] under the name some callers use. */
typealias ActivityCallbacksBase = ActivityLifecycleCallbacksAdapter
