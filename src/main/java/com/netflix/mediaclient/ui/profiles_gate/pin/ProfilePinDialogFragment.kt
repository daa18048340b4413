/*
 * The dialog collects a profile PIN and hands it, with the profile id taken from its arguments, to
 * a ProfilePinViewModel shared through the hosting activity. A selection starts on its own once
 * the field holds four characters, or when the keyboard's Done action is pressed. The public
 * showProgress and handlePinError methods drive the loading and error display from outside, and
 * the isLoading flag that showProgress sets stops any further submission. Dismissing the dialog
 * hides the keyboard and cancels any pending selection in the view model.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.cl.ErrorLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.PinDialogBinding

/**
 * Display a PIN Dialog in order to select a profile
 */
class ProfilePinDialogFragment : AppCompatDialogFragment() {
    /**
     * Cleared in onDestroyView. The view references copied from it below are not cleared.
     */
    private var binding: PinDialogBinding? = null
    private var viewModel: ProfilePinViewModel? = null
    private var pinEditText: EditText? = null
    private var progressBar: ProgressBar? = null
    private var errorIcon: ImageView? = null
    private var errorText: NetflixTextView? = null
    private var profileId: String? = null
    /**
     * Written only by showProgress. While it is true, both input listeners skip submitting the
     * PIN.
     */
    private var isLoading = false
    private var hasError = false

    private val logger = ErrorLogger(ClLoggerImpl())

    companion object {
        const val TAG = "ProfilePinDialogFragment_TAG"

        private const val PROFILE_LOCK_URL = "http://www.netflix.com/profiles/lock/"

        fun newInstance(profileId: String): ProfilePinDialogFragment {
            val bundle = Bundle()
            // The key must equal the property name that onCreateView reads through
            // ::profileId.name, which is "profileId".
            bundle.putString("profileId", profileId)
            return ProfilePinDialogFragment().apply { arguments = bundle }
        }

        /**
         * Open Profile lock page
         * http://www.netflix.com/profiles/lock/
         */
        @Suppress("UNUSED_PARAMETER")
        private fun openProfileLockPage(fragment: ProfilePinDialogFragment, view: View?) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("${PROFILE_LOCK_URL}${fragment.profileId}")
            )
            fragment.activity?.let {
                // Starts the activity only when some activity can handle the view intent, which
                // avoids ActivityNotFoundException.
                if (intent.resolveActivity(it.packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onPinFocusChanged(editText: EditText, fragment: ProfilePinDialogFragment, view: View?, hasFocus: Boolean) {
            // The keyboard request is posted to run 100 ms later instead of inside the focus
            // callback, and it acts only when focus was gained.
            editText.postDelayed({ showKeyboard(hasFocus, fragment, editText) }, 100)
        }

        private fun showKeyboard(hasFocus: Boolean, fragment: ProfilePinDialogFragment, editText: EditText) {
            if (hasFocus) {
                (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinDialogBinding.bind(inflater.inflate(R.layout.pin_dialog, container, false))

        profileId = arguments?.getString(::profileId.name)

        (activity)?.let {
            // Scoping to the activity rather than the fragment lets this dialog share the view
            // model instance held by the activity.
            viewModel = ViewModelProvider(it, ProfilePinViewModelFactory()).get(ProfilePinViewModel::class.java)
        }

        pinEditText = binding?.pinInput
        progressBar = binding?.progress
        errorIcon = binding?.errorIcon
        errorText = binding?.errorText

        // This button opens the profile lock web page. It does not submit the PIN.
        binding?.submitButton?.setOnClickListener {
            openProfileLockPage(this, it)
        }

        pinEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {

                // Other actions return false so that their default handling still applies.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false
                }

                if (isLoading) {
                    return true
                }

                val pin = textView?.text.toString()

                // A short PIN consumes the action without submitting. For example, "12" plus Done
                // returns true and sends nothing.
                if (pin.length < 4) {
                    return true
                }

                activity?.let {
                    profileId?.let { profileId ->
                        viewModel?.selectProfile(profileId, pin)
                    }
                }
                // Returning false after submitting leaves the default Done handling in place.
                return false
            }
        })

        pinEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val pin = s.toString()

                // handlePinError clears the text before it calls showProgress(false). That clear
                // arrives here with isLoading still true and returns early, so the error icon it
                // just showed stays visible.
                if (isLoading) {
                    return
                }

                // Any edit that leaves fewer than four characters resets the error state and hides
                // the error icon.
                if (pin.length < 4) {
                    pinEditText?.isEnabled = true
                    pinEditText?.error = null
                    hasError = false
                    errorIcon?.visibility = View.GONE
                    return
                }

                // Typing the fourth digit, as in "1234", disables the field so that nothing more
                // can be typed during selection. handlePinError enables it again.
                pinEditText?.isEnabled = false
                activity?.let {
                    profileId?.let { profileId ->
                        viewModel?.selectProfile(profileId, s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        focusPinInput()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        pinEditText?.let {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Tells the view model to stop any selection still pending, because the dialog is going
        // away.
        viewModel?.cancelPinSelection()
        super.onDismiss(dialog)
    }

    fun showProgress(show: Boolean) {

        isLoading = show

        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the field's layout space while the progress bar shows.
        pinEditText?.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    fun handlePinError(status: Status) {
        // The field is cleared and enabled again so that the user can retry right away.
        pinEditText?.text?.clear()
        pinEditText?.isEnabled = true
        errorText?.setText(R.string.label_pin_error)
        hasError = true
        errorIcon?.visibility = View.VISIBLE
        showProgress(false)
        focusPinInput()
        logger.logError(ErrorType.identity, status)
    }

    private fun focusPinInput() {

        // If the field already has focus, the keyboard is shown at once. Otherwise a focus
        // listener is installed first, so that the focus request below raises the keyboard through
        // onPinFocusChanged.
        pinEditText?.let { editText ->
            if (editText.isFocused) {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                editText.onFocusChangeListener = View.OnFocusChangeListener {
                    v, hasFocus -> onPinFocusChanged(editText, this, v, hasFocus)
                }
                editText.requestFocus()
            }
        }
    }
}
