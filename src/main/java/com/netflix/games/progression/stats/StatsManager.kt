/*
 * Stats are stored in a per-profile database on a single-threaded coroutine scope and then sent in
 * batches to the backend, but only while the submitting profile is still the active one. A
 * submission that has a callback is tracked in queuedCallbacks together with a timeout TimerTask.
 * Whichever finishes it first (the network result, the timeout, or a logout or profile-change
 * cleanup) deletes the row and answers the callback on the main dispatcher. An aggregated-stat
 * read schedules a flush, fetches the value, and races a timer through an AtomicReference so that
 * its callback runs at most once. The platform initialization listener sets userAgent before
 * anything else can succeed, and a network-availability callback resends whatever is still
 * pending.
 */
package com.netflix.games.progression.stats

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.HandlerThread

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.ResultEnvelope
import com.netflix.games.performance.crashreporting.getCrashReporter
import com.netflix.games.progression.stats.api.AggregatedStatFetcher
import com.netflix.games.progression.stats.api.StatsSubmitRequest
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.games.progression.stats.db.StatsRepository
import com.netflix.games.progression.stats.reporting.MetricReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.InitializationListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.isDebugBuild
import com.netflix.nfgsdk.internal.database.encryption.DatabaseConfigurer

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The StatsManager handles the Stats feature.
 * Stats are submitted via [submitStat] and [submitStatNow], and Stat values can be requested with [getAggregatedStat].
 *
 * Submitting a Stat writes it to an internal database.
 * The Manager then checks the current profile before forwarding the Stat over the network to
 * the Stats backend.
 * [getAggregatedStat] first schedules a flush of pending Stats before requesting the aggregated value from the backend.
 *
 * Preconditions:
 * [NetflixPlatform] is successfully initialized.
 */
