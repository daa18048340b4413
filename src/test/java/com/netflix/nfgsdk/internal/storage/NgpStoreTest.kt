/*
 * Checks NgpStoreApi reads through its content provider. An SSO blob written by this package is
 * read back, a value the caller's check rejects is not delivered, and the device id mutex reads as
 * held until it is released. read wraps the store's ReadCallback in a latch, so each read blocks
 * and returns whatever value reached onNgpStoreReadDone.
 */
package com.netflix.nfgsdk.internal.storage

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdMutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NgpStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * valid becomes the callback's isResponseValid, the caller's own check on a value.
     */
    private fun <T> read(start: (NgpStoreApi.ReadCallback<T?>) -> Unit, valid: (T?) -> Boolean): T? {
        val done = CountDownLatch(1)
        var result: T? = null
        start(object : NgpStoreApi.ReadCallback<T?> {
            override fun isResponseValid(value: T?) = valid(value)
            override fun onNgpStoreReadDone(value: T?) {
                result = value
                done.countDown()
            }
        })
        // Waits at most 5 seconds; if the latch times out, result is still null and null is
        // returned.
        done.await(5, TimeUnit.SECONDS)
        return result
    }

    @Test
    fun writtenSsoBlobIsReadBackThroughTheProviderAndAnInvalidOneIsNot() {
        // Exactly one provider is registered in this test app.
        assertEquals(1, NgpStoreApi.providerUris(context).size)
        val store = NgpStoreApi.create(context, null)
        // Nothing has been written yet, so this read gives null.
        assertNull(read(store::readSsoStore) { it?.ssoToken != null })

        store.writeSsoStore(NgpStoreApi.NgpSsoStoreBlob().apply { ssoToken = "token-1"; writer = context.packageName })
        // The writer queues one task per provider behind itself, so the first read may run before it.
        val blob = read(store::readSsoStore) { it?.ssoToken != null } ?: read(store::readSsoStore) { it?.ssoToken != null }
        assertEquals("token-1", blob?.ssoToken)
        assertEquals(context.packageName, blob?.writer)
        // The write is logged without what it wrote.
        assertTrue(ShadowLog.getLogsForTag("nf_ngpStoreWrite").isNotEmpty())
        // The token string appears in no logged message.
        assertTrue(ShadowLog.getLogs().none { "token-1" in it.msg })

        // A value the caller rejects is not delivered.
        assertNull(read(store::readSsoStore) { it?.ssoToken == "other" })
    }

    @Test
    fun heldDeviceIdMutexIsSeenUntilReleased() {
        val store = NgpStoreApi.create(context, null)
        val held = { v: Boolean? -> v == true }
        DeviceIdMutex.hold("initializing MSL")
        // The write is queued on the store's executor ahead of the reads below.
        assertEquals(true, read(store::readDeviceIdMutex, held))
        DeviceIdMutex.release()
        // After release the mutex no longer reads as true, so the held check rejects it and null
        // comes back.
        assertNull(read(store::readDeviceIdMutex, held))
    }
}
