/*
 * GL surface view that owns the renderer and forwards window-inset and touch data to it. Insets
 * supply the display cutout and rounded-corner data, and the constructor starts the renderer with
 * a null cutout. Touches are ignored until the static s_touch_set_ok_flag becomes true. After
 * that, each pointer event goes to TouchSet with its pointer id, its coordinates and a phase code:
 * 1 for down, 2 for move, 3 for up and 4 for cancel.
 */
package jp.evvonix.android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowInsets;

class TouchSurfaceView extends GLSurfaceView2 {
	public GlTest2Renderer mRenderer;
    public static boolean s_touch_set_ok_flag;

    public TouchSurfaceView(Context context) {
        super(context);
        
        mRenderer = new GlTest2Renderer(context);
        setRenderer(mRenderer);
        // Every new view resets this static flag, so touches stay blocked until it is set to true
        // again.
        s_touch_set_ok_flag=false;
        mRenderer.updateDisplayCutout(null);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // 既存の実装に、さらにdIC情報を送信
        WindowInsets ret = super.onApplyWindowInsets(insets);
        // The cutout is read from the insets returned by the superclass, while the rounded corners
        // use the incoming insets.
        mRenderer.updateDisplayCutout(ret.getDisplayCutout());
        DebugLog.d("LIFE", "getDisplayCutout :" + ret.getDisplayCutout());
        mRenderer.updateDisplayRoundedCorner(insets);
        return ret;
    }
  
  public void setGlRenderFocusChangeEventListener(GlTest2Renderer.GLRenderFocusChangeEventListener listener) {
      mRenderer.setGlRenderFocusChangeEventListener(listener);
  }
    
  @Override
  public boolean onTouchEvent(MotionEvent event) {
      
      // Returning true consumes the event even while touches are blocked, so the rest of the
      // gesture is still delivered to this view.
      if(!s_touch_set_ok_flag) {
		  //動けるようになるまでタッチ処理しない
		  return true;
	  }
	  final int action = event.getAction();
      final int actionCode = action & MotionEvent.ACTION_MASK;
      
      switch( actionCode ) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN: {
          // Index of the pointer that changed, taken from the action bits; the id stays the same
          // for the whole gesture, while the index can change between events.
          final int actionIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
          final int touchID = event.getPointerId(actionIndex);
          float x = 0;
          float y = 0;	

          // An invalid index makes getX throw IllegalArgumentException, and the touch is then
          // reported at 0,0.
          try {
        	  x = event.getX(actionIndex);
              y = event.getY(actionIndex);
          } catch(IllegalArgumentException e) {
              x = 0;
              y = 0;
          }
          mRenderer.TouchSet(touchID, x, y, 1);
          
          return true;
      }

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP: {
    	  final int actionIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
          final int touchID = event.getPointerId(actionIndex);
          float x = 0;
          float y = 0;
          try {
        	  x = event.getX(actionIndex);
              y = event.getY(actionIndex);
          } catch(IllegalArgumentException e) {
              x = 0;
              y = 0;
          }
          mRenderer.TouchSet(touchID, x, y, 3);
          
          return true;
      }
      case MotionEvent.ACTION_MOVE: {
    	  final int pointerCount = event.getPointerCount();

          // Move events report every active pointer, each under its own id, not just the one that
          // moved.
          for (int actionIndex = 0; actionIndex < pointerCount; actionIndex++) {
              final int touchID = event.getPointerId(actionIndex);
              float x = 0;
              float y = 0;
              try {
            	  x = (float)event.getX(actionIndex);
            	  y = (float)event.getY(actionIndex);
              } catch(IllegalArgumentException e) {
                  x = 0;
                  y = 0;
              }

              mRenderer.TouchSet(touchID, x, y, 2);
          }
          
          return true;
      }
      
      case MotionEvent.ACTION_CANCEL: {
    	  final int pointerCount = event.getPointerCount();
          // Cancel reports every pointer as phase 4 at 0,0 without reading positions.
          for (int actionIndex = 0; actionIndex < pointerCount; actionIndex++) {
              final int touchID = event.getPointerId(actionIndex);
              mRenderer.TouchSet(touchID, 0, 0, 4);
          }
          
          return true;
      }
      }
      
      // Any other action code is consumed without being forwarded to the renderer.
      return true;
  }
    
    
}
