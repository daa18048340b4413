/*
 * Checks once, lazily, whether the test runner class is on the classpath, and caches that answer
 * for the rest of the process.
 */
package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log

object AutomationUtils {
    private val automationCheck by lazy { detectAutomation() }

    @JvmStatic
    fun isUnderAutomation(): Boolean = automationCheck

    /**
     * Any failure loading the class is caught and yields false.
     */
    private fun detectAutomation() = runCatching {
        Class.forName("com.netflix.testrunner.test.NetflixTestRunner")
        Log.d(LOG_TAG, "Is under automation test")
        true
    }.getOrElse {
        Log.d(LOG_TAG, "Is not under automation test")
        false
    }

    private const val LOG_TAG = "nf_AutomationUtils"
}
