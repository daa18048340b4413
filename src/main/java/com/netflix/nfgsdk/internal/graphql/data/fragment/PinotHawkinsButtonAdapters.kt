/*
 * Turns the hawkins button fragment into a PinotHawkinsButton and back. The button adapter reads
 * its three fields in one pass over the open object and hands the onPress object to OnPressAdapter
 * through a buffered, nullable wrapper. OnPressAdapter first reads only __typename, rewinds, and
 * then lets PressActionAdapters read the whole action. Writing follows the same path in the same
 * field order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapter of the `PinotHawkinsButton` fragment (`__typename displayString onPress { __typename
 * ...AnyAction }` in the Pinot documents) into [PinotHawkinsButton]. It reads the object the
 * caller has open.
 */
object PinotHawkinsButtonAdapters {
  object PinotHawkinsButtonAdapter : Adapter<PinotHawkinsButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "displayString", "onPress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotHawkinsButton =
        read(reader, customScalarAdapters)

    /**
     * fromJson only forwards here, so both entry points return the same result; read can be called
     * directly wherever an adapter is not needed.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotHawkinsButton {
      var __typename: String? = null
      var displayString: String? = null
      var onPress: PinotHawkinsButton.OnPress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent key or a JSON null both leave displayString null, which the model allows.
          1 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered, so the AnyAction spread can rewind over the onPress object.
          2 -> onPress = OnPressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required. missingField throws, so a button is never built without it,
      // while displayString and onPress may stay null.
      return PinotHawkinsButton(__typename ?: missingField(reader, "__typename"), displayString, onPress)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotHawkinsButton) =
        write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotHawkinsButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
      writer.name("onPress")
      // The name is always written, and a null onPress becomes JSON null, which read turns back
      // into null.
      OnPressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.onPress)
    }
  }

  /** `onPress { __typename ...AnyAction }`: the typename, then the action read again from the start. */
  object OnPressAdapter : Adapter<PinotHawkinsButton.OnPress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotHawkinsButton.OnPress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val anyAction = PressActionAdapters.PressActionAdapter.read(reader, customScalarAdapters)
      return PinotHawkinsButton.OnPress(__typename ?: missingField(reader, "__typename"), anyAction)
    }

    /**
     * value.__typename is not written here, so when the output is read back, the OnPress typename
     * comes from what the action writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotHawkinsButton.OnPress) {
      // The action's own __typename is the object's typename, so it is written once.
      PressActionAdapters.PressActionAdapter.write(writer, customScalarAdapters, value.anyAction)
    }
  }
}
