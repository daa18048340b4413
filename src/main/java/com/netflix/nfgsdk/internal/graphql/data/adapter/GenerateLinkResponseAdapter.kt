/*
 * Converts the JSON of a link-generation GraphQL response into the NgpLinks model and back, using
 * Apollo's JsonReader and JsonWriter. NgpLinksAdapter reads the single top-level field and hands
 * its object to GenerateLinkAdapter inside a buffered wrapper, so that object can be rewound.
 * GenerateLinkAdapter first finds __typename. It then rewinds and reads the same object again with
 * whichever of LinkAdapter, ErrorMessageAdapter or LinkErrorAdapter matches that type name.
 * Writing follows the same path in reverse and flattens the matched fragment's fields next to
 * __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkOperation.ErrorMessage
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkOperation.GenerateLink
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkOperation.Link
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkOperation.LinkError
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkOperation.NgpLinks
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkOperation.Url

object GenerateLinkResponseAdapter {
  /**
   * Reads and writes the root object, whose one required field holds the generated-link result.
   */
  object NgpLinksAdapter : Adapter<NgpLinks> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpLinks_generateLink"
    )

    /**
     * Emits the field name, then passes the nested object to GenerateLinkAdapter through the same
     * buffered wrapper that read uses.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLinks) {
      writer.name("ngpLinks_generateLink")
      GenerateLinkAdapter.obj(true).toJson(writer, customScalarAdapters, value.generateLink)
    }

    /**
     * Reads fields until selectName returns anything other than 0, which marks the end of the
     * object. If the name occurs twice, the later value wins. If it never occurs, missingField
     * throws instead of returning an NgpLinks.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLinks {
      var _generateLink: GenerateLink? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that GenerateLinkAdapter.read can call
          // rewind on it.
          0 -> _generateLink  = GenerateLinkAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else ->
            return NgpLinks(
              generateLink = _generateLink ?: missingField(reader, "ngpLinks_generateLink")
            )
        }
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLinks {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        NgpLinks) {
      write(writer, customScalarAdapters, value)
    }

    const val VERSION: Int = 8
  }

  /**
   * Follows the same pattern as NgpLinksAdapter, for a single required string field named url.
   */
  object UrlAdapter : Adapter<Url> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Url) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * An absent url ends in missingField throwing, so a Url is never built without a value.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url {
      var _url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url  = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return Url(
              url = _url ?: missingField(reader, "url")
            )
        }
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Url) {
      write(writer, customScalarAdapters, value)
    }

    const val VERSION: Int = 8
  }

  /**
   * Reads a polymorphic result whose concrete shape is chosen by __typename. Its reader must
   * support rewind, which the buffered wrapper in NgpLinksAdapter provides.
   */
  object GenerateLinkAdapter : Adapter<GenerateLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLink = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateLink
    ) = write(writer, customScalarAdapters, value)

    /**
     * Returns a GenerateLink with at most one fragment field set, because each check tests
     * __typename against a different single type name. For example, __typename
     * "NGPLinks_LinkError" fills onLinkError from developerMessage and leaves the other two null.
     * A type name matching none of the three leaves all fragment fields null, yet the read still
     * succeeds.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateLink {
      var __typename: String? = null
      // This first pass looks only for __typename; the fragment fields are read in the later
      // passes after rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without __typename no fragment can be chosen, so the read fails here instead of returning
      // a result with nothing set.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Each matching fragment is read again from the start of the object.
      val link =
          if (possibleTypes("NGPLinks_GenerateLinkSuccess").evaluate(customScalarAdapters.falseVariables,
                  __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            LinkAdapter.read(reader, customScalarAdapters)
          } else null
      val errorMessage =
          if (possibleTypes("NGPLinks_PayloadSizeLimitExceededError").evaluate(customScalarAdapters.falseVariables,
                  __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            ErrorMessageAdapter.read(reader, customScalarAdapters)
          } else null
      val linkError =
          if (possibleTypes("NGPLinks_LinkError").evaluate(customScalarAdapters.falseVariables,
                  __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            LinkErrorAdapter.read(reader, customScalarAdapters)
          } else null

      return GenerateLink(
          __typename = __typename,
          onGenerateLinkSuccess = link,
          onPayloadSizeLimitExceededError = errorMessage,
          onLinkError = linkError
      )
    }

    /**
     * Writes __typename first, then the fields of each non-null fragment straight into the current
     * object. A Link therefore appears as a link field beside __typename, not as a nested object.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onGenerateLinkSuccess != null) {
        LinkAdapter.write(writer, customScalarAdapters, value.onGenerateLinkSuccess)
      }
      if (value.onPayloadSizeLimitExceededError != null) {
        ErrorMessageAdapter.write(writer, customScalarAdapters, value.onPayloadSizeLimitExceededError)
      }
      if (value.onLinkError != null) {
        LinkErrorAdapter.write(writer, customScalarAdapters, value.onLinkError)
      }
    }

    private val RESPONSE_NAMES = listOf("__typename")
    const val VERSION = 8
  }

  /**
   * Handles the success fragment, whose only field, link, is required and holds a Url object.
   */
  object LinkAdapter : Adapter<Link> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link =
        read(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Link
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link {
      var _url: Url? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses plain obj() without buffering, because UrlAdapter reads its fields in one pass
          // and never rewinds.
          0 -> _url = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
          else ->
              return Link(
                  link = _url ?: missingField(reader, "link")
              )
        }
      }
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Link) {
      writer.name("link")
      UrlAdapter.obj().toJson(writer, customScalarAdapters, value.link)
    }

    private val RESPONSE_NAMES = listOf("link")
    const val VERSION = 8
  }

  object LinkErrorAdapter : Adapter<LinkError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkError
        = read(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LinkError
    ) = write(writer, customScalarAdapters, value)

    /**
     * developerMessage is optional. A missing field and a JSON null both give a LinkError with a
     * null message, so an empty object is accepted.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkError {
      var _developerMessage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _developerMessage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return LinkError(
                developerMessage = _developerMessage
            )
        }
      }
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkError) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }

    private val RESPONSE_NAMES = listOf("developerMessage")
    const val VERSION = 8
  }

  object ErrorMessageAdapter : Adapter<ErrorMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ErrorMessage = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ErrorMessage
    ) = write(writer, customScalarAdapters, value)

    /**
     * Follows the same rules as LinkErrorAdapter.read: developerMessage may be absent or null and
     * is not required for a result.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorMessage {
      var _developerMessage: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _developerMessage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return ErrorMessage(
              developerMessage = _developerMessage
            )
        }
      }
    }

    /**
     * NullableStringAdapter writes a null developerMessage as an explicit JSON null instead of
     * leaving the field out.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorMessage) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }

    private val RESPONSE_NAMES = listOf("developerMessage")
    const val VERSION = 8
  }
}
