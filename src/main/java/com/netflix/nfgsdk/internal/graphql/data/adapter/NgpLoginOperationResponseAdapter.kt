/*
 * Converts the JSON response of the ngpLogin GraphQL operation to and from NgpLoginOperation model
 * objects, using one Apollo Adapter object per nested type. NgpLoginAdapter handles the root data
 * and hands the ngpLogin object to LoginAdapter. LoginAdapter reads __typename, rewinds the
 * buffered object and dispatches to AccountAdapter, ErrorAdapter or FlowStateAdapter for the
 * matching inline fragment. Those delegate further to AccountDataAdapter, SignupDataAdapter and
 * ValueAdapter, and the first two pass the whole object to shared fragment adapters after another
 * rewind. ErrorAdapter keeps mutable counters and builds one of its JSON field names at class
 * initialization through a reflective character transform seeded by initCipherSeed.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.cipher.state.CipherState
import com.netflix.mediaclient.cipher.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountDataResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.LoginFailureCauseResponseAdapter
import java.lang.reflect.Method

/**
 * Groups the adapters as nested singletons; apart from ErrorAdapter's counters they hold only
 * fixed name lists.
 */
object NgpLoginOperationResponseAdapter {
    /**
     * Reads and writes the root Data object, whose only field is the nullable ngpLogin.
     */
    object NgpLoginAdapter : Adapter<NgpLoginOperation.Data> {

        private val ngpLoginList = listOf("ngpLogin")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.Data {
            var ngpLoginValue: NgpLoginOperation.NgpLogin? = null
            // selectName returns 0 for ngpLogin and -1 once the object has no more names, so the
            // loop stops at the object's end; if ngpLogin never appears, the value stays null,
            // which Data accepts.
            while (reader.selectName(ngpLoginList) == 0) {
                // obj(true) buffers the nested object so LoginAdapter can rewind it; nullable()
                // maps a JSON null to null before LoginAdapter is reached.
                ngpLoginValue =
                    LoginAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return NgpLoginOperation.Data(
                ngpLogin = ngpLoginValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.Data) {
            writer.name("ngpLogin")
            // Uses the same buffered, nullable wrapping as fromJson, so a null ngpLogin is written
            // as JSON null.
            LoginAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogin)
        }
    }

    /**
     * Parses the polymorphic ngpLogin object, where __typename selects which of three inline
     * fragments is filled.
     */
    object LoginAdapter : Adapter<NgpLoginOperation.NgpLogin> {

