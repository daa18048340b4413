package jp.evvonix.android;

import android.view.InputDevice;

/**
 * Game controller support: tells game controllers from other input devices.
 */
public class GCControllerLib {
	/**
	 * Set when no game controller is left, so the controller state starts over with the next one.
	 */
	public boolean m_initFlg = false;

	public boolean isGameController(InputDevice device) {
		int sources = device.getSources();
		return (sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
				|| (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
	}

	public void setInitFrg() {
		m_initFlg = true;
	}
}
