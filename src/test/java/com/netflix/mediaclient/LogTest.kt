package com.netflix.mediaclient

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogTest {
    private fun lastMessage() = ShadowLog.getLogsForTag("nf_test").last().msg

    @Test
    fun formatsArgumentsAndKeepsMessagesThatDoNotFit() {
        Log.d("nf_test", "user %s in %d", "a", 3)
        assertEquals("user a in 3", lastMessage())

        // A literal percent sign without arguments is left as it is.
        Log.debug("nf_test", "100% done")
        assertEquals("100% done", lastMessage())

        // Arguments that do not fit the pattern are appended instead of throwing.
        Log.d("nf_test", "count %d", "many")
        assertEquals("count %d [many]", lastMessage())
    }

    @Test
    fun logsAnIntentWhoseDataHasAStrayPercentSign() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.netflix.com/title/1?off=50%"))
        // Returns normally instead of throwing from the URL decoding.
        Log.logIntent("nf_test", "deeplink", intent)
    }
}