internal class StatsManager(
    private val reporter: MetricReporter,
    context: Context,
    platform: NetflixPlatform,
    private val callbackTimeoutMs: Long = 30000L,
    dbFactory: ((databaseConfigurer: DatabaseConfigurer, profileGuid: String) -> StatsDatabase)? = null,
    private val aggregatorFactory: (userAgent: UserAgent) -> AggregatedStatFetcher = { userAgent ->
        AggregatedStatFetcher(userAgent)
    },
) : StatsRecorder {

    // Entries are keyed by the stat's requestUuid. An entry exists only while its callback is
    // still unanswered; finishSubmitStat and cleanupPendingCallbacks remove it.
    private val queuedCallbacks = ConcurrentHashMap<String, QueuedCallback>()

    // The callback, the stat and the timeout task are kept together so that whoever completes the
    // stat can also cancel its timer.
    private data class QueuedCallback(
        val callback: Callback<SubmitStatRecordResult>,
        val stat: Stat,
        val timerTask: TimerTask,
    )

    // Any exception that escapes a coroutine in scope is reported with error code -1 and no
    // request uuid.
    private val exceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                handleFailureFor(-1, exception as Exception, null)
            }
        }

    // Coroutines launched on scope run one at a time in FIFO order on this one thread. As a
    // result, a database write always completes before a sendStats job launched after it.
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    // SupervisorJob keeps one failing coroutine from cancelling its siblings or the scope itself.
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)
    // Holds the most recently scheduled sendStats job for each profile guid.
    private val pendingJobs = ConcurrentHashMap<String, Job>()

    // This stays null until platform initialization succeeds, and while it is null checkProfile
    // returns -2.
    var userAgent: UserAgent? = null

    // A caller-supplied database factory is handed to the repository; without one, the
    // repository's default construction is used.
    private val statsDb = dbFactory?.let {
        StatsRepository(
            context,
            reporter,
            it,
        )
    } ?: StatsRepository(context, reporter)

    init {
        platform.addInitializationListener(object : InitializationListener {
            override fun onInitialized(userAgent: UserAgent) {
                // userAgent has to be assigned before registerUserStatusListener runs, because
                // that method dereferences it with !!.
                this@StatsManager.userAgent = userAgent
                Log.d("nf_stats", "onInitialized")
                registerUserStatusListener()
            }

            override fun onInitializationFailed(reason: Status) {
                Log.e("nf_stats", "onInitializationFailed $reason")
            }
        })
    }

    private fun writeStatToDb(stat: Stat) {
        statsDb.insertStat(stat)
        Log.d("nf_stats", "writeStatToDb $stat")
    }

    // A null result means success, and it is reported to the reporter as code 0.
    private fun logSubmitStatResult(
        result: Int?,
        stat: Stat,
        isCallback: Boolean,
        payload: String?,
    ) {
        Log.d("nf_stats", "logSubmitStatResult $stat")
        if (result != null) {
            Log.e(
                "nf_stats",
                "submitStat(\"${stat.name}\", ${stat.value.toInt()}) failed with error code $result",
            )
        }
        reporter.logStatResult(stat, result ?: 0, isCallback, payload)
    }

    // Each pass submits every pending stat of callerGuid as one batch and then re-reads the
    // database. Deleting the finished rows is what moves the loop on to the next batch. If the
    // active profile changes, the loop stops and the remaining rows wait for a later flush.
    private fun sendStats(callerGuid: String) {
        Log.d("nf_stats", "sendStats start callerGuid=$callerGuid, currentProfileGuid=${userAgent?.currentProfileGuid}")
        // start with all non-processed metrics
        var nonProcessedStats = statsDb.getPendingStats(callerGuid)
        while (userAgent?.currentProfileGuid == callerGuid && !nonProcessedStats.isEmpty()) {
            try {
                Log.d("nf_stats", "sendStats loop batch size: ${nonProcessedStats.size}")
                // The loop condition already required userAgent to be non-null with a profile
                // equal to callerGuid.
                val submitRecordsResults = StatsSubmitRequest.create(userAgent!!, nonProcessedStats, callerGuid).execute()
                // Results are paired with stats by index, so the response has to list results in
                // request order.
                submitRecordsResults.forEachIndexed { index, result -> finishSubmitStat(result, nonProcessedStats[index]) }
            } catch (sdkException: Exception) {
                Log.d("nf_stats", "StatsException $sdkException")
                // Only a StatsException carries its own code; any other exception becomes -1.
                val errorCode = if (sdkException is StatsException) sdkException.errorCode else -1
                nonProcessedStats.forEach { metric ->
                    // Early return for any callbacks that are waiting for the metrics result
                    val isCallback = queuedCallbacks[metric.requestUuid]
                    // A stat with a waiting callback is always finished with the error, whatever
                    // the code, so the caller does not have to wait for the timeout.
                    if (isCallback != null) {
                        finishSubmitStat(ResultEnvelope(NetflixResult.withError(errorCode), null), metric)
                    } else {
                        // A stat that StatUtils.isRejected flags under error -8 goes to the
                        // repository's rejection handling and is not finished here.
                        if (errorCode == -8 && StatUtils.isRejected(metric)) {
                            statsDb.handleRejectedStat(metric)
                        } else {
                            // Stats failing with error code -7 stay in the database for a later retry.
                            if (errorCode != -7) {
                                finishSubmitStat(ResultEnvelope(NetflixResult.withError(errorCode), null), metric)
                            }
                        }
                    }
                }
                // A single failure is reported for the whole batch, under the first stat's
                // requestUuid.
                if (errorCode != -7) {
                    // Errors with code -7 are not reported.
                    handleFailureFor(errorCode, sdkException, nonProcessedStats.first().requestUuid)
                }
                // After an error no further batches are tried in this run; the rows that remain
                // are retried by the next scheduleSendStats.
                break
            }
            // process next batch
            nonProcessedStats = statsDb.getPendingStats(callerGuid)
        }
        pendingJobs.remove(callerGuid)
        Log.d("nf_stats", "sendStats end")
    }

    private fun handleFailureFor(errorCode: Int, error: Exception, uuid: String?) {
        Log.e("nf_stats", "handleException $errorCode, $error")
        if (isDebugBuild()) {
            error.printStackTrace()
        }
        val crashReporter = getCrashReporter()
        crashReporter.logHandledException(error)
        reporter.logError(errorCode, error, uuid)
    }

    // The delete count decides who reports. The first caller to delete the row (sendStats, the
    // timeout task, or the error path) logs the result and answers the callback; any later caller
    // sees 0 and returns.
    private fun finishSubmitStat(result: ResultEnvelope<SubmitStatRecordResult>, stat: Stat) {
        val deletedCount = statsDb.deleteStat(stat)
        if (deletedCount == 0) {
            Log.d("nf_stats", "finishSubmitStat done. $stat entry not found. ")
            return
        } else {
            Log.d("nf_stats", "finishSubmitStat: $stat deleted")
        }
        // Call back if needed
        val callbackEntry = queuedCallbacks.remove(stat.requestUuid)
        callbackEntry?.let {
            callbackEntry.timerTask.cancel()
        }
        // check if result did not match current UserAgent's active profile
        val errorCode = checkProfile(stat.profileGuid)

        logAndInvokeCallbacks(
            errorCode?.let {
                ResultEnvelope<SubmitStatRecordResult>(NetflixResult.withError(it), result.payload)
            } ?: result,
            stat,
            callbackEntry != null,
            callbackEntry?.callback,
        )
    }

    private fun logAndInvokeCallbacks(
        result: ResultEnvelope<SubmitStatRecordResult>,
        stat: Stat,
        isCallback: Boolean,
        callbackFunction: Callback<SubmitStatRecordResult>?,
    ) {
        Log.d("nf_stats", "logAndInvokeCallbacks $stat")
        callbackFunction?.let {
            val res = result.netflixResult
            // Callbacks run on the main dispatcher, never on the stats thread or a timer thread.
            // The metric log just below happens whether or not a callback exists.
            MainScope().launch {
                val code = res.error?.code ?: 0
                val name = res.data?.submittedStat?.name
                val value = res.data?.submittedStat?.value
                Log.d("nf_stats", "Callback result for statItem($name, $value) is $code")
                callbackFunction.onResult(res)
            }
        } ?: Log.d("nf_stats", "Callback is null for stat $stat")
        logSubmitStatResult(result.netflixResult.error?.code, stat, isCallback, result.payload)
    }

    // This deletes the stored stats of every profile guid that is not part of the current account
    // and reports each one with -3. It does nothing when userAgent or its profile list is null.
    private fun cleanupStatsFromOldAccount() {
        Log.d("nf_stats", "cleanupStatsFromOldAccount")
        val currentProfiles = userAgent?.allProfiles ?: return
        // The set of current guids is captured on the caller's thread before the database work is
        // moved onto scope.
        val profileGuids = mutableSetOf<String>()
        for (profile in currentProfiles) {
            profileGuids.add(profile.profileGuid)
        }
        scope.launch {
            val statsToDelete = mutableListOf<Stat>()
            val profiles = statsDb.getProfileGuids()
            for (profile in profiles) {
                if (!profileGuids.contains(profile)) { // profile does not exist anymore
                    val profileStats = statsDb.getStatsForProfile(profile)
                    Log.d("nf_stats", "Deleting ${profileStats.size} stat entries for profile $profile")
                    statsToDelete.addAll(profileStats)
                }
            }
            /*
             * Non flushed Stats of profiles that are no longer part of the current account are removed here.
             */
            if (statsToDelete.isNotEmpty()) {
                statsDb.deleteStats(statsToDelete)
                Log.d("nf_stats", "cleanupStatsFromOldAccount: deleted ${statsToDelete.size} stats")
            } else {
                Log.d("nf_stats", "cleanupStatsFromOldAccount: nothing to delete")
            }
            for (stat in statsToDelete) {
                reporter.logStatResult(stat, -3, false, null)
            }
        }
    }

    private fun notifyCallback(
        aggregatedStatCallback: Callback<AggregatedStat>,
        aggregatedStatResult: NetflixResult<AggregatedStat>,
    ) {
        val mainScope = MainScope()
        mainScope.launch {
            aggregatedStatCallback.onResult(aggregatedStatResult)
        }
    }

    // cancel any pending sendStats job for the profile and start a new one
    private fun scheduleSendStats(callerGuid: String) {
        // cancel current job
        pendingJobs[callerGuid]?.cancel()
        // Because sendStats never suspends, cancel only stops a job that has not started yet; a
        // running job completes its loop. Several submissions queued behind a running flush
        // therefore collapse into one new job.
        val newJob = scope.launch {
            ensureActive()
            sendStats(callerGuid)
        }
        pendingJobs[callerGuid] = newJob
    }

    // Every still-queued callback is answered with reason and its timer cancelled, and afterwards
    // the stats of those callbacks are deleted on scope.
    private fun cleanupPendingCallbacks(reason: Int) {
        Log.d("nf_stats", "cleanupPendingCallbacks start")
        val statsToDelete = mutableListOf<Stat>()
        // Removing each key and dropping nulls skips entries that finishSubmitStat already took,
        // so no callback is answered twice here.
        queuedCallbacks.keys.mapNotNull { queuedCallbacks.remove(it) }.forEach {
            val stat = it.stat
            Log.d("nf_stats", "Early return callback for $stat")
            it.timerTask.cancel()
            logAndInvokeCallbacks(ResultEnvelope(NetflixResult.withError(reason), null), stat, true, it.callback)
            statsToDelete.add(stat)
        }
        scope.launch {
            statsToDelete.forEach { stat ->
                Log.d("nf_stats", "cleanupPendingCallbacks: $stat deleted")
                statsDb.deleteStat(stat)
            }
        }
        Log.d("nf_stats", "cleanupPendingCallbacks end")
    }

    // Returns -2 when there is no userAgent, -3 when there is no active profile, and -4 when
    // profileForStat is given and differs from the active profile. Otherwise it returns null.
    // Passing null checks only that a profile is active.
    private fun checkProfile(profileForStat: String?): Int? {
        val currentUserAgent = userAgent
        if (currentUserAgent == null) {
            return -2
        } else {
            if (currentUserAgent.currentProfileGuid == null) {
                return -3
            } else if (profileForStat != null && currentUserAgent.currentProfileGuid != profileForStat) {
                return -4
            }
        }
        return null
    }

    private fun registerUserStatusListener() {
        // A login clears stats of old accounts; a logout fails pending callbacks with -3; a
        // profile change fails them with -4, but only when flushError is set.
        userStatusListener = object : SimpleUserStatusListener() {
            override fun onLogin() {
                Log.d("nf_stats", "onLogin")
                cleanupStatsFromOldAccount()
            }

            override fun onLogout(reason: UserAgent.LogoutReason?) {
                Log.d("nf_stats", "onLogout")
                cleanupPendingCallbacks(-3)
            }

            override fun onProfileChange(flushError: Boolean) {
                Log.d("nf_stats", "onProfileChange $flushError")
                if (flushError) {
                    cleanupPendingCallbacks(-4)
                }
            }
        }
        userAgent!!.addListener(userStatusListener)
    }

    // This is assigned only in registerUserStatusListener, so reading it before a successful
    // initialization throws.
    lateinit var userStatusListener: UserStatusListener

    private lateinit var networkCallback: NetworkCallback

    companion object {}

    // Kotlin runs this block after the first init block and after the property initializers
    // declared above it.
    init {
        HandlerThread("nf_StatsNetworkHandler").start()

        // Resend pending stats once a network becomes available.
        networkCallback =
            object : NetworkCallback() {
                // A newly available network triggers a flush for the active profile; with no
                // active profile nothing is scheduled.
                override fun onAvailable(network: Network) {
                    Log.d("nf_stats", "NetworkCallback onAvailable")
                    val currentProfile = userAgent?.currentProfileGuid
                    if (currentProfile != null) {
                        scheduleSendStats(currentProfile)
                    }
                }
            }

        val connectivityManager =
            context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // The request asks for internet capability over either Wi‑Fi or cellular transport;
        // listing both transports matches either one.
        val request: NetworkRequest =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun submitStat(record: StatRecord) {
        Log.d("nf_stats", "submitStat(\"${record.name}\", ${record.value})")
        val userProfileGuid = userAgent?.currentProfileGuid
        // The "null" guid appears only in stats that are never stored, because the branch below
        // only logs them.
        val stat = StatUtils.createStat(record, userProfileGuid ?: "null")
        reporter.logStatSubmitted(stat, false)
        // Without an active profile the stat is not persisted, and the failure is logged with -2
        // or -3.
        if (userProfileGuid == null) {
            val result = checkProfile(null)
            logSubmitStatResult(result, stat, false, null)
        } else {
            // The write and the flush are scheduled from inside one coroutine, so the row exists
            // before the flush job reads pending stats.
            scope.launch {
                writeStatToDb(stat)
                scheduleSendStats(userProfileGuid)
            }
        }
    }

    override fun getAggregatedStat(
        aggregatedStatRequest: String,
        callback: Callback<AggregatedStat>,
    ) {
        val requestUuid = StatUtils.newRequestUuid()

        // Both the timer and the fetch coroutine take the callback with getAndSet(null), so only
        // the first of them delivers. With the 30000 ms default, a fetch that takes 40 s yields -6
        // to the callback, and its late result is only logged.
        val callbackReference = AtomicReference(callback)
        reporter.logAggregatedStatRequested(aggregatedStatRequest, requestUuid)
        val profileError = checkProfile(null)
        if (profileError != null) {
            val mainScope = MainScope()
            val errorCallback: NetflixResult<AggregatedStat> = NetflixResult.withError(profileError)
            mainScope.launch {
                callback.onResult(errorCallback)
            }
            reporter.logAggregatedStatResult(aggregatedStatRequest, profileError, requestUuid, null)
            return
        }
        // Each request gets its own Timer, which is cancelled once the fetch completes.
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    val callbackLocal = callbackReference.getAndSet(null)
                    callbackLocal?.let {
                        val error = NetflixResult.withError<AggregatedStat>(-6)
                        notifyCallback(callbackLocal, error)
                        reporter.logAggregatedStatResult(aggregatedStatRequest, -6, requestUuid, null)
                    }
                }
            },
            callbackTimeoutMs,
        )
        // schedule a flush
        try {
            val profileGuid = userAgent?.currentProfileGuid
            // If no profile is active, the !! throws; the exception is caught and only logged, so
            // the fetch still goes ahead.
            scheduleSendStats(profileGuid!!)
        } catch (error: Exception) {
            Log.w(
                "nf_stats",
                "Failed to flush stats queue before fetching aggregated stat $aggregatedStatRequest",
                error,
            )
        }
        // This is launched after the flush job on the same FIFO thread, so any pending stats are
        // sent before the aggregated value is requested.
        scope.launch {
            Log.d("nf_stats", "getAggregatedStat start")
            val result: ResultEnvelope<AggregatedStat> =
                try {
                    aggregatorFactory(userAgent!!).fetch(aggregatedStatRequest, requestUuid)
                } catch (error: Exception) {
                    Log.w(
                        "nf_stats",
                        "Failed to fetch aggregated Stat $aggregatedStatRequest",
                        error,
                    )
                    handleFailureFor(-1, error, requestUuid)
                    ResultEnvelope(NetflixResult.withError(-1), null)
                }
            callbackReference.getAndSet(null)?.let { notifyCallback(it, result.netflixResult) }
            timer.cancel()
            reporter.logAggregatedStatResult(
                aggregatedStatRequest,
                result.netflixResult.error?.code ?: 0,
                requestUuid,
                result.payload,
            )
            Log.d("nf_stats", "getAggregatedStat end")
        }
    }

    // The callback entry and its timeout are registered before the write is launched, so whichever
    // path finishes the stat finds them.
    override fun submitStatNow(
        record: StatRecord,
        callback: Callback<SubmitStatRecordResult>,
    ) {
        Log.d("nf_stats", "submitStatNow(\"${record.name}\", ${record.value})")
        val profileGuid = userAgent?.currentProfileGuid
        val stat = StatUtils.createStat(record, profileGuid ?: "null")
        reporter.logStatSubmitted(stat, true)
        if (profileGuid == null) {
            // A null profileGuid means checkProfile returns -2 or -3, so !! holds here.
            val profileError = checkProfile(null)!!
            logAndInvokeCallbacks(ResultEnvelope(NetflixResult.withError(profileError), null), stat, true, callback)
        } else {
            val requestUuid = stat.requestUuid
            val onCallbackTimeout =
                object : TimerTask() {
                    override fun run() {
                        Log.d("nf_stats", "Callback timer timed out ")
                        // On timeout the stat is finished with -6, which also deletes it so it is
                        // never sent. If the stat has already completed, its entry is gone and
                        // nothing happens.
                        queuedCallbacks[requestUuid]?.let { callbackEntry: QueuedCallback ->
                            finishSubmitStat(
                                ResultEnvelope(
                                    NetflixResult.withError(
                                        -6,
                                        "Callback timer timed out ",
                                    ),
                                    null,
                                ),
                                callbackEntry.stat,
                            )
                        }
                    }
                }
            val callbackTimer = Timer("callbackTimer")
            callbackTimer.schedule(onCallbackTimeout, callbackTimeoutMs)
            queuedCallbacks[stat.requestUuid] = QueuedCallback(callback, stat, onCallbackTimeout)
            Log.d(
                "nf_stats",
                "Adding queued callback for requestUuid ${stat.requestUuid}",
            )
            scope.launch {
                writeStatToDb(stat)
                scheduleSendStats(profileGuid)
            }
        }
    }

    // Gives callers direct access to the repository used for every database operation above.
    fun statsRepository(): StatsRepository {
        return statsDb
    }
}
