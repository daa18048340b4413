/*
 * Builds a session-ended log event for a rejected input validation, stored with its error text.
 * The constructor passes the action to the superclass, adds the context type and keeps the error.
 * toJSONObject takes the superclass JSON and adds the error under a key that decode builds at
 * runtime from an encoded string. decode hands its result back in a one-element array. The static
 * counters are rewritten on every call.
 */
package com.netflix.cl.model.event.session;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.decode.support.CharDecoder;
import com.netflix.cl.model.event.session.action.ValidateInput;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflection.MethodResolver;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateInputRejected extends SessionEnded {
    private static int counterA;
    private static int counterB = 1;
    private static int counterC;
    private static int counterD = 1;
    private static long key = -2502896121988416970L;

    /**
     * Decodes an obfuscated string and stores the result in {@code result[0]}.
     */
    private static void decode(String encoded, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            Object chars;
            if (encoded != null) {
                int step = counterA + 39;
                counterB = step % 128;
                int parity = step % 2;
                chars = encoded.toCharArray();
                int step2 = counterA + 33;
                counterB = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            CharDecoder charDecoder = new CharDecoder();
            char[] decoded = CharDecoder.prepare(ValidateInputRejected.key ^ 0xfc288e3dae895ecdL, input, offset);
            charDecoder.index = 4;
            while (charDecoder.index < decoded.length) {
                int step = counterA + 95;
                counterB = step % 128;
                int parity = step % 2;
                charDecoder.difference = charDecoder.index - 4;
                int position = charDecoder.index;
                // Each char from index 4 on is XORed with one of the four seed chars, chosen by
                // index % 4; for example, index 6 uses decoded[2]. The mixed value, its distance
                // from the seed (difference) and key are the three long arguments of the resolved
                // method.
                long mixed = decoded[charDecoder.index] ^ decoded[charDecoder.index % 4];
                long difference = charDecoder.difference;
                long keyValue = ValidateInputRejected.key;
                Throwable failure;
                invoke: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = difference;
                        args[0] = mixed;
                        // The method is looked up by id first and only built through
                        // MethodResolver.create when the lookup returns null.
                        Object method = MethodResolver.lookup(1421145090);
                        if (method == null) {
                            method = MethodResolver.create((char) TextUtils.getCapsMode("", 0, 0),
                                    116 - android.os.Process.getGidForName(""),
                                    59 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 732390218, false, "d",
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The returned Character replaces the char in place, so later positions
                        // still read the already-decoded seed at indices 0 to 3.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = charDecoder;
                        args[0] = charDecoder;
                        // This call gets charDecoder as both arguments. The loop has no other
                        // increment of charDecoder.index, so it depends on this call to move it
                        // on.
                        Object method = MethodResolver.lookup(362862047);
                        if (method == null) {
                            method = MethodResolver.create((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    116 - TextUtils.indexOf("", '0'),
                                    59 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1790132887, false, "a",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the underlying cause is thrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // Sends every throwable, checked or not, out of decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Error text added to the JSON output.
    private String error;

    /**
     * Construct {@link ValidateInputRejected} with the {@link ValidateInput}
     * that was rejected and the given error.
     * @param action the input that was rejected.
     * @param error the error text to log.
     */
    public ValidateInputRejected(final ValidateInput action, final String error) {
        super(action);
        addContextType("ValidateInputRejected");
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        int unused = 2 % 2;
        int step = counterD + 59;
        counterC = step % 128;
        int parity = step % 2;
        final JSONObject json = super.toJSONObject();
        // getTrimmedLength("") is 0, so the offset passed to decode is 1.
        int offset = TextUtils.getTrimmedLength("") + 1;
        Object[] decoded = new Object[1];
        decode("\u56c9\ud34b\u56ac\u2f8e\u1dbd\uf7c2\u660a\u7323\uc557", offset, decoded);
        // The decoded string is interned before it is used as the JSON key.
        ExtCLUtils.addStringToJson(json, ((String) decoded[0]).intern(), error);
        int step2 = counterC + 37;
        counterD = step2 % 128;
        // counterD starts at 1 and only gets odd values (an even counterC plus 37). That makes
        // counterC = (odd + 59) % 128 even and step2 odd, so this branch is not taken; for
        // example, 1+59=60, then 60+37=97.
        if (step2 % 2 == 0) {
            throw null;
        }
        return json;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
