package com.netflix.games.internal

/** The SDK clock the access service times its calls on: [TimeProvider]. */
typealias SdkCallSource = TimeProvider
