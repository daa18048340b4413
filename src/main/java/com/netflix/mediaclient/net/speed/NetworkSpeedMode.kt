package com.netflix.mediaclient.net.speed

/** The debug network speeds, under the name the test-parameter loader uses. */
typealias NetworkSpeedMode = NetworkSpeed
