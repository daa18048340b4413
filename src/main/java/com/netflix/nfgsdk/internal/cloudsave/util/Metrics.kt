/*
 * Builds and inspects the rows of the cloud save slot store and sorts failures into reasons, with
 * no state of its own: every helper sits in the companion object and works only on its arguments
 * and the given SlotDao. Slot factories encode a SlotState as its ordinal. The DAO lookups try
 * states in a fixed order and return the first match. Timestamps are normalized to ISO-8601, and
 * payloads move through Base64 and CRC32.
 */
package com.netflix.nfgsdk.internal.cloudsave.util

import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Timestamps
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.util.TimestampFormatter
import com.netflix.nfgsdk.internal.cloudsave.FailureReason
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotPair
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.model.SlotResult
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class Metrics {

    /**
     * Helpers for cloud save slots, failure reasons, error codes and encoding.
     */
    companion object MetricsHelper {

        /**
         * Returns the CRC32 of the string's UTF-8 bytes as a decimal string; CRC32.value is an
         * unsigned 32-bit value held in a Long, so the text never has a minus sign.
         */
        fun crc32(data: String): String {
            val crc = CRC32()
            crc.update(data.toByteArray())
            return crc.value.toString()
        }

        fun newId(): String = UUID.randomUUID().toString()

        /**
         * Accepts an ISO-8601 instant or epoch millis as a string and returns an
         * ISO-8601 timestamp; a missing value becomes the current time.
         */
        private fun toTimestamp(raw: String?): String {
            if (raw == null) return Timestamps.now()
            return try {
                // A value that already parses as an ISO-8601 instant is returned unchanged, not
                // reformatted.
                Instant.parse(raw); raw
            } catch (e: DateTimeParseException) {
                // Otherwise the text is tried as epoch millis: "12345" is formatted through
                // TimestampFormatter, while any non-numeric text such as "abc" becomes the current
                // time.
                val millis = raw.toLongOrNull()
                (if (millis != null) TimestampFormatter.format(millis) else Timestamps.now())!!
            }
        }

        /**
         * Only the timestamp changes; copy keeps every other field of the slot.
         */
        private fun withTimestamp(slot: Slot): Slot = slot.copy(timestamp = toTimestamp(slot.timestamp))

        /**
         * Null gives null; text that is not valid Base64 makes the decoder throw
         * IllegalArgumentException.
         */
        fun decodeBase64(content: String?): ByteArray? = content?.let {
            Base64.getDecoder().decode(it)
        }

        /**
         * A null error, or one with no code, gives "0".
         */
        fun errorCodeString(error: Error?): String = "${error?.code ?: 0}"

        fun errorString(error: Error?): String = error?.code?.let { ErrorCodes.getErrorString(it) } ?: "OK"

        /**
         * Null bytes give an empty string, so null and an empty array encode the same.
         */
        fun encodeBase64(bytes: ByteArray?): String = bytes?.let {
            Base64.getEncoder().encodeToString(it)
        } ?: ""

        /**
         * Stores the state as its ordinal, so reordering SlotState entries changes what these rows
         * mean; the sixth position, which holds the blob name in local slots, is null here.
         */
        fun remoteSlot(
            key: String,
            v: SlotResult,
        ): Slot = Slot(
            key,
            v.slotId,
            v.data,
            SlotState.REMOTE.ordinal,
            v.etag,
            null,
            v.timestamp ?: Timestamps.now(),
        )

        /**
         * The watermark goes in the data position and serverEtag in the etag position; ts is epoch
         * millis and is formatted, or the current time is used when it is absent.
         */
        fun localInFlightSlot(
            key: String,
            v: String,
            blobName: String,
            ts: Long? = null,
            watermark: String? = null,
            serverEtag: String? = null,
        ): Slot = Slot(
            key,
            v,
            watermark,
            SlotState.LOCAL_IN_FLIGHT.ordinal,
            serverEtag,
            blobName,
            ts?.let { TimestampFormatter.format(it) } ?: Timestamps.now(),
        )

        fun isNetworkOrInternal(reason: FailureReason): Boolean =
            reason == FailureReason.NETWORK || reason == FailureReason.INTERNAL

        /**
         * SQLiteFullException is a subclass of SQLiteException, and ApolloNetworkException of
         * ApolloException, so each branch matches on the base type; any other throwable maps to
         * INTERNAL.
         */
        fun classify(t: Throwable): FailureReason = when (t) {
            is SQLiteFullException, is SQLiteException, is DatabaseException -> FailureReason.DISK_ACCESS
            is ApolloNetworkException, is ApolloException -> FailureReason.NETWORK
            else -> FailureReason.INTERNAL
        }

        /**
         * Only the reason, key, error texts and blob reference are set; the three other positions
         * stay null.
         */
        fun createRecord(
            keyId: String,
            blobRef: String,
            reason: FailureReason,
            networkError: String?,
            serverError: String?,
            internalError: String?,
        ): SlotResult = SlotResult(
            reason,
            keyId,
            null,
            null,
            serverError,
            blobRef,
            networkError,
            null,
            internalError,
        )

        /**
         * Looks in the conflict slot first, then in the slot waiting for upload,
         * then in the remote slot.
         */
        @Throws(DatabaseException::class)
        suspend fun resolveValue(
            key: String,
            value: String,
            db: SlotDao,
        ): String? {
            val conflict = db.findSlot(key, value, SlotState.CONFLICT.ordinal)
            // A conflict row ends the search even if its etag is null.
            if (conflict != null) return conflict.etag
            val waiting = db.findByState(key, value, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
            // A null or blank waiting value falls through to the remote row, which may itself be
            // null.
            if (!waiting.isNullOrBlank()) return waiting
            return db.findByState(key, value, SlotState.REMOTE.ordinal)
        }

        /**
         * Etag mismatch is checked first, so a null storedEtag, or "a" against "b", gives
         * INTERRUPTED_BY_PLAYER_SWITCH even when blob is null.
         */
        fun resolve(db: FailureReason, blob: String?, sentEtag: String, storedEtag: String?): FailureReason =
            if (sentEtag != storedEtag) FailureReason.INTERRUPTED_BY_PLAYER_SWITCH else if (blob == null) FailureReason.BLOB_NAME_INVALID else db

        /** Pairs the local slot (a conflict one, else one in an active state) with the remote slot. */
        @Throws(DatabaseException::class)
        suspend fun putSlotPair(key: String, db: String, store: SlotDao): SlotPair {
            // An exact CONFLICT row wins; only without one is a slot in any active state looked
            // for.
            val existing = store.findSlot(key, db, SlotState.CONFLICT.ordinal)
                ?: store.findConflicts(key, db, SlotState.activeStates())
            val remote = store.findSlot(key, db, SlotState.REMOTE.ordinal)
            // Only the local side has its timestamp normalized; the remote slot is passed as
            // stored.
            return SlotPair(
                existing?.let { withTimestamp(it) },
                remote,
            )
        }

        fun toConflictSlot(key: String, result: Slot): Slot = Slot(
            key,
            result.slotId,
            result.data,
            SlotState.CONFLICT.ordinal,
            result.etag,
            null,
            result.timestamp ?: Timestamps.now(),
        )

        /**
         * Both sides of the pair must be non-null, or the !! throws NullPointerException.
         */
        fun toConflict(v: SlotPair): Conflict = Conflict(
            Base64BlobContainer(v.first!!.data, v.first.timestamp),
            Base64BlobContainer(v.second!!.data, v.second.timestamp),
        )

        @Throws(DatabaseException::class)
        suspend fun uploadBlob(db: String?, cloudSlotDao: SlotDao) {
            // Inserts only when the name is non-null, but upload is called in either case, and
            // always after the insert.
            db?.let { cloudSlotDao.insert(it) }
            cloudSlotDao.upload(db)
        }

        /** Runs [block] on the main thread without letting the caller's cancellation interrupt it. */
        suspend fun runWithNonCancellable(block: suspend () -> Unit) {
            // NonCancellable is the outer context, so neither the switch to Main nor the block is
            // cancelled with the caller.
            withContext(NonCancellable) {
                withContext(Dispatchers.Main) {
                    block()
                }
            }
        }
    }
}
