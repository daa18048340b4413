/*
 * Connects a PlayerAccessProvider to a PlayerAccessListener through coroutines launched on a scope
 * the caller supplies, and adapts a flow of check-access results for collectors. Each job method
 * launches its work and returns at once, so the scope, not the call order, decides when jobs run.
 * accessEvent is state shared by accessEventJob and snapshotJob, and the job that assigns it last
 * wins. requestPlayerAccess drops NOT_READY results and turns upstream failures into a single
 * SHOW_ERROR result.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.SimpleStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class CompositeMetrics(
    private val listener: PlayerAccessListener,
    private val accessProvider: PlayerAccessProvider,
) {

    /**
     * Null until accessEventJob or snapshotJob assigns it; outside code can read it but not set
     * it.
     */
    var accessEvent: PlayerAccessEvent? = null
        private set

    /**
     * Read from the provider on every access rather than cached, so each check sees the provider's
     * current value.
     */
    private val transferInfo: PlayerTransferInfo?
        get() = accessProvider.transferInfo

    fun initJob(scope: CoroutineScope) {
        scope.launch {
            refreshAccess("init")
            // Runs only after the suspending refresh returns; if refresh throws, initialization is
            // never reported.
            onAccessInitialized()
        }
    }

    fun accessEventJob(scope: CoroutineScope) {
        scope.launch {
            accessEvent = createAccessEvent()
            // The state is read after the new event is stored, within the same coroutine.
            listener.onAccessState(currentAccessState())
        }
    }

    fun refreshJob(scope: CoroutineScope) {
        scope.launch {
            listener.onAccessChanged()
        }
    }

    fun notifyJob(scope: CoroutineScope) {
        scope.launch {
            listener.onAccessChanged()
        }
    }

    fun snapshotJob(scope: CoroutineScope) {
        scope.launch {
            // With no transfer info, nothing happens and accessEvent keeps its previous value.
            transferInfo?.let { info ->
                accessEvent = PlayerAccessEvent(null, null)
                listener.onTransferInfo(info)
            }
        }
    }

    /**
     * For upstream results [NOT_READY, X], only X reaches the collector. catch handles only
     * upstream failures; after it emits its error result, the flow completes.
     */
    fun requestPlayerAccess(checkAccessResults: Flow<CheckAccessResult>): Flow<CheckAccessResult> =
        checkAccessResults
            // Drops the AccessState of NOT_READY.
            .filter { it.action != AccessAction.NOT_READY }
            // Reports an error state when waiting for the first check access result fails.
            .catch { error ->
                when (error) {
                    is TimeoutCancellationException -> {
                        Log.e(
                            TAG,
                            error,
                            "RequestPlayerAccess: Timed out waiting for check access result after 100000 ms ",
                        )
                        // A timeout becomes INIT_SERVICE_TIMEOUT; any other exception becomes
                        // INTERNAL_ERROR below.
                        emit(
                            CheckAccessResult(
                                AccessAction.SHOW_ERROR,
                                SimpleStatus(StatusCode.INIT_SERVICE_TIMEOUT)
                            )
                        )
                    }

                    else -> {
                        Log.e(
                            TAG,
                            error,
                            "Unexpected exception waiting for first checkAccessResult in requestPlayerAccess"
                        )
                        emit(
                            CheckAccessResult(
                                AccessAction.SHOW_ERROR,
                                SimpleStatus(StatusCode.INTERNAL_ERROR)
                            )
                        )
                    }
                }
            }

    companion object {
        private const val TAG = "nf_AccessServiceImpl"
    }

    private suspend fun refreshAccess(reason: String) {
        accessProvider.refresh(reason)
    }

    private fun onAccessInitialized() {
        accessProvider.onInitialized()
    }

    private fun createAccessEvent(): PlayerAccessEvent = accessProvider.createAccessEvent()

    private fun currentAccessState(): AccessState = accessProvider.currentAccessState()
}
