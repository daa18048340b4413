package jp.evvonix.android;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The game's GL surface: an OpenGL ES 2 GLSurfaceView.
 */
class GLSurfaceView2 extends GLSurfaceView {
	GLSurfaceView2(Context context) {
		super(context);
		setEGLContextClientVersion(2);
	}
}
