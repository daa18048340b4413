/*
 * Describes the Apollo selection tree for ngpLogout, whose result is read through two inline
 * fragments, one per result type, each with __typename. The success branch's second field name is
 * not written literally but rebuilt during initialization by decode, which transforms a slice of
 * encodedChars under a small integer key. Initialization follows source order: the first init
 * block fills the table, the property initializers build the lists from the inside out, and the
 * second init block runs a parity check. getLogoutField is the public entry that hands out the
 * finished tree.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.decoder.state.Cursor
import com.netflix.mediaclient.reflect.MethodLoader
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LogoutResult
import java.lang.reflect.Method

object Logout {
  // Parity counters that pick between equivalent code paths.
  private var decodeParity = 0
  /**
   * decodeSeed and decodeParity feed each other inside decode, so each call leaves values that
   * steer the branches of the next. The first call, starting from 1, is traced inside decode.
   */
  private var decodeSeed = 1
  /**
   * accessorSeed is only ever read, so getLogoutField always computes from 1.
   */
  private var accessorSeed = 1
  private var accessorParity = 0
  private var encodedChars: CharArray? = null
  private var initSeed = 1
  private var initParity = 0

  /**
   * Must stay above logoutSuccessFields. Initializers and init blocks run in source order, and
   * decode reads encodedChars, which would otherwise still be null and make the table copy in
   * decode throw.
   */
  init {
    initEncodedChars()
  }

  private val logoutSuccessFields: List<CompiledSelection> = listOf<CompiledField>(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = decode(intArrayOf(0, 7, 0, 7), "\u0001\u0000\u0000\u0000\u0000\u0000\u0000", false).intern(),
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val logoutFailureFields: List<CompiledSelection> = listOf<CompiledField>(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "reason",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The __typename value in the response decides which fragment applies, so a result reads either
   * the success fields or the failure reason.
   */
  private val logoutSelections: List<CompiledSelection> = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(typeCondition = "NGPLogoutSuccess", possibleTypes = listOf("NGPLogoutSuccess")).selections(logoutSuccessFields).build(),
      CompiledFragment.Builder(typeCondition = "NGPLogoutFailure", possibleTypes = listOf("NGPLogoutFailure")).selections(logoutFailureFields).build()
  )

  /**
   * LogoutResult.type carries no notNull, so ngpLogout itself may be null in the response.
   */
  private val logoutFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ngpLogout",
          type = LogoutResult.type
      ).selections(logoutSelections).build()
  )

  init {
    // With initSeed at 1 the check is 102, which is even, so the throw is not taken.
    val check = initSeed + 101
    initParity = check % 128
    if (check % 2 != 0) {
      throw NullPointerException()
    }
  }

  /**
   * Rebuilds a string from [encodedChars]: the table and each character pass through
   * reflectively loaded transforms, then the result is rotated, optionally reversed and shifted.
   */
  private fun decode(key: IntArray, encoded: String?, reverse: Boolean): String {
    // ISO-8859-1 gives one byte per char below 256, so bytes[i] lines up with the i-th char of
    // encoded. The loop reads bytes up to length, so encoded needs at least length chars.
    val bytes = encoded?.toByteArray(charset("ISO-8859-1"))
    val cursor = Cursor()
    // start and length pick a slice of the table, shift is subtracted from every char at the end,
    // and rotation turns the slice left. The only call passes 0, 7, 0, 7.
    val start = key[0]
    val length = key[1]
    val shift = key[2]
    val rotation = key[3]
    var table = encodedChars
    if (table != null) {
      val size = table.size
      val decodedTable = CharArray(size)
      val seed = decodeSeed + 115
      decodeParity = seed % 128
      for (i in 0 until size) {
        val c = table[i]
        val value: Char
        try {
          var method = MethodLoader.cached(1540352003)
          if (method == null) {
            method = MethodLoader.load(Color.blue(0).toChar(),
                117 - View.combineMeasuredStates(0, 0),
                59 - (ViewConfiguration.getTouchSlop() shr 8), 618430283, false, "D",
                arrayOf<Class<*>>(Int::class.java))
          }
          value = (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decodedTable[i] = value
      }
      table = decodedTable
    }
    var result = CharArray(length)
    // start plus length must lie within the table, or arraycopy throws. With 0 and 7, the whole
    // seven-char table is copied.
    System.arraycopy(table, start, result, 0, length)
    if (bytes != null) {
      val seed = decodeSeed + 63
      decodeParity = seed % 128
      val decoded: CharArray
      var previous: Char
      // On the first call decodeSeed is 1, so seed is 64 and the even branch starts at index 0
      // with a previous char of zero.
      if (seed % 2 != 0) {
        decoded = CharArray(length)
        cursor.index = 1
        previous = '\u0001'
      } else {
        decoded = CharArray(length)
        cursor.index = 0
        previous = '\u0000'
      }
      while (cursor.index < length) {
        if (bytes[cursor.index].toInt() == 1) {
          val parity = decodeParity + 85
          decodeSeed = parity % 128
          // decodeParity does not change inside the loop, so on the first call parity is 64 + 85 =
          // 149 for every flagged char, and the odd branch runs.
          if (parity % 2 == 0) {
            val index = cursor.index
            val current = result[cursor.index]
            val value: Char
            try {
              var method = MethodLoader.cached(-1468006785)
              if (method == null) {
                method = MethodLoader.load(Color.blue(0).toChar(),
                    TextUtils.indexOf("", "") + 117, TextUtils.indexOf("", '0') + 60,
                    -680761033, false, "A", arrayOf<Class<*>>(Int::class.java, Int::class.java))
              }
              value = (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
            val unreachable = 49 / 0
          } else {
            val index = cursor.index
            val current = result[cursor.index]
            val value: Char
            try {
              var method = MethodLoader.cached(-1468006785)
              if (method == null) {
                val first = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                val second = 117 - Drawable.resolveOpacity(0, 0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = MethodLoader.load(first, second,
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    + 58, -680761033, false, "A", arrayOf<Class<*>>(Int::class.java, Int::class.java))
              }
              value = (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          }
        } else {
          val index = cursor.index
          val current = result[cursor.index]
          val value: Char
          try {
            var method = MethodLoader.cached(-580503104)
            if (method == null) {
              method = MethodLoader.load(ExpandableListView.getPackedPositionType(0L).toChar(),
                  (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 117,
                  TextUtils.lastIndexOf("", '0', 0, 0) + 60, -1569345912, false, "B",
                  arrayOf<Class<*>>(Int::class.java, Int::class.java))
            }
            value = (method as Method).invoke(null, current.code, previous.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[index] = value
        }
        // Each transform receives the char just decoded at the prior position, so outputs are
        // chained from one position to the next.
        previous = decoded[cursor.index]
        // Advances the cursor.
        try {
          // Nothing else in the loop moves cursor.index, so the loop ends only through this call.
          var method = MethodLoader.cached(-425931321)
          if (method == null) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val first = (1
                - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 117
            val complexToFloat = TypedValue.complexToFloat(0)
            method = MethodLoader.load(first, second,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 59, -1718658417,
                false, "I", arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      result = decoded
    }
    // This turns the slice left by rotation: length 5 with rotation 2 maps abcde to cdeab. The
    // only call has rotation equal to length, so split is 0 and the order stays the same. A
    // rotation above length would make split negative and arraycopy throw.
    if (rotation > 0) {
      val parity = decodeParity + 85
      decodeSeed = parity % 128
      val copy = CharArray(length)
      System.arraycopy(result, 0, copy, 0, length)
      val split = length - rotation
      System.arraycopy(copy, 0, result, split, rotation)
      System.arraycopy(copy, rotation, result, 0, split)
    }
    if (reverse) {
      val reversed = CharArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        reversed[cursor.index] = result[length - cursor.index - 1]
        cursor.index++
      }
      result = reversed
    }
    if (shift > 0) {
      cursor.index = 0
      while (cursor.index < length) {
        // This subtracts key[2], the same value as shift. The only call passes 0, so the step is
        // skipped.
        result[cursor.index] = (result[cursor.index].code - key[2]).toChar()
        cursor.index++
      }
    }
    return String(result)
  }

  @JvmStatic
  internal fun initEncodedChars() {
    // decode copies its slice from this table, so the table's size and contents fix what decode
    // can return, and it must be set before the first decode call.
    encodedChars = charArrayOf('\u7c0b', '\u7c54', '\u7c51', '\u7c4e', '\u7c57', '\u7c59', '\u7c5b')
  }

  @JvmStatic
  fun getLogoutField(): List<CompiledSelection> {
    if (2 % 2 != 0) {}
    // With accessorSeed at 1, first is 38, which is even, so the else branch returns logoutFields;
    // second only updates accessorParity.
    val seed = accessorSeed
    val first = seed + 37
    accessorParity = first % 128
    val result: List<CompiledSelection>
    if (first % 2 != 0) {
      result = logoutFields
      val unreachable = 24 / 0
    } else {
      result = logoutFields
    }
    val second = seed + 9
    accessorParity = second % 128
    return result
  }
}
