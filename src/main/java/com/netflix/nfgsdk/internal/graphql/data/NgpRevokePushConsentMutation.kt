/*
 * Defines a GraphQL mutation that revokes push consent for one device token, for use with an
 * Apollo Kotlin client. The query text comes from the Document companion. The token is written out
 * by the generated variables adapter. The response adapter reads the reply into the nested Data,
 * RevokePushConsent and Info classes. rootField gives the client the selection tree rooted at the
 * schema's Mutation type, and equality and hashing depend only on the token.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRevokePushConsentMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRevokePushConsentMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpRevokePushConsentMutationSelections

class NgpRevokePushConsentMutation(
  val pushDeviceToken: String
) : Mutation<NgpRevokePushConsentMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object, which is the
   * shape of the response's data field.
   */
  override fun adapter(): Adapter<Data> = NgpRevokePushConsentMutation_ResponseAdapter.Data.obj()

  override fun document(): String = Document.text()

  override fun name(): String = "NgpRevokePushConsent"

  /**
   * Fixed operation identifier, which Apollo can send instead of the full document text when
   * persisted queries are used.
   */
  override fun id(): String = "4bfa8dd0-684e-472e-89ed-983cd5ea8713"

  /**
   * withKeys is ignored. The variables adapter gets this whole instance and reads pushDeviceToken
   * from it.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withKeys: Boolean
  ) = NgpRevokePushConsentMutation_VariablesAdapter.serializeVariables(
    writer,
    this,
    customScalarAdapters
  )

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's Mutation, and the nested fields come from
    // the generated __root selections.
    val builder = CompiledField.Builder(
      "data",
      com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
    )
    return builder.selections(NgpRevokePushConsentMutationSelections.__root).build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NgpRevokePushConsentMutation) {
      return false
    }
    // Two mutations with the same token are equal, so they are interchangeable wherever operations
    // are compared or hashed.
    return pushDeviceToken == other.pushDeviceToken
  }

  override fun hashCode(): Int = pushDeviceToken.hashCode()

  override fun toString(): String =
      "NgpRevokePushConsentMutation(pushDeviceToken=$pushDeviceToken)"

  class Data(
    val revokePushConsent: RevokePushConsent
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      return revokePushConsent ==
          other.revokePushConsent
    }

    override fun hashCode(): Int = revokePushConsent.hashCode()

    override fun toString(): String = "Data(revokePushConsent=$revokePushConsent)"

    companion object {
      public const val VERSION: Int = 8
    }
  }

  /**
   * Both the list and its elements may be null, so callers must check each level before reading
   * success.
   */
  class RevokePushConsent(
    val infos: List<Info?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RevokePushConsent) {
        return false
      }
      return infos == other.infos
    }

    /**
     * For a null list, Kotlin's Any?.hashCode() yields 0.
     */
    override fun hashCode(): Int = infos.hashCode()

    override fun toString(): String = "RevokePushConsent(infos=$infos)"

    companion object {
      public const val VERSION: Int = 8
    }
  }

  /**
   * success has three states: true, false, or null when the server omits it.
   */
  class Info(
    val success: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Info) {
        return false
      }
      return success == other.success
    }

    override fun hashCode(): Int = success.hashCode()

    override fun toString(): String = "Info(success=$success)"
  }

  /**
   * The document fixes osType to ANDROID, so pushDeviceToken is the only variable the caller
   * supplies.
   */
  companion object Document {
    public fun text(): String =
        "mutation NgpRevokePushConsent(\$pushDeviceToken: String!) { revokePushConsent(revoke: { token: \$pushDeviceToken osType: ANDROID } ) { infos { success } } }"
  }
}
