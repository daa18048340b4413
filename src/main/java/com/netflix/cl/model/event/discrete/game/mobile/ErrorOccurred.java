/*
 * Defines a game-mobile error event whose JSON form is the parent event's JSON plus the error type
 * under "errorType" and the error object under a key that is rebuilt at run time. toJSONObject
 * gets that key by passing an encoded char string and a length to decodeString. decodeString
 * rewrites the chars two at a time through sixteen rounds that call reflectively resolved helpers,
 * then keeps only the first length chars. The static counters and char keys are shared by every
 * instance: the counters are advanced on each call, and the char keys feed every round.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.decoder.state.CharPairState;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.ErrorType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflect.MethodRegistry;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorOccurred extends DiscreteEvent {
   /**
    * Set only by the constructor and written under the decoded key.
    */
   private  com.netflix.cl.model.game.mobile.Error error;
   /**
    * Set only by the constructor and written under the literal key errorType.
    */
   private ErrorType errorType;

   @Override
   public JSONObject toJSONObject() throws JSONException {
      int ignored = 2 % 2;
      // flagB is written only by the static initializer, so step is 1 + 21 = 22, an even number,
      // and execution goes to the second path below; flagA just records 22 % 128.
      int step = flagB + 21;
      flagA = step % 128;
      if (step % 2 != 0) {
         JSONObject obj = super.toJSONObject();
         ExtCLUtils.addObjectToJson(obj, "errorType", this.errorType);
         // TextUtils.getTrimmedLength of an empty string is 0, so this length is 2 << 0 = 2.
         int length = 2 << TextUtils.getTrimmedLength("");
         Object[] decoded = new Object[1];
         decodeString("\ub414\u8f0a\u50aa\u91ff\u84f8\u78e1", length, decoded);
         // intern returns the canonical instance of the decoded key, so repeated serializations
         // share one String.
         ExtCLUtils.addObjectToJson(obj, ((String) decoded[0]).intern(), this.error);
         return obj;
      }
      JSONObject obj = super.toJSONObject();
      ExtCLUtils.addObjectToJson(obj, "errorType", this.errorType);
      // Here the length is 0 + 5 = 5. The six-char input decodes to six chars, so the first five
      // form the key and the range holds.
      int length = TextUtils.getTrimmedLength("") + 5;
      Object[] decoded = new Object[1];
      decodeString("\ub414\u8f0a\u50aa\u91ff\u84f8\u78e1", length, decoded);
      ExtCLUtils.addObjectToJson(obj, ((String) decoded[0]).intern(), this.error);
      return obj;
   }

   /**
    * Registers the context type before storing the fields; neither argument is checked, so either
    * may be null.
    */
   public ErrorOccurred(ErrorType errorType, com.netflix.cl.model.game.mobile.Error error) {
      this.addContextType("game.mobile.ErrorOccurred");
      this.errorType = errorType;
      this.error = error;
   }

   private static int counterA = 0;
   private static int counterB = 1;
   private static int flagA = 0;
   private static int flagB = 1;
   /**
    * Char keys mixed into each round of decodeString: charKeyD and charKeyA are folded into the
    * added term of the two half-rounds, while charKeyB and charKeyC go to the helper as its fourth
    * argument.
    */
   private static char charKeyA;
   private static char charKeyB;
   private static char charKeyC;
   private static char charKeyD;

   // Decodes an obfuscated string two chars at a time; the round primitives are resolved by reflection.
   private static void decodeString(final String string, int n, final Object[] array) {
      // string must have an even length because each step reads index and index + 1. n must not
      // exceed that length, or the final String constructor throws
      // StringIndexOutOfBoundsException.
      try {
         int ignored = 2 % 2;
         // counterA only ever holds an even value, since it is set to (odd + 119) % 128. So step
         // is odd and next + 119 is even; with counterA at 0 this gives step 63, then counterA 54
         // and the toCharArray path.
         int step = counterA + 63;
         int next = step % 128;
         counterB = next;
         Object source;
         prepare: {
            if (step % 2 == 0) {
               int crash = 23 / 0;
               if (string == null) {
                  source = string;
                  break prepare;
               }
            } else if (string == null) {
               source = string;
               break prepare;
            }
            next += 119;
            counterA = next % 128;
            if (next % 2 != 0) {
               string.toCharArray();
               ((Object) null).hashCode();
               throw null;
            }
            source = string.toCharArray();
            int afterStep = counterA + 89;
            counterB = afterStep % 128;
            int afterParity = afterStep % 2;
         }
         final char[] charArray = (char[]) source;
         // pairState.index is the position of the current char pair in both the input and the
         // output array.
         final CharPairState pairState = new CharPairState();
         final char[] charArray2 = new char[charArray.length];
         pairState.index = 0;
         final char[] charArray3 = new char[2];
         while (pairState.index < charArray.length) {
            charArray3[0] = charArray[pairState.index];
            charArray3[1] = charArray[pairState.index + 1];
            // n3 is a running round constant: it starts at 58224 and drops by 40503 after each of
            // the 16 rounds, wrapping as an int.
            int n3 = 58224;
            int n4 = 0;
            while (true) {
               Throwable failure;
               round: {
                  if (n4 < 16) {
                     final char c = charArray3[1];
                     final char c2 = charArray3[0];
                     // First half-round: from the first char, the round constant and charKeyD it
                     // builds the terms passed to the helper with the second char and charKeyB;
                     // the returned char replaces the second char.
                     final int n5 = c2 + n3 ^ (c2 << 4) + (char) (int) (ErrorOccurred.charKeyD ^ 0xa6f786bcc8292c57L);
                     final int n7 = c2 >>> 5;
                     final char charKeyB = ErrorOccurred.charKeyB;
                     final char c3;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) charKeyB;
                        args[2] = n7;
                        args[1] = n5;
                        args[0] = (int) c;
                        // The helper is cached under this id; on a miss it is resolved with
                        // arguments computed from platform calls.
                        Object method = MethodRegistry.lookup(718918342);
                        if (method == null) {
                           long threadTime = SystemClock.currentThreadTimeMillis();
                           // For any thread time of 0 or more the first argument is 1 - 1 = 0. A
                           // scroll bar size under 256 leaves 117, and Color.blue(0) adds 0 to 59.
                           method = MethodRegistry.resolve((char) ((threadTime < -1L ? -1
                                 : threadTime == -1L ? 0 : 1) - 1),
                                 117 - (ViewConfiguration.getScrollBarSize() >> 8), Color.blue(0) + 59,
                                 1439319438, false, "h",
                                 new Class[] { int.class, int.class, int.class, int.class });
                        }
                        // The result is cast to Character and unboxed, so the helper must return a
                        // char; anything else ends in an exception caught below.
                        c3 = (Character) ((Method) method).invoke(null, args);
                     }
                     catch (Throwable cause) {
                        failure = cause;
                        break round;
                     }
                     charArray3[1] = c3;
                     final char c4 = charArray3[0];
                     // The second half-round mirrors the first, using the updated second char,
                     // charKeyA and charKeyC, and its result replaces the first char, so each
                     // round makes the two halves depend on each other.
                     final int n8 = c3 + n3 ^ (c3 << 4) + (char) (int) (ErrorOccurred.charKeyA ^ 0xa6f786bcc8292c57L);
                     final int n10 = c3 >>> 5;
                     final char charKeyC = ErrorOccurred.charKeyC;
                     final char c5;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) charKeyC;
                        args[2] = n10;
                        args[1] = n8;
                        args[0] = (int) c4;
                        Object method = MethodRegistry.lookup(718918342);
                        if (method == null) {
                           method = MethodRegistry.resolve((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                 (ViewConfiguration.getLongPressTimeout() >> 16) + 117,
                                 (KeyEvent.getMaxKeyCode() >> 16) + 59, 1439319438, false, "h",
                                 new Class[] { int.class, int.class, int.class, int.class });
                        }
                        c5 = (Character) ((Method) method).invoke(null, args);
                     }
                     catch (Throwable cause3) {
                        failure = cause3;
                        break round;
                     }
                     charArray3[0] = c5;
                     n3 -= 40503;
                     ++n4;
                     continue;
                  }
                  // After 16 rounds the pair is stored at the same offset it was read from.
                  charArray2[pairState.index] = charArray3[0];
                  charArray2[pairState.index + 1] = charArray3[1];
                  try {
                     Object[] args = new Object[2];
                     args[1] = pairState;
                     args[0] = pairState;
                     // Nothing else in the shown loop changes pairState.index after it is set to
                     // 0, so the pass over the input only advances, and ends, through this
                     // helper's effect on pairState.
                     Object method = MethodRegistry.lookup(121788648);
                     if (method == null) {
                        method = MethodRegistry.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                              (android.os.Process.getThreadPriority(0) + 20 >> 6) + 117,
                              59 - View.resolveSize(0, 0), 2018627488, false, "j",
                              new Class[] { Object.class, Object.class });
                     }
                     ((Method) method).invoke(null, args);
                     break;
                  }
                  catch (Throwable cause5) {
                     failure = cause5;
                  }
               }
               // Reflective calls wrap the helper's own exceptions in InvocationTargetException,
               // so the cause is rethrown when present and the failure itself otherwise.
               final Throwable cause6 = failure.getCause();
               if (cause6 != null) {
                  throw cause6;
               }
               throw failure;
            }
         }
         // Only the first n decoded chars are returned, through array[0].
         array[0] = new String(charArray2, 0, n);
      }
      catch (Throwable thrown) {
         // Checked exceptions leave through sneakyThrow, so the method needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   static {
      // Reassigns the same values as the field initializers and sets the four char keys used in
      // every decodeString round.
      flagA = 0;
      flagB = 1;
    charKeyA = 7462;
    charKeyB = 33902;
    charKeyC = 295;
    charKeyD = 23379;
      counterA = 0;
      counterB = 1;
   }
}
