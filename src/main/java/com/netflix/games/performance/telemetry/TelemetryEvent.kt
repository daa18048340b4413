/*
 * Wraps a named telemetry event as an InGameEventBase whose JSON carries the caller's payload
 * fields. The create method checks that the raw data is at most 8000 bytes and parses it as JSON.
 * If parsing fails, it substitutes a one-field error object and tags the event "ExceptionOccurred"
 * instead of the event name. fromEvent accepts Custom events as-is and serializes other
 * InGameEvents with JsonCodecProvider before taking the same path. A private routine rebuilds an
 * embedded key string used by the error object, calling round helpers through MethodResolver.
 */
package com.netflix.games.performance.telemetry

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.block.Cursor
import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.runtime.MethodResolver
import com.netflix.mediaclient.util.JsonCodecProvider
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class TelemetryEvent(
    private val eventName: String,
    private val data: JSONObject,
    private val source: String?
) : InGameEventBase(null, source, null, null, null) {

    /**
     * Returns the stored JSONObject itself, so any change a caller makes to it shows up in later
     * toJSONObject output.
     */
    fun payload(): JSONObject {
        return data
    }

    fun eventName(): String {
        return eventName
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Base-class fields are written first; payload keys are copied over them with put, so a
        // payload key with the same name replaces the base value.
        val json = super.toJSONObject()

        data.keys().forEach { key ->
            json.put(key, data[key])
        }

        return json
    }

    companion object {
        /**
         * These chars feed the round arithmetic in decodeString. Each mask is XORed with a fixed
         * 64-bit constant and truncated to a char before use.
         */
        private const val FIRST_ROUND_MASK = '\ua679'
        private const val FIRST_ROUND_KEY = '\u88e4'
        private const val SECOND_ROUND_MASK = '\uf827'
        private const val SECOND_ROUND_KEY = '\ufc87'

        // Decodes an embedded string two chars at a time; the round function is resolved reflectively.
        private fun decodeString(encoded: String, length: Int, out: Array<Any?>) {
            val input = encoded.toCharArray()
            val cursor = Cursor()
            // Output is sized to the input, and the final String is cut to the requested length.
            val output = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            // Blocks are two chars wide, and input[cursor.index + 1] is read without a check, so
            // the encoded input must have an even length.
            while (cursor.index < input.size) {
                // delta restarts at 58224 for every block and drops by 40503 after each of the 16
                // rounds.
                var delta = 58224
                block[0] = input[cursor.index]
                block[1] = input[cursor.index + 1]
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The mixing term combines the left half plus delta with the left half shifted
                    // left by 4 plus the truncated mask.
                    val leftMixed = (left.code + delta) xor
                        ((left.code shl 4) + (FIRST_ROUND_MASK.code.toLong() xor 0xa6f786bcc8292c57uL.toLong()).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val newRight: Char
                    try {
                        val method = MethodResolver.lookup(718918342) ?: MethodResolver.load(
                            (android.os.Process.myTid() shr 22).toChar(),
                            117 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            59 - View.MeasureSpec.getSize(0),
                            1439319438,
                            false,
                            "h",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                        // The reflectively loaded "h" takes the old right half, both mixing terms
                        // and the round key as ints, and returns the new right half as a Char.
                        newRight = (method as Method).invoke(null, right.code, leftMixed, leftShifted, FIRST_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The second half-round mixes the newly computed right half, so the two steps
                    // in a round must run in this order.
                    val rightMixed = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (SECOND_ROUND_MASK.code.toLong() xor 0xa6f786bcc8292c57uL.toLong()).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        val method = MethodResolver.lookup(718918342) ?: MethodResolver.load(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 117,
                            59 - Color.green(0),
                            1439319438,
                            false,
                            "h",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                        newLeft = (method as Method).invoke(null, currentLeft.code, rightMixed, rightShifted, SECOND_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    delta -= 40503
                    round++
                }
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                try {
                    // Nothing else in the loop changes cursor.index, so the loop relies on this
                    // reflective "j" call with the cursor to move to the next block.
                    val method = MethodResolver.lookup(121788648) ?: MethodResolver.load(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        116 - TextUtils.indexOf("", '0', 0),
                        59 - Gravity.getAbsoluteGravity(0, 0),
                        2018627488,
                        false,
                        "j",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through out[0] rather than as a return value.
            out[0] = String(output, 0, length)
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun create(eventName: String, data: String, source: String?): TelemetryEvent {
            // toByteArray uses UTF-8, so the limit counts bytes, not chars. For example, 8000
            // ASCII characters pass, but 4001 two-byte characters make 8002 bytes and are
            // rejected.
            if (data.toByteArray().size > 8000) {
                throw IllegalArgumentException("The event data for event $eventName provided exceeds the maximum byte limit of 8000")
            }

            val (parsedJsonObject, noExceptionsOnParsing) = parseEventJson(eventName, data)

            val event = TelemetryEvent(eventName, parsedJsonObject, source)
            // A parse failure still yields an event; only its context type differs, so malformed
            // data is recorded rather than dropped.
            return if (noExceptionsOnParsing) {
                event.also { it.addContextType(eventName) }
            } else {
                event.also { it.addContextType("ExceptionOccurred") }
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromEvent(data: InGameEvent, source: String?): TelemetryEvent {
            // Custom events already carry a JSON string. Other events are serialized first, and
            // both pass through the same size check and parsing.
            val object_ = if (data is Custom) {
                create(data.getName(), (data as Custom).getData(), source)
            } else {
                create(
                    data.getName(),
                    JsonCodecProvider.get().toJson(data),
                    source,
                ).also { it.addContextType(data.getName()) }
            }

            return object_
        }

        private fun parseEventJson(eventName: String, data: String): Pair<JSONObject, Boolean> {
            // The Boolean in the returned pair reports whether the data parsed, and create uses it
            // to choose the context type.
            return try {
                val jsonData = JSONObject(data)
                Pair(jsonData, true)
            } catch (e: JSONException) {
                val message = "Error parsing event json for type $eventName"
                Log.e("nf_GenericInGameEvent", message, e)
                val decoded = arrayOfNulls<Any>(1)
                // The decoded key goes into decoded[0] and is interned before use.
                decodeString("\u61c6\uff47\u0156\u1003\u3cd8\uaddb", ExpandableListView.getPackedPositionChild(0L) + 6, decoded)
                // For eventName "level" and data "{bad", the error object has one field whose
                // value is "Error parsing event json for type level" followed directly by the
                // JSONException message.
                val errorMessageJson = JSONObject(
                    mapOf((decoded[0] as String).intern() to message + e.message)
                )
                Pair(errorMessageJson, false)
            }
        }
    }
}
