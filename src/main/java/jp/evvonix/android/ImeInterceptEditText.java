package jp.evvonix.android;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * An EditText that lets a listener see keys before the IME handles them (for example the back key
 * that closes the keyboard).
 */
class ImeInterceptEditText extends EditText {
	private View.OnKeyListener m_preImeListener;

	ImeInterceptEditText(Context context) {
		super(context);
	}

	public void setOnKeyPreImeListener(View.OnKeyListener listener) {
		m_preImeListener = listener;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (m_preImeListener != null && m_preImeListener.onKey(this, keyCode, event)) {
			return true;
		}
		return super.onKeyPreIme(keyCode, event);
	}

	public void showSoftInput(InputMethodManager imm) {
		imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
	}
}
