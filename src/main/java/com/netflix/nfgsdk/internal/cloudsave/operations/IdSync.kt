/*
 * Lists the save-slot ids for one key, preferring a remote fetch and falling back to local
 * storage. update refreshes slot state through SlotSync, then, when online, runs FetchIdsRequest;
 * on success it deletes REMOTE rows the server no longer lists and merges remote ids with local
 * ids, leaving out slots waiting for upload. Offline, after an exception, or on a remote error
 * other than -3, it returns stored ids minus waiting-upload ones. toResult reports each answer it
 * builds and turns OK into data, any other status into an error.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkMonitor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.remote.FetchIdsRequest
import com.netflix.nfgsdk.internal.cloudsave.reporting.CloudSaveReporter

class IdSync(
  private val key: String,
  private val userAgent: UserAgent,
  private val store: SlotDao,
  private val logger: CloudSaveReporter,
  private val name: String,
  private val validator: NetworkMonitor,
) {

  companion object;

  suspend fun update(): NetflixResult<List<String>> {
    Log.debug("nf_cloudsave_OperationGetIds", "$key, $name")
    SlotSync.refresh(key, store)
    try {
      if (!validator.isOnline()) {
        return fetchResult()
      }
      val useCase = FetchIdsRequest(userAgent, name)

      val result = useCase.execute()
      result.response().error?.let { d ->
        logger.reportError(
          CloudSaveStatus.fromCode(d.code),
          null,
          name
        )
        // Code -3 yields that status as an error with no data; any other code falls back to stored
        // ids reported as OK.
        if (d.code == -3) {
          return toResult(
              emptyList(),
              CloudSaveStatus.fromCode(d.code),
              result.details()
          )
        } else {
          val dataList = getStaleIds()
          return toResult(dataList, CloudSaveStatus.OK, result.details())
        }
      } ?: run {
        pruneStaleRemoteEntries(result.response())
        // Example: stored [a, b, c] with b waiting for upload gives [a, c]; server [d, a] then
        // merges to [d, a, c].
        val localIds = store.getAllIds(key) - getWaitingUploadIds().toSet()
        // Remote ids merged with the local ids that are not waiting for upload
        val data = result.response().data?.let { keys ->
          (keys + localIds).distinct()
        } ?: localIds
        val idsResult = toResult(
            data,
            CloudSaveStatus.OK,
            result.details()
        )
        // Refreshed again because pruning may have deleted rows.
        SlotSync.refresh(key, store)
        return idsResult
      }
    } catch (e: Exception) {
      // Network and database failures both land here and fall back to local ids.
      val errorCode = SlotSync.errorCodeOf(e)
      logger.reportError(
        errorCode,
        e,
        name
      )
      return fetchResult()
    }
  }

  private suspend fun fetchResult(): NetflixResult<List<String>> {
    try {
      val dataList = getStaleIds()
      val idsResult = toResult(
          dataList,
          CloudSaveStatus.OK, null
      )
      SlotSync.refresh(key, store)
      return idsResult
    } catch (e: Exception) {
      // A failure while reading local ids is always reported as DISK_ACCESS.
      logger.reportError(
        CloudSaveStatus.DISK_ACCESS,
        e,
        name
      )
      return NetflixResult.withError(CloudSaveStatus.DISK_ACCESS.errorCode())
    }
  }

  private fun toResult(
      data: List<String>,
      errorCode: CloudSaveStatus,
      extra: String?
  ): NetflixResult<List<String>> {
    logger.reportResponse(name, errorCode, extra)
    Log.debug(
        "nf_cloudsave_OperationGetIds",
        "response: $name errorCode: ${errorCode.name}, data: $data"
    )
    // For example, OK with [a] gives data [a]; any other status drops the list.
    return when (errorCode) {
      CloudSaveStatus.OK -> NetflixResult.withData(data)
      else -> NetflixResult.withError(errorCode.errorCode())
    }
  }

  private suspend fun getLocalIds(): List<String> =
      store.getIds(key).distinct()

  /**
   * An empty local list returns early and skips the waiting-upload queries.
   */
  private suspend fun getStaleIds(): List<String> {
    return getLocalIds().let {
      if (it.isEmpty()) {
        it
      } else {
        it - getWaitingUploadIds().toSet()
      }
    }
  }

  /**
   * Ids in the waiting state are kept only if their slot exists and confirms isWaitingUpload.
   */
  private suspend fun getWaitingUploadIds(): List<String> {
    val arrayList = ArrayList<String>()
    val ordinal = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
    store.getIdsWithState(key, ordinal).forEach {
      if (store.getSlot(key, it, ordinal)?.isWaitingUpload() == true) {
        arrayList.add(it)
      }
    }
    return arrayList
  }

  /**
   * Example: REMOTE rows [a, b, c] with server ids [b] deletes a and c; null server data deletes
   * all REMOTE rows.
   */
  private suspend fun pruneStaleRemoteEntries(data: NetflixResult<List<String>>) {
    if (data.error != null) {
      return
    }
    val dbSlots = store.getIdsWithState(key, SlotState.REMOTE.ordinal).toMutableList()
    data.data?.forEach {
      dbSlots.remove(it)
    }
    Log.debug("nf_cloudsave_OperationGetIds", "pruneStaleRemoteEntries $name pruned remote dbSlots: $dbSlots")
    dbSlots.forEach {
      store.deleteSlot(key, it, SlotState.REMOTE.ordinal)
    }
  }
}
