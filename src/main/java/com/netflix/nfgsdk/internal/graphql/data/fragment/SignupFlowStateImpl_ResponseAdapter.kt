/*
 * Converts the signup-flow state GraphQL data between JSON and SignupFlowState objects, with one
 * Apollo Adapter object for each nested type. ModeAdapter handles the root object: it reads
 * flowKey, mode and an optional status reason. ReasonAdapter reads that reason's status and an
 * optional alert through MetricsErrorAdapter, which reads a title, a text entry, an error code and
 * two actions. The leaf adapters read __typename, rewind the reader and pass the same object to a
 * shared fragment adapter, so their callers must wrap them with obj(true). MetricsErrorAdapter and
 * ModeAdapter each build one response name at init with a private decode routine, and they keep
 * counters as mutable state on singleton objects with no synchronization.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.MetricTypeAdapters.PlayerStatusAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerStatus
import com.strings.cipher.BlockCursor
import com.strings.cipher.PairCursor
import java.lang.reflect.Method

object SignupFlowStateImpl_ResponseAdapter {
  /**
   * Adapter for SignupFlowState.Alert. fromJson and toJson only delegate to readMetric and
   * writeMetric, which do the field-by-field work.
   */
  object MetricsErrorAdapter: Adapter<SignupFlowState.Alert> {
    // Counters that only feed the parity checks below.
    private var decodeCount: Int = 0
    private var decodeParity: Int = 1
    private var callCount: Int = 0
    private var keyC: Char = '\u0000'
    private var initCount: Int = 0
    private var callParity: Int = 0
    private var keyD: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyA: Char = '\u0000'
    /**
     * selectName returns the position of a matched key in this list, and readMetric branches on
     * that position. Reordering the list therefore sends values to the wrong fields. The list is
     * assigned once, in init.
     */
    private val RESPONSE_NAMES: List<String>
    private var initParity: Int = 0

    /**
     * Runs once, on first access to the object. The keys must be set before decode runs, and
     * decode must finish before the list is built, because the list's second entry is the decoded
     * name.
     */
    init {
      initParity = 1
      callParity = 1
      initKeys()
      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      // elapsedRealtimeNanos counts nanoseconds since boot, so it is positive on a running device
      // and the sign term is 1. That gives length = 8 - 1 = 7; a zero reading would give 8.
      val length = 8 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
      val decoded = arrayOfNulls<Any>(1)
      decode("", length, decoded)
      // The decoded name is interned and placed at index 1, which readMetric routes to the text
      // field. writeMetric must produce the same string so that written output reads back.
      RESPONSE_NAMES = listOf("title", (decoded[0] as String).intern(), "errorCode",
          "dismissAction", "secondaryAction")
      val step = initCount + 65
      initParity = step % 128
      step % 2
    }

    // Decodes an obfuscated field name into out[0].
    private fun decode(encoded: kotlin.String?, length: Int, out: Array<Any?>) {
      2 % 2
      val source: Any?
      if (encoded != null) {
        val step = decodeParity + 87
        decodeCount = step % 128
        step % 2
        source = encoded.toCharArray()
      } else {
        source = encoded
      }
      val chars = source as CharArray
      // The loop condition depends only on cursor.index. Inside the loop, only the reflected call
      // at the end of each pair changes it, so the loop ends only if that call moves the index
      // forward.
      val cursor = PairCursor()
      val result = CharArray(chars.size)
      cursor.index = 0
      val pair = CharArray(2)
      // Each step reads chars[index] and chars[index + 1], so the input length must be even. An
      // odd length reads past the end on the last pair.
      while (cursor.index < chars.size) {
        val step = decodeCount + 77
        decodeParity = step % 128
        step % 2
        pair[0] = chars[cursor.index]
        pair[1] = chars[cursor.index + 1]
        val step2 = decodeParity + 11
        decodeCount = step2 % 128
        step2 % 2
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds. For example, it is
        // 17721 in the second round and -22782 in the third. Int arithmetic keeps the negative
        // values without wrapping.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val right = pair[1]
          val left = pair[0]
          // Left's code plus sum is xored with left shifted by four plus a key word. Only the low
          // 16 bits of keyA xor the 64-bit constant survive the toInt().toChar() chain.
          val mixed = (left.code + sum) xor ((left.code shl 4) +
              (keyA.code.toLong() xor 0xa6f786bcc8292c57uL.toLong()).toInt().toChar().code)
          val shifted = left.code ushr 5
          val rightKey = keyB
          val newRight = try {
            // lookup is tried first. resolve, with its computed arguments, runs only when lookup
            // returns null. The method is invoked statically with four ints and its result is cast
            // to Char.
            var method = MethodCache.lookup(718918342)
            if (method == null) {
              val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
              method = MethodCache.resolve(
                  (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                  (ViewConfiguration.getJumpTapTimeout() shr 16) + 117,
                  View.resolveSizeAndState(0, 0, 0) + 59, 1439319438, false, "",
                  arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
            }
            (method as Method).invoke(null, right.code, mixed, shifted, rightKey.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps a callee's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the original exception to the caller.
            throw e.cause ?: e
          }
          // The right half is replaced before the left half is recomputed, so the second
          // half-round uses the new right value. Swapping these two steps would change every
          // output char.
          pair[1] = newRight
          val other = pair[0]
          val mixed2 = (newRight.code + sum) xor ((newRight.code shl 4) +
              (keyC.code.toLong() xor 0xa6f786bcc8292c57uL.toLong()).toInt().toChar().code)
          val shifted2 = newRight.code ushr 5
          val leftKey = keyD
          // Mirrors the first half-round, using keyC and keyD and the same cached method id. Here
          // the updated right half feeds the left half's update.
          val newLeft = try {
            var method = MethodCache.lookup(718918342)
            if (method == null) {
              method = MethodCache.resolve((-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                  117 - Color.blue(0), 59 - View.MeasureSpec.getSize(0), 1439319438, false, "",
                  arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
            }
            (method as Method).invoke(null, other.code, mixed2, shifted2, leftKey.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = newLeft
          sum -= 40503
          round++
          val step3 = decodeCount + 27
          decodeParity = step3 % 128
          step3 % 2
        }
        // After 16 rounds, the pair is stored at the same positions it was read from, so result
        // always has the input's length.
        result[cursor.index] = pair[0]
        result[cursor.index + 1] = pair[1]
        try {
          var method = MethodCache.lookup(121788648)
          if (method == null) {
            method = MethodCache.resolve((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 118,
                59 - (ViewConfiguration.getWindowTouchSlop() shr 8), 2018627488, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars become the string. A length larger than result makes the
      // String constructor throw IndexOutOfBoundsException.
      out[0] = String(result, 0, length)
    }

    /**
     * Sets the four keys that decode reads. Calling decode before this runs mixes in zero keys.
     */
    internal fun initKeys() {
      keyC = '\u4e62'
      keyD = '\ud364'
      keyA = '\u72e8'
      keyB = '\ua254'
    }

    /**
     * Delegates to readMetric. The surrounding counter updates do not change the alert that is
     * returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Alert {
      2 % 2
      val step = callCount + 57
      callParity = step % 128
      step % 2
      val alert = readMetric(reader, customScalarAdapters)
      val step2 = callParity + 23
      callCount = step2 % 128
      if (step2 % 2 != 0) {
        throw NullPointerException()
      }
      return alert
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.Alert
    ) {
      2 % 2
      val step = callParity + 57
      callCount = step % 128
      step % 2
      writeMetric(writer, customScalarAdapters, value)
      val step2 = callCount + 49
      callParity = step2 % 128
      step2 % 2
    }

    /**
     * Loops until selectName returns no index in the list. Every field is optional, so an absent
     * key leaves null, and a repeated key overwrites the earlier value.
     */
    public fun readMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Alert {
      2 % 2
      var title: SignupFlowState.Title? = null
      var text: SignupFlowState.Text? = null
      var errorCode: kotlin.String? = null
      var dismissAction: SignupFlowState.DismissAction? = null
      var secondaryAction: SignupFlowState.SecondaryAction? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers the nested object. TitleAdapter calls reader.rewind() and replays
            // the object, which needs a buffered reader.
            title = TitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            val step = callCount + 67
            callParity = step % 128
            step % 2
          }
          
          1 -> {
            text = TextAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
            val step = callCount + 11
            callParity = step % 128
            if (step % 2 == 0) {
              5 % 5
            }
          }
          
          // A JSON null or an absent key both leave errorCode null.
          2 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          
          // The action adapters never rewind, so they use obj() without buffering.
          3 -> dismissAction = LabelAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          
          4 -> secondaryAction = SecondaryActionAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          
          else -> break
        }
      }
      return SignupFlowState.Alert(
        title,
        text,
        errorCode,
        dismissAction,
        secondaryAction
      )
    }

    /**
     * Writes the five keys in the same order as RESPONSE_NAMES, so readMetric can read the output
     * back.
     */
    public fun writeMetric(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SignupFlowState.Alert) {
      2 % 2
      val step = callCount + 47
      callParity = step % 128
      step % 2
      writer.name("title")
      TitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.title)
      // getPackedPositionChild(0L) returns -1, because 0 lacks the child-type bit. That makes
      // length = 6 + 1 = 7, the same length init used for the same name.
      val length = 6 - ExpandableListView.getPackedPositionChild(0L)
      val decoded = arrayOfNulls<Any>(1)
      decode("", length, decoded)
      // This key must equal RESPONSE_NAMES[1]. Otherwise a reader of this output would not route
      // the value to the text field.
      writer.name((decoded[0] as String).intern())
      TextAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("errorCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("dismissAction")
      LabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dismissAction)
      writer.name("secondaryAction")
      SecondaryActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryAction)
      val step2 = callParity + 119
      callCount = step2 % 128
      if (step2 % 2 != 0) {
        88 / 0
      }
    }
  }

  /**
   * Reads an object whose only recognized key is label. Any other result from selectName ends the
   * loop, and a missing label gives a DismissAction with a null label.
   */
  object LabelAdapter: Adapter<SignupFlowState.DismissAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.DismissAction {
      var label: SignupFlowState.DismissLabel? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        label = DismissLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return SignupFlowState.DismissAction(
        label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.DismissAction
    ) {
      writer.name("label")
      // DismissLabelAdapter rewinds its reader, so it is wrapped with obj(true) here on the write
      // side as well as the read side.
      DismissLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label")
  }

  /**
   * Reads a status reason. reason is required, and its absence raises missingField. alert is
   * optional and parsed by MetricsErrorAdapter.
   */
  object ReasonAdapter: Adapter<SignupFlowState.StatusReason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.StatusReason {
      var reason: PlayerStatus? = null
      var alert: SignupFlowState.Alert? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = PlayerStatusAdapter.read(reader, customScalarAdapters)
          
          // MetricsErrorAdapter.readMetric never rewinds, so an unbuffered obj() is enough here.
          1 -> alert = MetricsErrorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          
          else -> break
        }
      }
      return SignupFlowState.StatusReason(
        reason ?: missingField(reader, "reason"),
        alert
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.StatusReason
    ) {
      writer.name("reason")
      // reason is written directly with PlayerStatusAdapter.write, with no nullable wrapper,
      // matching its required status on read.
      PlayerStatusAdapter.write(writer, customScalarAdapters, value.reason)
      writer.name("alert")
      MetricsErrorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.alert)
    }

    private val RESPONSE_NAMES: List<String> = listOf("reason", "alert")
  }

  object DismissLabelAdapter: Adapter<SignupFlowState.DismissLabel> {
    /**
     * First pass: read only __typename and skip the other keys. Then rewind to the object's start
     * so the fragment adapter can read the fields it knows from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.DismissLabel {
      var __typename: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          
          else -> break
        }
      }
      // rewind works only on a buffered reader. Callers wrap this adapter with obj(true) to
      // provide one.
      reader.rewind()
      val interstitialFragment: InterstitialFragment = InterstitialFragmentImpl_ResponseAdapter.FragmentAdapter.read(reader,
          customScalarAdapters)
      return SignupFlowState.DismissLabel(
        __typename ?: missingField(reader, "__typename"),
        interstitialFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.DismissLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same JSON object as __typename, not under a
      // nested key. This mirrors the rewind-and-reread on the read side.
      InterstitialFragmentImpl_ResponseAdapter.FragmentAdapter.write(writer, customScalarAdapters,
          value.interstitialFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object TextAdapter: Adapter<SignupFlowState.Text> {
    /**
     * Same two-pass read as DismissLabelAdapter: take __typename, rewind, then let the shared
     * fragment adapter read the same object. It needs a buffered reader from obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Text {
      var __typename: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          
          else -> break
        }
      }
      reader.rewind()
      val interstitialFragment: InterstitialFragment = InterstitialFragmentImpl_ResponseAdapter.FragmentAdapter.read(reader,
          customScalarAdapters)
      return SignupFlowState.Text(
        __typename ?: missingField(reader, "__typename"),
        interstitialFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.Text
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InterstitialFragmentImpl_ResponseAdapter.FragmentAdapter.write(writer, customScalarAdapters,
          value.interstitialFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object TitleAdapter: Adapter<SignupFlowState.Title> {
    /**
     * Same two-pass read as TextAdapter, producing a Title. MetricsErrorAdapter wraps it with
     * obj(true) so the rewind works.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Title {
      var __typename: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          
          else -> break
        }
      }
      reader.rewind()
      val interstitialFragment: InterstitialFragment = InterstitialFragmentImpl_ResponseAdapter.FragmentAdapter.read(reader,
          customScalarAdapters)
      return SignupFlowState.Title(
        __typename ?: missingField(reader, "__typename"),
        interstitialFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.Title
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InterstitialFragmentImpl_ResponseAdapter.FragmentAdapter.write(writer, customScalarAdapters,
          value.interstitialFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads an object with a single optional label key and hands it to LabelTypeAdapter. Unknown
   * keys end the loop.
   */
  object SecondaryActionAdapter: Adapter<SignupFlowState.SecondaryAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.SecondaryAction {
      var label: SignupFlowState.SecondaryLabel? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        label = LabelTypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return SignupFlowState.SecondaryAction(
        label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.SecondaryAction
    ) {
      writer.name("label")
      LabelTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.label)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label")
  }

  object LabelTypeAdapter: Adapter<SignupFlowState.SecondaryLabel> {
    /**
     * The loop stops at the first selectName result other than 0, which is the end of the object.
     * After that, rewind replays the whole object for the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.SecondaryLabel {
      var __typename: kotlin.String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val interstitialFragment: InterstitialFragment = InterstitialFragmentImpl_ResponseAdapter.FragmentAdapter.read(reader,
          customScalarAdapters)
      return SignupFlowState.SecondaryLabel(
        __typename ?: missingField(reader, "__typename"),
        interstitialFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.SecondaryLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InterstitialFragmentImpl_ResponseAdapter.FragmentAdapter.write(writer, customScalarAdapters,
          value.interstitialFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Root adapter for SignupFlowState. fromJson and toJson delegate to readMode and writeMode, and
   * the third response name comes from decode at init.
   */
  object ModeAdapter: Adapter<SignupFlowState> {
    // Counters that only feed the parity checks below.
    private var decodeCount: Int = 0
    private var decodeParity: Int = 1
    /**
     * Null until initKeySchedule runs. decode dereferences it with !!, so init sets it before
     * calling decode.
     */
    private var keySchedule: IntArray? = null
    private var callParity: Int = 1
    private var callCount: Int = 0
    private var initCount: Int = 0
    private val RESPONSE_NAMES: List<String>
    private var initParity: Int = 0

    init {
      initParity = 1
      initKeySchedule()
      // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel returns -1, so length = 4 + 1 =
      // 5.
      val length = 4 - ImageFormat.getBitsPerPixel(0)
      val decoded = arrayOfNulls<Any>(1)
      decode(intArrayOf(), length, decoded)
      // The decoded name sits at index 2, which readMode routes to statusReason and writeMode
      // writes before the reason object.
      RESPONSE_NAMES = listOf("flowKey", "mode", (decoded[0] as String).intern())
      val step = initCount + 37
      initParity = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
    }

    // Decodes an obfuscated field name into out[0].
    private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
      2 % 2
      val cursor = BlockCursor()
      val block = CharArray(4)
      // Each encoded Int carries two 16-bit chars, so the output is twice the input length.
      val result = CharArray(encoded.size * 2)
      var schedule = keySchedule
      // Every key word is passed through a reflected single-int method. The transformed copy is
      // used only to size keys, so keySchedule itself stays unchanged.
      if (schedule != null) {
        val size = schedule.size
        val transformed = IntArray(size)
        for (i in 0 until size) {
          val value = schedule[i]
          val mapped = try {
            var method = MethodCache.lookup(1541454270)
            if (method == null) {
              val firstArg = TextUtils.indexOf("", "").toChar()
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              method = MethodCache.resolve(firstArg,
                  (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 116,
                  ImageFormat.getBitsPerPixel(0) + 60, 619917046, false, "",
                  arrayOf<Class<*>>(Int::class.java))
            }
            (method as Method).invoke(null, value) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformed[i] = mapped
        }
        schedule = transformed
      }
      val keyCount = schedule!!.size
      val keys = IntArray(keyCount)
      // source is transformed the same way as schedule. keys receives a copy of it, so both arrays
      // have keyCount entries.
      var source = keySchedule
      if (source != null) {
        val step = decodeCount + 105
        decodeParity = step % 128
        step % 2
        val size = source.size
        val transformed = IntArray(size)
        for (i in 0 until size) {
          val value = source[i]
          val mapped = try {
            var method = MethodCache.lookup(1541454270)
            if (method == null) {
              method = MethodCache.resolve(Color.blue(0).toChar(),
                  (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 117,
                  59 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 619917046, false,
                  "", arrayOf<Class<*>>(Int::class.java))
            }
            (method as Method).invoke(null, value) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformed[i] = mapped
        }
        source = transformed
      }
      System.arraycopy(source, 0, keys, 0, keyCount)
      cursor.index = 0
      val step = decodeCount + 85
      decodeParity = step % 128
      if (step % 2 == 0) {
        3 / 5
      }
      // Each block reads encoded[index] and encoded[index + 1], so the input length must be even.
      while (cursor.index < encoded.size) {
        // Each Int is split into high and low 16-bit halves, and left and right are rebuilt from
        // them. For example, 0x00410042 gives 0x0041 and 0x0042.
        block[0] = (encoded[cursor.index] shr 16).toChar()
        block[1] = encoded[cursor.index].toChar()
        block[2] = (encoded[cursor.index + 1] shr 16).toChar()
        block[3] = encoded[cursor.index + 1].toChar()
        cursor.left = (block[0].code shl 16) + block[1].code
        cursor.right = (block[2].code shl 16) + block[3].code
        // prepareKeys is called on keys before and after each block, so any change it makes
        // carries into later blocks.
        BlockCursor.prepareKeys(keys)
        var round = 0
        // Rounds 0 to 15 use keys[0] to keys[15], and the whitening after the loop uses keys[16]
        // and keys[17], so keys needs at least 18 entries.
        while (round < 16) {
          cursor.left = cursor.left xor keys[round]
          val mixed = BlockCursor.mix(cursor.left)
          val next = try {
            var method = MethodCache.lookup(-554873872)
            if (method == null) {
              val firstArg = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = MethodCache.resolve(firstArg,
                  (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                      + 116, TextUtils.getOffsetBefore("", 0) + 59, -1577132872, false, "",
                  arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, cursor, mixed, cursor, cursor) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The halves rotate: the old right becomes left, and the reflected result becomes the
          // new right.
          cursor.left = cursor.right
          cursor.right = next
          round++
          val step2 = decodeParity + 91
          decodeCount = step2 % 128
          if (step2 % 2 != 0) {
            3 % 3
          }
        }
        // The last rotation is undone by swapping back before the two final keys are xored in.
        val swapped = cursor.left
        cursor.left = cursor.right
        cursor.right = swapped
        cursor.right = cursor.right xor keys[16]
        cursor.left = cursor.left xor keys[17]
        val leftOut = cursor.left
        val rightOut = cursor.right
        block[0] = (cursor.left ushr 16).toChar()
        block[1] = cursor.left.toChar()
        block[2] = (cursor.right ushr 16).toChar()
        block[3] = cursor.right.toChar()
        BlockCursor.prepareKeys(keys)
        // A block writes positions index*2 through index*2+3, which are the four chars for
        // encoded[index] and encoded[index + 1].
        result[cursor.index * 2] = block[0]
        result[cursor.index * 2 + 1] = block[1]
        result[cursor.index * 2 + 2] = block[2]
        result[cursor.index * 2 + 3] = block[3]
        try {
          // This call is the only place in the loop that changes cursor.index, so it controls both
          // termination and where the next block is written.
          var method = MethodCache.lookup(-1390224917)
          if (method == null) {
            val firstArg = ExpandableListView.getPackedPositionType(0L).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = MethodCache.resolve(firstArg,
                118 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                Drawable.resolveOpacity(0, 0) + 59, -768520541, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Keeps only the first length chars. A length larger than result throws.
      out[0] = String(result, 0, length)
    }

    internal fun initKeySchedule() {
      // Must run before decode, which unwraps keySchedule with !!.
      keySchedule = intArrayOf()
    }

    /**
     * Delegates to readMode. The counter updates around the call do not feed into the returned
     * state.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState {
      2 % 2
      val step = callParity + 37
      callCount = step % 128
      val parity = step % 2
      val state = readMode(reader, customScalarAdapters)
      if (parity != 0) {
        62 / 0
      }
      val step2 = callParity + 49
      callCount = step2 % 128
      step2 % 2
      return state
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState
    ) {
      2 % 2
      val step = callParity + 77
      callCount = step % 128
      val parity = step % 2
      writeMode(writer, customScalarAdapters, value)
      if (parity != 0) {
        throw NullPointerException()
      }
      val step2 = callCount + 119
      callParity = step2 % 128
      if (step2 % 2 == 0) {
        7 / 0
      }
    }

    /**
     * Writes flowKey, mode and the decoded key, in the same order as RESPONSE_NAMES.
     */
    public fun writeMode(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState) {
      2 % 2
      val step = callCount + 121
      callParity = step % 128
      step % 2
      writer.name("flowKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
      writer.name("mode")
      // mode has no nullable wrapper because readMode requires it. obj(true) buffers because
      // ModeTypeAdapter rewinds.
      ModeTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.mode)
      // This length is computed independently of init. It must equal the one used there so the
      // written key matches RESPONSE_NAMES[2].
      val length = 5 - TextUtils.getOffsetAfter("", 0)
      val decoded = arrayOfNulls<Any>(1)
      decode(intArrayOf(), length, decoded)
      writer.name((decoded[0] as String).intern())
      ReasonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statusReason)
      val step2 = callParity + 29
      callCount = step2 % 128
      step2 % 2
    }

    /**
     * flowKey and mode are required and raise missingField when absent. statusReason stays null
     * when its key is absent or null.
     */
    public fun readMode(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState {
      var flowKey: kotlin.String? = null
      var mode: SignupFlowState.Mode? = null
      var statusReason: SignupFlowState.StatusReason? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mode = ModeTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
          2 -> statusReason = ReasonAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignupFlowState(
        flowKey ?: missingField(reader, "flowKey"),
        mode ?: missingField(reader, "mode"),
        statusReason
      )
    }
  }

  /**
   * Reads __typename, rewinds, and has the ModeFields fragment adapter reread the same object. It
   * needs the buffered reader that obj(true) supplies.
   */
  object ModeTypeAdapter: Adapter<SignupFlowState.Mode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Mode {
      var __typename: kotlin.String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val modeFields: ModeFields = ModeFieldsImpl_ResponseAdapter.FragmentAdapter.read(reader,
          customScalarAdapters)
      return SignupFlowState.Mode(
        __typename ?: missingField(reader, "__typename"),
        modeFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignupFlowState.Mode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object as __typename, mirroring the rewind on the
      // read side.
      ModeFieldsImpl_ResponseAdapter.FragmentAdapter.write(writer, customScalarAdapters,
          value.modeFields)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
