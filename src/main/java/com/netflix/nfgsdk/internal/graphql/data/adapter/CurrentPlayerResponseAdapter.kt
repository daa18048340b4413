/*
 * Converts the JSON response of CurrentPlayerOperation into its Data model and back, with one
 * nested adapter per level. Data holds ngpCurrentPlayer, which holds privacySettings, which holds
 * a list of settings, each with an id and a scope. When reading, each fromJson hands the nested
 * object to the next adapter through obj(false), which opens and closes that JSON object so the
 * inner adapter only reads its fields. Writing follows the same path and the same field order. The
 * adapters share no state, and each field name list is fixed.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingQuery as CurrentPlayerOperation
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacyScope as PrivacySettingScope
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PrivacySettingScopeAdapter

object CurrentPlayerResponseAdapter {
  object CurrentPlayerAdapter : Adapter<CurrentPlayerOperation.Data> {
    /**
     * The index that selectName returns picks the branch in the when below, so the order of this
     * list must match those cases.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerOperation.Data {
      var ngpCurrentPlayer: CurrentPlayerOperation.NgpCurrentPlayer? = null
      // Fields are read until selectName gives an index with no branch, which ends the loop; an
      // absent ngpCurrentPlayer stays null, and Data accepts that.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field instead of handing it to the object
          // adapter.
          0 -> ngpCurrentPlayer = PrivacySettingsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPlayerOperation.Data(
        ngpCurrentPlayer = ngpCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerOperation.Data) {
      writer.name("ngpCurrentPlayer")
      PrivacySettingsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  object PrivacySettingsAdapter : Adapter<CurrentPlayerOperation.NgpCurrentPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("privacySettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerOperation.NgpCurrentPlayer {
      var privacySettings: CurrentPlayerOperation.PrivacySettings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper at this level, so privacySettings is handled as a
          // required object rather than passed through as null.
          0 -> privacySettings = SettingsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If privacySettings never appeared, missingField throws with the reader's current path
      // instead of building a partial object.
      return CurrentPlayerOperation.NgpCurrentPlayer(
        privacySettings = privacySettings ?: missingField(reader, "privacySettings")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerOperation.NgpCurrentPlayer) {
      writer.name("privacySettings")
      SettingsAdapter.obj(false).toJson(writer, customScalarAdapters, value.privacySettings)
    }
  }

  object SettingsAdapter : Adapter<CurrentPlayerOperation.PrivacySettings> {
    private val RESPONSE_NAMES: List<String> = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerOperation.PrivacySettings {
      var settings: List<CurrentPlayerOperation.Setting?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry may be null; for example, [{...}, null] reads as a list
          // of two, one of them null.
          0 -> settings = IdScopeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null entries, so [a, null, b] becomes [a, b]; a null or absent
      // settings list stays null.
      return CurrentPlayerOperation.PrivacySettings(
        settings = settings?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerOperation.PrivacySettings) {
      writer.name("settings")
      IdScopeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object IdScopeAdapter : Adapter<CurrentPlayerOperation.Setting> {
    /**
     * Index 0 fills id and index 1 fills scope; because each field is matched by name, the two may
     * appear in either order in the JSON.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "scope")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerOperation.Setting {
      var id: String? = null
      var scope: PrivacySettingScope? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> scope = PrivacySettingScopeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and scope are required; if either never appeared, missingField throws and names
      // that field.
      return CurrentPlayerOperation.Setting(
        id = id ?: missingField(reader, "id"),
        scope = scope ?: missingField(reader, "scope")
      )
    }

    /**
     * Writes id, then scope, with no begin or end object; the obj wrapper in SettingsAdapter
     * supplies those.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerOperation.Setting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("scope")
      PrivacySettingScopeAdapter.toJson(writer, customScalarAdapters, value.scope)
    }
  }
}
