package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Adapter of the `AnyAction` fragment (`fragment AnyAction on PinotAction { __typename ... on
 * PinotStartGameAction { id } ... }` in the Pinot documents), the action a hawkins button's press
 * starts. It reads the object the caller has open; each inline fragment rewinds over it, so the
 * caller's reader must be buffered.
 */
object PressActionAdapters {
  object PressActionAdapter : Adapter<AnyAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    // Only the app-store action selects packageName; the others select just id.
    private val FRAGMENT_NAMES: List<String> = listOf("id", "packageName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnyAction =
        read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnyAction {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(typename != null) { "__typename was not found" }

      // Each inline fragment that applies reads the same object again from its start.
      fun <T> on(type: String, build: (id: String, packageName: String?) -> T): T? {
        if (!possibleTypes(type).evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) return null
        reader.rewind()
        var id: String? = null
        var packageName: String? = null
        while (true) {
          when (reader.selectName(FRAGMENT_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return build(id ?: missingField(reader, "id"), packageName)
      }

      return AnyAction(
        typename,
        on("PinotStartGameAction") { id, _ -> AnyAction.OnPinotStartGameAction(id) },
        on("PinotResumeGameAction") { id, _ -> AnyAction.OnPinotResumeGameAction(id) },
        on("PinotNavigateToAchievementsAction") { id, _ -> AnyAction.OnPinotNavigateToAchievementsAction(id) },
        on("PinotNavigateToAppStoreAction") { id, packageName -> AnyAction.OnPinotNavigateToAppStoreAction(id, packageName) },
        on("PinotNavigateToNetflixAppAction") { id, _ -> AnyAction.OnPinotNavigateToNetflixAppAction(id) },
        on("PinotNavigateToDisplayPageAction") { id, _ -> AnyAction.OnPinotNavigateToDisplayPageAction(id) },
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyAction) =
        write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      val id = value.onPinotStartGameAction?.id ?: value.onPinotResumeGameAction?.id
          ?: value.onPinotNavigateToAchievementsAction?.id ?: value.onPinotNavigateToAppStoreAction?.id
          ?: value.onPinotNavigateToNetflixAppAction?.id ?: value.onPinotNavigateToDisplayPageAction?.id
      if (id != null) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
      }
      value.onPinotNavigateToAppStoreAction?.let {
        writer.name("packageName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, it.packageName)
      }
    }
  }
}

/** The action of a hawkins button's press under the name [DeviceBatteryMetricsCollector1] reads. */
val DeviceBatteryMetrics.OnPress.pressAction: AnyAction get() = anyAction
