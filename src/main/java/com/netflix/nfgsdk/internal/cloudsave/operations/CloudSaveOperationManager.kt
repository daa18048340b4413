/*
 * Coordinates cloud-save slot operations and the background sync of pending local changes. setup
 * must run first: it fills the lateinit user agent and slot database that every other method
 * reads, and it registers a network callback only on its first call. When a network with internet
 * over Wi-Fi or cellular becomes available and the blob service is enabled, pending events are
 * synced profile by profile, at most once per interval. Each of the delete, save, read, resolve
 * and slot-id methods runs one operation object and turns any exception into an error result plus
 * a listener notification. The result then reaches the caller's callback through
 * CloudSaveDispatch.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.service.BlobService
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.cloudsave.SyncStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDatabase
import com.netflix.nfgsdk.internal.cloudsave.listener.CloudSaveListener
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * CloudSaveOperationManager is responsible for orchestrating sync operations between
 * local database and server.
 *
 * To that end, it registers itself with the system network handler to get notified
 * of network status. When the network becomes available, pending events are synced
 * for the profiles of the currently logged in account.
 */
internal class CloudSaveOperationManager(
    private val listener: CloudSaveListener,
    private val context: Context,
    override val coroutineContext: CoroutineContext,
    private val blobService: BlobService
) : CoroutineScope
{
    // Assigned only by setup, so reading this or userAgent before setup throws
    // UninitializedPropertyAccessException.
    lateinit var slotDatabase: SlotDatabase
        private set
    lateinit var userAgent: UserAgent
        private set
    // Stays non-null after the first setup and is the guard that stops later setup calls from
    // registering a second callback.
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    // Time of the last launched sync, not of its completion. setup resets it, so a network that
    // comes up within the interval after setup triggers nothing.
    private var lastSyncTime = Clock.now()

    // The check in onAvailable is strictly greater than: with lastSyncTime 0, an event at 20000 is
    // skipped and one at 25000 launches a sync.
    private val minSyncIntervalMs = 20000 // don't sync more often than this

    private val signedOutMessage = "user signed out"
    // A CancellationException whose message is exactly signedOutMessage is dropped silently, with
    // no log and no onError. Any other throwable is logged, its stack trace is printed only in
    // debug builds, and it is reported to the listener.
    private fun logError(errorMessage: String, status: SyncStatus, e: Throwable) {
        if ((e is CancellationException) && (e.message == signedOutMessage)) {
            // ignore this since it's expected
            return
        }
        Log.e(TAG, "$errorMessage: $e")
        if (DebugUtils.isDebug()) {
            e.printStackTrace()
        }
        listener.onError(status, e, null)
    }

    // A null current profile also differs from any guid, so it yields
    // INTERRUPTED_BY_PLAYER_SWITCH. Only a match with the current profile gives INTERNAL.
    private fun statusFor(profileGuid: String): SyncStatus {
        return if (profileGuid != userAgent.currentProfileGuid) {
            SyncStatus.INTERRUPTED_BY_PLAYER_SWITCH
        } else {
            SyncStatus.INTERNAL
        }
    }


    // The properties are overwritten on every call. The network callback, however, captures the
    // userAgent parameter from the call that created it, so background syncs keep using that first
    // user agent.
    fun setup(userAgent: UserAgent, db: SlotDatabase) {
        this.userAgent = userAgent
        this.slotDatabase = db

        if (this.networkCallback == null) {
            Log.d(
                TAG,
                "setupNetworkListener loggedIn: ${userAgent.currentProfileGuid != null}"
            )

            lastSyncTime = Clock.now()
            // When network becomes available, tries syncing any pending states.
            this.networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    if (blobService.isEnabled()) {
                        val now = Clock.now()
                        val elapsedTime = now - lastSyncTime
                        if (elapsedTime > minSyncIntervalMs) {
                            // Launched in a fresh IO scope rather than this manager's
                            // coroutineContext, so cancelling the manager's context does not stop
                            // it. onAvailable returns right after the launch.
                            CoroutineScope(Dispatchers.IO).launch {
                                syncPendingEvents(userAgent, elapsedTime)
                            }
                            lastSyncTime = now
                        }
                    }
                }
            }
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            // If the ConnectivityManager lookup returns null, nothing is registered.
            // networkCallback is already set, though, so later setup calls will not try to
            // register again.
            context.getSystemService(ConnectivityManager::class.java)
                ?.registerNetworkCallback(request, networkCallback!!)
        }
    }

    private suspend fun syncPendingEvents(userAgent: UserAgent, elapsedTime: Long) {
        // only sync for events belonging to currently logged in accounts and user profiles
        val pendingProfiles = slotDatabase.pendingProfileGuids()
        // A null profile array becomes empty, and null profiles or guids are dropped.
        val userProfiles = (userAgent.allProfiles ?: emptyArray()).mapNotNull { it?.profileGuid }
        // Example: pending {A, B} and account profiles {A, C} give syncProfiles {A}, and B is
        // counted as skipped below.
        val syncProfiles = userProfiles.intersect(pendingProfiles)

        Log.d(
            TAG,
            "network onAvailable:  sync pending events for ${syncProfiles.size} profiles elapsedTime: $elapsedTime ($minSyncIntervalMs)"
        )
        val disabledSyncCount = pendingProfiles.minus(syncProfiles).size
        if (disabledSyncCount > 0) {
            Log.d(
                TAG,
                "Skipping sync of $disabledSyncCount profiles since they don't belong to the currently logged in account"
            )
        }

        // Profiles are synced one after another, and each sync is awaited before the next one
        // starts.
        for (profileGuid in syncProfiles) {
            Log.d(
                TAG,
                "sync pending events for profileGuid $profileGuid"
            )
            PendingEventSync(
                profileGuid,
                userAgent,
                slotDatabase,
                listener,
                blobService
            ).sync()
        }
    }

    suspend fun deleteSlot(slot: Slot, db: SlotDatabase, callback: Callback<DeletePlayerBlobResult>) {
        val label = slot.label() ?: CloudSaveDispatch.defaultLabel()

        // Any Exception is caught, including a signed-out cancellation, which then returns an
        // error result without being logged. Either way the callback is invoked once with a
        // result.
        val result = try {
            DeleteSlotOperation(
                slot.profileGuid(),
                slot.slotId(),
                userAgent,
                db,
                listener,
                label,
                false,
                blobService
            ).execute().toResult()
        } catch (e: Exception) {
            // Decides whether the failure is reported as a player switch or as an internal error.
            val status = statusFor(slot.profileGuid())
            logError("deleteSlot(\"${slot.slotId()}\") threw an exception", status, e)
            listener.onDelete(label, slot.slotId(), status, null, null, null)
            NetflixResult.withError(status.errorCode)
        }
        // The callback goes through CloudSaveDispatch instead of being called directly on the
        // operation's coroutine.
        CloudSaveDispatch.dispatchCallback { callback.onResult(result) }

    }

    // This is a suspend function, so the operation runs in the caller's coroutine.
    suspend fun saveSlot(
        slot: Slot,
        forceSync: Boolean,
        db: SlotDatabase,
        callback: Callback<WritePlayerBlobResult>
        ) {
        val label = slot.label() ?: CloudSaveDispatch.defaultLabel()
        val result = try {
            // A slot with null data throws here. The catch below turns that into an error result
            // and an onSave notification.
            SlotSaveOperation(
                label, slot.profileGuid(), slot.slotId(),
                userAgent, db, slot.data()!!, listener,
                forceSync,
                blobService
            ).execute()
        } catch (e: Exception) {
            val status = statusFor(slot.profileGuid())
            listener.onSave(label, slot.slotId(), status, null, null, null)
            logError("saveSlot(\"${slot.slotId()}\") threw an exception", status, e)
            NetflixResult.withError(status.errorCode)
        }
        CloudSaveDispatch.dispatchCallback { callback.onResult(result) }
    }

    // Unlike resolveConflict and getSlotIds, this suspends the caller until the read and the
    // callback dispatch are done.
    suspend fun readSlot(profileGuid: String, slotId: String, label: String, db: SlotDatabase, callback: Callback<ReadPlayerBlobResult>) {
        val result = try {
            SlotReadOperation(profileGuid, slotId, userAgent, db, listener, label, blobService).execute()
        } catch (e: Exception) {
            val status = statusFor(profileGuid)
            logError("readSlot(\"$slotId\") threw an exception", status, e)
            listener.onRead(label, slotId, status, null, null, null, null)
            NetflixResult.withError(status.errorCode)
        }
        CloudSaveDispatch.dispatchCallback { callback.onResult(result) }
    }

    // Not suspending: the work is launched in this manager's own scope, so the method returns at
    // once and the callback fires later. Cancelling coroutineContext cancels the pending
    // operation.
    fun resolveConflict(
        label: String,
        profileGuid: String,
        slotId: String,
        resolution: ConflictResolution,
        db: SlotDatabase,
        callback: Callback<Unit>
    ) {
        launch {
            val result =
                try {
                    ConflictResolveOperation(
                        label, profileGuid, slotId, userAgent, db,
                        resolution, listener,
                        blobService
                    ).execute()
                } catch (e: Exception) {
                    val status = statusFor(profileGuid)
                    logError("resolveConflict(\"$slotId\") threw an exception", status, e)
                    // The listener is told about the failure with null result fields, alongside
                    // the error passed to the callback.
                    listener.onResolve(label, slotId, status, resolution, null, null, null)
                    NetflixResult.withError(status.errorCode)
                }
            CloudSaveDispatch.dispatchCallback { callback.onResult(result) }
        }
    }

    // Runs like resolveConflict: launched in this scope, with failures reported through both
    // listener.onSlotIds and an error result.
    fun getSlotIds(profileGuid: String, label: String, db: SlotDatabase, callback: Callback<List<String>>) {
        launch {
            val result = try {
                    SlotIdsOperation(profileGuid, userAgent, db, listener, label, blobService).execute()
                } catch (e: Exception) {
                    val status = statusFor(profileGuid)
                    logError("getSlotIds() threw an exception", status, e)
                    listener.onSlotIds(label, status, null)
                    NetflixResult.withError(status.errorCode)
                }
            CloudSaveDispatch.dispatchCallback { callback.onResult(result) }
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_operationmanager"
    }
}
