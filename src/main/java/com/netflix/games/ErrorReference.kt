/*
 * Builds a one-argument callable that always throws an IllegalStateException whose message is the
 * argument's toString(). getOrThrow uses it for failed outcomes. When the object is created, its
 * callable name is produced by NameCipher.decode. decode reads a fixed character table and passes
 * each entry through helper methods that it looks up by id through MethodLoader and calls by
 * reflection. The counter fields only track their own values; whatever the counters hold, invoke
 * ends by throwing.
 */
package com.netflix.games

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.cipher.runtime.CipherState
import com.netflix.mediaclient.loader.MethodLoader

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

/**
 * Callable reference used by [getOrThrow] to fail with an error value;
 * its name is stored enciphered and decoded when the object is created.
 */
internal object ErrorReference : FunctionReferenceImpl(
    1,
    Class.forName("kotlin.PreconditionsKt"),
    NameCipher.decode(
        ViewConfiguration.getDoubleTapTimeout() shr 16,
        (ViewConfiguration.getZoomControlsTimeout().sign + 12175).toChar(),
        5 - KeyEvent.keyCodeFromString("")
    ).intern(),
    "error(Ljava/lang/Object;)Ljava/lang/Void;",
    1
), Function1<Any, Any?> {
    /**
     * Counters held in 0..127. Each update adds a constant and takes the remainder mod 128.
     */
    private var initSeed = 1
    private var initState = 0
    private var invokeState = 1
    private var invokeSeed = 0

    init {
        // With initSeed at 1, i is 84, so initState becomes 84. Since 84 is even, the block below
        // is skipped.
        val i = initSeed + 83
        initState = i % 128
        if (i % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
    }

    /**
     * Returning Nothing lets a caller such as getOrThrow treat a call as an expression of any
     * type. A null-safe toString is not needed because the parameter is non-null Any.
     */
    fun fail(message: Any): Nothing {
        val i = 2 % 2
        throw IllegalStateException(message.toString())
    }

    override fun invoke(p1: Any): Nothing {
        val i = 2 % 2
        // From the starting invokeSeed of 0, i1 is 37, so invokeState becomes 37.
        val i1 = invokeSeed + 37
        invokeState = i1 % 128
        val i2 = i1 % 2
        // fail always throws, so invoke ends here with an exception that carries p1.toString().
        val result = fail(p1)
        if (i2 == 0) {
            val i3 = 4 / 0
        }
        val i3 = invokeState + 3
        invokeSeed = i3 % 128
        val i4 = i3 % 2
        return result
    }
}

/**
 * decode reads encoded and key, both of which initialize sets from init. The object's init
 * therefore runs before decode can touch the lateinit table.
 */
private object NameCipher {
    private var branchSeed = 0
    private var branchState = 1
    private var key = 0L
    private lateinit var encoded: CharArray

    init {
        initialize()
    }

    fun initialize() {
        // The table has five entries, so start plus length must not exceed 5.
        encoded = charArrayOf('\uf303', '\u1842', '\u25b8', '\u310b', '\u5e4c')
        // The same key is passed, unchanged, to the mixing helper for every position.
        key = -4073381578107308128L
    }

    // Deciphers each symbol through reflectively loaded helpers, then builds the string.
    fun decode(start: Int, salt: Char, length: Int): String {
        val i = 2 % 2
        // The loops end only because the "u" helper, called with state, moves state.index forward.
        // Nothing else here changes the index after it is reset.
        val state = CipherState()
        // Holds one Long per output character, filled in position order.
        val decoded = LongArray(length)
        state.index = 0
        try {
            while (state.index < length) {
                // branchSeed stays at 0, so i3 is 9 and odd. The branch starting at 122 is the one
                // taken.
                val i3 = branchSeed + 9
                branchState = i3 % 128
                if (i3 % 2 == 0) {
                    val index = state.index
                    val symbol = encoded[start / index]
                    val charLookup = MethodLoader.cached(1541692598) ?: MethodLoader.load(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 117,
                        TextUtils.indexOf("", "", 0, 0) + 59,
                        620219390, false, "q", arrayOf<Class<*>>(Int::class.java)
                    )
                    val value = (charLookup as Method).invoke(null, symbol.code) as Long
                    val mixLookup = MethodLoader.cached(266220023) ?: MethodLoader.load(
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        Color.rgb(0, 0, 0) + 16777333,
                        59 - (Process.myPid() shr 22),
                        1892525759, false, "x",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                    decoded[index] = (mixLookup as Method).invoke(null, value, index.toLong(), key, salt.code) as Long
                    val advanceLookup = MethodLoader.cached(304361971) ?: MethodLoader.load(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 117,
                        59 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        1832363707, false, "u", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (advanceLookup as Method).invoke(null, state, state)
                } else {
                    val index = state.index
                    // Reads the table slice from start onward: with start 0 and length 5 it reads
                    // entries 0 through 4.
                    val symbol = encoded[start + index]
                    // Uses the cached helper for this id when there is one, and otherwise loads
                    // the method named "q" that takes one int.
                    val charLookup = MethodLoader.cached(1541692598) ?: MethodLoader.load(
                        View.getDefaultSize(0, 0).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 117,
                        58 - ImageFormat.getBitsPerPixel(0),
                        620219390, false, "q", arrayOf<Class<*>>(Int::class.java)
                    )
                    // The "q" helper maps the symbol's code to a Long.
                    val value = (charLookup as Method).invoke(null, symbol.code) as Long
                    val mixLookup = MethodLoader.cached(266220023) ?: MethodLoader.load(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        117 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (ViewConfiguration.getTouchSlop() shr 8) + 59,
                        1892525759, false, "x",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                    // The "x" helper combines the Long with the position, key and salt. The same
                    // symbol can therefore decode differently at different positions.
                    decoded[index] = (mixLookup as Method).invoke(null, value, index.toLong(), key, salt.code) as Long
                    val advanceLookup = MethodLoader.cached(304361971) ?: MethodLoader.load(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 117,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 59,
                        1832363707, false, "u", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (advanceLookup as Method).invoke(null, state, state)
                }
            }
            val chars = CharArray(length)
            // The first pass left the index at length, so it is reset before the character pass.
            state.index = 0
            val i3 = branchSeed + 59
            branchState = i3 % 128
            val i4 = i3 % 2
            while (state.index < length) {
                // Keeps only the low 16 bits. For example, a Long of 0x10041 becomes Int 65601 and
                // then Char 'A' (0x41).
                chars[state.index] = decoded[state.index].toInt().toChar()
                val advanceLookup = MethodLoader.cached(304361971) ?: MethodLoader.load(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    117 - Color.argb(0, 0, 0, 0),
                    TextUtils.indexOf("", '0', 0, 0) + 60,
                    1832363707, false, "u", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (advanceLookup as Method).invoke(null, state, state)
            }
            return String(chars)
        } catch (th: Throwable) {
            // Method.invoke wraps a helper's own exception in an InvocationTargetException.
            // Rethrowing the cause shows the helper's exception instead, and anything without a
            // cause is rethrown as is.
            val cause = th.cause
            if (cause != null) {
                throw cause
            }
            throw th
        }
    }
}
