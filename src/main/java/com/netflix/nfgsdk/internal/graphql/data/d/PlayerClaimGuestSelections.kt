/*
 * Builds the compiled selection tree of the ngpplayer_claimGuest field once, in the init block,
 * and hands it out through getMetric(). Init seeds the key fields, decodes one field name with
 * decodeString, and reuses that name as the sole field of all five result branches before wrapping
 * them in a list that branches on __typename and in the root field. decodeString reads the key
 * fields and calls reflectively fetched helpers for each character, so the keys must be set first.
 * Counters advance modulo 128 as methods run, and getMetric throws depending on their parity.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.cipher.state.addMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.getRetryPolicy
import com.netflix.nfgsdk.internal.graphql.data.type.onGetImageError
import java.lang.reflect.Method

/**
 * Compiled Apollo selections for the ngpplayer_claimGuest field.
 */
@Suppress(
 "UNUSED",
 "RemoveRedundantQualifierName",
 "PackageDirectoryMismatch",
 "PropertyName",
 "LocalVariableName",
 "ClassName",
 "FunctionName",
 "EnumEntryName",
 "PrivatePropertyName",
 "ArrayInDataClass",
 "LocalVariableName",
 "SimpleRedundantLet",
 "LiftReturnOrAssignment",
 "ObjectPropertyName",
 "NOTHING_TO_INLINE",
 "UNCHECKED_CAST",
 "RedundantVisibilityModifier",
 "DuplicatedCode",
 "SpellCheckingInspection",
 "SameParameterValue",
 "SENSELESS_COMPARISON",
)
object PlayerClaimGuestSelections {
 /**
  * Mask XORed with each of the three key fields before they are folded into every decoded
  * character.
  */
 private const val KEY_MASK: Long = -0x533d6d799056b6ffL

 /**
  * decodeParity is overwritten in decodeString with decodeCounter plus a constant, modulo 128;
  * decodeCounter is only read, so it stays 1 and those sums are 118 and 20.
  */
 private var decodeParity: Int = 0
 private var decodeCounter: Int = 1
 private var initCounter: Int = 0
 /**
  * accessCounter starts at 0, is set to 1 by init before getMetric can be reached, and is
  * rewritten by each getMetric call.
  */
 private var accessCounter: Int = 0
 private var accessParity: Int = 0
 /**
  * Key fields are zero until initKeys runs; decodeString reads them for every output character, so
  * decoding before initKeys gives a different result.
  */
 private var keyLong: Long = 0L
 private var keyInt: Int = 0
 private var keyChar: Char = '\u0000'
 private var initParity: Int = 0

 /**
  * Each list is assigned exactly once in init, in dependency order: the five branch lists, then
  * the result list that contains them, then the root field.
  */
 private val claimSuccessSelections: List<CompiledSelection>
 private val guestNotFoundSelections: List<CompiledSelection>
 private val registeredMemberSelections: List<CompiledSelection>
 private val currentGuestErrorSelections: List<CompiledSelection>
 private val claimErrorSelections: List<CompiledSelection>
 private val claimGuestResultSelections: List<CompiledSelection>
 private val claimGuestField: List<CompiledSelection>

 init {
     initParity = 1
     accessCounter = 1
     initKeys()
     // The decoded name is reused unchanged as the one field of all five branch lists below.
     val fieldName = decodeString("", 1567544559 - ExpandableListView.getPackedPositionType(0L), "", ExpandableListView.getPackedPositionType(0L).toChar(), "\u0000\u0000\u0000\u0000")
     claimSuccessSelections = listOf(
        CompiledField.Builder(
          name = fieldName, type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
        ).build()
      )
     // The other four branches select exactly the same field as the success branch; only the
     // fragment they sit under differs.
     guestNotFoundSelections = listOf(
        CompiledField.Builder(
          name = fieldName, type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
        ).build()
      )
     registeredMemberSelections = listOf(
        CompiledField.Builder(
          name = fieldName, type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
        ).build()
      )
     currentGuestErrorSelections = listOf(
        CompiledField.Builder(
          name = fieldName, type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
        ).build()
      )
     claimErrorSelections = listOf(
        CompiledField.Builder(
          name = fieldName, type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
        ).build()
      )
     // __typename comes first, then one fragment per possible result type; the response's
     // __typename picks which branch applies.
     claimGuestResultSelections = listOf(
        CompiledField.Builder(
          name = "__typename", type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
        ).build(),
        CompiledFragment.Builder(
          "NGPPlayer_ClaimGuestSuccess",
          listOf("NGPPlayer_ClaimGuestSuccess")
        ).selections(claimSuccessSelections).build(),
        CompiledFragment.Builder(
          "NGPPlayer_GuestPlayerNotFound",
          listOf("NGPPlayer_GuestPlayerNotFound")
        ).selections(guestNotFoundSelections).build(),
        CompiledFragment.Builder(
          "NGPPlayer_GuestPlayerIsRegisteredMember",
          listOf("NGPPlayer_GuestPlayerIsRegisteredMember")
        ).selections(registeredMemberSelections).build(),
        CompiledFragment.Builder(
          "NGPPlayer_CurrentPlayerIsAGuestError",
          listOf("NGPPlayer_CurrentPlayerIsAGuestError")
        ).selections(currentGuestErrorSelections).build(),
        CompiledFragment.Builder(
          "NGPPlayer_ClaimGuestError",
          listOf("NGPPlayer_ClaimGuestError")
        ).selections(claimErrorSelections).build()
      )
     // Root field with one argument bound to the input variable, so the enclosing mutation must
     // declare $input.
     claimGuestField = listOf(
        CompiledField.Builder(
          name = "ngpplayer_claimGuest", type = onGetImageError.set.getMetric()
        ).arguments(
          listOf(
            CompiledArgument.Builder(
              getRetryPolicy.diff.rewind()
            ).value(CompiledVariable("input")).build()
          )
        ).selections(claimGuestResultSelections).build()
      )
     // initCounter is only read, so counter is 0 + 43 = 43, initParity becomes 43 and parity 1.
     val counter = initCounter + 43
     initParity = counter % 128
     val parity = counter % 2
  }

