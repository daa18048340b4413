package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithErrors
import com.netflix.mediaclient.service.user.UserAgent

/** One save of [content] as the slot's next snapshot over [expectedSnapshotId] (SlotSaver). */
internal class UploadRequest(
    private val slotId: String,
    private val expectedSnapshotId: String?,
    private val content: String,
    private val sessionId: String,
    private val userAgent: UserAgent,
    private val requestTag: String?,
) {
    suspend fun execute(): RemoteSaveResult =
        SlotSaver(slotId, expectedSnapshotId, content, sessionId, userAgent, requestTag ?: sessionId).saveSlot()
}

/** The slot-ids listing (SlotIdsReader) under the name the ids operation uses. */
internal typealias FetchIdsRequest = SlotIdsReader

internal suspend fun SlotIdsReader.execute(): ResultWithErrors<List<String>> = readIds()

internal fun <T> ResultWithErrors<T>.response(): NetflixResult<T> = result

/** The reply's error messages, if any. */
internal fun <T> ResultWithErrors<T>.details(): String? = errors
