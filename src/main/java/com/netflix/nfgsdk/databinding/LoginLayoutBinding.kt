/*
 * Two nested bindings for the sign-in dialog. LoginLayoutBinding.bind casts the root to
 * FrameLayout, finds the included form's root by the id content and hands that view to
 * LoginContentBinding.bind, which resolves the form's views under it. Each view fetched through
 * required must exist, or bind throws NullPointerException naming the missing id. Kotlin evaluates
 * the constructor arguments left to right, so the first missing view in argument order is the one
 * reported.
 */
package com.netflix.nfgsdk.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.textfield.TextInputEditText
import com.netflix.mediaclient.ui.auth.login.RecaptchaDisclaimer
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** The sign-in dialog (layout login_layout): the form (included as content) over a loading layer. */
class LoginLayoutBinding private constructor(
    val root: FrameLayout,
    val content: LoginContentBinding,
    val loadingContainer: View,
    val progressLabel: TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): LoginLayoutBinding = LoginLayoutBinding(
            view as FrameLayout,
            LoginContentBinding.bind(view.required(R.id.content)),
            view.required(R.id.loading_container),
            view.required(R.id.progress_label),
        )
    }
}

/** The sign-in form (layout login_content). loginGroup and guideline may be left out of a layout. */
class LoginContentBinding private constructor(
    val root: View,
    val closeButton: NetflixImageView,
    val emailContainer: LinearLayout,
    val emailField: TextInputEditText,
    val emailClearButton: ImageView,
    val emailErrorText: NetflixTextView,
    val countryFlagPicker: CountryFlagPicker,
    val passwordContainer: LinearLayout,
    val passwordField: TextInputEditText,
    val passwordClearButton: ImageView,
    val passwordErrorText: NetflixTextView,
    val showPasswordButton: NetflixTextButton,
    val signInButton: NetflixTextButton,
    val forgotPasswordButton: NetflixTextButton,
    val helpButton: NetflixTextButton,
    val signUpButton: NetflixTextButton,
    val signUpContainer: LinearLayout,
    val signUpLabel: NetflixTextView,
    val getStartedButton: NetflixTextButton,
    val recaptchaDisclaimer: RecaptchaDisclaimer,
    val loginGroup: Group?,
    val guideline: Guideline?,
) {
    companion object {
        /**
         * The root is kept as a plain View with no cast. The 19 views from close_button to
         * recaptcha_disclaimer go through required; the last two arguments call ViewFinder.find
         * directly, so no exception is raised for them.
         */
        @JvmStatic
        fun bind(view: View): LoginContentBinding = LoginContentBinding(
            view,
            view.required(R.id.close_button),
            view.required(R.id.email_container),
            view.required(R.id.email_field),
            view.required(R.id.email_clear_button),
            view.required(R.id.email_error_text),
            view.required(R.id.country_flag_picker),
            view.required(R.id.password_container),
            view.required(R.id.password_field),
            view.required(R.id.password_clear_button),
            view.required(R.id.password_error_text),
            view.required(R.id.show_password_button),
            view.required(R.id.sign_in_button),
            view.required(R.id.forgot_password_button),
            view.required(R.id.help_button),
            view.required(R.id.sign_up_button),
            view.required(R.id.sign_up_container),
            view.required(R.id.sign_up_label),
            view.required(R.id.get_started_button),
            view.required(R.id.recaptcha_disclaimer),
            ViewFinder.find(view, R.id.login_group),
            ViewFinder.find(view, R.id.guideline),
        )
    }
}

/** The view with [id] under this one; throws naming the id when the layout lacks it. */
internal fun <T : View> View.required(id: Int): T =
    ViewFinder.find(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
