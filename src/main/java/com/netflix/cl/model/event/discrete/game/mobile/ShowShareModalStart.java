/*
 * Defines the event for the start of a share-modal call, carrying a message and a URL on top of
 * what ApiStartMobile keeps. toJSONObject adds the message under a key obtained from decodeString
 * and the URL under "url". decodeString treats each pair of ints as one block of two 32-bit halves
 * and runs it through sixteen rounds keyed by converted copies of the static subkeys, writing four
 * chars per block. The cipher and JSON counters are shared statics, advanced on every call.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.decoder.state.BlockState;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflect.MethodRegistry;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowShareModalStart extends ApiStartMobile
{
	/**
	 * cipherCounter and cipherToggle update each other inside decodeString and choose its start
	 * index; jsonCounter and jsonToggle do the same for toJSONObject.
	 */
	private static int cipherCounter;
	private static int cipherToggle = 1;
	private static int jsonCounter;
	private static int jsonToggle = 1;
	/**
	 * Eighteen entries: sixteen round keys plus two applied after the last round, each passed
	 * through a reflective helper before use.
	 */
	private static int[] subkeys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private String message;
	private String url;
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		int ignored = 2 % 2;
		// jsonCounter is never written in the shown code, so step is 0 + 39 = 39, an odd number,
		// and the else branch runs.
		int step = jsonCounter + 39;
		jsonToggle = step % 128;
		JSONObject json;
		Object decoded;
		if (step % 2 == 0) {
			json = super.toJSONObject();
			int[] encoded = {967259702, -448723231, 1316868879, 2101573099};
			int length = 111 - TextUtils.getOffsetAfter("", 0);
			Object[] result = new Object[1];
			decodeString(encoded, length, result);
			decoded = result[0];
		} else {
			json = super.toJSONObject();
			int[] encoded = {967259702, -448723231, 1316868879, 2101573099};
			// getOffsetAfter on an empty string at offset 0 returns 0, so the length is 7, within
			// the 8 chars that four ints decode to.
			int length = TextUtils.getOffsetAfter("", 0) + 7;
			Object[] result = new Object[1];
			decodeString(encoded, length, result);
			decoded = result[0];
		}
		// The decoded key is interned so every serialization uses the same String instance.
		ExtCLUtils.addStringToJson(json, ((String) decoded).intern(), this.message);
		ExtCLUtils.addStringToJson(json, "url", this.url);
		int endStep = jsonCounter + 3;
		jsonToggle = endStep % 128;
		int endParity = endStep % 2;
		return json;
	}
	
	/**
	 * Passes the call metadata to ApiStartMobile first, then tags the context and stores message
	 * and url without checks.
	 */
	public ShowShareModalStart(String message, String url, String apiName, String callId, GameSdkType sdkType, Long startTime)
	{
		super(apiName, callId, sdkType, startTime);
		this.addContextType("game.mobile.ShowShareModalStart");
		this.message = message;
		this.url = url;
	}
	
	// Decodes an obfuscated string from 32-bit blocks; the round primitives are resolved by reflection.
	private static void decodeString(int[] encoded, int length, Object[] result) {
		try {
			int ignored = 2 % 2;
			// state carries the block index and the left and right halves between this method and
			// the reflective helpers.
			BlockState state = new BlockState();
			char[] block = new char[4];
			// Each int yields two chars, so output holds encoded.length * 2 chars; encoded needs
			// an even length because each block reads index and index + 1.
			char[] output = new char[encoded.length * 2];
			int[] keys = ShowShareModalStart.subkeys;
			Throwable failure;
			decode: {
				if (keys != null) {
					// With cipherToggle at 1, step is 108, an even number, so conversion starts at
					// index 0.
					int step = cipherToggle + 107;
					cipherCounter = step % 128;
					int count;
					int[] unwrapped;
					int start;
					if (step % 2 != 0) {
						count = keys.length;
						unwrapped = new int[count];
						start = 1;
					} else {
						count = keys.length;
						unwrapped = new int[count];
						start = 0;
					}
					for (; start < count; start++) {
						int loopStep = cipherCounter + 59;
						cipherToggle = loopStep % 128;
						int loopParity = loopStep % 2;
						int key = keys[start];
						int value;
						try {
							Object[] args = {key};
							Object method = MethodRegistry.lookup(1541454270);
							if (method == null) {
								long uptime = SystemClock.uptimeMillis();
								method = MethodRegistry.resolve((char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
										117 - Gravity.getAbsoluteGravity(0, 0), 58 - MotionEvent.axisFromString(""),
										619917046, false, "i", new Class[]{int.class});
							}
							// Each subkey is converted by the helper cached under this id, which
							// must return an Integer.
							value = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
						unwrapped[start] = value;
					}
					keys = unwrapped;
				}
				// From here on only the length of keys is used; roundKeys is filled from a second
				// conversion of subkeys.
				int keyCount = keys.length;
				int[] roundKeys = new int[keyCount];
				int[] source = ShowShareModalStart.subkeys;
				if (source != null) {
					int sourceCount = source.length;
					int[] converted = new int[sourceCount];
					for (int i = 0; i < sourceCount; i++) {
						int key = source[i];
						int value;
						try {
							Object[] args = {key};
							Object method = MethodRegistry.lookup(1541454270);
							if (method == null) {
								method = MethodRegistry.resolve((char) (ViewConfiguration.getPressedStateDuration() >> 16),
										117 - (ViewConfiguration.getScrollBarSize() >> 8),
										(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 59, 619917046, false, "i",
										new Class[]{int.class});
							}
							value = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
						converted[i] = value;
					}
					source = converted;
				}
				// Copies keyCount converted keys; both conversions start from subkeys, so the
				// lengths match.
				System.arraycopy(source, 0, roundKeys, 0, keyCount);
				state.index = 0;
				int prepStep = cipherCounter + 29;
				cipherToggle = prepStep % 128;
				int prepParity = prepStep % 2;
				blocks: while (true) {
					if (state.index < encoded.length) {
						// Splits two ints into four 16-bit chars and rebuilds the halves; for
						// example 0x12345678 becomes 0x1234 and 0x5678, and (0x1234 << 16) +
						// 0x5678 gives it back.
						block[0] = (char) (encoded[state.index] >> 16);
						block[1] = (char) encoded[state.index];
						block[2] = (char) (encoded[state.index + 1] >> 16);
						block[3] = (char) encoded[state.index + 1];
						state.left = (block[0] << 16) + block[1];
						state.right = (block[2] << 16) + block[3];
						BlockState.applyKeys(roundKeys);
						// In each round left is XORed with that round's key and mixed by feistel;
						// the helper then builds the new right half from that result and state,
						// and the old right becomes left.
						for (int round = 0; round < 16; round++) {
							int roundStep = cipherToggle + 51;
							cipherCounter = roundStep % 128;
							int roundParity = roundStep % 2;
							state.left ^= roundKeys[round];
							int mixed = BlockState.feistel(state.left);
							int value;
							try {
								Object[] args = new Object[4];
								args[3] = state;
								args[2] = state;
								args[1] = mixed;
								args[0] = state;
								Object method = MethodRegistry.lookup(-554873872);
								if (method == null) {
									long realtime = SystemClock.elapsedRealtimeNanos();
									method = MethodRegistry.resolve((char) (1
											- (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
											117 - (ViewConfiguration.getTouchSlop() >> 8), Color.alpha(0) + 59,
											-1577132872, false, "g",
											new Class[]{Object.class, int.class, Object.class, Object.class});
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break blocks;
							}
							state.left = state.right;
							state.right = value;
						}
						// The swap undoes the exchange from the last round. Keys 16 and 17 are
						// then XORed into right and left, so roundKeys needs at least 18 entries.
						int swap = state.left;
						state.left = state.right;
						state.right = swap;
						state.right ^= roundKeys[16];
						state.left ^= roundKeys[17];
						int leftResult = state.left;
						int rightResult = state.right;
						// Splits each half back into its high and low 16 bits as chars.
						block[0] = (char) (state.left >>> 16);
						block[1] = (char) state.left;
						block[2] = (char) (state.right >>> 16);
						block[3] = (char) state.right;
						BlockState.applyKeys(roundKeys);
						// A block read from encoded[index] lands at output[index * 2], so
						// consecutive blocks fill output without overlap only if index advances by
						// 2 per block.
						output[state.index * 2] = block[0];
						output[state.index * 2 + 1] = block[1];
						output[state.index * 2 + 2] = block[2];
						output[state.index * 2 + 3] = block[3];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							// state.index is not changed elsewhere in this loop, so this helper's
							// effect on state is what moves to the next block and lets the loop
							// end.
							Object method = MethodRegistry.lookup(-1390224917);
							if (method == null) {
								method = MethodRegistry.resolve((char) (-1 - android.os.Process.getGidForName("")),
										117 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
										58 - ImageFormat.getBitsPerPixel(0), -768520541, false, "m",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
					}
					// Once all blocks are done, only the first length chars become the result; a
					// length above encoded.length * 2 makes the String constructor throw.
					String text = new String(output, 0, length);
					int endStep = cipherCounter + 81;
					cipherToggle = endStep % 128;
					if (endStep % 2 == 0) {
						throw null;
					}
					result[0] = text;
					return;
				}
			}
			// Failures from reflective calls arrive wrapped, so the underlying cause is rethrown
			// when it exists.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves through sneakyThrow without a throws clause.
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is erased, this passes the original throwable along untouched; callers throw
		// the value it never returns so the compiler sees every path end.
		throw (T) thrown;
	}
	
}
