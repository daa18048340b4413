/*
 * Checks the text box the game opens. Each test builds the main activity and then the box, with ID
 * 1, a 42-character limit and no default text. It types into the box and sends one Enter key-down.
 * It then expects the box to be finishing and the finish flag to read 1. The text is read back by
 * its character count and index.
 */
package jp.evvonix.android

import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game opens the text box; what is typed comes back through GlTest2Activity's Char* buffer. */
@RunWith(RobolectricTestRunner::class)
class TextBoxActivityTest {
    private fun typeAndEnter(text: String): TextBoxActivity {
        Robolectric.buildActivity(GlTest2Activity::class.java).setup()
        val intent = Intent(RuntimeEnvironment.getApplication(), TextBoxActivity::class.java)
            .putExtra("ID", 1).putExtra("charMaxLength", 42).putExtra("defaultText", "")
        val box = Robolectric.buildActivity(TextBoxActivity::class.java, intent).setup().get()
        // The layout's first child must be the EditText, or this cast throws.
        val edit = box.m_layout.getChildAt(0) as EditText
        edit.setText(text)
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertTrue(box.isFinishing)
        assertEquals(1, GlTest2Activity.CharFinishGet())
        return box
    }

    /**
     * Asks for each index from 0 to CharNumGet() - 1, so a count of 0 gives "".
     */
    private fun textForGame() = String(CharArray(GlTest2Activity.CharNumGet()) { GlTest2Activity.CharGet(it) })

    @Test
    fun typedTextGoesBackToTheGame() {
        typeAndEnter("Ryu")
        assertEquals("Ryu", textForGame())
    }

    @Test
    fun emptyTextGivesTheGameNoCharacters() {
        typeAndEnter("")
        assertEquals("", textForGame())
    }

    @Test
    fun aLineBreakFollowsThe25thCharacter() {
        // These are 28 characters, and a '\n' is expected after the 25th ('Y'). The game then gets
        // 29 characters, with "Z12" on the second line.
        typeAndEnter("ABCDEFGHIJKLMNOPQRSTUVWXYZ12")
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXY\nZ12", textForGame())
    }
}
