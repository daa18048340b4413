/*
 * Converts a StatValueResult between JSON and its typed form, where the object's __typename
 * decides which of three inline fragments get filled: stat value success, unknown stat definition
 * error or stat value not found error. Root reads __typename first. Then, for each fragment whose
 * type condition matches, it rewinds the reader and hands the whole object to that fragment's
 * adapter, so the reader must be able to rewind to the object's start. Writing runs the other way:
 * Root emits __typename and then lets each non-null fragment adapter append its fields to the same
 * open JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

public object StatValueResultAdapter {
  public object Root : Adapter<StatValueResult> {
    public const val VERSION: Int = 8

    /**
     * Only __typename is listed, so this loop reads just the type name and leaves the remaining
     * fields to the fragment adapters, which read the object again after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        StatValueResult {
      // The three fragment slots below stay null unless their type condition matches.
      var typename: String? = null
      var diff: StatValueResult.OnStatValueSuccess? = null
      var set: StatValueResult.OnUnknownStatDefinitionError? = null
      var putMetric: StatValueResult.OnStatValueNotFoundError? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // A missing __typename fails with IllegalStateException, because no type condition can be
      // evaluated without it.
      check(typename != null) {
        "__typename was not found"
      }
      // Each type condition that matches __typename re-reads the object from the start.
      if (possibleTypes("NGPStat_StatValueSuccess").evaluate(adapters.falseVariables, typename,
          adapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        diff = OnStatValueSuccess.fromJson(reader, adapters)
      }
      // The conditions are independent checks, not else-if. For __typename
      // NGPStat_UnknownStatDefinitionError only this check matches, so set is filled while diff
      // and putMetric stay null.
      if (possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(adapters.falseVariables, typename,
          adapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        set = OnUnknownStatDefinitionError.fromJson(reader, adapters)
      }

      if (possibleTypes("NGPStat_StatValueNotFoundError").evaluate(adapters.falseVariables, typename,
          adapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        putMetric = OnStatValueNotFoundError.fromJson(reader, adapters)
      }
      // typename cannot be null here because of the check above.
      return StatValueResult(
        typename!!,
        diff,
        set,
        putMetric
      )
    }

    /**
     * Writes __typename and then appends the fields of each non-null fragment into the same
     * object, without opening or closing it, so the caller must do both.
     */
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: StatValueResult
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.set())
      if (value.getMetric() != null) {
        OnStatValueSuccess.toJson(writer, adapters, value.getMetric()!!)
      }
      if (value.putMetric() != null) {
        OnUnknownStatDefinitionError.toJson(writer, adapters, value.putMetric()!!)
      }
      if (value.CompositeMetrics() != null) {
        OnStatValueNotFoundError.toJson(writer, adapters, value.CompositeMetrics()!!)
      }
    }
  }

  public object OnStatValueSuccess : Adapter<StatValueResult.OnStatValueSuccess> {
    public const val VERSION: Int = 8

    private val RESPONSE_NAMES: List<String> = listOf(
      "statDefinitionName",
      "aggregatedStatValueAsInt"
    )

    /**
     * Both listed fields may arrive in any order. A repeated name overwrites the value read
     * earlier.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        StatValueResult.OnStatValueSuccess {
      var statDefinitionName: String? = null
      var aggregatedStatValueAsInt: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statDefinitionName = StringAdapter.fromJson(reader, adapters)
          1 -> aggregatedStatValueAsInt = IntAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // missingField throws, so both fields are required and are non-null by the time the
      // constructor runs.
      if (statDefinitionName == null) {
        missingField(reader, "statDefinitionName")
      }
      if (aggregatedStatValueAsInt == null) {
        missingField(reader, "aggregatedStatValueAsInt")
      }
      return StatValueResult.OnStatValueSuccess(
        statDefinitionName,
        aggregatedStatValueAsInt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: StatValueResult.OnStatValueSuccess
    ) {
      // Fields are written in RESPONSE_NAMES order with no enclosing object, because Root writes
      // them into its own open object.
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, adapters, value.putMetric())
      writer.name("aggregatedStatValueAsInt")
      IntAdapter.toJson(writer, adapters, value.set())
    }
  }

  public object OnUnknownStatDefinitionError : Adapter<StatValueResult.OnUnknownStatDefinitionError> {
    public const val VERSION: Int = 8

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        StatValueResult.OnUnknownStatDefinitionError {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // As in the success adapter, __typename is required here, and it is the only data this
      // fragment carries.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return StatValueResult.OnUnknownStatDefinitionError(
        typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: StatValueResult.OnUnknownStatDefinitionError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.set())
    }
  }

  public object OnStatValueNotFoundError : Adapter<StatValueResult.OnStatValueNotFoundError> {
    public const val VERSION: Int = 8

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        StatValueResult.OnStatValueNotFoundError {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // missingField throws on an absent __typename, so the constructor always receives a non-null
      // type name.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return StatValueResult.OnStatValueNotFoundError(
        typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: StatValueResult.OnStatValueNotFoundError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.diff())
    }
  }
}
