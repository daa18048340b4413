/*
 * Connects a Backtrace client to the crash reporter. `initialize` builds the client with a submit
 * endpoint, a breadcrumb database, fixed report extras, and hooks for uncaught exceptions, ANRs
 * and native code. Later attribute, breadcrumb and handled-exception calls go through that client.
 * Attachments collect in a set that the before-send listener copies into each outgoing report. In
 * debug builds a wrapping listener first broadcasts the exception message and the report
 * attributes. Before `initialize`, calls that go through the client do nothing, while attachment
 * calls still change the set.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import syveto.library.BacktraceClient
import syveto.library.BacktraceCredentials
import syveto.library.BacktraceDatabase
import syveto.library.enums.BacktraceBreadcrumbType
import syveto.library.events.OnBeforeSendEventListener
import syveto.library.models.BacktraceData
import syveto.library.models.BacktraceExceptionHandler
import syveto.library.models.BacktraceMetricsSettings
import syveto.library.models.database.BacktraceDatabaseSettings
import com.decoder.state.CipherState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.gamesMetrics
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.util.PlatformUtils
import com.netflix.mediaclient.util.RuntimeUtils
import java.io.File
import java.lang.reflect.Method
import java.util.EnumSet

class BacktraceCrashReporter : CrashReporter("nf_BacktraceCrashReporter") {
    /**
     * This is a set, so adding the same File twice keeps one entry. `prepareReport` reads it only
     * when a report is sent, so it holds whatever files are present at that moment.
     */
    private val attachments = mutableSetOf<File>()
    /**
     * This is null until `initialize`, and every forwarding method uses `?.` on it, so calls made
     * earlier are dropped without error.
     */
    private var client: BacktraceClient? = null
    /**
     * `createClient` assigns this, and `addAttribute` touches it only once `client` is non-null,
     * which is after the assignment.
     */
    private lateinit var database: BacktraceDatabase
    /**
     * This is kept in a field so the debug listener in the companion object can end by running the
     * same preparation.
     */
    private val beforeSendListener = OnBeforeSendEventListener { data -> prepareReport(data) }

    /**
     * Calling this again builds a new client and replaces the `client` reference.
     */
    override fun initialize(context: Context, backtraceUrl: String, gamesMetrics: gamesMetrics, sdkConfig: SdkConfigAgent) {
        super.initialize(context.applicationContext, backtraceUrl, gamesMetrics, sdkConfig)
        client = context.applicationContext.createClient(backtraceUrl)
        Log.d("nf_BacktraceCrashReporter", "Finished Initializing Backtrace android client")
    }

    /**
     * The url argument becomes a path segment of the submit URL. For example, "mygame" gives
     * .../examplecorp/mygame/json.
     */
    private fun Context.createClient(url: String): BacktraceClient {
        val credentials = BacktraceCredentials("https://submit.backtrace.io/examplecorp/$url/json")
        val settings = BacktraceDatabaseSettings("${cacheDir.absolutePath}/backtrace_breadcrumbs.db")

        PlatformUtils.putMetric()
        // Every report from this client carries these extras. Most values are read from
        // `reporterConfig()` at this moment, so later config changes do not update them.
        val additionalExtras = mutableMapOf<String, Any?>(
            "netflix.native_sdk_version" to "",
            "netflix.application.id" to reporterConfig().applicationId,
            "netflix.application.version" to reporterConfig().applicationVersion,
            "netflix.application.build_version" to reporterConfig().applicationBuildVersion,
            "netflix.device.os_version" to reporterConfig().deviceOSVersion,
            "netflix.device.model" to reporterConfig().deviceModel,
            "netflix.is_attachment_enabled" to reporterConfig().isAttachmentEnabled,
        )
        additionalExtras["symbolication_id"] = symbolicationId
        Log.d("nf_BacktraceCrashReporter", "Symbolication ID is $symbolicationId")

        database = BacktraceDatabase(this, settings)
        val client = BacktraceClient(this, credentials, database, additionalExtras)
        client.enableProguard()

        // The handler is registered after construction because it needs the client instance.
        BacktraceExceptionHandler.enable(client)
        // Only MANUAL breadcrumbs are recorded, so the trail holds only what `leaveBreadcrumb`
        // adds.
        client.enableBreadcrumbs(applicationContext, EnumSet.of(BacktraceBreadcrumbType.MANUAL))

        val metricsSettings = BacktraceMetricsSettings(credentials)
        client.metrics.enable(metricsSettings)
        // The ANR threshold is 5000 ms.
        client.enableAnr(5000)

        client.enableNativeIntegration()

        client.setOnBeforeSendEventListener(beforeSendListener)

        // This listener is set after the default one. If the setter keeps a single listener, debug
        // builds use the wrapper, which still ends in `beforeSendListener`.
        if (RuntimeUtils.isDebugBuild(this)) {
            client.setOnBeforeSendEventListener { data -> onBeforeSendEventListener(this@BacktraceCrashReporter, data) }
        }

        return client
    }

    override fun addAttachment(file: File) {
        Log.d("nf_BacktraceCrashReporter", "addAttachment ${file.absolutePath}")
        attachments.add(file)
    }

    override fun removeAllAttachments() {
        Log.d("nf_BacktraceCrashReporter", "removeAllAttachments")
        attachments.clear()
    }

    /**
     * This runs on each send. When scrubbing is on, it logs the annotation keys and removes
     * "Environment Variables", then appends the current attachment paths to the report.
     */
    private fun prepareReport(data: BacktraceData): BacktraceData {
        val attachmentPaths = attachments.map { file -> file.absolutePath }

        if (reporterConfig().shouldScrubData) {
            Log.d("nf_BacktraceCrashReporter", data.annotations.keys.joinToString(separator = ", "))
            data.annotations.remove("Environment Variables")
        }

        data.report.attachmentPaths.addAll(attachmentPaths)
        return data
    }

    override fun addAttribute(key: String, value: String) {
        Log.d("nf_BacktraceCrashReporter", "addAttribute { $key : $value }")
        // The value is written to both the client's attribute map and the database.
        client?.let {
            it.attributes[key] = value
            database.addAttribute(key, value)
        }
    }

    override fun leaveBreadcrumb(message: String) {
        Log.d("nf_BacktraceCrashReporter", "leaveBreadcrumb $message")
        client?.addBreadcrumb(message)
    }

    override fun logHandledException(throwable: Throwable) {
        // A Throwable that is not an Exception, such as an Error, is wrapped so that `send`
        // receives an Exception with the original as its cause.
        val exception = throwable as? Exception ?: Exception(throwable)
        client?.send(exception)
    }

    override fun onBackground(p0: gamesMetrics?) {
        super.onBackground(p0)
        // This overwrites the same key each time, so the report holds the latest state as "true"
        // or "false".
        addAttribute("netflix.application.foreground", "false")
    }

    override fun onForeground(p0: gamesMetrics?) {
        super.onForeground(p0)
        addAttribute("netflix.application.foreground", "true")
    }

    override fun setPlayerId(playerId: String?) {
        super.setPlayerId(playerId)
        // This reads the id back from `reporterConfig()` after `super` has run and sends an empty
        // string when it is null.
        addAttribute("netflix.player.id", reporterConfig().playerId.orEmpty())
    }

    companion object {
        private const val STRING_KEY = -5284444905885129210L

        /**
         * This debug-only hook broadcasts an intent whose extras carry the exception message and
         * each report attribute as a string. It then returns whatever `beforeSendListener`
         * produces.
         */
        private fun Context.onBeforeSendEventListener(metrics: BacktraceCrashReporter, data: BacktraceData): BacktraceData {
            Log.d("nf_BacktraceCrashReporter", "BacktraceEvent ${data.report.exception.message}")

            val intent = Intent("com.netflixgames.HEADLESS_BACKTRACE_SEND")
                    .putExtra(decodeString("", SystemClock.elapsedRealtime().compareTo(0L)).intern(), data.report.exception.message)
                    .putExtra("extras", Bundle().apply {
                        // Attribute values that are null are stored as null strings.
                        data.report.attributes.forEach { entry ->
                            putString(entry.key, entry.value?.toString())
                        }
                    })
            sendBroadcast(intent)

            return metrics.beforeSendListener.onEvent(data)
        }

        // Decodes an obfuscated string; each character is produced by reflectively resolved helpers.
        private fun decodeString(encoded: String?, seed: Int): String {
            val state = CipherState()
            // Output is taken only from index 4 onward. The first four entries serve as the XOR
            // partners used in the loop.
            val chars = CipherState.expand(STRING_KEY xor -0x3d771c25176a133L, encoded?.toCharArray(), seed)
            // Starting at 4 leaves the first four entries untouched, and the final `String` call
            // excludes them.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each position pairs with one of the first four entries. For example, index 6 is
                // XORed with `chars[2]` and index 9 with `chars[1]`.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // `resolve` is called only when `lookup` returns null.
                    var decodeChar: Any? = MethodCache.lookup(1421145090)
                    if (decodeChar == null) {
                        decodeChar = MethodCache.resolve(Color.red(0).toChar(),
                                117 - (ViewConfiguration.getScrollBarSize() shr 8), 59 - View.resolveSize(0, 0),
                                732390218, false, "",
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    // The character is replaced in place, so later iterations that read
                    // `chars[index % 4]` still see the unchanged first four entries.
                    chars[position] = (decodeChar as Method).invoke(null, mixed, offset, STRING_KEY) as Char

                    // Nothing else in the loop body changes `state.index`, so the loop's progress
                    // depends on this call.
                    var advance: Any? = MethodCache.lookup(362862047)
                    if (advance == null) {
                        advance = MethodCache.resolve(TextUtils.getTrimmedLength("").toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 117,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 59, 1790132887, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
            }
            // With exactly four entries the result is an empty string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
