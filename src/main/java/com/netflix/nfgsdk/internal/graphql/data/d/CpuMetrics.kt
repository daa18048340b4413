/*
 * Builds, once, an Apollo compiled selection tree for a top-level field that takes an enforcement
 * id and returns either a success with the acknowledged enforcement's id or an error variant, and
 * selections() hands out that tree. The object's initializers run top to bottom, so the
 * key-setting init block must run before errorSelections, whose field name is produced by decode
 * while the object is being built. decode turns a char string into text by running each pair of
 * chars through sixteen two-half rounds. The per-half step of each round is a method fetched and
 * invoked reflectively, and the four key chars set by initKeys feed those rounds.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.type.add
import com.netflix.nfgsdk.internal.graphql.data.type.getRetryPolicy
import com.netflix.nfgsdk.internal.graphql.data.type.setBatchedResponseDelay
import java.lang.reflect.Method

object CpuMetrics {
    private var decodeCounter = 0
    private var decodeSeed = 1
    private var initSeed = 1
    private var accessSeed = 1
    /**
     * The four key chars start as zero and get their values only from initKeys, which the first
     * init block calls before any selection list is built.
     */
    private var firstRoundMask = '\u0000'
    private var accessCounter = 0
    private var firstRoundKey = '\u0000'
    private var secondRoundMask = '\u0000'
    private var secondRoundKey = '\u0000'
    private var initCounter = 0

    /**
     * Must stay above errorSelections: Kotlin runs object property initializers and init blocks in
     * textual order, so moving this block lower would leave decode reading the zero chars declared
     * above.
     */
    init {
        initKeys()
    }

    private val enforcementSelections = listOf(
        CompiledField.Builder(
            name = "enforcementId",
            type = NetworkDispatcherNetworkCallback.CompositeMetrics.diff().notNull()
        ).build()
    )

    private val acknowledgedSelections = listOf(
        CompiledField.Builder(
            name = "acknowledgedEnforcement",
            type = add.set.getMetric()
        ).selections(enforcementSelections).build()
    )

    private val errorSelections = listOf(
            CompiledField.Builder(
                name = run {
                    // decode reports through an out-parameter array, so a one-slot array receives
                    // the String it builds.
                    val result = arrayOfNulls<Any>(1)
                    // The length argument is 55 minus the code of getMirror('0'); '0' has no
                    // mirrored form, so getMirror returns it unchanged and the length is 55 - 48 =
                    // 7.
                    decode("", 55 - AndroidCharacter.getMirror('0').code, result)
                    (result[0] as String).intern()
                },
                type = NetworkDispatcherFactory.set.diff().notNull()
            ).build()
        )

    /**
     * __typename is read first so the response reader can tell which of the two fragments applies;
     * only the fragment whose type condition matches the concrete type contributes its fields.
     */
    private val acknowledgeSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.set.diff().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_AcknowledgeEnforcementSuccess",
            possibleTypes = listOf("NGPPlayer_AcknowledgeEnforcementSuccess")
        ).selections(acknowledgedSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_AcknowledgeEnforcementError",
            possibleTypes = listOf("NGPPlayer_AcknowledgeEnforcementError")
        ).selections(errorSelections).build(),
    )

    /**
     * The single argument's value is an input object literal whose enforcementId entry is bound to
     * the operation variable of the same name, so callers supply enforcementId as a variable
     * rather than the whole input.
     */
    private val acknowledgeEnforcement = listOf(
        CompiledField.Builder(
            name = "ngpPlayer_acknowledgeEnforcement",
            type = setBatchedResponseDelay.CompositeMetrics.putMetric().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(getRetryPolicy.diff.next())
                .value(mapOf<String, CompiledVariable>(
                    "enforcementId" to CompiledVariable("enforcementId")
                ))
                .build()))
            .selections(acknowledgeSelections)
            .build()
    )

    /**
     * Runs after every list above is built; with initSeed fixed at 1 it sets initCounter to (1 +
     * 13) % 128 = 14.
     */
    init {
        initCounter = (initSeed + 13) % 128
    }

    // Decodes an obfuscated string: each pair of chars runs through 16 rounds whose steps are
    // resolved reflectively at runtime; the first `length` decoded chars go into result[0].
    private fun decode(encoded: String, length: Int, result: Array<Any?>) {
        // decodeSeed is 1 and is not reassigned in this object, so firstCheck is 60, which is
        // even, and the throwing branch below is not taken.
        val firstCheck = decodeSeed + 59
        decodeCounter = firstCheck % 128
        if (firstCheck % 2 != 0) {
            encoded.toCharArray()
            throw NullPointerException()
        }
        // Chars are consumed two at a time and each pass reads chars[i + 1], so encoded must have
        // even length.
        val chars = encoded.toCharArray()
        val state = com.cipher.state.hashCode()
        val decoded = CharArray(chars.size)
        // state.putMetric is the index of the current pair; the loop body only reads it, leaving
        // the reflective call at the end of each pass to move it forward, so the loop ends only if
        // that call advances it.
        state.putMetric = 0
        val pair = CharArray(2)
        decodeCounter = (decodeSeed + 119) % 128
        while (state.putMetric < chars.size) {
            pair[0] = chars[state.putMetric]
            pair[1] = chars[state.putMetric + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds (58224, 17721,
            // -22782, ...), so each round mixes in a different value.
            var sum = 58224
            repeat(16) {
                val right = pair[1]
                val left = pair[0]
                // Mixes the left half with sum and with its own value shifted left by 4 plus a
                // mask-derived char; toChar keeps only the low 16 bits of the mask XOR the
                // constant.
                val leftMixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundMask.code.toLong() xor 0xa6f786bcc8292c57uL.toLong()).toInt().toChar().code)
                val leftShifted = left.code ushr 5
                // The new right half comes from a static method taking four ints, given the old
                // right half, both mixed values of the left half and firstRoundKey.
                val newRight = try {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0)
                    val method = (com.netflix.mediaclient.runtime.toString.CompositeMetrics(718918342)
                        ?: com.netflix.mediaclient.runtime.toString.set(
                            (-1 - java.lang.Long.signum(packedPosition)).toChar(),
                            116 - java.lang.Long.signum(packedPosition1),
                            59 - (ViewConfiguration.getScrollBarSize() shr 8), 1439319438, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )) as Method
                    method.invoke(null, right.code, leftMixed, leftShifted, firstRoundKey.code) as Char
                } catch (e: Throwable) {
                    // A reflective invoke wraps failures in an exception whose cause is the real
                    // error, so the cause is rethrown when present.
                    throw e.cause ?: e
                }
                pair[1] = newRight
                val currentLeft = pair[0]
                // The second half-round repeats the same mixing on the freshly computed right half
                // with secondRoundMask and secondRoundKey, and its result replaces the left half.
                val rightMixed = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundMask.code.toLong() xor 0xa6f786bcc8292c57uL.toLong()).toInt().toChar().code)
                val rightShifted = newRight.code ushr 5
                val newLeft = try {
                    val method = (com.netflix.mediaclient.runtime.toString.CompositeMetrics(718918342)
                        ?: com.netflix.mediaclient.runtime.toString.set(
                            View.resolveSize(0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0) + 118,
                            58 - ExpandableListView.getPackedPositionChild(0L), 1439319438, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )) as Method
                    method.invoke(null, currentLeft.code, rightMixed, rightShifted, secondRoundKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft
                sum -= 40503
            }
            // After the 16 rounds the pair is written back at the positions it came from, so
            // decoded keeps the input's length.
            decoded[state.putMetric] = pair[0]
            decoded[state.putMetric + 1] = pair[1]
            try {
                val pointLength = PointF.length(0.0f, 0.0f)
                val method = (com.netflix.mediaclient.runtime.toString.CompositeMetrics(121788648)
                    ?: com.netflix.mediaclient.runtime.toString.set(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 117,
                        59 - View.MeasureSpec.makeMeasureSpec(0, 0), 2018627488, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )) as Method
                // This two-argument call receives the shared state object and is the only step in
                // the loop that can change state.putMetric.
                method.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(decoded, 0, length)
    }

    /**
     * Called once from the first init block; the two mask chars feed the shifted term of each
     * half-round and the two key chars are passed to the reflective step.
     */
    private fun initKeys() {
        secondRoundMask = '\ud0ef'
        secondRoundKey = '\u9f28'
        firstRoundMask = '\u80e2'
        firstRoundKey = '\u1214'
    }

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Each call advances accessCounter and accessSeed mod 128 before returning the same
        // prebuilt list: starting from accessSeed 1, the first call gives accessCounter 46 and
        // accessSeed (46 + 121) % 128 = 39, and the second gives 84 and 77.
        val first = accessSeed + 45
        accessCounter = first % 128
        accessSeed = (accessCounter + 121) % 128
        return acknowledgeEnforcement
    }
}
