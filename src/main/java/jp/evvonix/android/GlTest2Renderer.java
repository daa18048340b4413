package jp.evvonix.android;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the game surface. It keeps what the game reads each frame: the touches, the display
 * cutout and rounded corners, the pause state and the open text box or web view.
 */
class GlTest2Renderer implements GLSurfaceView.Renderer {
	/**
	 * Told of focus changes of the game window.
	 */
	public interface GLRenderFocusChangeEventListener {
		void onFocusChanged(boolean hasFocus);
	}

	static final int TOUCH_MAX = 10;

	private static TextBoxActivity s_textBoxActivity;
	private static boolean s_keyboardFocusReserve = false;
	private static boolean s_webView = false;
	private static boolean s_webViewCloseButton = false;
	private static boolean s_backKeyWebView = false;

	private GLRenderFocusChangeEventListener m_focusListener;
	private volatile boolean m_gameActive = false;
	private volatile boolean m_pause = false;

	/** Per pointer id: x, y and phase (1 down, 2 move, 3 up, 4 cancel). */
	final float[] m_touchX = new float[TOUCH_MAX];
	final float[] m_touchY = new float[TOUCH_MAX];
	final int[] m_touchPhase = new int[TOUCH_MAX];

	final Rect m_safeInsets = new Rect();
	final int[] m_cornerRadius = new int[4];

	GlTest2Renderer(Context context) {
	}

	public void setGlRenderFocusChangeEventListener(GLRenderFocusChangeEventListener listener) {
		m_focusListener = listener;
	}

	public boolean isGameActive() {
		return m_gameActive;
	}

	public void Pause() {
		m_pause = true;
	}

	public void Resume() {
		m_pause = false;
	}

	/**
	 * Pointer ids past TOUCH_MAX are dropped.
	 */
	public void TouchSet(int id, float x, float y, int phase) {
		if (id < 0 || id >= TOUCH_MAX) {
			return;
		}
		synchronized (m_touchPhase) {
			m_touchX[id] = x;
			m_touchY[id] = y;
			m_touchPhase[id] = phase;
		}
	}

	/**
	 * null (no cutout) clears the safe insets.
	 */
	public void updateDisplayCutout(DisplayCutout cutout) {
		if (cutout == null) {
			m_safeInsets.setEmpty();
		} else {
			m_safeInsets.set(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
		}
	}

	public void updateDisplayRoundedCorner(WindowInsets insets) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			return;
		}
		int[] positions = { RoundedCorner.POSITION_TOP_LEFT, RoundedCorner.POSITION_TOP_RIGHT,
				RoundedCorner.POSITION_BOTTOM_RIGHT, RoundedCorner.POSITION_BOTTOM_LEFT };
		for (int i = 0; i < positions.length; i++) {
			RoundedCorner corner = insets.getRoundedCorner(positions[i]);
			m_cornerRadius[i] = (corner != null) ? corner.getRadius() : 0;
		}
	}

	public static boolean isWebView() {
		return s_webView;
	}

	public static boolean isWebViewCloseButton() {
		return s_webViewCloseButton;
	}

	/**
	 * The back key goes to the open web view, which closes on the next frame.
	 */
	public static void onBackKeyWebView() {
		s_backKeyWebView = true;
	}

	public static void setTextBoxActivity(TextBoxActivity activity) {
		s_textBoxActivity = activity;
	}

	/**
	 * Keyboard focus goes back to the game on the next frame (a text box closed without ending).
	 */
	public static void setKeyboardFocusReserve() {
		s_keyboardFocusReserve = true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		m_gameActive = true;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		GLES20.glViewport(0, 0, width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
	}
}
