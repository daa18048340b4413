/*
 * Converts the logout mutation's response between JSON and LogoutMutation data objects for the
 * Apollo GraphQL runtime. LogoutAdapter reads the top-level ngpLogout object and hands it to
 * LogoutResultAdapter, which first reads only __typename, then rewinds the reader and re-reads the
 * same object with whichever success or failure adapter's type condition matches. Writing follows
 * the same nesting in reverse. NGPLogoutSuccessAdapter builds its second field name at runtime
 * through decode, which reads alphabet and key, so initTable must run before RESPONSE_NAMES is
 * built in init.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.decoder.cipher.CipherState
import com.netflix.mediaclient.loader.MethodLoader
import com.netflix.nfgsdk.internal.graphql.data.LogoutMutation
import java.lang.reflect.Method

object InterfaceProxyHelper {
  object LogoutAdapter : Adapter<LogoutMutation.Data> {
    /**
     * The only selected field; selectName returns 0 for it, and any other result ends the read
     * loop.
     */
    private val RESPONSE_NAMES = listOf("ngpLogout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
      var ngpLogout: LogoutMutation.NgpLogout? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so LogoutResultAdapter can rewind over it;
          // nullable() turns a JSON null into a null ngpLogout instead of an error.
          0 -> ngpLogout = LogoutResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ngpLogout stays null when the field never appears.
      return LogoutMutation.Data(ngpLogout)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data) {
      writer.name("ngpLogout")
      // Wrapped the same way as in fromJson, so a null ngpLogout is written as JSON null.
      LogoutResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogout)
    }
  }

  /**
   * Reads the ngpLogout object in two passes: __typename alone first, then each matching
   * type-specific adapter over a rewound reader.
   */
  object LogoutResultAdapter : Adapter<LogoutMutation.NgpLogout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.NgpLogout {
      var __typename: String? = null
      var asNGPLogoutSuccess: LogoutMutation.OnNGPLogoutSuccess? = null
      var asNGPLogoutFailure: LogoutMutation.OnNGPLogoutFailure? = null
      while (true) {
        // Only __typename is matched here; the loop stops at the first other result, leaving the
        // remaining fields to the rewound passes.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException at once, because neither type condition
      // below can be checked without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate tests __typename against the listed type, also given falseVariables and deferred
      // fragment ids; for example __typename "NGPLogoutFailure" skips this branch and fills only
      // asNGPLogoutFailure.
      if (possibleTypes("NGPLogoutSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the buffered object so the variant adapter reads
        // __typename and its own fields from the beginning; this depends on the caller's obj(true)
        // buffering.
        reader.rewind()
        asNGPLogoutSuccess = NGPLogoutSuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NGPLogoutFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        asNGPLogoutFailure = LogoutFailureAdapter.fromJson(reader, customScalarAdapters)
      }
      // When neither condition matches, both variant fields stay null.
      return LogoutMutation.NgpLogout(
        __typename,
        asNGPLogoutSuccess,
        asNGPLogoutFailure,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.NgpLogout) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each present variant writes its fields into the same object that __typename was written
      // into.
      value.onNGPLogoutSuccess?.let { NGPLogoutSuccessAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPLogoutFailure?.let { LogoutFailureAdapter.toJson(writer, customScalarAdapters, it) }
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Reads the failure variant; __typename and reason are both required.
   */
  object LogoutFailureAdapter : Adapter<LogoutMutation.OnNGPLogoutFailure> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.OnNGPLogoutFailure {
      var `__typename`: String? = null
      var `reason`: String? = null
      while (true) {
        // Indexes 0 and 1 follow the order of RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `reason` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below only receives non-null values.
      if (`__typename` == null) {
        missingField(reader, "__typename")
      }
      if (`reason` == null) {
        missingField(reader, "reason")
      }

      return LogoutMutation.OnNGPLogoutFailure(
        `__typename`,
        `reason`
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.OnNGPLogoutFailure) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    /**
     * The order must match the indexes used in fromJson.
     */
    private val RESPONSE_NAMES = listOf("__typename", "reason")
  }

  /**
   * Reads the success variant, whose second field name is produced by decode rather than written
   * as a literal.
   */
  object NGPLogoutSuccessAdapter : Adapter<LogoutMutation.OnNGPLogoutSuccess> {
    /**
     * Substitution table used by decode; set only by initTable.
     */
    private var alphabet: CharArray? = null
    /**
     * Its transformed char code becomes the grid width in decode.
     */
    private var key: Char = '\u0000'
    /**
     * Filled in init only after initTable, because decode reads alphabet and key.
     */
    private val RESPONSE_NAMES: List<String>

    init {
      initTable()
      RESPONSE_NAMES = listOf(
        "__typename",
        decode("", TextUtils.indexOf("", "") + 7, ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 101).toByte()).intern(),
      )
    }

    /**
     * Must run before any decode call; init calls it first.
     */
    internal fun initTable() {
      alphabet = charArrayOf()
      key = '\u8b5a'
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private inline fun <T> unwrapping(block: () -> T): T =
      try {
        block()
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

    // Reverses the digraph substitution that hides the second field name.
    private fun decode(input: String, length: Int, shift: Byte): String {
      // The input is processed two chars at a time after the table and key are each passed through
      // reflectively loaded methods.
      val source = input.toCharArray()
      val state = CipherState()
      var table = alphabet
      if (table != null) {
        val decodedTable = CharArray(table.size)
        for (index in table.indices) {
          val entry = table[index]
          decodedTable[index] = unwrapping {
            // cached returns an already loaded Method when present, otherwise load creates it; the
            // same id is used for the key call below.
            val method = (MethodLoader.cached(1541752180) ?: MethodLoader.load(
              (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
              116 - TextUtils.indexOf("", '0', 0),
              Color.blue(0) + 59,
              620155452,
              false,
              "",
              arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            )) as Method
            // Each table entry is replaced by the invoked method's result for its char code.
            method.invoke(null, entry.code) as Char
          }
        }
        table = decodedTable
      }
      val keyValue = unwrapping {
        val method = (MethodLoader.cached(1541752180) ?: MethodLoader.load(
          KeyEvent.keyCodeFromString("").toChar(),
          TextUtils.indexOf("", '0', 0, 0) + 118,
          TextUtils.indexOf("", "") + 59,
          620155452,
          false,
          "",
          arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
        )) as Method
        // keyValue.code is the grid width, so table positions are row * width + column.
        method.invoke(null, key.code) as Char
      }
      // An odd length leaves the last char unpaired, and it is only shifted back; for example
      // length 7 gives pairedLength 6 and output[6] = source[6] - shift.
      val output = CharArray(length)
      val pairedLength: Int
      if (length % 2 != 0) {
        pairedLength = length - 1
        output[pairedLength] = (source[pairedLength].code - shift).toChar()
      } else {
        pairedLength = length
      }
      // Each pair goes down one of four paths: equal chars are both shifted back; otherwise
      // positions come from state and the rules below.
      if (pairedLength > 1) {
        state.index = 0
        while (state.index < pairedLength) {
          state.first = source[state.index]
          state.second = source[state.index + 1]
          if (state.first == state.second) {
            output[state.index] = (state.first.code - shift).toChar()
            output[state.index + 1] = (state.second.code - shift).toChar()
          } else {
            // The rows and columns read below are never assigned elsewhere in this method, so they
            // come from state as these reflective calls leave it.
            val column = unwrapping {
              val method = (MethodLoader.cached(-992007616) ?: MethodLoader.load(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                117 - TextUtils.indexOf("", ""),
                59 - KeyEvent.keyCodeFromString(""),
                -1144210168,
                false,
                "",
                arrayOf<Class<*>?>(
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java,
                ),
              )) as Method
              method.invoke(
                null, state, state, keyValue.code, state, state, keyValue.code, state, state,
                keyValue.code, state, state, keyValue.code, state,
              ) as Int
            }
            // Same-column case: the first index comes from another reflective call, and the second
            // is computed directly.
            if (column == state.secondColumn) {
              val firstIndex = unwrapping {
                val found = MethodLoader.cached(1894513363)
                val method = (if (found == null) {
                  val maxVolume = AudioTrack.getMaxVolume()
                  val firstArg = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                  val secondArg = TextUtils.indexOf("", "", 0, 0) + 117
                  val length = PointF.length(0.0f, 0.0f)
                  MethodLoader.load(
                    firstArg,
                    secondArg,
                    59 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    267939227,
                    false,
                    "",
                    arrayOf<Class<*>?>(
                      Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    ),
                  )
                } else {
                  found
                }) as Method
                method.invoke(
                  null, state, state, keyValue.code, keyValue.code, state, state, keyValue.code,
                  keyValue.code, state, keyValue.code, state,
                ) as Int
              }
              // For example, width 5, secondRow 2 and secondColumn 3 give index 2 * 5 + 3 = 13.
              val secondIndex = state.secondRow * keyValue.code + state.secondColumn
              output[state.index] = table!![firstIndex]
              output[state.index + 1] = table!![secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Same-row case: each column moves one place left, with wraparound; with width 5,
              // column 0 becomes (0 + 5 - 1) % 5 = 4. Adding the width before subtracting keeps
              // the value non-negative.
              state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
              state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
              val firstIndex = state.firstRow * keyValue.code + state.firstColumn
              val secondIndex = state.secondRow * keyValue.code + state.secondColumn
              output[state.index] = table!![firstIndex]
              output[state.index + 1] = table!![secondIndex]
            } else {
              // Different row and column: the columns are swapped; for example row 1 column 2 and
              // row 3 column 0 with width 5 give 1 * 5 + 0 = 5 and 3 * 5 + 2 = 17.
              val firstIndex = state.firstRow * keyValue.code + state.secondColumn
              val secondIndex = state.secondRow * keyValue.code + state.firstColumn
              output[state.index] = table!![firstIndex]
              output[state.index + 1] = table!![secondIndex]
            }
          }
          // Advances by a whole pair.
          state.index += 2
        }
      }
      // Every output char, including an unpaired last one, is finally XORed with a fixed mask.
      for (index in 0 until length) {
        output[index] = (output[index].code xor 0x359a).toChar()
      }
      return String(output)
    }

    /**
     * Reads __typename and the decoded second field by their RESPONSE_NAMES indexes, and both are
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.OnNGPLogoutSuccess {
      var `__typename`: String? = null
      var detail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (`__typename` == null) {
        missingField(reader, "__typename")
      }
      if (detail == null) {
        // The reported field name is rebuilt here with decode rather than read from
        // RESPONSE_NAMES.
        missingField(
          reader,
          decode("", TextUtils.getTrimmedLength("") + 7, (ExpandableListView.getPackedPositionType(0L) + 101).toByte()).intern(),
        )
      }
      return LogoutMutation.OnNGPLogoutSuccess(
        `__typename`,
        detail,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.OnNGPLogoutSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The key is decoded again; the shift depends on the sign of the scroll friction, giving 101
      // when it is positive and 102 when it is zero.
      val length = Drawable.resolveOpacity(0, 0) + 7
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val shift = (102 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
      // intern() returns the canonical String instance for the decoded name.
      writer.name(decode("", length, shift).intern())
      StringAdapter.toJson(writer, customScalarAdapters, value.detail)
    }
  }
}
