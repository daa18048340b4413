/*
 * Sends broadcasts straight to NotificationReceiver with an id and a message extra, then inspects
 * the shadow NotificationManager. fire idles the main looper after each broadcast so the receiver
 * has run before any assertion. The tests check three things: a notification is posted under tag
 * "tag" with the broadcast's id, a tap on it opens GlTest2Activity carrying that id, and ids 1000
 * and 1001 switch posting off and on.
 */
package jp.evvonix.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The local push that the game schedules arrives at NotificationReceiver. */
@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun fire(id: Int, message: String = "") {
        app.sendBroadcast(Intent(app, NotificationReceiver::class.java).putExtra("id", id).putExtra("message", message))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun postsTheScheduledNotificationAndATapOpensTheGame() {
        fire(7, "Your stamina is full")
        val notification = notifications.getNotification("tag", 7)
        assertEquals("Your stamina is full", notification.extras.getString(Notification.EXTRA_TEXT))

        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GlTest2Activity::class.java.name, opened.component!!.className)
        assertEquals(7, opened.getIntExtra("local_id", 0))
    }

    @Test
    fun id1000SwitchesNotificationsOffAnd1001BackOn() {
        fire(1000)
        fire(7)
        // While notifications are switched off, id 7 is not posted.
        assertNull(notifications.getNotification("tag", 7))
        // Id 100 is still posted while switched off, so only some ids are held back.
        fire(100, "always shown")
        // There is one notification, for id 100, and none for id 7.
        assertEquals(1, notifications.size())

        fire(1001)
        fire(7)
        // After 1001, id 7 is posted again and joins id 100.
        assertEquals(2, notifications.size())
    }
}
