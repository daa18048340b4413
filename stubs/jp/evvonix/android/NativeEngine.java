// Stand-in for the game's native engine behind GlTest2Activity's native methods (the engine's
// library is not available); welbelor.APKVISION0 binds each native method to the method of the same
// name here, the others return default values. It gives what the activity's Java side relies on:
// the lifecycle methods call through to the Android super methods; onCreate sets s_gltest2,
// ScreenSize and the controller, puts the game surface on screen and registers the listeners
// GlTest2Activity$1/$3/$4/$5; the text buffer (Char*), the touch-back flag and the accessors work.
package jp.evvonix.android;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.input.InputManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

final class NativeEngine {
    static final int CHAR_TABLE_SIZE = 64;

    private static GlTest2Renderer.GLRenderFocusChangeEventListener s_focusListener;
    private static InputManager.InputDeviceListener s_inputListener;

    private NativeEngine() {
    }

    private static Object callSuper(GlTest2Activity activity, String name, MethodType type, Object... args) {
        try {
            Object[] all = new Object[args.length + 1];
            all[0] = activity;
            System.arraycopy(args, 0, all, 1, args.length);
            return MethodHandles.privateLookupIn(GlTest2Activity.class, MethodHandles.lookup())
                    .findSpecial(FragmentActivity.class, name, type, GlTest2Activity.class).invokeWithArguments(all);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = GlTest2Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Object owner, String name) {
        try {
            return field(name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object owner, String name, Object value) {
        try {
            field(name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void onCreate(GlTest2Activity activity, Bundle savedInstanceState) {
        callSuper(activity, "onCreate", MethodType.methodType(void.class, Bundle.class), savedInstanceState);
        GlTest2Activity.s_gltest2 = activity;
        activity.ScreenSize = new Point();
        activity.m_GCController = new GCControllerLib();
        CharInit();
        TouchSurfaceView view = new TouchSurfaceView(activity);
        set(activity, "mGLSurfaceView", view);
        s_focusListener = new GlTest2Activity$1(activity);
        view.setGlRenderFocusChangeEventListener(s_focusListener);
        activity.setContentView(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlTest2Activity$3(activity));
        activity.getOnBackPressedDispatcher().addCallback(activity, new GlTest2Activity$4(activity, true));
        s_inputListener = new GlTest2Activity$5(activity);
        activity.getSystemService(InputManager.class).registerInputDeviceListener(s_inputListener, null);
    }

    static void onStart(GlTest2Activity activity) {
        callSuper(activity, "onStart", MethodType.methodType(void.class));
    }

    static void onResume(GlTest2Activity activity) {
        callSuper(activity, "onResume", MethodType.methodType(void.class));
        access$000(activity).onResume();
    }

    static void onPause(GlTest2Activity activity) {
        access$000(activity).onPause();
        callSuper(activity, "onPause", MethodType.methodType(void.class));
    }

    static void onStop(GlTest2Activity activity) {
        callSuper(activity, "onStop", MethodType.methodType(void.class));
    }

    static void onDestroy(GlTest2Activity activity) {
        activity.getSystemService(InputManager.class).unregisterInputDeviceListener(s_inputListener);
        callSuper(activity, "onDestroy", MethodType.methodType(void.class));
    }

    static void onWindowFocusChanged(GlTest2Activity activity, boolean hasFocus) {
        callSuper(activity, "onWindowFocusChanged", MethodType.methodType(void.class, boolean.class), hasFocus);
        s_focusListener.onFocusChanged(hasFocus);
    }

    static void onNewIntent(GlTest2Activity activity, Intent intent) {
        callSuper(activity, "onNewIntent", MethodType.methodType(void.class, Intent.class), intent);
        activity.setIntent(intent);
    }

    static void onConfigurationChanged(GlTest2Activity activity, Configuration conf) {
        callSuper(activity, "onConfigurationChanged", MethodType.methodType(void.class, Configuration.class), conf);
    }

    static void onActivityResult(GlTest2Activity activity, int requestCode, int resultCode, Intent intent) {
        callSuper(activity, "onActivityResult", MethodType.methodType(void.class, int.class, int.class, Intent.class),
                requestCode, resultCode, intent);
    }

    static void onRequestPermissionsResult(GlTest2Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        callSuper(activity, "onRequestPermissionsResult",
                MethodType.methodType(void.class, int.class, String[].class, int[].class), requestCode, permissions, grantResults);
    }

    static boolean onKeyDown(GlTest2Activity activity, int keyCode, KeyEvent event) {
        return (boolean) callSuper(activity, "onKeyDown", MethodType.methodType(boolean.class, int.class, KeyEvent.class), keyCode, event);
    }

    static boolean onKeyUp(GlTest2Activity activity, int keyCode, KeyEvent event) {
        return (boolean) callSuper(activity, "onKeyUp", MethodType.methodType(boolean.class, int.class, KeyEvent.class), keyCode, event);
    }

    static boolean onKeyMultiple(GlTest2Activity activity, int keyCode, int repeatCount, KeyEvent event) {
        return (boolean) callSuper(activity, "onKeyMultiple",
                MethodType.methodType(boolean.class, int.class, int.class, KeyEvent.class), keyCode, repeatCount, event);
    }

    static boolean onGenericMotionEvent(GlTest2Activity activity, MotionEvent event) {
        return (boolean) callSuper(activity, "onGenericMotionEvent", MethodType.methodType(boolean.class, MotionEvent.class), event);
    }

    static TouchSurfaceView getTouchSurfaceView(GlTest2Activity activity) {
        return access$000(activity);
    }

    // The text buffer that TextBoxActivity fills for the game.
    static void CharInit() {
        set(null, "s_char_tbl", new char[CHAR_TABLE_SIZE]);
        set(null, "s_char_str", "");
        set(null, "s_char_num", 0);
        set(null, "s_char_finish_flag", 0);
    }

    static void CharSet(int index, char c) {
        ((char[]) get(null, "s_char_tbl"))[index] = c;
    }

    static char CharGet(int index) {
        return ((char[]) get(null, "s_char_tbl"))[index];
    }

    static void CharNumSet(int num) {
        set(null, "s_char_num", num);
    }

    static int CharNumGet() {
        return (int) get(null, "s_char_num");
    }

    static void CharFinishSet() {
        set(null, "s_char_finish_flag", 1);
    }

    static int CharFinishGet() {
        return (int) get(null, "s_char_finish_flag");
    }

    static void CharStrSet(String str) {
        set(null, "s_char_str", str);
    }

    static String CharStrGet() {
        return (String) get(null, "s_char_str");
    }

    static boolean getTouchBackKey() {
        return GlTest2Activity.m_touchBackKey;
    }

    static void setTouchBackKey(boolean key) {
        GlTest2Activity.m_touchBackKey = key;
    }

    static void resetTouchBackKey() {
        GlTest2Activity.m_touchBackKey = false;
    }

    // The accessors that the listener classes use.
    static TouchSurfaceView access$000(GlTest2Activity activity) {
        return (TouchSurfaceView) get(activity, "mGLSurfaceView");
    }

    static boolean access$100(GlTest2Activity activity) {
        return (boolean) get(activity, "m_dialog_flag");
    }

    static boolean access$102(GlTest2Activity activity, boolean flag) {
        set(activity, "m_dialog_flag", flag);
        return flag;
    }

    static boolean access$200(GlTest2Activity activity) {
        return (boolean) get(activity, "m_pause_flag");
    }

    static boolean access$202(GlTest2Activity activity, boolean flag) {
        set(activity, "m_pause_flag", flag);
        return flag;
    }

    static int access$302(GlTest2Activity activity, int state) {
        set(activity, "mConnectState", state);
        return state;
    }
}
