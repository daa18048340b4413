/*
 * Converts the acknowledge-enforcement mutation response between Apollo JSON and its Kotlin
 * models. DataAdapter reads the top-level field and passes its object to EnforcementResultAdapter.
 * That adapter reads __typename first, then rewinds and re-reads the same object with the success
 * or error adapter whose possible type matches. The success branch nests EnforcementIdAdapter as a
 * nullable object. The error branch reads one string field whose name comes from decodeString.
 * Writing mirrors reading: each adapter emits field names and hands nested values to the same
 * adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.decoder.state.DecoderState
import com.netflix.mediaclient.reflection.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeEnforcementOperation.AcknowledgedEnforcement
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeEnforcementOperation.Data
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeEnforcementOperation.EnforcementResult
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeEnforcementOperation.OnAcknowledgeEnforcementError
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeEnforcementOperation.OnAcknowledgeEnforcementSuccess
import java.lang.reflect.Method

object EnforcementAdapters {
    /**
     * Reads and writes the inner object that carries a single required enforcementId string.
     */
    object EnforcementIdAdapter : Adapter<AcknowledgedEnforcement> {
        /**
         * selectName returns the position of a matched name in this list, so result 0 means
         * enforcementId.
         */
        private val RESPONSE_NAMES = listOf<String>(
            "enforcementId",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgedEnforcement {
            var enforcementId: String? = null

            
            // The loop keeps reading while selectName returns 0 and stops at the first other
            // result.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField throws when enforcementId never appeared, so an object without it fails
            // instead of producing a model.
            return AcknowledgedEnforcement(
                enforcementId = enforcementId ?: missingField(reader, "enforcementId"),
            )
        }

        /**
         * Only the name and value are written here; the obj() wrapper used by
         * AcknowledgedEnforcementAdapter opens and closes the surrounding object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgedEnforcement,
        ) {
            
                    writer.name("enforcementId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
        }
    }

    /**
     * Root adapter for the mutation's data: one required field holding the polymorphic result.
     */
    object DataAdapter : Adapter<Data> {
        private val RESPONSE_NAMES = listOf<String>(
            "ngpPlayer_acknowledgeEnforcement",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): Data {
            var ngpPlayer_acknowledgeEnforcement: EnforcementResult? = null

            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object, which EnforcementResultAdapter needs so
                    // that its rewind calls can replay the fields.
                    0 -> ngpPlayer_acknowledgeEnforcement = EnforcementResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The result field is required, so a response lacking it throws through missingField.
            return Data(
                ngpPlayer_acknowledgeEnforcement = ngpPlayer_acknowledgeEnforcement ?: missingField(reader, "ngpPlayer_acknowledgeEnforcement"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data,
        ) {
            
                    writer.name("ngpPlayer_acknowledgeEnforcement")
                    // The same buffered wrapper is used on write, and it emits the braces of the
                    // nested object.
                    EnforcementResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayer_acknowledgeEnforcement)
        }
    }

    /**
     * Handles the result union: __typename picks which branch members are filled, and any
     * non-matching branch stays null.
     */
    object EnforcementResultAdapter : Adapter<EnforcementResult> {
        private val RESPONSE_NAMES = listOf<String>(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): EnforcementResult {
            var __typename: String? = null
            var onAcknowledgeEnforcementSuccess: OnAcknowledgeEnforcementSuccess? = null
            var onAcknowledgeEnforcementError: OnAcknowledgeEnforcementError? = null

            
            // This first pass only collects __typename; branch fields are read later by the branch
            // adapters after a rewind.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Unlike the other adapters, a missing __typename raises IllegalStateException
            // directly, because without it no branch can be chosen.
            if(__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // evaluate compares __typename with the listed type. For example,
            // "NGPPlayer_AcknowledgeEnforcementSuccess" fills only
            // onAcknowledgeEnforcementSuccess, and an unlisted name leaves both branches null.
            if (possibleTypes("NGPPlayer_AcknowledgeEnforcementSuccess").evaluate(
                        customScalarAdapters.falseVariables,
                        __typename,
                        customScalarAdapters.deferredFragmentIdentifiers,
                        null,
                    )
                ) {
                    // rewind returns to the start of the buffered object so the branch adapter
                    // sees every field, including those before __typename. This only works because
                    // DataAdapter reads this object through obj(true).
                    reader.rewind()
                    onAcknowledgeEnforcementSuccess = AcknowledgedEnforcementAdapter.fromJson(reader, customScalarAdapters)
                }

            // This check is separate from the first one, not an else branch, so each branch is
            // decided on its own.
            if (possibleTypes("NGPPlayer_AcknowledgeEnforcementError").evaluate(
                        customScalarAdapters.falseVariables,
                        __typename,
                        customScalarAdapters.deferredFragmentIdentifiers,
                        null,
                    )
                ) {
                    // The success branch may already have consumed the object, so the reader is
                    // rewound again before the error branch reads.
                    reader.rewind()
                    onAcknowledgeEnforcementError = AcknowledgeEnforcementErrorAdapter.fromJson(reader, customScalarAdapters)
                }

            return EnforcementResult(
                __typename = __typename,
                onAcknowledgeEnforcementSuccess = onAcknowledgeEnforcementSuccess,
                onAcknowledgeEnforcementError = onAcknowledgeEnforcementError,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EnforcementResult,
        ) {
            
                    // __typename is written first. Any non-null branch then adds its fields to the
                    // same object rather than to a nested one.
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                
            // Branch adapters write bare name/value pairs without opening an object, so their
            // fields merge with __typename.
            if (value.onAcknowledgeEnforcementSuccess != null) {
                        AcknowledgedEnforcementAdapter.toJson(writer, customScalarAdapters, value.onAcknowledgeEnforcementSuccess)
                    }
                    if (value.onAcknowledgeEnforcementError != null) {
                        AcknowledgeEnforcementErrorAdapter.toJson(writer, customScalarAdapters, value.onAcknowledgeEnforcementError)
                    }
        }
    }

    /**
     * Reads and writes the success branch. Its only field is optional, so no missingField check
     * applies.
     */
    object AcknowledgedEnforcementAdapter : Adapter<OnAcknowledgeEnforcementSuccess> {
        private val RESPONSE_NAMES = listOf<String>(
            "acknowledgedEnforcement",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnAcknowledgeEnforcementSuccess {
            var acknowledgedEnforcement: AcknowledgedEnforcement? = null

            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested object, and nullable() maps a JSON null to a null
                    // model.
                    0 -> acknowledgedEnforcement = EnforcementIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // An absent acknowledgedEnforcement name leaves the value null instead of throwing.
            return OnAcknowledgeEnforcementSuccess(
                acknowledgedEnforcement = acknowledgedEnforcement,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAcknowledgeEnforcementSuccess,
        ) {
            
                    writer.name("acknowledgedEnforcement")
                    EnforcementIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.acknowledgedEnforcement)
        }
    }

    /**
     * Reads and writes the error branch. Its single required string field has a name built at
     * runtime by decodeString.
     */
    object AcknowledgeEnforcementErrorAdapter : Adapter<OnAcknowledgeEnforcementError> {
        // Keys of the field name cipher
        private val key0 = '\u3a94'
        /**
         * key0 and key2 enter the per-round mixing term after being XORed with a fixed 64-bit
         * constant and cut down to a char. key1 and key3 are passed as the fourth argument of the
         * reflected calls.
         */
        private val key1 = '\u0d37'
        private val key2 = '\ueafc'
        private val key3 = '\u39d8'

        /**
         * This runs once when the object initialises. decodeString's second argument is the length
         * of the returned string, because it becomes the count passed to String(result, 0,
         * length).
         */
        private val RESPONSE_NAMES = listOf<String>(
            decodeString("", KeyEvent.getModifierMetaStateMask().toByte() + 8).intern(),
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnAcknowledgeEnforcementError {
            var errorDetail: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> errorDetail = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The name passed to missingField is decoded again on each call. This branch throws
            // when the field never appeared.
            return OnAcknowledgeEnforcementError(
                errorDetail = errorDetail ?: missingField(reader, decodeString("", ExpandableListView.getPackedPositionChild(0L) + 8).intern()),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAcknowledgeEnforcementError,
        ) {
            
                    // The name is decoded on every write. The read path selects the field by the
                    // name held in RESPONSE_NAMES.
                    writer.name(decodeString("", View.getDefaultSize(0, 0) + 7).intern())
                    StringAdapter.toJson(writer, customScalarAdapters, value.errorDetail)
        }

        // Deciphers the field name two chars at a time in 16 rounds; each round step runs through a reflectively loaded method.
        private fun decodeString(encoded: String, length: Int): String {
            // Characters are consumed in pairs, so source[index + 1] must exist for each block;
            // the input is expected to have even length.
            val source = encoded.toCharArray()
            // state.index is the block cursor. Nothing in this method advances it except the
            // reflected call made after each block.
            val state = DecoderState()
            val result = CharArray(source.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < source.size) {
                block[0] = source[state.index]
                block[1] = source[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round in Int arithmetic. After round
                // 1 it is 17721, and after round 2 it is -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    val first = block[0]
                    // The mix is (first + sum) xor ((first shl 4) + k), where k is key0's derived
                    // char. With first = 1 this becomes 58225 xor (16 + k) in round 1.
                    val mixFirst = (first.code + sum) xor
                        ((first.code shl 4) + (key0.code.toLong() xor 0xa6f786bcc8292c57uL.toLong()).toInt().toChar().code)
                    val shiftFirst = first.code ushr 5
                    val newSecond = try {
                        // If find returns null, load is called with arguments built from platform
                        // calls. The result is then invoked as a static method taking four ints
                        // and returning a Char.
                        var method: Any? = MethodCache.find(718918342)
                        if (method == null) {
                            val seed = TextUtils.indexOf("", "", 0).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.load(
                                seed,
                                117 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                59 - Color.argb(0, 0, 0, 0),
                                1439319438,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, second.code, mixFirst, shiftFirst, key1.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    // The new second half is stored before the first half is mixed, so the next
                    // step works from the updated value.
                    block[1] = newSecond
                    val firstAgain = block[0]
                    // This mirrors the first half's step, but uses newSecond and the key2-derived
                    // char.
                    val mixSecond = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (key2.code.toLong() xor 0xa6f786bcc8292c57uL.toLong()).toInt().toChar().code)
                    val shiftSecond = newSecond.code ushr 5
                    val newFirst = try {
                        var method: Any? = MethodCache.find(718918342)
                        if (method == null) {
                            val seed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodCache.load(
                                seed,
                                118 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                59 - ExpandableListView.getPackedPositionType(0L),
                                1439319438,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, firstAgain.code, mixSecond, shiftSecond, key3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both halves are now updated, and the round counter moves toward 16.
                    block[0] = newFirst
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the pair is written back to the positions it was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // This call receives state as both arguments once per block. The outer loop ends
                // only if it moves state.index past the end.
                try {
                    var method: Any? = MethodCache.find(121788648)
                    if (method == null) {
                        val seed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodCache.load(
                            seed,
                            118 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            59 - View.getDefaultSize(0, 0),
                            2018627488,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must lie between 0 and result.size, or the String constructor throws
            // IndexOutOfBoundsException. Any characters beyond length are dropped.
            return String(result, 0, length)
        }
    }
}
