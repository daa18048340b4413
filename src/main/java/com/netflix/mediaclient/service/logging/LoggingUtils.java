/*
 * Provides static helpers that feed the com.netflix.cl Logger: command sessions, handled
 * exceptions and crash reports from an earlier run. saveLastCrashToSendLater stores a crash string
 * under the NF_CrashReport preference. reportLastCrash later reads that string and parses it,
 * either as a GameTermination JSON or as a nested code/debug/data layout. It then removes the
 * preference and logs the event. initializeGameTerminationHandler sends uncaught exceptions to a
 * TerminationHandler, and currentTimeMs supplies the clock used by GameAppPlatform.
 */
package com.netflix.mediaclient.service.logging;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecodeCursor;
import com.netflix.cl.Logger;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.event.discrete.game.mobile.GameTermination;
import com.netflix.cl.model.event.session.command.Command;
import com.netflix.cl.model.game.TerminationType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.games.internal.GameEnvironment;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.runtime.MethodCache;
import com.netflix.mediaclient.service.logging.error.TerminationHandler;
import com.netflix.mediaclient.util.JsonCodecProvider;
import com.netflix.mediaclient.util.PreferenceUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoggingUtils {
    /**
     * These four char constants are read only by decodeString. key0 and key2 are XORed with a long
     * constant and narrowed to char. key1 and key3 are passed to the cached helper.
     */
    private static char key0 = '\ud77e';
    private static char key1 = '\u7c4c';
    private static char key2 = '\u6af8';
    private static char key3 = '\ue6d6';

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            // A null input leaves encodedChars null, so reading its length throws a
            // NullPointerException, which is rethrown through sneakyThrow.
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encodedChars.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Chars are handled in pairs, so an input of odd length makes the read at position + 1
            // throw. cursor.position changes only through the helper called at the end of each
            // pass.
            while (cursor.position < encodedChars.length) {
                block[0] = encodedChars[cursor.position];
                block[1] = encodedChars[cursor.position + 1];
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 per
                // round, to 17721 after round one and -22782 after round two, as a plain int.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // By Java precedence this is (left + sum) XOR ((left << 4) + k), where k is
                    // key0 XOR the long constant, narrowed to char.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xa6f786bcc8292c57L);
                    int shiftedLeft = left >>> 5;
                    char keyForRight = key1;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyForRight;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // The four-int helper is fetched from MethodCache by id and loaded on a
                        // miss with arguments computed at runtime. It is then called statically
                        // with the right half, the mixed value, the shifted value and key1. Its
                        // Character result replaces block[1].
                        Object method = MethodCache.get(718918342);
                        if (method == null) {
                            char first = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = MethodCache.load(first,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 116, 59 - View.combineMeasuredStates(0, 0), 1439319438, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps a failure in the helper in an
                        // InvocationTargetException. Rethrowing getCause() surfaces the helper's
                        // own exception, and the outer catch passes it on unchecked.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[1] = newRight;
                    char oldLeft = block[0];
                    // The second half-round mirrors the first with key2 and key3. It uses the
                    // right half just updated, so the new left half depends on this round's new
                    // right half.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0xa6f786bcc8292c57L);
                    int shiftedRight = newRight >>> 5;
                    char keyForLeft = key3;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyForLeft;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = MethodCache.get(718918342);
                        if (method == null) {
                            char first = (char) TextUtils.getTrimmedLength("");
                            float length1 = PointF.length(0.0F, 0.0F);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.load(first,
                                    117 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58,
                                    1439319438, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written at the same indices, so decoded keeps the
                // input's length.
                decoded[cursor.position] = block[0];
                decoded[cursor.position + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The cursor helper gets the cursor as both arguments. It is the only step
                    // that moves cursor.position, so the loop ends only if it advances the
                    // position.
                    Object method = MethodCache.get(121788648);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.load((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1),
                                117 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (android.os.Process.myTid() >> 22) + 59, 2018627488, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars are kept, and the String constructor throws if length
            // exceeds the decoded array.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions, including the rethrown causes, leave a method
            // that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public static void logCommand(Command command) {
        // A command is logged as a session that starts and ends at once, using the id that
        // startSession returns.
        Long startSession = Logger.INSTANCE.startSession(command);
        Logger.INSTANCE.endSession(startSession);
    }

    public static void logHandledException(String message) {
        // The message is logged locally first, then wrapped in a new Throwable so the event path
        // below gets a stack trace from this call.
        Log.errorf("", "logHandledExceptionWithoutCrashingInDebug %s", message);
        logHandledException(new Throwable(message));
    }

    private static GameTermination loadLastCrash(Context context) throws IllegalArgumentException {
        String crashReport = PreferenceUtils.getString(context, "NF_CrashReport", null);
        // Returns early when nothing is stored, so the preference removal below is skipped.
        if (crashReport == null) {
            Log.debug("", "No last crash report found");
            return null;
        }
        Log.debugf("", "Crash report found: %s", crashReport);
        GameTermination parseCrashReport = null;
        try {
            JSONObject jSONObject = new JSONObject(crashReport);
            // optString gives an empty value for a missing key. A report without terminationType
            // is read as the nested code/debug/data layout; otherwise the whole string is decoded
            // by the shared codec as a GameTermination.
            if (jSONObject.optString("terminationType").isEmpty()) {
                parseCrashReport = parseCrashReport(jSONObject);
            } else {
                parseCrashReport = JsonCodecProvider.getCodec().fromJson(crashReport, GameTermination.class);
            }
        } catch (Throwable th) {
            // A parse failure is only logged and leaves the result null. The report is still
            // removed below, so a bad report is not parsed again on later calls.
            Log.errorWithThrowable("", th, "Failed report last crash! %s", crashReport);
        }
        PreferenceUtils.remove(context, "NF_CrashReport");
        return parseCrashReport;
    }

    public static void logHandledException(Throwable th) {
        try {
            // The throwable is converted under the handledException key and sent as an
            // ExceptionOccurred event with FALSE and the JSON text. A JSONException leads only to
            // a local error log.
            JSONObject jSONObject = ExtCLUtils.toError("handledException", th).toJSONObject();
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, jSONObject.toString()));
        } catch (JSONException e) {
            Log.errorf("", "HandledException", th);
        }
    }

    public static long currentTimeMs() {
        // Timestamps come from GameEnvironment's time source, so replacing that source also
        // changes the time GameAppPlatform reports.
        return GameEnvironment.timeSource.currentTimeMillis();
    }

    private static GameTermination parseCrashReport(JSONObject jSONObject) throws JSONException {
        // Each getString throws JSONException for a missing key, and loadLastCrash catches it.
        // debug and data hold JSON objects encoded as strings, as in
        // {"code":c,"debug":"{\"data\":\"{...}\"}"}, so each one is parsed again.
        String string = jSONObject.getString("code");
        JSONObject jSONObject2 = new JSONObject(jSONObject.getString("debug"));
        JSONObject jSONObject3 = new JSONObject(jSONObject2.getString("data"));
        String string2 = jSONObject3.getString("stackTrace");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] decodedKey = new Object[1];
        decodeString("", 8 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), decodedKey);
        String string3 = jSONObject3.getString(((String) decodedKey[0]).intern());
        // Builds a crash-type GameTermination with time 0 and ErrorDetails built from the
        // looked-up message field, the code and the stack trace. All other fields are null.
        return new GameTermination(0L, TerminationType.crash, null, null, new ErrorDetails(string3, string, null, string2, null), null, null, null);
    }

    public static void reportLastCrash(Context context) {
        GameTermination loadLastCrash = loadLastCrash(context);
        // Only a parsed report is logged; a missing or unparsable report sends nothing, and a
        // stored one has already been cleared by this point.
        if (loadLastCrash != null) {
            Log.debug("", "Reporting last crash");
            Logger.INSTANCE.logEvent(loadLastCrash);
        }
    }

    public static void saveLastCrashToSendLater(Context context, String str) {
        Log.debugf("", "saveLastCrashToSendLater %s", str);
        // commit follows putString, and the key is the same one loadLastCrash reads and later
        // removes.
        PreferenceUtils.putString(context, "NF_CrashReport", str);
        PreferenceUtils.commit(context);
    }

    public static void initializeGameTerminationHandler(boolean z, TerminationHandler terminationHandler) {
        // The previous default handler is captured before it is replaced and passed to the
        // TerminationHandler on each uncaught exception, so that handler can chain to it. Calling
        // this method twice captures the first wrapper as the previous handler.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override // java.lang.Thread.UncaughtExceptionHandler
            public final void uncaughtException(Thread thread, Throwable th) {
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultUncaughtExceptionHandler;
                terminationHandler.handleUncaughtException(thread, th, uncaughtExceptionHandler);
            }
        });
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