        private val typenameList = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.NgpLogin {
            var typename: kotlin.String? = null
            // Only __typename is matched on this first pass; other fields are skipped here and
            // read again after each rewind.
            while (reader.selectName(typenameList) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return result@ run {
                // A missing __typename fails with IllegalStateException before any fragment is
                // tried, since the dispatch below depends on it.
                typename ?: throw IllegalStateException("__typename was not found")
                var onLoginSuccess: NgpLoginOperation.OnLoginSuccess? = null
                // possibleTypes evaluates true when typename is LoginSuccess; each check names a
                // different type, so at most one of the three fragment fields ends up non-null,
                // and an unknown type leaves all three null.
                if (possibleTypes("LoginSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    // rewind restarts the buffered object at its first field, so the fragment
                    // adapter sees every field, including those skipped above.
                    reader.rewind()
                    onLoginSuccess = AccountAdapter.fromJson(reader, customScalarAdapters)
                }
                var onLoginFailure: NgpLoginOperation.OnLoginFailure? = null
                if (possibleTypes("LoginFailure").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    // Calls parse directly rather than ErrorAdapter.fromJson, so the parity check
                    // in fromJson does not run on this path.
                    onLoginFailure = ErrorAdapter.parse(reader, customScalarAdapters)
                }
                var onNGPSignupRequired: NgpLoginOperation.OnNGPSignupRequired? = null
                if (possibleTypes("NGPSignupRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    onNGPSignupRequired = FlowStateAdapter.fromJson(reader, customScalarAdapters)
                }

                NgpLoginOperation.NgpLogin(
                    __typename = typename,
                    onLoginSuccess = onLoginSuccess,
                    onLoginFailure = onLoginFailure,
                    onNGPSignupRequired = onNGPSignupRequired
                )
            }
        }

        /**
         * Writes __typename first, then the fields of whichever fragment is set, all into the same
         * JSON object, mirroring the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.NgpLogin) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onLoginSuccess != null) {
                AccountAdapter.toJson(writer, customScalarAdapters, value.onLoginSuccess)
            }
            if (value.onLoginFailure != null) {
                // Calls write directly, bypassing ErrorAdapter.toJson, although write still
                // updates the counters itself.
                ErrorAdapter.write(writer, customScalarAdapters, value.onLoginFailure)
            }
            if (value.onNGPSignupRequired != null) {
                FlowStateAdapter.toJson(writer, customScalarAdapters, value.onNGPSignupRequired)
            }
        }
    }

    /**
     * Reads the NGPSignupRequired fragment, whose single field flowState may be absent or null.
     */
    object FlowStateAdapter : Adapter<NgpLoginOperation.OnNGPSignupRequired> {

        private val flowStateList = listOf("flowState")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.OnNGPSignupRequired {
            var flowStateValue: NgpLoginOperation.FlowState? = null
            while (reader.selectName(flowStateList) == 0) {
                // Buffered so SignupDataAdapter can rewind the flowState object before handing it
                // to the fragment adapter.
                flowStateValue =
                    SignupDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return NgpLoginOperation.OnNGPSignupRequired(
                flowState = flowStateValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.OnNGPSignupRequired) {
            writer.name("flowState")
            SignupDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.flowState)
        }
    }

    /**
     * Reads a flowState object as its __typename plus the SignupFlowState fragment parsed from the
     * same fields.
     */
    object SignupDataAdapter : Adapter<NgpLoginOperation.FlowState> {

        private val typenameList = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.FlowState {
            var typename: kotlin.String? = null
            while (reader.selectName(typenameList) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds after the __typename pass so the fragment adapter parses the whole object
            // from its start.
            reader.rewind()
            val signupFlowState = SignupFlowStateResponseAdapter.SignupFlowStateFragmentAdapter.fromJson(reader, customScalarAdapters)

            // The typename check runs after the fragment is parsed, so a missing __typename is
            // reported only after the fragment adapter has consumed the object.
            return NgpLoginOperation.FlowState(
                __typename = typename ?: missingField(reader, "__typename"),
                signupFlowState = signupFlowState
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.FlowState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the same object right after __typename,
            // with no nested name.
            SignupFlowStateResponseAdapter.SignupFlowStateFragmentAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
        }
    }

    /**
     * Reads the LoginSuccess fragment; unlike the other fragment fields in this operation, account
     * is required.
     */
    object AccountAdapter : Adapter<NgpLoginOperation.OnLoginSuccess> {

        private val accountList = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.OnLoginSuccess {
            var accountVal: NgpLoginOperation.Account? = null
            while (reader.selectName(accountList) == 0) {
                accountVal = AccountDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            // missingField throws when account never appeared, so a LoginSuccess object without it
            // fails the whole parse.
            return NgpLoginOperation.OnLoginSuccess(
                account = accountVal ?: missingField(reader, "account")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.OnLoginSuccess) {
            writer.name("account")
            AccountDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
        }
    }

    /**
     * Same two-pass pattern as SignupDataAdapter, delegating to the AccountData fragment adapter.
     */
    object AccountDataAdapter : Adapter<NgpLoginOperation.Account> {

        private val typenameList = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.Account {
            var typename: kotlin.String? = null
            while (reader.selectName(typenameList) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Depends on the buffering from obj(true) in AccountAdapter; without it the reader
            // could not return to the start of the account object.
            reader.rewind()
            val accountData = AccountDataResponseAdapter.AccountDataFragmentAdapter.fromJson(reader, customScalarAdapters)

            return NgpLoginOperation.Account(
                __typename = typename ?: missingField(reader, "__typename"),
                accountData = accountData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.Account) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AccountDataResponseAdapter.AccountDataFragmentAdapter.toJson(writer, customScalarAdapters, value.accountData)
        }
    }

    /**
     * Reads an object carrying a single nullable string named value; a missing key and a JSON null
     * both give null.
     */
    object ValueAdapter : Adapter<NgpLoginOperation.FailureValue> {

        private val valueList = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.FailureValue {
            var valueVal: String? = null
            while (reader.selectName(valueList) == 0) {
                valueVal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return NgpLoginOperation.FailureValue(value = valueVal)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.FailureValue) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Handles the LoginFailure fragment, whose middle field name is produced at runtime by decode
     * rather than written as a literal.
     */
    object ErrorAdapter : Adapter<NgpLoginOperation.OnLoginFailure> {

        // Counters whose parity drives branches that never fire
        private var decodeLoopCounter = 0
        private var decodeLoopState = 1
        /**
         * jsonCounter starts odd, and write only sets it to an even jsonState plus 27, so in
         * sequential use it stays odd and fromJson and toJson compute even values, such as 1 + 43
         * = 44.
         */
        private var jsonCounter = 1
        private var jsonState = 0
        /**
         * Must be set by initCipherSeed before decode runs, because decode XORs every code with
         * it.
         */
        private var cipherSeed = 0L
        private var initCounter = 0
        private var initState = 1

        /**
         * Index order matters: parse maps position 0 to cause, 1 to failureValue and 2 to
         * __typename.
         */
        private val fieldNames: List<String>

        init {
            // Runs first because decode reads cipherSeed; with the default 0 the XOR mask would be
            // different.
            initCipherSeed()
            val decoded = arrayOfNulls<Any>(1)
            // decode returns nothing and writes its result into slot 0 of this array, which is
            // then cast to String.
            decode("", TextUtils.indexOf("", '0', 0, 0) + 41282, decoded)
            fieldNames = listOf("cause", (decoded[0] as String).intern(), "__typename")
            // initCounter is 0 here, so next is 59, which is odd, and initialization finishes
            // without throwing.
            val next = initCounter + 59
            initState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an encoded field name through cipher steps resolved by reflection
        private fun decode(encoded: String, key: Int, out: Array<Any?>) {
            // Two passes over the input: the first maps each char to a Long through a reflectively
            // obtained method that reads and updates the shared CipherState, and the second
            // narrows each Long to a char.
            val chars = encoded.toCharArray()
            // state carries key and index between the reflective calls; neither loop increments
            // index itself.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val code: Long
                try {
                    // The method is fetched by id, and when lookup returns null it comes from
                    // MethodCache.resolve with arguments computed from platform calls; it is then
                    // invoked statically with the char code and state.
                    var method: Any? = MethodCache.lookup(-369325426)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            118 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            59 - (Process.myTid() shr 22),
                            -1762714170,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    code = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions in InvocationTargetException, so rethrowing its
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // The returned code is masked with cipherSeed XOR a fixed constant and stored at
                // the position recorded before the calls.
                codes[position] = code xor (cipherSeed xor 0xc25651826f870688uL.toLong())
                try {
                    // Obtained under a different id with two Object parameters; the same id is
                    // used again in the second loop.
                    var method: Any? = MethodCache.lookup(728008693)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 117,
                            59 - KeyEvent.getDeadChar(0, 0),
                            1417089213,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt followed by toChar keeps only the low 16 bits of each masked code, so only
            // those bits reach the output.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decodeLoopState = (decodeLoopCounter + 77) % 128
                decoded[state.index] = codes[state.index].toInt().toChar()
                try {
                    // This is the only call in the second loop, so it is what moves state.index
                    // forward after the reset to 0; without that the loop would not end.
                    var method: Any? = MethodCache.lookup(728008693)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            116 - TextUtils.indexOf("", '0', 0, 0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 59,
                            1417089213,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeLoopState = (decodeLoopCounter + 45) % 128
            }
            // The result goes out through out[0]; both callers cast it to String and intern it.
            out[0] = String(decoded)
        }

        /**
         * Sets the seed read by decode; init calls it before the first decode.
         */
        internal fun initCipherSeed() {
            cipherSeed = -7555927750646823074L
        }

        /**
         * With jsonCounter odd, next is even (1 + 43 = 44 on the first call), so this returns
         * parse's result; in the odd branch it parses and then throws NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.OnLoginFailure {
            val next = jsonCounter + 43
            jsonState = next % 128
            if (next % 2 != 0) {
                parse(reader, customScalarAdapters)
                throw NullPointerException()
            }
            return parse(reader, customScalarAdapters)
        }

        /**
         * write runs before the parity check, so the output is complete either way; for an odd
         * jsonCounter next is even, for example 1 + 59 = 60.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.OnLoginFailure) {
            val next = jsonCounter + 59
            jsonState = next % 128
            val remainder = next % 2
            write(writer, customScalarAdapters, value)
            if (remainder != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Accepts fields in any order and builds the result when selectName returns -1. For an
         * object with only __typename and cause, failureValue stays null; without cause,
         * missingField throws.
         */
        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.OnLoginFailure {
            var cause: LoginFailureCause? = null
            var failureValue: NgpLoginOperation.FailureValue? = null
            var typename: kotlin.String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> cause = LoginFailureCauseResponseAdapter.fromJson(reader, customScalarAdapters)
                    // obj() without buffering is enough because ValueAdapter reads in a single
                    // pass; nullable() turns a JSON null into null.
                    1 -> failureValue = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return NgpLoginOperation.OnLoginFailure(
                        cause = cause ?: missingField(reader, "cause"),
                        failureValue = failureValue,
                        __typename = typename ?: missingField(reader, "__typename")
                    )
                }
            }
        }

        /**
         * Writes fields in the fixed order cause, decoded name, __typename, and updates
         * jsonCounter and jsonState as a side effect.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.OnLoginFailure) {
            jsonCounter = (jsonState + 27) % 128
            writer.name("cause")
            LoginFailureCauseResponseAdapter.toJson(writer, customScalarAdapters, value.cause)
            val uptimeMillis = SystemClock.uptimeMillis()
            val decoded = arrayOfNulls<Any>(1)
            // The key is 41282 minus the sign of uptimeMillis, so 41281 whenever uptime is
            // positive; the name is decoded on every write rather than taken from fieldNames.
            decode("", 41282 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), decoded)
            writer.name((decoded[0] as String).intern())
            ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.failureValue)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Keeps jsonState even because jsonCounter is odd, for example (87 + 117) % 128 = 76,
            // so the parity checks in fromJson and toJson keep taking their returning path.
            jsonState = (jsonCounter + 117) % 128
        }
    }
}
