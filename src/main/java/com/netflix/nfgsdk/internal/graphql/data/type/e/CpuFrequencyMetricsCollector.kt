/*
 * Serializes a MetricsPayload into GraphQL input JSON for the Apollo client, writing only fields
 * whose Optional is Present. toJson writes token, then a field whose name is rebuilt at runtime by
 * decode, then durationMs. Reading is rejected because the type only appears as input. decode
 * passes each source element through a lookup table, subtracts a key from a reflectively resolved
 * method, and fills its output in reverse order. Every reflective call runs inside unwrapped, so
 * callers see the underlying exception.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.mediaclient.reflection.ReflectionCache
import com.netflix.nfgsdk.internal.graphql.data.type.MetricsPayload
import com.text.decoding.DecodeCursor
import java.lang.reflect.Method

object CpuFrequencyMetricsCollector: Adapter<MetricsPayload> {
  // Lookup table, key and source selection used to rebuild hidden field names
  private val alphabet: CharArray? = charArrayOf()
  private val keySeed: Int = 525993491
  private val charMode: Boolean = true
  private val byteMode: Boolean = true

  // Rebuilds a field name from its encoded form with reflectively resolved helpers
  private fun decode(byteSource: String?, codes: IntArray?, charSource: String?, shift: Int): String {
    val chars = charSource?.toCharArray()
    // ISO-8859-1 turns each char into exactly one byte, so the byte count matches the string
    // length; a null source yields null here.
    val bytes = byteSource?.toByteArray(charset("ISO-8859-1"))
    val cursor = DecodeCursor()
    var table = alphabet
    // Each table entry goes through a reflectively resolved int-to-char method into a fresh array,
    // so the alphabet field itself is never changed.
    if (table != null) {
      val mapped = CharArray(table.size)
      for (index in table.indices) {
        val entry = table[index]
        mapped[index] = unwrapped {
          // The method is fetched from ReflectionCache by id first, and resolve is called only on
          // a cache miss.
          val method = (ReflectionCache.lookup(1541513852)
            ?: ReflectionCache.resolve(Color.red(0).toChar(), 117 - (ViewConfiguration.getTapTimeout() shr 16),
              ExpandableListView.getPackedPositionType(0L) + 59, 619853108, false, "",
              arrayOf<Class<*>?>(Int::class.javaPrimitiveType))) as Method
          method.invoke(null, entry.code) as Char
        }
      }
      table = mapped
    }
    val seed = keySeed
    // The key is computed once per decode call from keySeed and subtracted from every output
    // character.
    val resolvedKey = unwrapped {
      val method = (ReflectionCache.lookup(1541543643)
        ?: ReflectionCache.resolve(TextUtils.indexOf("", "", 0).toChar(), View.combineMeasuredStates(0, 0) + 117,
          (ViewConfiguration.getTouchSlop() shr 8) + 59, 619807123, false, "",
          arrayOf<Class<*>?>(Int::class.javaPrimitiveType))) as Method
      method.invoke(null, seed) as Int
    }
    if (byteMode) {
      val source = bytes!!
      cursor.length = source.size
      val out = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        // Output slot i reads source element length-1-i, so the result is reversed; with length 3,
        // slot 0 reads source[2]. The byte is signed, so it lies in -128..127 before shift is
        // added to form the table index.
        out[cursor.index] = (table!![source[cursor.length - 1 - cursor.index] + shift].code - resolvedKey).toChar()
        // The resolved helper advances the cursor
        unwrapped {
          val method = (ReflectionCache.lookup(-966578195)
            ?: ReflectionCache.resolve(Drawable.resolveOpacity(0, 0).toChar(), 117 - View.resolveSizeAndState(0, 0, 0),
              (KeyEvent.getMaxKeyCode() shr 16) + 59, -1183795035, false, "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java))) as Method
          // The loop has no increment of its own, so it ends only because this helper moves
          // cursor.index forward.
          method.invoke(null, cursor, cursor)
        }
      }
      return String(out)
    }
    if (charMode) {
      val source = chars!!
      cursor.length = source.size
      val out = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        // Unlike the byte branch, shift is subtracted from the char code to form the table index.
        out[cursor.index] = (table!![source[cursor.length - 1 - cursor.index].code - shift].code - resolvedKey).toChar()
        // The resolved helper advances the cursor
        unwrapped {
          val method = (ReflectionCache.lookup(-966578195)
            ?: ReflectionCache.resolve((MotionEvent.axisFromString("") + 1).toChar(), Color.green(0) + 117,
              59 - (ViewConfiguration.getPressedStateDuration() shr 16), -1183795035, false, "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java))) as Method
          method.invoke(null, cursor, cursor)
        }
      }
      return String(out)
    }
    val source = codes!!
    cursor.length = source.size
    val out = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
      out[cursor.index] = (table!![source[cursor.length - 1 - cursor.index] - shift].code - resolvedKey).toChar()
      // This branch advances the cursor directly instead of through the reflective helper.
      cursor.index = cursor.index + 1
    }
    return String(out)
  }

  // Rethrows the cause of a failed reflective call instead of its wrapper
  private inline fun <T> unwrapped(block: () -> T): T {
    try {
      return block()
    } catch (e: Throwable) {
      // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing its cause
      // surfaces the original error, and an exception with no cause is rethrown unchanged.
      throw e.cause ?: e
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsPayload {
    // The adapter serves an input type only, so any attempt to parse one from a response fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetricsPayload
  ) {
    // An Absent field is left out entirely, while Present(null) is written as an explicit JSON
    // null by the nullable adapter.
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    if (value.maskedField is Optional.Present) {
      // The name is rebuilt on every call and interned, so repeated writes share one String
      // instance.
      writer.name(decode("", null, null, 127 - Color.argb(0, 0, 0, 0)).intern())
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.maskedField)
    }
    if (value.durationMs is Optional.Present) {
      writer.name("durationMs")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.durationMs)
    }
  }
}