 private fun initKeys() {
        keyLong = -5998070647607441151L
        keyInt = 1873365249
        keyChar = '\u9c81'
 }

 /**
  * Builds a string from the key, data and table characters, using
  * reflectively loaded helpers to step through the table.
  */
 private fun decodeString(key: String?, offset: Int, data: String?, mask: Char, table: String?): String {
        val parityCheck = 2 % 2
        val tableChars = table?.toCharArray()
        val dataChars: CharArray?
        if (data != null) {
            // This branch throws NullPointerException only if decodeCounter + 117 is odd; with
            // decodeCounter at 1 the sum is 118, even, so data is copied and decoding proceeds.
            val nullCheckCounter = decodeCounter + 117
            decodeParity = nullCheckCounter % 128
            if (nullCheckCounter % 2 != 0) {
                data.toCharArray()
                throw NullPointerException()
            }
            dataChars = data.toCharArray()
        } else {
            dataChars = null
        }
        // key and table are forced non-null with !!, and data likewise at outputLength, so a null
        // for any of them throws NullPointerException.
        val keySource = key?.toCharArray()
        // state carries the loop index in getMetric and the replacement key character in
        // putMetric, and is passed to the reflective helpers.
        val state = addMetricsCollector()
        val keyLength = keySource!!.size
        val keyChars = CharArray(keyLength)
        val tableLength = tableChars!!.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(keySource, 0, keyChars, 0, keyLength)
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
        // Writing keyChars[0] and tableCopy[2] requires a key of at least one character and a
        // table of at least three.
        keyChars[0] = (keyChars[0].code xor mask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset).toChar()
        val outputLength = dataChars!!.size
        val output = CharArray(outputLength)
        state.getMetric = 0
        val loopCounter = decodeCounter + 19
        decodeParity = loopCounter % 128
        val loopParity = loopCounter % 2
        // Each pass gets two indexes, first and second, from the helpers, updates state, stores a
        // derived character into the table, then produces one output character.
        while (state.getMetric < outputLength) {
            val first: Int
            val second: Int
            try {
                // A helper Method is first fetched by an integer id; only when that returns null
                // is it built through toString.set.
                var firstMethod = com.netflix.mediaclient.reflect.toString.CompositeMetrics(1504912496)
                if (firstMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    firstMethod = com.netflix.mediaclient.reflect.toString.set(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        -16777099 - Color.rgb(0, 0, 0),
                        59 - (ViewConfiguration.getFadingEdgeLength() shr 16), 648065848, false, "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                first = (firstMethod as Method).invoke(null, state) as Int
                var secondMethod = com.netflix.mediaclient.reflect.toString.CompositeMetrics(1716263409)
                if (secondMethod == null) {
                    secondMethod = com.netflix.mediaclient.reflect.toString.set(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        117 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "", 0, 0) + 59,
                        425692857, false, "", arrayOf<Class<*>>(Any::class.java)
                    )
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (exception: Throwable) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's original error.
                throw exception.cause ?: exception
            }
            // The key position is the loop index modulo 4, so index 5 reads key position 1.
            val product = keyChars[state.getMetric % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                var stepMethod = com.netflix.mediaclient.reflect.toString.CompositeMetrics(1394095251)
                if (stepMethod == null) {
                    stepMethod = com.netflix.mediaclient.reflect.toString.set(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        116 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 59, 738960347, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (stepMethod as Method).invoke(null, state, product, tableChar.code)
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            val secondProduct = keyChars[second].code * 32718
            val secondTableChar = tableCopy[first]
            val decodedChar: Char
            try {
                var charMethod = com.netflix.mediaclient.reflect.toString.CompositeMetrics(1304858340)
                if (charMethod == null) {
                    charMethod = com.netflix.mediaclient.reflect.toString.set(
                        Color.alpha(0).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 117,
                        ExpandableListView.getPackedPositionType(0L) + 59, 852826540, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                decodedChar = (charMethod as Method).invoke(null, secondProduct, secondTableChar.code) as Char
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            // Writing back into the table means later passes read the updated character.
            tableCopy[second] = decodedChar
            // The key character at second is replaced before the output step, so the next line
            // mixes in the new value, not the old one.
            keyChars[second] = state.putMetric
            val index = state.getMetric
            val dataChar = dataChars[state.getMetric]
            // Output is the new key character XOR the data character XOR three key-field terms,
            // each XORed with KEY_MASK and narrowed to Long, Int or Char width first; the Long
            // result is cut down to a Char.
            output[index] = (keyChars[second].code.toLong() xor dataChar.code.toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.getMetric++
        }
        return String(output)
    }

 /**
  * Returns the prebuilt root field after two parity checks: it throws NullPointerException if
  * accessCounter + 117 is odd, or if that sum modulo 128 plus 55 is even. From init's 1: 118 is
  * even, 118 + 55 = 173 is odd, and accessCounter becomes 45. An odd accessCounter always gives an
  * even sum, then an odd stored value, so from 1 neither throw fires.
  */
 @JvmStatic
 fun getMetric(): List<CompiledSelection> {
        val parityCheck = 2 % 2
        val counter = accessCounter + 117
        var next = counter % 128
        accessParity = next
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val selections = claimGuestField
        next += 55
        accessCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return selections
 }
}
