/*
 * Drives the static Logger with a fake Platform whose clock always reads 1234 and which has no
 * local logger or error reporter. setUp starts the logger, drains whatever is already queued into
 * a no-op sink, then routes flushed events into sent; tearDown flushes, puts the earlier sink back
 * and disables the logger. The tests check the JSON of a session start, a discrete event and a
 * session end, that unknown sessions and a disabled logger are refused, and that an event whose
 * JSON fails to build is dropped without an exception.
 */
package com.netflix.cl

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.context.game.mobile.GameSdkVersion
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    private val sent = mutableListOf<JSONObject>()

    /**
     * A fixed clock lets each event's time field be compared exactly with 1234.
     */
    private val platform = object : Platform {
        override fun getCurrentTimeInMs() = 1234L
        override fun getLocalLogger(): Platform.LocalLogger? = null
        override fun getErrorReporter(): Platform.ErrorReporter? = null
    }

    /**
     * The sink in place before this test, as returned by setSink, restored in tearDown.
     */
    private var previousSink: ((List<JSONObject>) -> Unit)? = null

    @Before
    fun setUp() {
        Logger.start(platform)
        // What earlier tests in this JVM left queued is theirs, not this test's.
        previousSink = Logger.setSink {}
        // This flush empties into the throwaway sink set just above, so sent starts empty.
        Logger.flush()
        Logger.setSink { sent.addAll(it) }
    }

    @After
    fun tearDown() {
        Logger.flush()
        Logger.setSink(previousSink)
        // start(null) leaves the logger disabled for whatever runs next.
        Logger.start(null)
    }

    @Test
    fun navigateSessionAndSelectionAreSentWithContext() {
        // Contexts added here ride on later events, which is how the GameSdkVersion entry reaches
        // the session start.
        Logger.addContext(GameSdkVersion("1.10.2"))
        // The returned id is the one the session end carries later as sessionId.
        val id = Logger.startSession(Navigate(AppView.signInButton, AppView.login, null, null))
        assertNotNull(id)
        // A Navigate session counts as exclusive by its name while open; the check after
        // endSession shows it released.
        assertTrue(Logger.existExclusiveSession("Navigate"))
        Logger.logEvent(Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null))
        assertTrue(Logger.endSession(id))
        assertFalse(Logger.existExclusiveSession("Navigate"))
        Logger.flush()

        // Three events in order: the Navigate start, the Selected event, then a SessionEnded for
        // the same id.
        assertEquals(3, sent.size)
        val start = sent[0]
        assertEquals("Navigate", start.getJSONArray("type").getString(0))
        assertEquals(id, start.getLong("id"))
        assertEquals("signInButton", start.getString("view"))
        assertEquals(1234L, start.getLong("time"))
        // context is a JSON array of objects whose type array names their kind, so single picks
        // out the one GameSdkVersion entry.
        val contexts = start.getJSONArray("context").let { all -> (0 until all.length()).map(all::getJSONObject) }
        assertEquals("1.10.2", contexts.single { it.getJSONArray("type").getString(0) == "GameSdkVersion" }.getString("version"))
        assertEquals("SelectCommand", sent[1].getString("command"))
        assertEquals(id, sent[2].getLong("sessionId"))
        assertEquals("SessionEnded", sent[2].getJSONArray("type").getString(0))
    }

    @Test
    fun unknownAndDisabledSessionsAreRefused() {
        // No session 42 was started and a null id is refused, so both calls return false.
        assertFalse(Logger.endSession(42L))
        assertFalse(Logger.cancelSession(null))
        // Once disabled by start(null), startSession hands back null instead of an id.
        Logger.start(null)
        assertNull(Logger.startSession(Navigate(AppView.backButton, AppView.login, null, null)))
    }

    @Test
    fun eventWhoseJsonCannotBeBuiltIsDroppedNotThrown() {
        val navigate = Navigate(AppView.backButton, AppView.login, null, null)
        Logger.startSession(navigate)
        // ActionFailed names its error field through a hidden string, which cannot be decoded here.
        assertTrue(Logger.endSession(ActionFailed(navigate, "attempt 1")))
        Logger.flush()
        // Only the Navigate start reaches the sink; the end event is missing and no exception
        // escaped.
        assertEquals(1, sent.size)
    }
}
