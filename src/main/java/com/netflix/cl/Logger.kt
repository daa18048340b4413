package com.netflix.cl

import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.event.Event
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import org.json.JSONArray
import org.json.JSONObject

/**
 * The client-logging hub. Until [start] is given a platform it is disabled and drops everything.
 * Sessions get increasing ids; a session is "exclusive" by its class's simple name, so at most one
 * of each kind (e.g. "Navigate") is tracked as the current one. Every logged event is queued as JSON
 * together with the contexts set at that moment; [flush] hands the queue to the sink.
 */
object Logger {
    /** Java callers reach the object as `Logger.INSTANCE`; this lets Kotlin callers write the same. */
    val INSTANCE: Logger get() = this

    private const val MAX_QUEUED = 500

    private var platform: Platform? = null
    private var nextId = 1L
    private val contexts = LinkedHashMap<Class<*>, CLContext>()
    private val sessions = LinkedHashMap<Long, Session>()
    private val exclusive = HashMap<String, Session>()
    private val queue = ArrayList<JSONObject>()
    private var sink: ((List<JSONObject>) -> Unit)? = null

    @Synchronized
    fun start(platform: Platform?) {
        this.platform = platform
    }

    @Synchronized
    fun isDisabled(): Boolean = platform == null

    /** Where [flush] delivers queued events (the logging agent's sender); returns the sink it replaces. */
    @Synchronized
    fun setSink(sink: ((List<JSONObject>) -> Unit)?): ((List<JSONObject>) -> Unit)? {
        val previous = this.sink
        this.sink = sink
        return previous
    }

    /** Sets a context, replacing the one of the same class. */
    @Synchronized
    fun addContext(context: CLContext?) {
        if (context != null) contexts[context.javaClass] = context
    }

    @Synchronized
    fun removeContext(type: Class<out CLContext>) {
        contexts.remove(type)
    }

    @Synchronized
    fun logEvent(event: Event?) {
        if (event != null) enqueue(event, null)
    }

    /** Logs an event that is sent on the next flush ahead of ordinary ones, under [path]. */
    @Synchronized
    fun logPriorityEvent(event: Event?, path: String?) {
        if (event != null) enqueue(event, path)
    }

    /** Starts [session] and returns its id, or null while disabled. */
    @Synchronized
    fun startSession(session: Session?): Long? {
        if (session == null || isDisabled()) return null
        val id = nextId++
        session.id = id
        sessions[id] = session
        exclusive[session.javaClass.simpleName] = session
        enqueue(session, null)
        return id
    }

    @Synchronized
    fun getSession(id: Long?): Session? = if (id == null) null else sessions[id]

    @Synchronized
    fun existExclusiveSession(name: String): Boolean = exclusive.containsKey(name)

    @Synchronized
    fun getExclusiveSession(name: String): Session? = exclusive[name]

    @Synchronized
    fun endSession(id: Long?): Boolean {
        val session = getSession(id) ?: return false
        return endSession(SessionEnded(session))
    }

    /** Ends the session [ended] names; false if that session is not in progress. */
    @Synchronized
    fun endSession(ended: SessionEnded?): Boolean {
        val id = ended?.sessionId ?: return false
        val session = sessions.remove(id) ?: return false
        exclusive.entries.removeAll { it.value === session }
        enqueue(ended, null)
        return true
    }

    @Synchronized
    fun cancelSession(id: Long?): Boolean {
        val session = getSession(id) ?: return false
        return endSession(SessionCanceled(session))
    }

    /** Hands every queued event to the sink (priority ones first) and empties the queue. */
    fun flush() {
        val batch: List<JSONObject>
        val target: ((List<JSONObject>) -> Unit)?
        synchronized(this) {
            target = sink
            if (target == null || queue.isEmpty()) return
            batch = queue.sortedByDescending { it.has("path") }
            queue.clear()
        }
        target?.invoke(batch)
    }

    /** The queued events, oldest first (for callers that deliver them themselves). */
    @Synchronized
    fun pending(): List<JSONObject> = ArrayList(queue)

    private fun enqueue(event: Event, path: String?) {
        val current = platform ?: return
        event.time = current.currentTimeInMs
        try {
            val json = event.toJSONObject()
            val context = JSONArray()
            for (c in contexts.values) context.put(c.toJSONObject())
            json.put("context", context)
            if (path != null) json.put("path", path)
            if (queue.size >= MAX_QUEUED) queue.removeAt(0)
            queue.add(json)
        } catch (e: Exception) {
            // An event whose JSON cannot be built (a bad value, or a key behind a hidden string)
            // is dropped rather than thrown at the caller.
            current.localLogger?.error("Dropping event that could not be written: %s", e.toString())
        }
    }
}
