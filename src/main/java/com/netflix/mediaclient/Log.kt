/*
 * Wraps android.util.Log behind one on/off flag. Each writing method checks the flag: once
 * disable() has run it returns 0 without logging, and otherwise it returns what the Android call
 * returns. Messages with format arguments go through FormatUtils.format. The earlier methods call
 * the level-specific Android functions directly, while the many short and alias names funnel into
 * the private emit, which picks the priority, formats the message and appends any stack trace
 * through Log.println. Helpers turn throwables into trace text capped at LOG_SIZE or into a JSON
 * summary, and describe an Intent. Nothing here sets the flag back to true.
 */
package com.netflix.mediaclient

import android.content.Intent
import com.netflix.mediaclient.util.FormatUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object Log {
    /**
     * Single switch for all output here; it starts true, and within this object only disable()
     * writes it, setting it to false.
     */
    private var isEnabled = true
    @JvmStatic
	fun warn(tag: String?, message: String?): Int {
        // message.toString() turns a null message into the text "null", so warn(tag, null) writes
        // "null"; the Int is what android.util.Log.w returns, or 0 when disabled.
        return if (isEnabled) android.util.Log.w(tag, message.toString()) else 0
    }

    @JvmStatic
	fun info(tag: String?, message: String?, vararg formatArgs: Any?): Int {
        // Formatting runs before the flag is checked on the next line, so its cost is paid even
        // after disable(); emit further down checks first and skips it.
        val msg: String = FormatUtils.format(message, *formatArgs)
        return if (isEnabled) android.util.Log.i(tag, msg) else 0
    }

    @JvmStatic
	fun error(tag: String?, throwable: Throwable, message: String?): Int {
        // The message goes to Android unconverted; Log.e with a throwable writes the message, then
        // a newline, then the throwable's stack trace.
        return if (isEnabled) android.util.Log.e(tag, message, throwable) else 0
    }

    @JvmStatic
	fun error(tag: String?, t: Throwable, message: String?, vararg formatArgs: Any?): Int {
        // Same format-then-check order as info above; error(tag, e: Exception) further down lands
        // here with an empty argument array.
        val msg: String = FormatUtils.format(message, *formatArgs)
        return if (isEnabled) android.util.Log.e(tag, msg, t) else 0
    }

    /**
     * Get the stack trace for the given throwable, truncated to [LOG_SIZE] characters.
     * Returns an empty string for null.
     */
    @JvmStatic
	fun stackTraceOf(tr: Throwable?): String {
        if (tr == null) {
            return ""
        }

        // The Android helper renders the whole trace, cause chain included, before it is cut.
        val stackTrace: String = android.util.Log.getStackTraceString(tr)
        // min keeps the end index inside the string: a 10,000-character trace yields its first
        // 4,000 characters, a 1,500-character one comes back whole, and the cut can fall mid-line.
        return stackTrace.substring(0, Math.min(LOG_SIZE, stackTrace.length))
    }

    @JvmStatic
	fun logIntent(tag: String?, preamble: String, intent: Intent) {
        // The description is built but not written to the log.
        val message: String = describeIntent(intent)
    }

    /**
     * Builds a multi-line summary of an intent; missing values show as "n/a" or "null" text and a
     * decode failure shows as a labelled line, so those cases return text instead of failing.
     */
    private fun describeIntent(intent: Intent): String {
        var decodedUri: String?
        decodedUri = try {
            // URLDecoder turns %XX escapes and '+' into characters, so "a%20b+c" becomes "a b c";
            // a malformed escape such as "%zz" throws IllegalArgumentException, caught below to
            // show the raw string behind the exception name.
            if (intent.dataString == null) INDENT_IND else URLDecoder.decode(intent.dataString, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            "UnsupportedEncodingException: " + intent.dataString
        } catch (e: IllegalArgumentException) {
            "IllegalArgumentException: " + intent.dataString
        }
        // Missing categories or extras print as "n/a"; present ones use the collection's or
        // Bundle's own toString.
        val categories = if (intent.categories == null) INDENT_IND else intent.categories.toString()
        val extras = if (intent.extras == null) INDENT_IND else intent.extras.toString()
        // Eight zero-padded upper-case hex digits: flags 4 print as "0x00000004", and a negative
        // value such as -1 prints its two's-complement bits, "0xFFFFFFFF".
        val flags = String.format("0x%08X", intent.flags)
        // trimIndent drops the blank first and last lines and the shared indent, leaving "Intent"
        // at column 0 and each field four spaces in; uri is the raw data string and reads "null"
        // when absent, whereas decodedUri reads "n/a"; a null action also reads "null".
        return """
     Intent
         action: ${intent.action}
         uri: ${intent.dataString}
         decodedUri: $decodedUri
         categories: $categories
         flags: $flags
         extras: $extras
         """.trimIndent()
    }

    /**
     * Reads the same flag as isLoggable and isDebugEnabled; none of the three consults
     * android.util.Log.isLoggable, the tag or a priority.
     */
    @JvmStatic
	fun isLoggingEnabled(): Boolean {
        return isEnabled
    }

    @JvmStatic
	fun error(tag: String?, message: String?): Int {
        // Same toString conversion as warn(tag, message): a null message is written as "null".
        return if (isEnabled) android.util.Log.e(tag, message.toString()) else 0
    }

    /**
     * A call with only tag and message picks the two-argument overload above, in Kotlin and in
     * Java; this one is reached once format arguments are given.
     */
    @JvmStatic
	fun error(tag: String?, message: String?, vararg formatArgs: Any?): Int {
        val msg: String = FormatUtils.format(message, *formatArgs)
        return if (isEnabled) android.util.Log.e(tag, msg) else 0
    }

    @JvmStatic
	fun debug(tag: String?, message: String?, vararg formatArgs: Any?): Int {
        val msg: String = FormatUtils.format(message, *formatArgs)
        // Writes at DEBUG through Log.d; as with the other vararg forms here, formatting has
        // already happened even when the flag is off.
        return if (isEnabled) android.util.Log.d(tag, msg) else 0
    }

    @JvmStatic
	fun debug(tag: String?, t: Throwable, message: String?): Int {
        // The throwable comes before the message here; the message-first debug overload with a
        // nullable throwable, near the end, goes through emit instead.
        return if (isEnabled) android.util.Log.d(tag, message, t) else 0
    }

    @JvmStatic
	fun info(tag: String?, message: String?): Int {
        return if (isEnabled) android.util.Log.i(tag, message.toString()) else 0
    }

    @JvmStatic
	fun verbose(tag: String?, t: Throwable, message: String?): Int {
        // VERBOSE with a non-null throwable; Android appends its stack trace after the message.
        return if (isEnabled) android.util.Log.v(tag, message, t) else 0
    }

    @JvmStatic
	fun logChunked(tag: String?, msg: String?) {
        // A null message returns before any slicing.
        if (msg == null) {
            return
        }
        // Integer division counts the full 4,000-character blocks, and the loop runs once more for
        // the tail: with 9,000 characters, c runs 0, 1 and 2, giving [0, 4000), [4000, 8000) and
        // the last 1,000 characters.
        val msgDivisions = msg.length / LOG_SIZE
        for (c in 0..msgDivisions) {
            // Slices are cut to the log size but none is written to the log.
            val msgSlice =
                if ((c + 1) * LOG_SIZE < msg.length) msg.substring(c * LOG_SIZE, (c + 1) * LOG_SIZE) else msg.substring(
                    c * LOG_SIZE
                )
        }
    }

    @JvmStatic
	fun debug(tag: String?, message: String?): Int {
        return if (isEnabled) android.util.Log.d(tag, message.toString()) else 0
    }

    @JvmStatic
	fun verbose(tag: String?, message: String?, vararg formatArgs: Any?): Int {
        val msg: String = FormatUtils.format(message, *formatArgs)
        return if (isEnabled) android.util.Log.v(tag, msg) else 0
    }

    @JvmStatic
	fun warn(tag: String?, message: String?, vararg formatArgs: Any?): Int {
        val msg: String = FormatUtils.format(message, *formatArgs)
        return if (isEnabled) android.util.Log.w(tag, msg) else 0
    }

    @JvmStatic
	fun warn(tag: String?, t: Throwable, message: String?): Int {
        return if (isEnabled) android.util.Log.w(tag, message, t) else 0
    }

    @JvmStatic
	fun error(tag: String?, e: Exception) {
        // The spread empty array selects the (tag, Throwable, message, vararg) overload, so the
        // exception's stack trace is written at ERROR; a null exception message appears as
        // "Exception msg: null".
        error(tag, e, "Exception msg: ${e.message}", *emptyArray<Any?>())
    }

    @JvmStatic
	fun verbose(tag: String?, message: String?): Int {
        return if (isEnabled) android.util.Log.v(tag, message.toString()) else 0
    }

    @JvmStatic
	fun info(tag: String?, t: Throwable, message: String?): Int {
        // INFO with a trace; the message-first variant with a nullable throwable is further down
        // and goes through emit.
        return if (isEnabled) android.util.Log.i(tag, message, t) else 0
    }

    /**
     * After this, every writing method returns 0 without calling android.util.Log, and the
     * is...Enabled checks return false; string helpers such as stackTraceOf and
     * extractJsonException keep working.
     */
    @JvmStatic
	fun disable() {
        isEnabled = false
    }

    /**
     * Unlike stackTraceOf, the text is not cut to LOG_SIZE; Android returns an empty string for
     * null and also when an UnknownHostException is in the cause chain.
     */
    @JvmStatic
    fun getStackTraceString(tr: Throwable?): String = android.util.Log.getStackTraceString(tr)

    /** Whether writes reach the log at all; callers use it to skip building costly messages. */
    @JvmStatic
    fun isLoggable(): Boolean = isEnabled

    /**
     * True for every priority until disable(), not only for DEBUG; it is the same flag the write
     * methods check.
     */
    @JvmStatic
    fun isDebugEnabled(): Boolean = isEnabled

    /** The throwable's class, message and stack trace (cut to [LOG_SIZE]) as a JSON string. */
    @JvmStatic
    fun extractJsonException(tr: Throwable): String =
        org.json.JSONObject()
            .put("exception", tr.javaClass.name)
            .put("message", tr.message ?: "")
            .put("stackTrace", stackTraceOf(tr))
            .toString()

    // Short and alternate names callers use; each writes at the level it stands for.
    @JvmStatic fun v(tag: String?, msg: String?): Int = emit(android.util.Log.VERBOSE, tag, null, msg)
    /**
     * The vararg form leaves formatting to emit, which checks the flag first, so nothing is
     * formatted while logging is off.
     */
    @JvmStatic fun v(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.VERBOSE, tag, null, message, *formatArgs)
    /**
     * Throwable-first form; with t null only the message is written, with no trailing newline.
     */
    @JvmStatic fun v(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.VERBOSE, tag, t, message)
    @JvmStatic fun v(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.VERBOSE, tag, t, message, *formatArgs)
    /**
     * Throwable-last form; when the third argument is a Throwable, Kotlin and Java both pick this
     * over the vararg form, so it is logged as a trace rather than taken as a format argument.
     */
    @JvmStatic fun v(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.VERBOSE, tag, t, message)

    /**
     * DEBUG counterparts of the five v shapes: plain, formatted, throwable first with or without
     * arguments, and throwable last.
     */
    @JvmStatic fun d(tag: String?, msg: String?): Int = emit(android.util.Log.DEBUG, tag, null, msg)
    @JvmStatic fun d(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, null, message, *formatArgs)
    @JvmStatic fun d(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun d(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, t, message, *formatArgs)
    @JvmStatic fun d(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)

    /**
     * Each DEBUG alias group below passes the same arguments to emit as d does, so the output does
     * not depend on which name a caller uses.
     */
    @JvmStatic fun debugf(tag: String?, message: String?): Int = emit(android.util.Log.DEBUG, tag, null, message)
    @JvmStatic fun debugf(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, null, message, *formatArgs)
    @JvmStatic fun debugf(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun debugf(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, t, message, *formatArgs)
    @JvmStatic fun debugf(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)

    /**
     * Even the plain two-argument form goes through FormatUtils.format, with an empty argument
     * list.
     */
    @JvmStatic fun dFormat(tag: String?, message: String?): Int = emit(android.util.Log.DEBUG, tag, null, message)
    @JvmStatic fun dFormat(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, null, message, *formatArgs)
    @JvmStatic fun dFormat(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun dFormat(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, t, message, *formatArgs)
    @JvmStatic fun dFormat(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)

    /**
     * Unlike debug(tag, message), which calls Log.d with message.toString(), these go through emit
     * and Log.println, so FormatUtils.format handles a null message instead.
     */
    @JvmStatic fun debugFormat(tag: String?, message: String?): Int = emit(android.util.Log.DEBUG, tag, null, message)
    @JvmStatic fun debugFormat(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, null, message, *formatArgs)
    @JvmStatic fun debugFormat(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun debugFormat(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, t, message, *formatArgs)
    @JvmStatic fun debugFormat(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)

    /**
     * Writes at DEBUG despite the generic name.
     */
    @JvmStatic fun log(tag: String?, message: String?): Int = emit(android.util.Log.DEBUG, tag, null, message)
    @JvmStatic fun log(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, null, message, *formatArgs)
    @JvmStatic fun log(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun log(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, t, message, *formatArgs)
    @JvmStatic fun log(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)

    /**
     * DEBUG; returns Log.println's result, or 0 when disabled.
     */
    @JvmStatic fun write(tag: String?, message: String?): Int = emit(android.util.Log.DEBUG, tag, null, message)
    @JvmStatic fun write(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, null, message, *formatArgs)
    @JvmStatic fun write(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun write(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, t, message, *formatArgs)
    @JvmStatic fun write(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)

    /**
     * To pass both a cause and format arguments, use the throwable-first vararg form; the
     * throwable-last form takes no arguments.
     */
    @JvmStatic fun logf(tag: String?, message: String?): Int = emit(android.util.Log.DEBUG, tag, null, message)
    @JvmStatic fun logf(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, null, message, *formatArgs)
    @JvmStatic fun logf(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun logf(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, t, message, *formatArgs)
    @JvmStatic fun logf(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)

    /**
     * DEBUG output through Log.println, not standard output.
     */
    @JvmStatic fun printf(tag: String?, message: String?): Int = emit(android.util.Log.DEBUG, tag, null, message)
    @JvmStatic fun printf(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, null, message, *formatArgs)
    @JvmStatic fun printf(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun printf(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.DEBUG, tag, t, message, *formatArgs)
    @JvmStatic fun printf(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)

    /**
     * INFO-level shapes, one for one with the v group.
     */
    @JvmStatic fun i(tag: String?, msg: String?): Int = emit(android.util.Log.INFO, tag, null, msg)
    @JvmStatic fun i(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.INFO, tag, null, message, *formatArgs)
    @JvmStatic fun i(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.INFO, tag, t, message)
    @JvmStatic fun i(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.INFO, tag, t, message, *formatArgs)
    @JvmStatic fun i(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.INFO, tag, t, message)

    /**
     * Same routing as i.
     */
    @JvmStatic fun infoFormat(tag: String?, message: String?): Int = emit(android.util.Log.INFO, tag, null, message)
    @JvmStatic fun infoFormat(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.INFO, tag, null, message, *formatArgs)
    @JvmStatic fun infoFormat(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.INFO, tag, t, message)
    @JvmStatic fun infoFormat(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.INFO, tag, t, message, *formatArgs)
    @JvmStatic fun infoFormat(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.INFO, tag, t, message)

    /**
     * Same routing as i and infoFormat.
     */
    @JvmStatic fun iFormat(tag: String?, message: String?): Int = emit(android.util.Log.INFO, tag, null, message)
    @JvmStatic fun iFormat(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.INFO, tag, null, message, *formatArgs)
    @JvmStatic fun iFormat(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.INFO, tag, t, message)
    @JvmStatic fun iFormat(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.INFO, tag, t, message, *formatArgs)
    @JvmStatic fun iFormat(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.INFO, tag, t, message)

    /**
     * WARN-level shapes; apart from the warn overloads, these are the only WARN entry points.
     */
    @JvmStatic fun w(tag: String?, msg: String?): Int = emit(android.util.Log.WARN, tag, null, msg)
    @JvmStatic fun w(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.WARN, tag, null, message, *formatArgs)
    @JvmStatic fun w(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.WARN, tag, t, message)
    @JvmStatic fun w(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.WARN, tag, t, message, *formatArgs)
    @JvmStatic fun w(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.WARN, tag, t, message)

    /**
     * ERROR-level shapes; e(tag, msg) goes through emit while error(tag, message) calls Log.e
     * directly, and both write at ERROR when enabled.
     */
    @JvmStatic fun e(tag: String?, msg: String?): Int = emit(android.util.Log.ERROR, tag, null, msg)
    @JvmStatic fun e(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, null, message, *formatArgs)
    @JvmStatic fun e(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.ERROR, tag, t, message)
    @JvmStatic fun e(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, t, message, *formatArgs)
    @JvmStatic fun e(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.ERROR, tag, t, message)

    /**
     * ERROR alias with the same five shapes as e.
     */
    @JvmStatic fun errorf(tag: String?, message: String?): Int = emit(android.util.Log.ERROR, tag, null, message)
    @JvmStatic fun errorf(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, null, message, *formatArgs)
    @JvmStatic fun errorf(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.ERROR, tag, t, message)
    @JvmStatic fun errorf(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, t, message, *formatArgs)
    @JvmStatic fun errorf(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.ERROR, tag, t, message)

    /**
     * ERROR alias, routed exactly as e.
     */
    @JvmStatic fun errorFormat(tag: String?, message: String?): Int = emit(android.util.Log.ERROR, tag, null, message)
    @JvmStatic fun errorFormat(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, null, message, *formatArgs)
    @JvmStatic fun errorFormat(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.ERROR, tag, t, message)
    @JvmStatic fun errorFormat(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, t, message, *formatArgs)
    @JvmStatic fun errorFormat(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.ERROR, tag, t, message)

    /**
     * ERROR; despite the name, the first two forms take no throwable and write no trace.
     */
    @JvmStatic fun errorWithThrowable(tag: String?, message: String?): Int = emit(android.util.Log.ERROR, tag, null, message)
    @JvmStatic fun errorWithThrowable(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, null, message, *formatArgs)
    @JvmStatic fun errorWithThrowable(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.ERROR, tag, t, message)
    @JvmStatic fun errorWithThrowable(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, t, message, *formatArgs)
    @JvmStatic fun errorWithThrowable(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.ERROR, tag, t, message)

    /**
     * ERROR; when t is null only the message line is written.
     */
    @JvmStatic fun exception(tag: String?, message: String?): Int = emit(android.util.Log.ERROR, tag, null, message)
    @JvmStatic fun exception(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, null, message, *formatArgs)
    @JvmStatic fun exception(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.ERROR, tag, t, message)
    @JvmStatic fun exception(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, t, message, *formatArgs)
    @JvmStatic fun exception(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.ERROR, tag, t, message)

    /**
     * ERROR alias, with the same routing through emit.
     */
    @JvmStatic fun logException(tag: String?, message: String?): Int = emit(android.util.Log.ERROR, tag, null, message)
    @JvmStatic fun logException(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, null, message, *formatArgs)
    @JvmStatic fun logException(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.ERROR, tag, t, message)
    @JvmStatic fun logException(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, t, message, *formatArgs)
    @JvmStatic fun logException(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.ERROR, tag, t, message)

    /**
     * ERROR alias; its output cannot be told apart from e.
     */
    @JvmStatic fun logError(tag: String?, message: String?): Int = emit(android.util.Log.ERROR, tag, null, message)
    @JvmStatic fun logError(tag: String?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, null, message, *formatArgs)
    @JvmStatic fun logError(tag: String?, t: Throwable?, message: String?): Int = emit(android.util.Log.ERROR, tag, t, message)
    @JvmStatic fun logError(tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int = emit(android.util.Log.ERROR, tag, t, message, *formatArgs)
    @JvmStatic fun logError(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.ERROR, tag, t, message)

    /**
     * Message-then-throwable forms of the long names. The throwable is nullable here, while the
     * (tag, t, message) forms above take a non-null Throwable and call the level-specific Android
     * methods directly.
     */
    @JvmStatic fun debug(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.DEBUG, tag, t, message)
    @JvmStatic fun info(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.INFO, tag, t, message)
    @JvmStatic fun warn(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.WARN, tag, t, message)
    @JvmStatic fun error(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.ERROR, tag, t, message)
    @JvmStatic fun verbose(tag: String?, message: String?, t: Throwable?): Int = emit(android.util.Log.VERBOSE, tag, t, message)

    /**
     * Common path for the alias overloads: it checks the flag before formatting, formats the
     * message with any arguments, and passes the chosen priority to Log.println, which lets one
     * helper serve VERBOSE through ERROR.
     */
    private fun emit(priority: Int, tag: String?, t: Throwable?, message: String?, vararg formatArgs: Any?): Int {
        if (!isEnabled) return 0
        val msg = FormatUtils.format(message, *formatArgs)
        // With t null, only the formatted text is written; otherwise the text is followed by "\n"
        // and the full stack trace, which is not cut to LOG_SIZE.
        return android.util.Log.println(priority, tag, if (t == null) msg else msg + "\n" + android.util.Log.getStackTraceString(t))
    }

    /**
     * Counts characters, not bytes; it caps stackTraceOf, and so the stackTrace field of
     * extractJsonException, and sets the slice width in logChunked.
     */
    private const val LOG_SIZE = 4000
    /**
     * Placeholder shown in describeIntent for missing data, categories or extras.
     */
    private const val INDENT_IND = "n/a"
}
