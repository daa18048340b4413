/*
 * Implements BlobStoreApi by launching each public request on a coroutine scope that first waits
 * for the Netflix platform to initialize, then checks platform status and the current profile.
 * Valid requests go to BlobRequestQueue together with the caller's callback. Requests that fail
 * the check record a finished event with the error code and get the error through
 * CloudSaveUtils.deliverResult. The mutex guards status and userAgent during initialization, and
 * the queue is started with the local BlobDatabase only once initialization succeeds.
 */
package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.games.Callback
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.api.ApiClient
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.cloudsave.db.BlobDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.BlobDatabaseImpl
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventRecorder
import com.netflix.nfgsdk.internal.cloudsave.queue.BlobRequestQueue
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * By default the scope runs on the IO dispatcher under a SupervisorJob, so one failing request
 * coroutine does not cancel the others launched on it.
 */
class BlobStoreClientImpl(
  private val storage: CloudSaveEventRecorder,
  context: GameAppContext,
  private val platform: NetflixPlatform,
  private val apiClient: ApiClient,
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) : BlobStoreApi {
  /**
   * The local database and the queue share the same event recorder, and the database is handed to
   * the queue when it is started.
   */
  private val localStore: BlobDatabase = BlobDatabaseImpl(context.getAndroidContext(), storage)
  /**
   * Only OK counts as ready; any other stored code lets the next request call platform.initialize
   * again.
   */
  private var status = StatusCode.UNKNOWN
  private val mutex = Mutex()
  /**
   * The queue inherits this scope's coroutine context but stays idle until ensurePlatformReady
   * starts it.
   */
  private val syncQueue = BlobRequestQueue(storage, context.getAndroidContext(), apiClient, scope.coroutineContext)
  private var userAgent: UserAgent? = null

  init {
    // Starts initialization eagerly; a request that arrives meanwhile suspends on the mutex in its
    // own ensurePlatformReady call until this attempt finishes.
    scope.launch { ensurePlatformReady() }
  }

  /** Initializes the Netflix platform once; later calls return the cached status. */
  private suspend fun ensurePlatformReady(): StatusCode {
    // Lock-free fast path for the common case after a successful init.
    if (status == StatusCode.OK) return status
    mutex.withLock {
      // Re-checked under the lock so that a coroutine that was waiting behind a successful init
      // neither initializes again nor starts the queue a second time.
      if (status != StatusCode.OK) {
        val result = platform.initialize()
        if (result.isSucceeded()) {
          userAgent = platform.serviceManager.getService(UserAgent::class.java)
          syncQueue.start(userAgent!!, localStore)
          Log.i(TAG, "Netflix platform init success")
        } else {
          Log.e(TAG, "Netflix platform init failed with ${result.statusCode()}")
        }
        // A failure code is stored as well, and validate turns it into Error(-2) for the pending
        // request.
        status = result.statusCode()
      }
    }
    return status
  }

  /** Drops the local copy of every slot (headless BLOB_STORE_CLEAR_CACHE). */
  suspend fun clearCacheImplForTestingOnly() = localStore.clear()

  /**
   * Closes the local database before shutting down the queue.
   */
  fun shutdown() {
    localStore.close()
    syncQueue.shutdown()
  }

  override fun deletePlayerBlob(blobName: String, callback: Callback<DeletePlayerBlobResult>) {
    // The id and started event are recorded on the caller's thread, so the event exists even if
    // platform init later fails.
    val requestId = CloudSaveUtils.newRequestId()
    storage.onDeleteStarted(requestId, blobName)
    scope.launch {
      val platStatus = ensurePlatformReady()
      // If init failed, userAgent is still null and the profile comes out null here, although
      // validate reports the platform error first.
      val profileGuid = userAgent?.currentProfileGuid
      val error = validate(platStatus, profileGuid)
      if (error == null) {
        syncQueue.deleteBlob(requestId, profileGuid!!, blobName, callback)
      } else {
        // The trailing nulls stand for result details that do not exist because the request never
        // reached the queue.
        storage.onDeleteFinished(requestId, blobName, CloudSaveErrorCode.fromCode(error.code), null, null, null)
        CloudSaveUtils.deliverResult { callback.onResult(NetflixResult.withError(error)) }
      }
    }
  }

  override fun getPlayerBlobs(callback: Callback<List<String>>) {
    val requestId = CloudSaveUtils.newRequestId()
    storage.onListStarted(requestId)
    scope.launch {
      val platStatus = ensurePlatformReady()
      val profileGuid = userAgent?.currentProfileGuid
      val error = validate(platStatus, profileGuid)
      if (error == null) {
        // On success the queue owns the request, including recording its finished event and
        // invoking the callback.
        syncQueue.listBlobs(requestId, profileGuid!!, callback)
      } else {
        storage.onListFinished(requestId, CloudSaveErrorCode.fromCode(error.code), null)
        CloudSaveUtils.deliverResult { callback.onResult(NetflixResult.withError(error)) }
      }
    }
  }

  override fun readPlayerBlob(blobName: String, callback: Callback<ReadPlayerBlobResult>) {
    val requestId = CloudSaveUtils.newRequestId()
    storage.onReadStarted(requestId, blobName)
    scope.launch {
      val platStatus = ensurePlatformReady()
      val profileGuid = userAgent?.currentProfileGuid
      val error = validate(platStatus, profileGuid)
      if (error == null) {
        syncQueue.readBlob(requestId, profileGuid!!, blobName, callback)
      } else {
        storage.onReadFinished(requestId, blobName, CloudSaveErrorCode.fromCode(error.code), null, null, null, null)
        CloudSaveUtils.deliverResult { callback.onResult(NetflixResult.withError(error)) }
      }
    }
  }

  override fun resolveConflict(
    blobName: String,
    resolution: ConflictResolution,
    callback: Callback<Unit>
  ) {
    val requestId = CloudSaveUtils.newRequestId()
    storage.onResolveStarted(requestId, blobName, resolution)
    scope.launch {
      val platStatus = ensurePlatformReady()
      val profileGuid = userAgent?.currentProfileGuid
      val error = validate(platStatus, profileGuid)
      if (error == null) {
        syncQueue.resolveConflict(requestId, profileGuid!!, blobName, resolution, callback)
      } else {
        // The requested resolution is still logged on the error path so the event pairs with its
        // started event.
        storage.onResolveFinished(requestId, blobName, CloudSaveErrorCode.fromCode(error.code), resolution, null, null, null)
        CloudSaveUtils.deliverResult { callback.onResult(NetflixResult.withError(error)) }
      }
    }
  }

  override fun writePlayerBlob(
    blobName: String,
    container: BlobContainer,
    callback: Callback<WritePlayerBlobResult>
  ) {
    val requestId = CloudSaveUtils.newRequestId()
    storage.onWriteStarted(requestId, blobName, container.blob)
    scope.launch {
      val platStatus = ensurePlatformReady()
      val profileGuid = userAgent?.currentProfileGuid
      // An empty or missing blob is rejected before it reaches the queue.
      val error = validate(platStatus, profileGuid)
        ?: if (container.blob == null || container.blob!!.isEmpty()) Error(-1005) else null
      if (error == null) {
        // Encoding happens only after validation, so rejected writes are never encoded.
        val blob = CloudSaveUtils.encodeBlob(container.blob)
        syncQueue.writeBlob(requestId, profileGuid!!, blobName, blob, callback)
      } else {
        storage.onWriteFinished(requestId, blobName, CloudSaveErrorCode.fromCode(error.code), null, null, null)
        CloudSaveUtils.deliverResult { callback.onResult(NetflixResult.withError(error)) }
      }
    }
  }

  companion object {
    private const val TAG = "nf_BlobStoreClientImpl"

    /**
     * Checks run in a fixed order: a status other than OK gives Error(-2) carrying the status
     * text, then an OK status with a null profile gives Error(-3), and null means proceed.
     */
    private fun validate(
      platStatus: StatusCode,
      profileGuid: String?
    ): Error? {
      return if (platStatus != StatusCode.OK)
        Error(-2, platStatus.toString())
      else if (profileGuid == null)
        Error(-3)
      else
        null
    }
  }
}
