/*
 * Converts the JSON response of a link-context query to GetLinkContextData and back, with one
 * Apollo adapter per level of the selection. NgpLinksAdapter reads the top field and passes the
 * buffered object to LinkContextAdapter. That adapter reads __typename first, then rewinds and
 * reads the same object again with whichever of LinkAdapter, NotFoundErrorAdapter or ErrorAdapter
 * matches the type. LinkAdapter continues through PlayerPayloadAdapter to LinkErrorAdapter, which
 * reads __typename, rewinds and lets PlayerFragmentAdapters build the fragment. Rewinding works
 * only because the parents wrap these objects with obj(true), which buffers them, and
 * serialization writes the type-specific fields flat into the parent object.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.`data`.accept.GetLinkContextData
import com.netflix.nfgsdk.internal.graphql.`data`.accept.GetLinkContextSuccess
import com.netflix.nfgsdk.internal.graphql.`data`.accept.Link
import com.netflix.nfgsdk.internal.graphql.`data`.accept.LinkContext
import com.netflix.nfgsdk.internal.graphql.`data`.accept.LinkError
import com.netflix.nfgsdk.internal.graphql.`data`.accept.LinkNotFoundError
import com.netflix.nfgsdk.internal.graphql.`data`.accept.Player
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PlayerFragmentAdapters

public object GetLinkContextAdapters {
  public object NgpLinksAdapter : Adapter<GetLinkContextData> {
    /**
     * selectName returns the index of a name in this list, so the branches of the when below must
     * keep the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpLinks_getLinkContext"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLinkContextData {
      var ngpLinks_getLinkContext: LinkContext? = null
      // selectName skips fields not in RESPONSE_NAMES and gives -1 once the object has no more
      // fields, which ends the loop; a repeated field overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object in memory so that LinkContextAdapter can call
          // rewind on it, and nullable() lets a JSON null leave the result null; an absent field
          // also stays null, since nothing checks for it.
          0 -> ngpLinks_getLinkContext =
              LinkContextAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetLinkContextData(ngpLinks_getLinkContext = ngpLinks_getLinkContext)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetLinkContextData) {
      writer.name("ngpLinks_getLinkContext")
      LinkContextAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.ngpLinks_getLinkContext)
    }
  }

  public object LinkContextAdapter : Adapter<LinkContext> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the same buffered object in several passes: first for __typename alone, then once more
     * for each type-specific adapter whose type matches.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields in this file, a missing type name throws
      // IllegalStateException directly rather than going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var link: GetLinkContextSuccess? = null
      // Each check compares __typename with one concrete type name, so at most one of the three
      // blocks runs for a given response. For example, "NGPLinks_LinkError" fills only error and
      // leaves link and notFoundError null, and an unknown type name leaves all three null.
      if (possibleTypes("NGPLinks_GetLinkContextSuccess").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // The first pass has already consumed the fields, so the reader must go back to the start
        // of the object before the sub-adapter can find its own fields.
        reader.rewind()
        link = LinkAdapter.fromJson(reader, customScalarAdapters)
      }
      var notFoundError: LinkNotFoundError? = null
      if (possibleTypes("NGPLinks_LinkNotFoundError").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        notFoundError = NotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      var error: LinkError? = null
      if (possibleTypes("NGPLinks_LinkError").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        error = ErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      return LinkContext(__typename = __typename, link = link, notFoundError = notFoundError, error =
          error)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LinkContext) {
      // The sub-adapters write their fields into this same open object rather than a nested one,
      // matching the flat layout that fromJson reads; only the non-null branches add fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.link != null) {
        LinkAdapter.toJson(writer, customScalarAdapters, value.link)
      }
      if (value.notFoundError != null) {
        NotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.notFoundError)
      }
      if (value.error != null) {
        ErrorAdapter.toJson(writer, customScalarAdapters, value.error)
      }
    }
  }

  public object LinkAdapter : Adapter<GetLinkContextSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf("link")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLinkContextSuccess {
      var link: Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough here, because PlayerPayloadAdapter reads its fields in a
          // single pass without rewinding.
          0 -> link = PlayerPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // link is required for this type, so missingField throws when the response lacked it.
      if (link == null) {
        missingField(reader, "link")
      }
      return GetLinkContextSuccess(link = link)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetLinkContextSuccess) {
      writer.name("link")
      PlayerPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  public object NotFoundErrorAdapter : Adapter<LinkNotFoundError> {
    private val RESPONSE_NAMES: List<String> = listOf("developerMessage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkNotFoundError {
      var developerMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> developerMessage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // developerMessage is optional, so an absent or null message gives a LinkNotFoundError with
      // null text.
      return LinkNotFoundError(developerMessage = developerMessage)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LinkNotFoundError) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }

  public object PlayerPayloadAdapter : Adapter<Link> {
    private val RESPONSE_NAMES: List<String> = listOf("player", "payload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Link {
      var player: Player? = null
      var payload: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // player is buffered with obj(true) because LinkErrorAdapter rewinds over it; a missing
          // or null player leaves the field null, and so does a missing payload.
          0 -> player = LinkErrorAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> payload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Link(player = player, payload = payload)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Link) {
      writer.name("player")
      LinkErrorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.player)
      writer.name("payload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payload)
    }
  }

  public object LinkErrorAdapter : Adapter<Player> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the fragment adapter sees the whole object again, __typename included; the
      // presence of the type name is checked only after the fragment has been parsed.
      reader.rewind()
      val playerFragment = PlayerFragmentAdapters.PlayerFragmentAdapter.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return Player(__typename = __typename, playerFragment = playerFragment)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object, straight after __typename.
      PlayerFragmentAdapters.PlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  /**
   * Has the same shape as NotFoundErrorAdapter but yields LinkError; LinkContextAdapter picks it
   * for the NGPLinks_LinkError type.
   */
  public object ErrorAdapter : Adapter<LinkError> {
    private val RESPONSE_NAMES: List<String> = listOf("developerMessage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkError {
      var developerMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> developerMessage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LinkError(developerMessage = developerMessage)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LinkError) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }
}
