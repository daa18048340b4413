package com.netflix.cl.model.event.session.action;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decode.support.DecodeState;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;
import com.netflix.mediaclient.reflection.MethodResolver;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionFailed extends SessionEnded {
    private static int counterA;
    private static int counterB = 1;
    private static int counterC = 1;
    private static int key = -1161328575;
    private static int counterD;

    /**
     * Decodes an obfuscated string and stores the result in {@code result[0]}.
     */
    private static void decode(int delta, int rotation, String encoded, int length, boolean reverse, Object[] result) {
        try {
            int unused = 2 % 2;
            Object chars;
            if (encoded != null) {
                int step = counterB + 9;
                counterA = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            DecodeState state = new DecodeState();
            char[] output = new char[length];
            state.index = 0;
            Throwable failure;
            decodeLoop: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        int step = counterB + 51;
                        counterA = step % 128;
                        int parity = step % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodResolver.lookup(1392728814);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodResolver.create((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            (android.os.Process.myTid() >> 22) + 117,
                                            ExpandableListView.getPackedPositionGroup(0L) + 59, 739298726, false, "p",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeLoop;
                            }
                        }
                        int step = counterA + 11;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            int unusedRemainder = 2 % 5;
                        }
                        output = reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                int step = counterA + 121;
                counterB = step % 128;
                int parity = step % 2;
                state.current = input[state.index];
                output[state.index] = (char) (delta + state.current);
                int position = state.index;
                char shifted = output[position];
                int keyValue = ActionFailed.key;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) shifted;
                    Object method = MethodResolver.lookup(-185046804);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodResolver.create((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                -16777099 - Color.rgb(0, 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 59,
                                -1947467868, false, "n", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                output[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodResolver.lookup(1392728814);
                    if (method == null) {
                        method = MethodResolver.create((char) (TextUtils.indexOf("", '0', 0) + 1),
                                117 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 60, 739298726, false, "p",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Error text added to the JSON output.
    private String error;

    /**
     * Construct {@link ActionFailed} with the {@link Session}
     * that failed and the given error.
     * @param session the {@link Session} that failed.
     * @param error the error text to log.
     */
    public ActionFailed(final Session session, final String error) {
        super(session);
        addContextType("ActionFailed");
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        int unused = 2 % 2;
        int step = counterD + 101;
        counterC = step % 128;
        int parity = step % 2;
        final JSONObject json = super.toJSONObject();
        int delta = View.MeasureSpec.getMode(0) + 250;
        int rotation = Color.rgb(0, 0, 0) + 16777217;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
        Object[] decoded = new Object[1];
        decode(delta, rotation, "\ufff7\u0004\u0001\u0004\u0004", length, true, decoded);
        addStringToJson(json, ((String) decoded[0]).intern(), error);
        int step2 = counterD + 73;
        counterC = step2 % 128;
        int parity2 = step2 % 2;
        return json;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
