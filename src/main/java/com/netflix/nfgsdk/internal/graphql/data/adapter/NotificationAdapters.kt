/*
 * Converts the JSON of the acknowledge-invitation mutation response to Kotlin objects and back.
 * AcknowledgeInvitationAdapter reads the root object and hands its single result field to
 * NotificationResultAdapter in buffered form. NotificationResultAdapter first finds __typename,
 * then rewinds and re-reads the same object with each adapter whose type list matches it. A
 * success result goes to PlayerNotificationsAdapter, which uses ReadAtAdapter for each
 * notification and IdAdapter for the player. Error results go to ErrorAdapter and/or
 * ErrorMessageAdapter. Only the root result field, the player id and __typename are mandatory;
 * every other field becomes null when absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeInvitationResult
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeInvitationData as Data
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.NgpCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.Notification
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.OnAcknowledgeNotificationError
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeNotificationSuccess as OnAcknowledgeNotificationSuccess
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.OnError

object NotificationAdapters {

    /**
     * Maps the root data object, whose one key ngpSocial_acknowledgeInvitation is stored in Data
     * as acknowledgeInvitation.
     */
    object AcknowledgeInvitationAdapter : Adapter<Data> {

        /**
         * selectName returns the position of the matched key in this list, and the when branches
         * switch on that position, so the list order must match the branch numbers.
         */
        private val RESPONSE_NAMES = listOf<String>(
            "ngpSocial_acknowledgeInvitation"
        )

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Data {
          return read(reader, customScalarAdapters)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Data {

          // Starts as null so that an absent key can be detected after the loop.
          var ngpSocial_acknowledgeInvitation: AcknowledgeInvitationResult? = null

          // Reads keys until selectName returns anything other than 0, which ends the loop; if the
          // key appears twice, the later value wins.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the nested object so that NotificationResultAdapter can rewind
              // it and read it again for each matching fragment.
              0 -> ngpSocial_acknowledgeInvitation = NotificationResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // missingField raises an error that names the field, so a response without the result
          // never produces a Data instance.
          if (ngpSocial_acknowledgeInvitation == null) {
            missingField(reader, "ngpSocial_acknowledgeInvitation")
          }

          return Data(acknowledgeInvitation = ngpSocial_acknowledgeInvitation)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Data) {
          write(writer, customScalarAdapters, value)
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Data) {
          // Emits only the name and value; the braces of the enclosing object are written by
          // whoever calls this adapter.
          writer.name("ngpSocial_acknowledgeInvitation")
          NotificationResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.acknowledgeInvitation)
        }
    }

    /**
     * Reads the player object, e.g. {"id":"p1"}, into NgpCurrentPlayer(id = "p1").
     */
    object IdAdapter : Adapter<NgpCurrentPlayer> {

        private val RESPONSE_NAMES = listOf<String>(
            "id"
        )

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpCurrentPlayer {
          return read(reader, customScalarAdapters)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpCurrentPlayer {

          var id: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Unlike the optional fields elsewhere in this object, a missing id is an error: {}
          // fails here instead of producing a player.
          if (id == null) {
            missingField(reader, "id")
          }

          return NgpCurrentPlayer(id = id)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpCurrentPlayer) {
          write(writer, customScalarAdapters, value)
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpCurrentPlayer) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Reads the polymorphic mutation result, using __typename to decide which fragment adapters
     * apply.
     */
    object NotificationResultAdapter : Adapter<AcknowledgeInvitationResult> {

        private val RESPONSE_NAMES = listOf<String>(
            "__typename"
        )

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): AcknowledgeInvitationResult {
          return read(reader, customScalarAdapters)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): AcknowledgeInvitationResult {

          var __typename: String? = null

          // This first pass only captures __typename; the fields the fragments need are read in
          // later passes after a rewind.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // check throws IllegalStateException with this message, because without a typename no
          // fragment can be chosen.
          check(__typename != null) {
            "__typename was not found"
          }

          // Each slot stays null unless its type test passes, so callers tell the variant apart by
          // which slot is non-null.
          var asNGPSocial_AcknowledgeNotificationSuccess: OnAcknowledgeNotificationSuccess? = null
          var asNGPSocial_AcknowledgeNotificationError: OnAcknowledgeNotificationError? = null

          var errorResult: OnError? = null

          // Each fragment whose possible types match the concrete __typename is read again from the start of the object
          if (possibleTypes("NGPSocial_AcknowledgeNotificationSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {

            // Rewinding returns to the start of the object, so the fragment adapter also sees keys
            // that came before __typename.
            reader.rewind()
            asNGPSocial_AcknowledgeNotificationSuccess = PlayerNotificationsAdapter.read(reader, customScalarAdapters)
          }
          if (possibleTypes("NGPSocial_AcknowledgeNotificationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {

            reader.rewind()
            asNGPSocial_AcknowledgeNotificationError = ErrorAdapter.read(reader, customScalarAdapters)
          }
          // This list also contains NGPSocial_AcknowledgeNotificationError, so for that typename
          // both the error slot and errorResult are filled from the same developerMessage. For
          // NGPSocial_AcknowledgeNotificationSuccess only the success slot is set. An unlisted
          // typename leaves all three null.
          if (possibleTypes("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {

            reader.rewind()
            errorResult = ErrorMessageAdapter.read(reader, customScalarAdapters)
          }

          return AcknowledgeInvitationResult(__typename = __typename, asNgpSocialAcknowledgeNotificationSuccess = asNGPSocial_AcknowledgeNotificationSuccess, asNgpSocialAcknowledgeNotificationError = asNGPSocial_AcknowledgeNotificationError, errorResult = errorResult)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: AcknowledgeInvitationResult) {
          write(writer, customScalarAdapters, value)
        }

        /**
         * Flattens the result into one object: __typename first, then the fields of each non-null
         * fragment in the order success, error, errorResult, mirroring how read takes them all
         * from one object.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: AcknowledgeInvitationResult) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          value.asNgpSocialAcknowledgeNotificationSuccess?.let { PlayerNotificationsAdapter.write(writer, customScalarAdapters, it) }
          value.asNgpSocialAcknowledgeNotificationError?.let { ErrorAdapter.write(writer, customScalarAdapters, it) }
          value.errorResult?.also {
            ErrorMessageAdapter.write(writer, customScalarAdapters, it)
          }
        }
    }

    /**
     * Reads one element of the notifications list; its only field, readAt, is optional.
     */
    object ReadAtAdapter : Adapter<Notification> {

        private val RESPONSE_NAMES = listOf<String>(
            "readAt"
        )

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Notification {

          var readAt: Any? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // NullableAnyAdapter keeps the value as a plain Kotlin value (null, string, number,
              // boolean, map or list) without scalar conversion, and no check follows, so an
              // absent key also gives null.
              0 -> readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return Notification(readAt = readAt)
        }

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Notification {
          return read(reader, customScalarAdapters)
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Notification) {
          writer.name("readAt")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Notification) {
          write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Reads the acknowledge-specific error fragment; a missing developerMessage gives null, not an
     * error.
     */
    object ErrorAdapter : Adapter<OnAcknowledgeNotificationError> {

        private val RESPONSE_NAMES = listOf<String>(
            "developerMessage"
        )

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnAcknowledgeNotificationError {

          var developerMessage: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return OnAcknowledgeNotificationError(developerMessage = developerMessage)
        }

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnAcknowledgeNotificationError {
          return read(reader, customScalarAdapters)
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnAcknowledgeNotificationError) {
          writer.name("developerMessage")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnAcknowledgeNotificationError) {
          write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Reads the success fragment: the notification list plus the current player.
     */
    object PlayerNotificationsAdapter : Adapter<OnAcknowledgeNotificationSuccess> {

        /**
         * Index 0 is notifications and index 1 is ngpCurrentPlayer, so the two keys are accepted
         * in either order.
         */
        private val RESPONSE_NAMES = listOf<String>(
            "notifications",
            "ngpCurrentPlayer"
        )

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnAcknowledgeNotificationSuccess {

          var notifications: List<Notification>? = null
          var ngpCurrentPlayer: NgpCurrentPlayer? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // nullable() lets the whole list be null, list() walks the array, and obj() reads
              // each element as an object through ReadAtAdapter. For example,
              // [{"readAt":null},{"readAt":"x"}] yields two Notifications.
              0 -> notifications = ReadAtAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
              // A null or absent player gives null here, with no missingField check; only the id
              // inside a present player is required.
              1 -> ngpCurrentPlayer = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return OnAcknowledgeNotificationSuccess(notifications = notifications, ngpCurrentPlayer = ngpCurrentPlayer)
        }

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnAcknowledgeNotificationSuccess {
          return read(reader, customScalarAdapters)
        }

        /**
         * Both keys are always written, with null for absent values, so the output has the same
         * shape that read accepts.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnAcknowledgeNotificationSuccess) {
          writer.name("notifications")
          ReadAtAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.notifications)

          writer.name("ngpCurrentPlayer")
          IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnAcknowledgeNotificationSuccess) {
          write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Reads the shared error fragment applied to any of the error typenames listed in
     * NotificationResultAdapter; like ErrorAdapter, its only field is an optional
     * developerMessage.
     */
    object ErrorMessageAdapter : Adapter<OnError> {

        private val RESPONSE_NAMES = listOf<String>(
            "developerMessage"
        )

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnError) {
          writer.name("developerMessage")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnError {

          var developerMessage: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return OnError(developerMessage = developerMessage)
        }

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnError {
          return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnError) {
          write(writer, customScalarAdapters, value)
        }
    }
}
