/*
 * Assembles, once during object initialization, the compiled selection tree for the nullable
 * ngpLogin mutation, which binds the credentials and recaptchaResult variables and branches on
 * __typename. The branches are LoginSuccess (a non-null account with the Account fragment),
 * LoginFailure (a cause plus a LocalizedString field exposing value) and NGPSignupRequired (a
 * flowState with the NGPSignupFlowState fragment). The init block builds the innermost lists first
 * and nests them outward. The name of one LoginFailure field is produced at run time by decode,
 * which resolves its per-character routines through MethodCache and reflection. The getter returns
 * that same list while advancing the access counters.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.cipher.core.CipherState
import com.netflix.mediaclient.runtime.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailure
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.LoginResult
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import java.lang.reflect.Method

object NgpLoginMutationSelections {
    /**
     * Each call sets accessParity to (accessCounter + 107) % 128 and then accessCounter to
     * (accessParity + 11) % 128. Starting from accessCounter 0, the first call leaves accessParity
     * at 107 and accessCounter at 118.
     */
    @JvmStatic
    val ngpLogin: List<CompiledSelection>
        get() {
            val unused = 2 % 2
            val first = accessCounter + 107
            accessParity = first % 128
            val firstParity = first % 2
            val selections = ngpLoginFields
            val second = accessParity + 11
            accessCounter = second % 128
            val secondParity = second % 2
            return selections
        }

    // Counters driving the opaque predicates around initialization, access and decoding
    private var decodeCounterLow = 0
    /**
     * decodeCounterHigh starts at 1, so decode's entry check on its first call computes 1 + 27 =
     * 28, which is even, and decoding proceeds.
     */
    private var decodeCounterHigh = 1
    private var initCounter = 0
    private var accessCounter = 0
    private var accessParity = 0
    private var initParity = 0
    /**
     * initDecodeKey sets this before decode runs. decode XORs every per-character value with this
     * key combined with a fixed constant.
     */
    private var decodeKey = 0L

    /**
     * Each list below is assigned exactly once in init, in dependency order, innermost first.
     */
    private val accountSelections: List<CompiledSelection>
    private val accountField: List<CompiledSelection>
    private val valueSelections: List<CompiledSelection>
    private val loginFailureFields: List<CompiledSelection>
    private val flowStateSelections: List<CompiledSelection>
    private val flowStateFields: List<CompiledSelection>
    private val loginSelections: List<CompiledSelection>
    private val ngpLoginFields: List<CompiledSelection>

    init {
        initParity = 1
        accessParity = 1
        // The decode key must be set before any selection is built, because building
        // loginFailureFields calls decode, which reads decodeKey.
        initDecodeKey()
        accountSelections = listOf(
            CompiledField.Builder("__typename", StringScalar.type.notNull()).build(),
            CompiledFragment.Builder("Account", listOf("Account"))
                .selections(AccountFragmentSelections.root)
                .build()
        )
        // account is declared non-null inside this LoginSuccess branch, whereas
        // AccountResultSelections leaves its account field nullable.
        accountField = listOf(
            CompiledField.Builder("account", Account.type.notNull()).selections(accountSelections).build()
        )
        valueSelections = listOf(CompiledField.Builder("value", StringScalar.type).build())
        // cause carries one argument, from LoginFailure.causeArgument, with the literal value true
        // rather than a variable.
        val causeField = CompiledField.Builder("cause", LoginFailureCause.type().notNull())
            .arguments(listOf(CompiledArgument.Builder(LoginFailure.causeArgument).value(true).build()))
            .build()
        // PointF.length(0, 0) is 0, so the sign expression adds 0 and seed is 59929.
        val length = PointF.length(0.0f, 0.0f)
        val seed = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 59929
        val decodedName = arrayOfNulls<Any>(1)
        // decode writes its output into decodedName[0]; the cast on the next line relies on that
        // slot holding a String afterwards.
        decode("\u894c\u635d\u5d60\u3719\u2124\u1b3b\uf5d2", seed, decodedName)
        val fieldName = (decodedName[0] as String).intern()
        // The decoded name labels the LocalizedString field that selects value, listed between
        // cause and __typename.
        loginFailureFields = listOf(
            causeField,
            CompiledField.Builder(fieldName, LocalizedString.type).selections(valueSelections).build(),
            CompiledField.Builder("__typename", StringScalar.type.notNull()).build()
        )
        flowStateSelections = listOf(
            CompiledField.Builder("__typename", StringScalar.type.notNull()).build(),
            CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
                .selections(SignupFlowStateFragmentSelections.root)
                .build()
        )
        // flowState is nullable here, unlike the non-null account of the success branch.
        flowStateFields = listOf(
            CompiledField.Builder("flowState", NGPSignupFlowState.type).selections(flowStateSelections).build()
        )
        // Selecting __typename lets the response identify which of the three type-conditioned
        // fragments applies to a given LoginResult.
        loginSelections = listOf(
            CompiledField.Builder("__typename", StringScalar.type.notNull()).build(),
            CompiledFragment.Builder("LoginSuccess", listOf("LoginSuccess")).selections(accountField).build(),
            CompiledFragment.Builder("LoginFailure", listOf("LoginFailure")).selections(loginFailureFields).build(),
            CompiledFragment.Builder("NGPSignupRequired", listOf("NGPSignupRequired")).selections(flowStateFields).build()
        )
        // Both arguments are operation variables, so an operation using this tree supplies
        // credentials and recaptchaResult at execution time.
        ngpLoginFields = listOf(
            CompiledField.Builder("ngpLogin", LoginResult.type)
                .arguments(
                    listOf(
                        CompiledArgument.Builder(Mutation.ngpLoginCredentialsArgument)
                            .value(CompiledVariable("credentials"))
                            .build(),
                        CompiledArgument.Builder(Mutation.ngpLoginRecaptchaResultArgument)
                            .value(CompiledVariable("recaptchaResult"))
                            .build()
                    )
                )
                .selections(loginSelections)
                .build()
        )
        // initCounter is 0, so tail is 19 and initParity becomes 19. The odd result skips the
        // throw.
        val tail = initCounter + 19
        initParity = tail % 128
        if (tail % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * decode's XOR mask depends on this having run; init calls it before its only decode call.
     */
    @JvmStatic
    fun initDecodeKey() {
        decodeKey = -1111909840799363159L
    }

    /**
     * Decodes an obfuscated string into [out] using cipher routines resolved through reflection.
     */
    private fun decode(encoded: String, seed: Int, out: Array<Any?>) {
        val unused = 2 % 2
        // On the first call, entry is 28 and decodeCounterLow becomes 28; an even entry continues,
        // and an odd one throws NullPointerException before any work is done.
        val entry = decodeCounterHigh + 27
        decodeCounterLow = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val chars = encoded.toCharArray()
        val state = CipherState()
        state.seed = seed
        val length = chars.size
        // decoded holds one Long per input character, stored at the position read from
        // state.index.
        val decoded = LongArray(length)
        state.index = 0
        // Nothing in this loop body increments state.index, so the loop ends only when the second
        // reflected call, which receives state, advances it.
        while (state.index < chars.size) {
            // position is captured before the reflected calls because both of them receive state,
            // and the index is what they move.
            val position = state.index
            val current = chars[state.index]
            val value: Long
            try {
                var method = MethodCache.find(-369325426)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // Each sign expression reduces a clock reading to -1, 0 or 1 before it is
                    // offset into a MethodCache.load parameter.
                    val threadSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                    val realtime = SystemClock.elapsedRealtimeNanos()
                    val realtimeSign = if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1
                    method = MethodCache.load(
                        (1 - threadSign).toChar(),
                        117 - TextUtils.indexOf("", "", 0),
                        realtimeSign + 58,
                        -1762714170,
                        false,
                        "y",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                    )
                }
                // The resolved method is invoked statically, with a null receiver, on the
                // character code and state, and its result is cast directly to Long.
                value = (method as Method).invoke(null, current.code, state, state) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error. A throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
            // The mask is the same for every character: decodeKey XOR the fixed constant.
            decoded[position] = value xor (decodeKey xor -0x3da9ae7d9078f978L)
            try {
                // The same id, 728008693, is looked up for the step call here and in the second
                // pass.
                var method = MethodCache.find(728008693)
                if (method == null) {
                    method = MethodCache.load(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        117 - TextUtils.indexOf("", ""),
                        ImageFormat.getBitsPerPixel(0) + 60,
                        1417089213,
                        false,
                        "w",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass resets state.index to 0. It narrows each Long to its low 16 bits as a
        // Char, and again only the reflected step call advances the index.
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = decoded[state.index].toInt().toChar()
            try {
                var method = MethodCache.find(728008693)
                if (method == null) {
                    val group = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    // getPackedPositionGroup(0) and the sign of getPackedPositionForGroup(0)
                    // supply load parameters for the step method.
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    method = MethodCache.load(
                        group,
                        (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 117,
                        59 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        1417089213,
                        false,
                        "w",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // decodeCounterLow stays fixed inside the loop, so decodeCounterHigh ends as
            // (decodeCounterLow + 89) % 128. After the first call that is 117, so a later call's
            // entry is 144. An empty string leaves it unchanged.
            val next = decodeCounterLow + 89
            decodeCounterHigh = next % 128
            val parity = next % 2
        }
        // An empty encoded string skips both loops and stores an empty String.
        out[0] = String(result)
    }
}
