/*
 * Converts the AlertFields fragment and its nested objects between Apollo's streaming
 * JsonReader/JsonWriter and Kotlin objects. AlertFieldsAdapter matches top-level keys by their
 * position in its fieldNames list and passes each nested object to the matching adapter. For
 * Title, Text and the two label types, the adapter reads __typename, rewinds the reader and lets
 * CpuMetrics.CollectorAdapter read the same object again. Writing mirrors reading: each adapter
 * emits a key and then delegates the value in a fixed order. One AlertFieldsAdapter key name comes
 * from decode, which needs cipherKey to be set by initCipherKey first.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.text.TextUtils
import android.view.ViewConfiguration

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.decoder.text.CharCipher
import com.netflix.mediaclient.reflect.MethodCache

import java.lang.reflect.Method

@Suppress("unused", "MemberVisibilityCanBePrivate", "SimpleRedundantLet", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
object CompositeMetricsCollector {
  /**
   * Reads a Title object in two passes: first only __typename, then, after a rewind, the whole
   * object again through CpuMetrics.CollectorAdapter, so both parts come from the same JSON
   * object.
   */
  object TitleAdapter : Adapter<AlertFields.Title> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertFields.Title {
      var __typename: String? = null
      while(true) {
        // selectName gives the index of the next key that appears in fieldNames; the loop ends at
        // the first result other than 0.
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed the object's keys, so without rewind the collector adapter
      // would start at the object's end; rewinding works because callers wrap this adapter with
      // obj(true), which buffers the object.
      reader.rewind()
      val cpuMetricsCollector = CpuMetrics.CollectorAdapter.fromJson(reader, customScalarAdapters)
      // An absent __typename makes missingField throw instead of building a Title with a null type
      // name.
      return AlertFields.Title(
          __typename = __typename ?: missingField(reader, "__typename"),
          cpuMetricsCollector = cpuMetricsCollector
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertFields.Title
    ) {
      // Writes __typename first, then lets the collector adapter add its own fields into the same
      // open object, which the obj wrapper in the caller begins and ends.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CpuMetrics.CollectorAdapter.toJson(writer, customScalarAdapters, value.cpuMetricsCollector)
    }
  }

  /**
   * Uses the same two-pass read as TitleAdapter for the Text object, with the same rewind
   * requirement.
   */
  object TextAdapter : Adapter<AlertFields.Text> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertFields.Text {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val cpuMetricsCollector = CpuMetrics.CollectorAdapter.fromJson(reader, customScalarAdapters)
      return AlertFields.Text(
          __typename = __typename ?: missingField(reader, "__typename"),
          cpuMetricsCollector = cpuMetricsCollector
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertFields.Text
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CpuMetrics.CollectorAdapter.toJson(writer, customScalarAdapters, value.cpuMetricsCollector)
    }
  }

  /**
   * Reads only the label key; if label is absent or JSON null, the action is built with a null
   * label, since nothing here requires it.
   */
  object SecondaryActionAdapter : Adapter<AlertFields.SecondaryAction> {
    private val fieldNames: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertFields.SecondaryAction {
      var label: AlertFields.SecondaryLabel? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          // obj(true) buffers the nested object so SecondaryLabelAdapter can rewind inside it, and
          // nullable() passes a JSON null through as a null label.
          0 -> label =
              SecondaryLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlertFields.SecondaryAction(
          label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertFields.SecondaryAction
    ) {
      // The label key is always written, with a JSON null when value.label is null.
      writer.name("label")
      SecondaryLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.label)
    }
  }

  /**
   * Uses the same __typename-then-rewind read as TitleAdapter, for the secondary action's label.
   */
  object SecondaryLabelAdapter : Adapter<AlertFields.SecondaryLabel> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertFields.SecondaryLabel {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val cpuMetricsCollector = CpuMetrics.CollectorAdapter.fromJson(reader, customScalarAdapters)
      return AlertFields.SecondaryLabel(
          __typename = __typename ?: missingField(reader, "__typename"),
          cpuMetricsCollector = cpuMetricsCollector
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertFields.SecondaryLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CpuMetrics.CollectorAdapter.toJson(writer, customScalarAdapters, value.cpuMetricsCollector)
    }
  }

  /**
   * Uses the same __typename-then-rewind read as TitleAdapter, for the dismiss action's label.
   */
  object DismissLabelAdapter : Adapter<AlertFields.DismissLabel> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertFields.DismissLabel {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val cpuMetricsCollector = CpuMetrics.CollectorAdapter.fromJson(reader, customScalarAdapters)
      return AlertFields.DismissLabel(
          __typename = __typename ?: missingField(reader, "__typename"),
          cpuMetricsCollector = cpuMetricsCollector
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertFields.DismissLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CpuMetrics.CollectorAdapter.toJson(writer, customScalarAdapters, value.cpuMetricsCollector)
    }
  }

  /**
   * Mirrors SecondaryActionAdapter: it reads and writes one nullable label through
   * DismissLabelAdapter.
   */
  object DismissActionAdapter : Adapter<AlertFields.DismissAction> {
    private val fieldNames: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertFields.DismissAction {
      var label: AlertFields.DismissLabel? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> label =
              DismissLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlertFields.DismissAction(
          label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertFields.DismissAction
    ) {
      writer.name("label")
      DismissLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.label)
    }
  }

  /**
   * Maps the five top-level AlertFields keys to their nested adapters; all five are optional and
   * nullable.
   */
  object AlertFieldsAdapter : Adapter<AlertFields> {
    /**
     * Starts at 0 and must be set by initCipherKey before decode runs, because decode mixes it
     * into every output character.
     */
    private var cipherKey: Long = 0L

    private val fieldNames: List<String>

    /**
     * initCipherKey has to run before fieldNames is built, because the second entry comes from
     * decode. The order of the entries fixes indexes 0 to 4 used in fromJson.
     */
    init {
      initCipherKey()
      fieldNames = listOf("title", decode("", 1 - TextUtils.getOffsetBefore("", 0)).intern(),
          "errorCode", "dismissAction", "secondaryAction")
    }

    internal fun initCipherKey() {
      cipherKey = -5992105671957551642L
    }

    // Decodes an encoded name; each decoding step is a method looked up and invoked reflectively.
    private fun decode(encoded: String?, seed: Int): String {
      val chars = encoded?.toCharArray()
      val state = CharCipher()
      // prepare receives cipherKey combined by xor with a constant. The loop leaves the first 4
      // elements of its result untouched and uses them only as mixing material.
      val decoded = CharCipher.prepare(cipherKey xor -0x3d771c25176a133L, chars, seed)
      state.index = 4
      // Each element from index 4 onward is xored with one of the first four, chosen by index % 4;
      // for example, index 9 is mixed with element 1.
      while (state.index < decoded.size) {
        // offset is the element's position in the final string, i.e. index minus the 4 leading
        // elements.
        state.offset = state.index - 4
        val position = state.index
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val step = state.offset.toLong()
        val key = cipherKey
        try {
          // If no method is cached for this id, it is loaded with a signature of three long
          // parameters, and the lookup is repeated for each character until the cache returns it.
          var charStep = MethodCache.cached(1421145090)
          if (charStep == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            charStep = MethodCache.load(
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 118,
                58 - TextUtils.lastIndexOf("", '0', 0),
                732390218, false, "",
                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
          }
          // The method turns mixed, step and key into the output character, which is written back
          // into decoded in place.
          decoded[position] = (charStep as Method).invoke(null, mixed, step, key) as Char
          // No line in this loop body changes state.index directly, so the loop depends on this
          // second reflective call to advance it.
          var advance = MethodCache.cached(362862047)
          if (advance == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            advance = MethodCache.load(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                118 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                59 - TextUtils.indexOf("", ""),
                1790132887, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
          // the cause is rethrown when present to surface the underlying error.
          throw e.cause ?: e
        }
      }
      // The result drops the 4 leading elements, so its length is decoded.size - 4.
      return String(decoded, 4, decoded.size - 4)
    }

    /**
     * Every field starts as null and stays null if its key never appears; no field is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertFields {
      var title: AlertFields.Title? = null
      var text: AlertFields.Text? = null
      var errorCode: String? = null
      var dismissAction: AlertFields.DismissAction? = null
      var secondaryAction: AlertFields.SecondaryAction? = null
      while(true) {
        // Indexes follow fieldNames order: 0 title, 1 text, 2 errorCode, 3 dismissAction, 4
        // secondaryAction. Any other result ends the loop.
        when(reader.selectName(fieldNames)) {
          0 -> title =
              TitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> text =
              TextAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> errorCode = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Plain obj() is enough here because the action adapters never rewind; title and text
          // use obj(true) because their adapters do.
          3 -> dismissAction =
              DismissActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> secondaryAction =
              SecondaryActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlertFields(
          title = title,
          text = text,
          errorCode = errorCode,
          dismissAction = dismissAction,
          secondaryAction = secondaryAction
      )
    }

    /**
     * Writes all five keys in the same order as fieldNames, including keys whose values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AlertFields) {
      writer.name("title")
      TitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.title)
      // This key name is produced by decode when the object is written, using a seed derived from
      // the process id.
      writer.name(decode("", (android.os.Process.myPid() shr 22) + 1).intern())
      TextAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("errorCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("dismissAction")
      DismissActionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.dismissAction)
      writer.name("secondaryAction")
      SecondaryActionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.secondaryAction)
    }
  }
}
