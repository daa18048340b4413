package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import androidx.compose.ui.Modifier
import com.google.gson.Gson

// Shared helpers under the names other callers use.

object GsonHolder {
    @JvmStatic
    fun get(): Gson = JsonCodecProvider.getGson()
}

object MainThreadHandler {
    @JvmStatic
    val handler: Handler
        get() = MainHandler.handler
}

object DebugFlags {
    @JvmStatic
    fun isDebugBuild(): Boolean = DebugUtils.isDebugBuild()
}

/** The active network's capabilities, or null without one (or without permission to ask). */
fun Context.getActiveNetworkCapabilities(): NetworkCapabilities? {
    val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    return try {
        manager.getNetworkCapabilities(manager.activeNetwork)
    } catch (e: SecurityException) {
        null
    }
}

fun Modifier.withTestId(tag: String): Modifier = withTestTag(tag)

fun Modifier.ComposableTestTag(tag: String): Modifier = withTestTag(tag)

/** Null-safe input checks for the sign-in and registration forms. */
object InputChecks {
    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    /** True when the text is empty or not shaped like an e-mail address. */
    @JvmStatic
    fun isInvalidEmail(value: String?): Boolean = value.isNullOrBlank() || !EMAIL.matches(value.trim())
}
