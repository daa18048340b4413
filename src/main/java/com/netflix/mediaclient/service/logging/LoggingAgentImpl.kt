package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthentication
import com.netflix.mediaclient.service.logging.client.LoggingEventsDeliveryListener
import com.netflix.mediaclient.service.logging.client.volley.LoggingEventsRequestFactory
import com.netflix.mediaclient.service.logging.error.ErrorLoggingEnablementImpl
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray
import org.json.JSONObject

/**
 * The client-logging agent: it is the sink of the client logger, so each flush of the logger hands it
 * the queued events, which it posts as one CLv2 request (LoggingEventsRequestFactory: over MSL, or
 * HTTPS while MSL is not ready) through the network agent, as the current profile. A batch whose
 * delivery failed is kept and sent again, ahead of newer events, with the next flush. Its scheduler
 * flushes the logger every [FLUSH_INTERVAL_MS] while started.
 */
class LoggingAgentImpl(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    clLogger: ClLogger,
) : BaseAgent(clientContext, dependencies, clLogger), LoggingAgent, LoggingEventsDeliveryListener {
    override val agentName: String = NAME

    private val scheduler: LogScheduler = LogSchedulerImpl(FLUSH_INTERVAL_MS) { deliverPending() }

    /** Batches sent and not yet answered, by request id. */
    private val inFlight = LinkedHashMap<String, List<JSONObject>>()

    /** Events of failed batches, oldest first, waiting for the next flush. */
    private val undelivered = ArrayList<JSONObject>()

    @Volatile
    private var lastDeliveryMs = 0L

    private var executor: ScheduledExecutorService? = null

    override fun doInit() {
        init()
        start()
        initCompleted(CommonStatus.OK)
    }

    override fun init() {
        Logger.setSink(::send)
    }

    override fun start() {
        executor?.shutdownNow()
        val newExecutor = Executors.newSingleThreadScheduledExecutor { Thread(it, "nf_log_scheduler").apply { isDaemon = true } }
        executor = newExecutor
        scheduler.schedule(newExecutor)
        scheduler.start()
    }

    override fun stop() {
        scheduler.stop()
        executor?.shutdownNow()
        executor = null
    }

    /** Drops the batches waiting for an answer or a retry. */
    @Synchronized
    override fun reset() {
        inFlight.clear()
        undelivered.clear()
    }

    override fun getDeviceAuthentication(): DeviceAuthentication? = agentRepository.getAgent(DeviceAuthAgent::class.java)

    /** @return when a batch was last delivered (ms since the epoch), 0 before the first. */
    override fun getTimestamp(): Long = lastDeliveryMs

    override fun isValid(): ErrorLoggingEnablement =
        ErrorLoggingEnablementImpl(context, getDeviceAuthentication()?.getEsnProvider())

    /** Flushes the logger; failed batches go again even when nothing new was logged. */
    private fun deliverPending() {
        Logger.flush()
        send(emptyList())
    }

    private fun send(batch: List<JSONObject>) {
        val requestId = UUID.randomUUID().toString()
        val events = synchronized(this) {
            val all = undelivered + batch
            undelivered.clear()
            if (all.isNotEmpty()) inFlight[requestId] = all
            all
        }
        if (events.isEmpty()) return
        val payload = JSONObject().put("requestId", requestId).put("events", JSONArray(events)).toString()
        val sent = try {
            val mslAgent = agentRepository.getAgent(MSLAgent::class.java)!!
            val userAgent = agentRepository.getAgent(UserAgent::class.java)!!
            val request = LoggingEventsRequestFactory(mslAgent, userAgent, this)
                .createLoggingEventsCLv2Request(context, userAgent.currentProfileGuid, requestId, payload, null, this)
            agentRepository.getAgent(NetworkAgent::class.java)!!.addRequest(request)
        } catch (e: RuntimeException) {
            Log.e(TAG, e, "Could not send client-logging events")
            false
        }
        if (!sent) onEventsDeliveryFailed(requestId)
    }

    override fun onEventsDelivered(requestId: String) {
        Log.d(TAG, "Client-logging events delivered, request $requestId")
        synchronized(this) { inFlight.remove(requestId) }
        lastDeliveryMs = System.currentTimeMillis()
    }

    @Synchronized
    override fun onEventsDeliveryFailed(requestId: String) {
        val batch = inFlight.remove(requestId) ?: return
        Log.w(TAG, "Client-logging events not delivered, request $requestId; kept for the next flush")
        undelivered.addAll(0, batch)
        while (undelivered.size > MAX_UNDELIVERED) undelivered.removeAt(0)
    }

    companion object {
        const val NAME = "LoggingAgent"
        private const val TAG = "nf_log_agent"
        const val FLUSH_INTERVAL_MS = 30_000L
        private const val MAX_UNDELIVERED = 500
    }
}
