package com.netflix.msl.client.c

/** The app-boot configuration under the placeholder name its implementation uses. */
typealias set = AppBootConfig

/** The app-boot keys under the placeholder name the app-boot configuration builds them by. */
typealias putMetric = MslBootKeys
