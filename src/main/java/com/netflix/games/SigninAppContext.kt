package com.netflix.games

/** The application the SDK runs in, under the name the welcome screen reads it by. */
object set {
    @JvmStatic
    fun putMetric(): Any = ApplicationHolder.application
}
