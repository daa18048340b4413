/*
 * Three bindings for registration. RegisterLayoutBinding.bind casts the root to FrameLayout, binds
 * the form from the child with the id views through RegisterFormBinding.bind, then finds the
 * loading overlay and progress label. RegisterFormBinding resolves all 19 form views through
 * required, so a missing one throws NullPointerException naming the first absent id in argument
 * order. RegisterCheckboxItemBinding differs from the other two: it inflates its own layout
 * instead of binding a view the caller already has.
 */
package com.netflix.nfgsdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** The registration dialog (layout register_layout): the form (included as views) over a loading layer. */
class RegisterLayoutBinding private constructor(
    val root: FrameLayout,
    val views: RegisterFormBinding,
    val loadingOverlay: View,
    val signInProgress: TextView,
) {
    companion object {
        /**
         * Arguments run left to right: the FrameLayout cast comes first, then the nested form
         * bind, so any missing form view is reported before loading_overlay or sign_in_progress is
         * looked up.
         */
        @JvmStatic
        fun bind(view: View): RegisterLayoutBinding = RegisterLayoutBinding(
            view as FrameLayout,
            RegisterFormBinding.bind(view.required(R.id.views)),
            view.required(R.id.loading_overlay),
            view.required(R.id.sign_in_progress),
        )
    }
}

/** The registration form (layout register_form). */
class RegisterFormBinding private constructor(
    val root: View,
    val backButton: NetflixImageView,
    val headingText: NetflixTextView,
    val descriptionText: NetflixTextView,
    val formLayout: ConstraintLayout,
    val emailContainer: LinearLayout,
    val emailInputLayout: TextInputLayout,
    val emailField: TextInputEditText,
    val countryFlagPicker: CountryFlagPicker,
    val emailError: NetflixTextView,
    val passwordContainer: LinearLayout,
    val passwordInputLayout: TextInputLayout,
    val passwordField: TextInputEditText,
    val showPasswordButton: NetflixTextButton,
    val passwordError: NetflixTextView,
    val checkboxContainer: LinearLayout,
    val submitButton: NetflixTextButton,
    val legalText: NetflixTextView,
    val privacyLink: NetflixTextButton,
    val helpLink: NetflixTextButton,
) {
    companion object {
        /**
         * Unlike LoginContentBinding, every field here is required and none is nullable; the root
         * is kept as the given View with no cast.
         */
        @JvmStatic
        fun bind(view: View): RegisterFormBinding = RegisterFormBinding(
            view,
            view.required(R.id.back_button),
            view.required(R.id.heading_text),
            view.required(R.id.description_text),
            view.required(R.id.form_layout),
            view.required(R.id.email_container),
            view.required(R.id.email_input_layout),
            view.required(R.id.email_field),
            view.required(R.id.country_flag_picker),
            view.required(R.id.email_error),
            view.required(R.id.password_container),
            view.required(R.id.password_input_layout),
            view.required(R.id.password_field),
            view.required(R.id.show_password_button),
            view.required(R.id.password_error),
            view.required(R.id.checkbox_container),
            view.required(R.id.submit_button),
            view.required(R.id.legal_text),
            view.required(R.id.privacy_link),
            view.required(R.id.help_link),
        )
    }
}

/** One consent check box of the registration form (layout register_checkbox_item). */
class RegisterCheckboxItemBinding private constructor(
    val root: View,
    val checkBox: CheckBox,
    val label: NetflixTextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RegisterCheckboxItemBinding {
            // With a null parent and attachToRoot false, the new view is not attached to anything,
            // and the layout_ attributes on the item's root are not applied; the caller must add
            // the view to a container itself.
            val view = inflater.inflate(R.layout.register_checkbox_item, null, false)
            // Both lookups run right after inflation, so a register_checkbox_item layout lacking
            // check_box or label throws at once, not on first use.
            return RegisterCheckboxItemBinding(view, view.required(R.id.check_box), view.required(R.id.label))
        }
    }
}
