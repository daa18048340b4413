/*
 * Input-device listener that acts only on removals. After a device goes away, it scans the
 * remaining IDs and resets the shared controller state via setInitFrg if none of them is a game
 * controller.
 */
package jp.evvonix.android;

import android.hardware.input.InputManager;
import android.util.Log;
import android.view.InputDevice;

class GlTest2Activity$5 implements InputManager.InputDeviceListener {
    final GlTest2Activity activity;

    GlTest2Activity$5(final GlTest2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputDeviceAdded(final int id) {
    }

    @Override
    public void onInputDeviceRemoved(final int id) {
        Log.d("Gamepad", "削除: " + id);

        int[] device_ids = InputDevice.getDeviceIds();

        // 削除されたもの以外のゲームコントローラが存在しているかチェック
        boolean is_game_controller = false;

        // The removed id is skipped so it cannot count as a remaining controller. getDevice can
        // return null for an id that vanished in between, so such ids are skipped too.
        for (int device_id : device_ids) {
            if (device_id != id) {
                InputDevice device = InputDevice.getDevice(device_id);
                if (device != null) {
                    GCControllerLib gc = GlTest2Activity.s_gltest2.m_GCController;
                    if (gc.isGameController(device) == true) {
                        is_game_controller = true;
                    }
                }
            }
        }

        // For example, with a keyboard left and the only controller removed, setInitFrg runs. With
        // two controllers and one removed, it does not.
        if (is_game_controller == false) {
            GlTest2Activity.s_gltest2.m_GCController.setInitFrg();
        }
    }

    @Override
    public void onInputDeviceChanged(final int id) {
    }
}
