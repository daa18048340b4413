package com.netflix.nfgsdk.internal

import android.content.Context

/*
 * The platform context's Android context, under the names its callers read it by. context() is
 * already the application context.
 */

val PlatformClientContext.appContext: Context
    get() = context()

val PlatformClientContext.androidContext: Context
    get() = context()

val PlatformClientContext.context: Context
    get() = context()

fun PlatformClientContext.applicationContext(): Context = context()

fun PlatformClientContext.getAppContext(): Context = context()
