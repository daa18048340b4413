/*
 * Drives the SDK's messaging service with built RemoteMessage objects under Robolectric. It checks
 * what reaches the notification manager and what reaches a recording NotificationsApi. setUp
 * starts the SDK, waits for the platform and installs a fake API that appends every event and its
 * JSON to events; tearDown removes the fake. The tests follow a shown notification through its
 * content intent into NotificationClickActivity and through its delete intent into
 * NotificationDismissActionReceiver, checking that each reported event carries the payload
 * reported at receipt. The last test adds a second FirebaseMessagingService to the package and
 * expects the setup check to fail.
 */
package com.netflix.games

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ComponentName
import android.content.pm.ServiceInfo
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.netflix.fcm.FirebaseServiceImpl
import com.netflix.fcm.NgpMessagingService
import com.netflix.fcm.NotificationClickActivity
import com.netflix.fcm.NotificationDismissActionReceiver
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.awaitPlatformStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    /**
     * Events are appended in the order they are reported. Tests index into this list, so the
     * sequence itself is part of what is asserted.
     */
    private val events = mutableListOf<Pair<NotificationEvent, String>>()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is looked up when the test instance is built, before setUp initializes the SDK, and it
     * is only used after setUp has run.
     */
    private val games = NetflixGames.getInstanceInternal()

    @Before
    fun setUp() {
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        games.setNotificationsApi(object : NotificationsApi {
            override fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String) {
                events += notificationEvent to jsonData
            }

            // Token registration is ignored; only notification events are recorded.
            override fun registerNotificationToken(notificationToken: String) = Unit
        })
    }

    @After
    fun tearDown() {
        games.setNotificationsApi(null)
    }

    @Test
    fun dataMessageIsShownAndItsClickAndDismissAreReported() {
        // A data-only message: title and body give it content to show, and type is expected to
        // become the channel id.
        val message = RemoteMessage.Builder("sender@fcm")
            .addData("title", "New level")
            .addData("body", "Play it now")
            .addData("type", "game_updates")
            .build()
        // setupService creates the service before onMessageReceived is called on it.
        Robolectric.setupService(NgpMessagingService::class.java).onMessageReceived(message)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = manager.allNotifications.single()
        assertEquals("game_updates", notification.channelId)
        // Receipt and display are reported, in that order, before any user action. The RECEIVED
        // payload becomes the reference that later events must match.
        assertEquals(listOf(NotificationEvent.RECEIVED, NotificationEvent.PRESENTED), events.map { it.first })
        val payload = events[0].second

        // savedIntent is the intent wrapped by the PendingIntent, so the activity is built from it
        // without firing the PendingIntent.
        val clickIntent = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(NotificationClickActivity::class.java, clickIntent).create().get()
        // Creating the activity is enough to report ACKNOWLEDGED as the third event.
        assertEquals(NotificationEvent.ACKNOWLEDGED to payload, events[2])
        // nextStartedActivity is the relaunch that the click activity started. Its
        // notification_data extra must equal the reported payload.
        val relaunch = shadowOf(activity).nextStartedActivity
        assertNotNull(relaunch)
        assertEquals(payload, relaunch.getStringExtra("notification_data"))

        // The receiver is called directly with the delete intent's wrapped intent and must report
        // DISMISSED as the fourth event.
        NotificationDismissActionReceiver().onReceive(app, shadowOf(notification.deleteIntent).savedIntent)
        assertEquals(NotificationEvent.DISMISSED to payload, events[3])
    }

    /** Two notifications shown side by side: clicking or dismissing the older one reports its own payload, not the newer one's. */
    @Test
    fun eachShownNotificationReportsItsOwnPayload() {
        val service = Robolectric.setupService(NgpMessagingService::class.java)
        // Neither message has a type, and their different titles let the test pick out the older
        // notification below.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", "New level").addData("body", "Play it now").build())
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", "New friend").addData("body", "Say hello").build())

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(2, manager.allNotifications.size)
        val older = manager.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "New level" }
        // The first RECEIVED event belongs to the "New level" message, because events are appended
        // in call order.
        val olderPayload = events.first { it.first == NotificationEvent.RECEIVED }.second

        Robolectric.buildActivity(NotificationClickActivity::class.java, shadowOf(older.contentIntent).savedIntent).create()
        // events.last() checks the newest event each time, so a payload taken from the newer
        // notification fails here.
        assertEquals(NotificationEvent.ACKNOWLEDGED to olderPayload, events.last())
        NotificationDismissActionReceiver().onReceive(app, shadowOf(older.deleteIntent).savedIntent)
        assertEquals(NotificationEvent.DISMISSED to olderPayload, events.last())
    }

    /** The click activity only hands the click on: it closes once it has relaunched the game. */
    @Test
    fun clickActivityClosesAfterHandingTheClickOn() {
        Robolectric.setupService(NgpMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", "New level").addData("body", "Play it now").build())
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()

        val activity = Robolectric.buildActivity(NotificationClickActivity::class.java, shadowOf(notification.contentIntent).savedIntent).create().get()
        // isFinishing straight after create shows that the activity already called finish while it
        // was being created.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun messageWithNothingToShowIsDropped() {
        // Only a type, with no title or body, so there is nothing to show.
        val message = RemoteMessage.Builder("sender@fcm").addData("type", "game_updates").build()
        Robolectric.setupService(NgpMessagingService::class.java).onMessageReceived(message)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(0, manager.allNotifications.size)
        // Not even RECEIVED is reported for a dropped message.
        assertEquals(emptyList<Pair<NotificationEvent, String>>(), events)
    }

    @Test
    fun anotherFirebaseMessagingServiceInTheAppFailsTheSetupCheck() {
        // Baseline: with only the SDK's service in the package, the check succeeds.
        assertTrue(FirebaseServiceImpl().verifySetup(app).isSuccess)

        // Registers OtherMessagingService as a service of this app in the shadow package manager,
        // both as service info and as a component. The package then declares a second
        // FirebaseMessagingService subclass next to the SDK's.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = OtherMessagingService::class.java.name
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(ComponentName(app, OtherMessagingService::class.java))

        val result = FirebaseServiceImpl().verifySetup(app)
        assertEquals(StatusCode.NOTIFICATION_DUPLICATE_FIREBASE_MESSAGING_SERVICE, result.error().statusCode)
    }

    /**
     * An empty subclass: only its presence in the package matters.
     */
    class OtherMessagingService : FirebaseMessagingService()
}
