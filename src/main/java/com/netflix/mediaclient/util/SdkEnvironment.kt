package com.netflix.mediaclient.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.netflix.mediaclient.Log

/** Facts about the environment the SDK runs in. */
object SdkEnvironment {
    @Volatile
    private var logsEnabled = true

    /** True under the JVM test runner (Robolectric), where the SDK runs its extra self-checks. */
    @JvmStatic
    fun isTestingEnabled(): Boolean = "robolectric" == Build.FINGERPRINT

    /** Turns off the SDK's log for the rest of the process. */
    @JvmStatic
    fun disableLogs() {
        logsEnabled = false
        Log.disable()
    }

    @JvmStatic
    fun areLogsEnabled(): Boolean = logsEnabled

    /** Whether this process is the app's main one (named after the package). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val name = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else processNameOf(context)
        return name == null || name == context.packageName
    }

    private fun processNameOf(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
