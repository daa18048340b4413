/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime: it carries a list of
 * acknowledge-notification inputs, supplies the operation text, name and a fixed id, and hands
 * variable writing and response parsing to generated adapters. Apollo writes the variables through
 * serializeVariables, sends the document, then reads the reply with the adapter from adapter()
 * into the nested Data classes. The reply is polymorphic: NgpSocial_acknowledgeFriend holds
 * __typename plus one nullable field for each inline fragment in the document. The document, the
 * selections used by rootField and the adapters must describe the same shape.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeFriendMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeFriendMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AcknowledgeFriendMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_AcknowledgeNotificationInput

class AcknowledgeFriendMutation(
  val input: List<NGPSocial_AcknowledgeNotificationInput>,
) : Mutation<AcknowledgeFriendMutation.Data> {
  /**
   * Constant identifier: it does not depend on input, so every instance returns the same value.
   */
  override fun id(): String = "a95e3de8-4fd6-40e9-85e9-2ed370f5677c"

  /**
   * Returns the companion's text, which is the same for every instance.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "acknowledgeFriend"

  /**
   * withDefaultValues is not passed on; the adapter gets this instance and reads input from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AcknowledgeFriendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AcknowledgeFriendMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree under a root named "data" with the Mutation type, using the generated
   * selections that mirror the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField  {
    val builder = CompiledField.Builder("data", MutationType.Companion.type())
    return builder.selections(AcknowledgeFriendMutationSelections.root()).build()
  }

  /**
   * Instances are compared by the contents of input, so two mutations built separately from equal
   * lists are equal and share a hash.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcknowledgeFriendMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "AcknowledgeFriendMutation(input=$input)"

  /**
   * The root field is non-null here because the document's result type has no nullable root to
   * map.
   */
  data class Data(
    val ngpSocial_acknowledgeFriend: NgpSocial_acknowledgeFriend,
  ) : Mutation.Data {
    override fun toString(): String = "Data(ngpSocial_acknowledgeFriend=$ngpSocial_acknowledgeFriend)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpSocial_acknowledgeFriend != other.ngpSocial_acknowledgeFriend) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ngpSocial_acknowledgeFriend.hashCode()
      return result
    }
  }

  /**
   * Result of the acknowledgeFriend mutation.
   */
  data class NgpSocial_acknowledgeFriend(
    val __typename: String,
    val onNGPSocial_AcknowledgeNotificationSuccess: OnNGPSocial_AcknowledgeNotificationSuccess?,
    val onNGPSocial_AcknowledgeNotificationError: OnNGPSocial_AcknowledgeNotificationError?,
    val onNGPSocial_ErrorOutcome: OnNGPSocial_ErrorOutcome?,
  ) {
    /**
     * A triple-quoted string, so the long template holds no escapes; each nullable fragment prints
     * as null when it is absent.
     */
    override fun toString(): String = """NgpSocial_acknowledgeFriend(__typename=$__typename, onNGPSocial_AcknowledgeNotificationSuccess=$onNGPSocial_AcknowledgeNotificationSuccess, onNGPSocial_AcknowledgeNotificationError=$onNGPSocial_AcknowledgeNotificationError, onNGPSocial_ErrorOutcome=$onNGPSocial_ErrorOutcome)"""

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSocial_acknowledgeFriend) return false
      // __typename names the concrete result type, and the document requests each fragment only
      // for its own type, so fragment fields for other types hold null.
      if (__typename != other.__typename) return false
      if (onNGPSocial_AcknowledgeNotificationSuccess != other.onNGPSocial_AcknowledgeNotificationSuccess) return false
      if (onNGPSocial_AcknowledgeNotificationError != other.onNGPSocial_AcknowledgeNotificationError) return false
      if (onNGPSocial_ErrorOutcome != other.onNGPSocial_ErrorOutcome) return false
      return true
    }

    /**
     * Absent fragments add 0 at each step; with all three null the result is 31 * 31 * 31 * h =
     * 29791 * h, where h is the hash of __typename, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPSocial_AcknowledgeNotificationSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPSocial_AcknowledgeNotificationError?.hashCode() ?: 0)
      result = 31 * result + (onNGPSocial_ErrorOutcome?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Contains a error if there was one that occurred during the call.
   */
  data class OnNGPSocial_ErrorOutcome(
    /**
     * A message describing why the error occurred.
     */
    val developerMessage: String?,
  ) {
    /**
     * developerMessage is nullable and prints as null when the server leaves it out.
     */
    override fun toString(): String = "OnNGPSocial_ErrorOutcome(developerMessage=$developerMessage)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPSocial_ErrorOutcome) return false
      if (developerMessage != other.developerMessage) return false
      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a nullable receiver returns 0 for null, so a missing message hashes
      // to 0.
      var result = developerMessage.hashCode()
      return result
    }
  }

  /**
   * Contains a error if there was one that occurred during the call.
   */
  data class OnNGPSocial_AcknowledgeNotificationError(
    /**
     * A message describing why the error occurred.
     */
    val developerMessage: String?,
  ) {
    /**
     * Same shape as OnNGPSocial_ErrorOutcome, but it is filled from the
     * NGPSocial_AcknowledgeNotificationError fragment.
     */
    override fun toString(): String = "OnNGPSocial_AcknowledgeNotificationError(developerMessage=$developerMessage)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPSocial_AcknowledgeNotificationError) return false
      if (developerMessage != other.developerMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = developerMessage.hashCode()
      return result
    }
  }

  /**
   * The data returned if the call was successful.
   */
  data class OnNGPSocial_AcknowledgeNotificationSuccess(
    val notifications: List<Notification>?,
    /**
     * The current player.
     */
    val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) {
    override fun toString(): String = "OnNGPSocial_AcknowledgeNotificationSuccess(notifications=$notifications, ngpCurrentPlayer=$ngpCurrentPlayer)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPSocial_AcknowledgeNotificationSuccess) return false
      if (notifications != other.notifications) return false
      if (ngpCurrentPlayer != other.ngpCurrentPlayer) return false
      return true
    }

    override fun hashCode(): Int {
      // A null notifications list hashes to 0; a non-null list hashes from its elements in order.
      var result = notifications.hashCode()
      result = 31 * result + (ngpCurrentPlayer?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * readAt is typed Any?, so its equality and hash rely on whatever object the response adapter
   * produced for it.
   */
  data class Notification(
    /**
     * The time at which the notification was read.
     */
    val readAt: Any?,
  ) {
    override fun toString(): String = "Notification(readAt=$readAt)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Notification) return false
      if (readAt != other.readAt) return false
      return true
    }

    override fun hashCode(): Int {
      // A null readAt hashes to 0, so a notification with no readAt hashes the same as any other
      // notification without one.
      var result = readAt?.hashCode() ?: 0
      return result
    }
  }

  /**
   * The current player.
   */
  data class NgpCurrentPlayer(
    /**
     * The player ID.
     */
    val id: String,
  ) {
    override fun toString(): String = "NgpCurrentPlayer(id=$id)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpCurrentPlayer) return false
      if (id != other.id) return false
      return true
    }

    /**
     * id is non-null, so its hash is taken directly.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      return result
    }
  }

  companion object {
    /**
     * The getter returns the same literal each time. Each \$ is escaped so that Kotlin keeps
     * $input as GraphQL variable syntax and does not treat it as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation acknowledgeFriend(\$input: [NGPSocial_AcknowledgeNotificationInput!]!) { ngpSocial_acknowledgeFriend(input: \$input) { __typename ... on NGPSocial_AcknowledgeNotificationSuccess { notifications { readAt } ngpCurrentPlayer { id } } ... on NGPSocial_AcknowledgeNotificationError { developerMessage } ... on NGPSocial_ErrorOutcome { developerMessage } } }"
  }
}
