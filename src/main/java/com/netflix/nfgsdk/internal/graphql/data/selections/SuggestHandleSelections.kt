/*
 * Builds, once when the object is initialised, the Apollo compiled selection tree for the
 * suggest-handle GraphQL operation, and exposes its root list through a static getter. The init
 * block assembles the leaf field lists, wraps three of them in type-conditioned fragments next to
 * __typename, and nests those under one root field that takes a prefetch variable. Two of the leaf
 * field names are not literals but are produced by decode, which reads the table and key set by
 * initKeys. For that reason initKeys has to run before any decode call, and it is the first step
 * of init.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.loader.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MillisScalar
import com.netflix.nfgsdk.internal.graphql.data.type.OperationRootType
import com.netflix.nfgsdk.internal.graphql.data.type.SuggestHandleResult
import com.stringcipher.state.CipherState
import java.lang.reflect.Method

@Suppress(
    "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName",
    "RedundantInnerClassModifier",
    "JoinDeclarationAndAssignment"
)
object SuggestHandleSelections {
  private var decodeCounterA: Int = 0
  private var decodeCounterB: Int = 1
  private var initCounterA: Int = 1
  private var key: Char = '\u0000'
  private var rootCounterA: Int = 0
  private var rootCounterB: Int = 1
  /**
   * Substitution table read by decode. It is null until initKeys runs, and while it is null decode
   * skips the mapping pass.
   */
  private var table: CharArray? = null
  /**
   * These lists are each assigned once in init. The leaf lists have to be built before
   * suggestionSelections and rootSelections, because those outer lists contain references to them.
   */
  private val suggestionFields: List<CompiledSelection>
  private val poolExhaustedSelections: List<CompiledSelection>
  private val throttledSelections: List<CompiledSelection>
  private val suggestionSelections: List<CompiledSelection>
  private val rootSelections: List<CompiledSelection>
  private var initCounterB: Int = 0

  init {
    // Has to come first, since both decode calls below read table and key.
    initKeys()
    suggestionFields = listOf(
        CompiledField.Builder("handle", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("nextAvailableAfterMillis", MillisScalar.type.notNull()).build()
    )
    // complexToFloat(0) returns 0.0, so the sign expression adds 0 and the length works out to 7.
    val scaledZero = TypedValue.complexToFloat(0)
    val poolExhaustedLength = (if (scaledZero > 0.0f) 1 else if (scaledZero == 0.0f) 0 else -1) + 7
    // The platform mask is truncated to a byte before the subtraction, and the difference is
    // truncated again, so the offset wraps within -128..127.
    val poolExhaustedOffset = (84 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
    val poolExhaustedResult = arrayOfNulls<Any>(1)
    decode("", poolExhaustedLength, poolExhaustedOffset, poolExhaustedResult)
    // The cast depends on decode storing a String in slot 0 as its last step. intern then returns
    // the canonical instance of that name.
    val poolExhaustedName = (poolExhaustedResult[0] as String).intern()
    poolExhaustedSelections = listOf(CompiledField.Builder(poolExhaustedName, GraphQLString.type.notNull()).build())
    // Shifting the delay right by 16 adds 0 for any delay below 65536 ms, which gives a length of
    // 7.
    val throttledLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7
    // Color.alpha(0) is 0, so the offset is 85.
    val throttledOffset = (85 - Color.alpha(0)).toByte()
    val throttledResult = arrayOfNulls<Any>(1)
    decode("", throttledLength, throttledOffset, throttledResult)
    val throttledName = (throttledResult[0] as String).intern()
    throttledSelections = listOf(CompiledField.Builder(throttledName, GraphQLString.type.notNull()).build())
    // __typename lets the response parser tell which of the three fragments matches the returned
    // object. Each fragment names exactly one possible type.
    suggestionSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NGPPlayer_SuggestedHandle", listOf("NGPPlayer_SuggestedHandle"))
            .selections(suggestionFields).build(),
        CompiledFragment.Builder(
            "NGPPlayer_HandleSuggestionsPoolExhaustedError",
            listOf("NGPPlayer_HandleSuggestionsPoolExhaustedError")
        ).selections(poolExhaustedSelections).build(),
        CompiledFragment.Builder("NGPPlayer_SuggestHandleThottledError", listOf("NGPPlayer_SuggestHandleThottledError"))
            .selections(throttledSelections).build()
    )
    // The single root field binds the operation's prefetch argument to the variable named prefetch
    // and nests the typed selections beneath it.
    rootSelections = listOf(
        CompiledField.Builder("ngpPlayer_suggestHandle", SuggestHandleResult.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(OperationRootType.prefetchArgument).value(CompiledVariable("prefetch")).build()))
            .selections(suggestionSelections)
            .build()
    )
    // initCounterA is never reassigned here, so next is 28 and initCounterB becomes 28. Because 28
    // is even, the following branch is skipped.
    val next = initCounterA + 27
    initCounterB = next % 128
    if (next % 2 != 0) {
      val trap = 71 / 0
    }
  }

  // Root selections of the suggest-handle operation.
  @JvmStatic
  public val suggestHandleFields: List<CompiledSelection>
    get() {
      val unused = 2 % 2
      // rootCounterA is only read in this object, so next is 17 on every call. parity is then 1,
      // and the branch below is skipped.
      val next = rootCounterA + 17
      rootCounterB = next % 128
      val parity = next % 2
      // Every call returns the same list instance that was built in init.
      val fields = rootSelections
      if (parity == 0) {
        val trap = 17 / 0
      }
      return fields
    }

  // Decodes an obfuscated string: maps the key table and key through reflected helpers,
  // substitutes character pairs over the table and finally xors every character.
  private fun decode(source: String?, length: Int, offset: Byte, result: Array<Any?>) {
    val unused = 2 % 2
    val chars: CharArray?
    if (source != null) {
      val next = decodeCounterB + 73
      decodeCounterA = next % 128
      val parity = next % 2
      chars = source.toCharArray()
    } else {
      chars = null
    }
    val state = CipherState()
    // Works on a local copy. When the table is non-null, each character is replaced with the
    // helper's output in a fresh array, so the shared table field itself is not modified.
    var keyTable = table
    if (keyTable != null) {
      val size = keyTable.size
      val mapped = CharArray(size)
      for (index in 0 until size) {
        val original = keyTable[index]
        val mappedChar: Char
        try {
          val args = arrayOf<Any?>(original.code)
          // The helper is first looked up by id. Only on a cache miss is it loaded, using
          // arguments computed from platform calls.
          var method: Any? = MethodCache.lookup(1541752180)
          if (method == null) {
            val realtime = SystemClock.elapsedRealtimeNanos()
            val first = (1 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)).toChar()
            val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 117
            val distance = PointF.length(0.0f, 0.0f)
            method = MethodCache.load(
                first, second,
                59 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1), 620155452, false, "",
                arrayOf<Class<*>>(Int::class.java)
            )
          }
          mappedChar = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures in InvocationTargetException. Rethrowing the cause surfaces
          // the helper's own exception, and the wrapper itself is thrown when there is no cause.
          throw e.cause ?: e
        }
        mapped[index] = mappedChar
      }
      keyTable = mapped
    }
    val keyChar = key
    val width: Char
    try {
      val args = arrayOf<Any?>(keyChar.code)
      val cached: Any? = MethodCache.lookup(1541752180)
      // Uses the same helper id as the table mapping, applied here to the key. The result, width,
      // is the row length used to turn row/column positions into table indices.
      width = ((cached ?: MethodCache.load(
          (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
          Gravity.getAbsoluteGravity(0, 0) + 117, 59 - KeyEvent.keyCodeFromString(""), 620155452,
          false, "", arrayOf<Class<*>>(Int::class.java)
      )) as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    val output = CharArray(length)
    val pairedLength: Int
    // An odd length leaves one trailing character outside the pairs, and it is only shifted by
    // offset. For example, length 7 gives pairedLength 6 and output[6] = chars[6] - offset.
    if (length % 2 != 0) {
      pairedLength = length - 1
      output[pairedLength] = (chars!![pairedLength].code - offset).toChar()
    } else {
      pairedLength = length
    }
    if (pairedLength > 1) {
      val next = decodeCounterB + 77
      decodeCounterA = next % 128
      // The parity of the counter chooses where pairing starts: an odd value starts at index 1, an
      // even value at index 0.
      if (next % 2 != 0) {
        state.index = 1
      } else {
        state.index = 0
      }
      // Handles two characters per iteration. state carries the current pair and its positions
      // between the reflected helpers and the branches below.
      while (state.index < pairedLength) {
        state.firstChar = chars!![state.index]
        state.secondChar = chars[state.index + 1]
        // Identical characters get no table substitution; both are just shifted down by offset.
        if (state.firstChar == state.secondChar) {
          output[state.index] = (state.firstChar.code - offset).toChar()
          output[state.index + 1] = (state.secondChar.code - offset).toChar()
        } else {
          val columnMatch: Int
          try {
            val args = arrayOf<Any?>(
                state, state, width.code, state, state, width.code, state,
                state, width.code, state, state, width.code, state
            )
            var method: Any? = MethodCache.lookup(-992007616)
            if (method == null) {
              val first = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
              val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
              method = MethodCache.load(
                  first,
                  (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 117,
                  59 - View.resolveSizeAndState(0, 0, 0), -1144210168, false, "",
                  arrayOf<Class<*>>(
                      Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                      Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                      Any::class.java, Any::class.java, Int::class.java, Any::class.java
                  )
              )
            }
            // The helper receives state and width. Its return value is compared with secondColumn
            // to choose which of the three substitution rules applies.
            columnMatch = (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          if (columnMatch == state.secondColumn) {
            // Updates decodeCounterB from decodeCounterA, the reverse of the updates elsewhere in
            // decode.
            val next2 = decodeCounterA + 1
            decodeCounterB = next2 % 128
            val parity = next2 % 2
            val firstIndex: Int
            try {
              val args = arrayOf<Any?>(
                  state, state, width.code, width.code, state, state,
                  width.code, width.code, state, width.code, state
              )
              var method: Any? = MethodCache.lookup(1894513363)
              if (method == null) {
                val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                val second = 117 - (ViewConfiguration.getEdgeSlop() shr 16)
                val scaledZero = TypedValue.complexToFloat(0)
                method = MethodCache.load(
                    first, second,
                    59 - (if (scaledZero > 0.0f) 1 else if (scaledZero == 0.0f) 0 else -1),
                    267939227, false, "",
                    arrayOf<Class<*>>(
                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                        Int::class.java, Any::class.java
                    )
                )
              }
              firstIndex = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // A table index is row times width plus column. For example, width 5, row 2 and column
            // 3 give 13.
            val secondIndex = state.secondRow * width.code + state.secondColumn
            output[state.index] = keyTable!![firstIndex]
            output[state.index + 1] = keyTable[secondIndex]
          } else if (state.firstRow == state.secondRow) {
            // For a pair in the same row, each column moves left by one and wraps around. Adding
            // width - 1 before the modulo keeps the result non-negative: with width 5, column 0
            // becomes 4.
            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
            val firstIndex = state.firstRow * width.code + state.firstColumn
            val secondIndex = state.secondRow * width.code + state.secondColumn
            output[state.index] = keyTable!![firstIndex]
            output[state.index + 1] = keyTable[secondIndex]
          } else {
            // When rows and columns both differ, each character takes the other's column and keeps
            // its own row.
            val firstIndex = state.firstRow * width.code + state.secondColumn
            val secondIndex = state.secondRow * width.code + state.firstColumn
            output[state.index] = keyTable!![firstIndex]
            output[state.index + 1] = keyTable[secondIndex]
          }
        }
        // Moves to the next pair, so index stays aligned to the chosen starting parity.
        state.index += 2
      }
    }
    var position = 0
    while (position < length) {
      // The final pass XORs every output character with 0x359a. This includes the odd trailing
      // character and identical pairs, which skipped the table.
      output[position] = (output[position].code xor 0x359a).toChar()
      position++
      val next = decodeCounterB + 27
      decodeCounterA = next % 128
      val parity = next % 2
    }
    // decode returns Unit, so callers read the string from slot 0 of the array they passed in.
    result[0] = String(output)
  }

  /**
   * Assigns the table and key that decode reads. init calls it before either decode call, and
   * calling it again resets both fields to the same values.
   */
  @JvmStatic
  internal fun initKeys() {
    table = charArrayOf()
    key = '\u8b5a'
  }
}
