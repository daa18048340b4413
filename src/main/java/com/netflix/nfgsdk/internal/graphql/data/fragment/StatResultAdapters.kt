/*
 * Converts a GraphQL stat-submission result between JSON and StatOutcome objects, whose shape
 * depends on __typename. StatResultAdapter first scans the object for __typename alone. Then, for
 * each of three type conditions that the typename satisfies, it rewinds the reader and hands the
 * whole object to that branch's adapter. The branch adapters read their own fields by name and
 * fail when a required one is absent. On writing, StatResultAdapter emits __typename and then lets
 * every non-null branch write its fields into the same JSON object.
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

object StatResultAdapters {
  object StatResultAdapter : Adapter<StatOutcome> {
    const val VERSION : Int = 8

    /**
     * Only __typename is requested in this first pass; the branch fields are read later by the
     * branch adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
         "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatOutcome {
      var __typename: String? = null
      // Reads names until selectName yields an index other than 0, which ends the pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename cannot be dispatched, so this throws rather than building an
      // outcome with no type.
      val typename_syntheticField:String = __typename ?: throw IllegalStateException("__typename was not found")
      // Each fragment matching the typename is read again from the start of the object
      var onSubmitStatValueAsIntSuccess: StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess? = null
      // True only when the typename is among the listed possible types. Since the three checks
      // each name a distinct single type, at most one branch is filled, and an unrecognised
      // typename leaves all three null.
      if(possibleTypes("NGPStat_SubmitStatValueAsIntSuccess").evaluate(customScalarAdapters.falseVariables, typename_syntheticField, customScalarAdapters.deferredFragmentIdentifiers, null)) {reader.rewind()
        onSubmitStatValueAsIntSuccess = SubmitStatValueAsIntSuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      var onUnknownStatDefinitionError: StatOutcome.OnNGPStat_UnknownStatDefinitionError? = null
      if(possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(customScalarAdapters.falseVariables, typename_syntheticField, customScalarAdapters.deferredFragmentIdentifiers, null)) {reader.rewind()
        onUnknownStatDefinitionError = UnknownStatDefinitionErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      var onArchivedStatDefinitionError: StatOutcome.OnNGPStat_ArchivedStatDefinitionError? = null
      if(possibleTypes("NGPStat_ArchivedStatDefinitionError").evaluate(customScalarAdapters.falseVariables, typename_syntheticField, customScalarAdapters.deferredFragmentIdentifiers, null)) {reader.rewind()
        onArchivedStatDefinitionError = ArchivedStatDefinitionErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      // Example: typename NGPStat_UnknownStatDefinitionError gives an outcome whose second branch
      // holds that typename and whose other two branches are null.
      return StatOutcome(
        typename_syntheticField,
        onSubmitStatValueAsIntSuccess,
        onUnknownStatDefinitionError,
        onArchivedStatDefinitionError
      )
    }

    /**
     * No beginObject or endObject call is made here, so the enclosing object must be opened and
     * closed by the caller; branch fields are appended flat to the same object that fromJson read
     * them from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatOutcome) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())
      // A branch is written only when its accessor returns non-null, and its fields follow
      // __typename in the same object.
      value.CompositeMetrics()?.let { _value ->
        SubmitStatValueAsIntSuccessAdapter.toJson(writer, customScalarAdapters, _value)
      }

      value.getMetric()?.let { _value ->
        UnknownStatDefinitionErrorAdapter.toJson(writer, customScalarAdapters, _value)
      }

      value.diff()?.let { _value ->
        ArchivedStatDefinitionErrorAdapter.toJson(writer, customScalarAdapters, _value)
      }

    }
  }

  object SubmitStatValueAsIntSuccessAdapter : Adapter<StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess> {
    const val VERSION : Int = 8

    /**
     * A name's position in this list is the case number used by the when below, so reordering the
     * names requires renumbering the cases.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
         "statDefinitionName",
         "statValue",
         "aggregatedStatValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess {
      var _statDefinitionName: String? = null
      var _statValue: Int? = null
      var _aggregatedStatValue: Int? = null
      // Fields may arrive in any order; each is stored by its index, and a repeated key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->  _statValue = IntAdapter.fromJson(reader, customScalarAdapters)
          2 ->  _aggregatedStatValue = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: if any stayed null, missingField raises an error naming it
      // instead of building a partial result.
      return StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess(
        _statDefinitionName ?: missingField(reader, "statDefinitionName"),
        _statValue ?: missingField(reader, "statValue"),
        _aggregatedStatValue ?: missingField(reader, "aggregatedStatValue")
      )
    }

    /**
     * Writes the three names in fixed order, each taking its value from the accessor shown.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess) {
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.diff())
      writer.name("statValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
      writer.name("aggregatedStatValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.getMetric())
    }
  }

  object UnknownStatDefinitionErrorAdapter : Adapter<StatOutcome.OnNGPStat_UnknownStatDefinitionError> {
    const val VERSION : Int = 8

    private val RESPONSE_NAMES: List<String> = listOf(
         "__typename"
    )

    /**
     * Reads only __typename for this branch; unlike the first pass of StatResultAdapter, a missing
     * typename goes through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatOutcome.OnNGPStat_UnknownStatDefinitionError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatOutcome.OnNGPStat_UnknownStatDefinitionError(
        __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatOutcome.OnNGPStat_UnknownStatDefinitionError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.diff())
    }
  }

  object ArchivedStatDefinitionErrorAdapter : Adapter<StatOutcome.OnNGPStat_ArchivedStatDefinitionError> {
    const val VERSION : Int = 8

    private val RESPONSE_NAMES: List<String> = listOf(
         "__typename"
    )

    /**
     * Reads the same single field as the unknown-definition branch; only the class it builds
     * differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatOutcome.OnNGPStat_ArchivedStatDefinitionError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatOutcome.OnNGPStat_ArchivedStatDefinitionError(
        __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatOutcome.OnNGPStat_ArchivedStatDefinitionError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }
  }
}
