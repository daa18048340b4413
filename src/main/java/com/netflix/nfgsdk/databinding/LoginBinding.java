/*
 * Binds the login screen layout, rooted in a ConstraintLayout, to typed fields for its email and
 * password inputs with their holders and inline errors, country picker, consent area, texts and
 * action buttons. bind walks twenty required child lookups through ViewFinder.findChildViewById in
 * a fixed nested order, updating id before each one; the first null aborts the chain and falls
 * through to a NullPointerException naming that id. Only when all twenty succeed does it cast the
 * root and call the private constructor, so every public field is non-null on a returned binding.
 * getRootLayout exposes the root afterwards.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginBinding {
    private final ConstraintLayout rootLayout;
    /**
     * Like every public view field here, set once in the constructor and never null on an instance
     * returned by bind, so callers need no null checks.
     */
    public final NetflixImageView backButton;
    public final LinearLayout consents;
    public final CountryFlagPicker countryPicker;
    public final LinearLayout emailHolder;
    public final NetflixTextView emailInlineError;
    public final NetflixTextView footer;
    public final NetflixTextView header;
    public final NetflixTextButton loginActionButton;
    public final NetflixTextButton loginActionHelp;
    public final TextInputEditText loginEmail;
    public final TextInputEditText loginPassword;
    /**
     * Private and never exposed, yet bind still requires it: a layout without R.id.logo cannot be
     * bound at all.
     */
    private ImageView logo;
    public final LinearLayout passwordHolder;
    public final NetflixTextView passwordInlineError;
    public final TextInputLayout passwordTextInputLayout;
    public final NetflixTextButton privacyButton;
    public final NetflixTextButton showPasswordButton;
    public final NetflixTextView subHeader;
    /**
     * Same as logo: kept private but still a required lookup, so removing R.id.top_spacer from the
     * layout makes bind throw.
     */
    private Space topSpacer;
    public final TextInputLayout usernameTextInputLayout;
    /**
     * Twenty-one positional parameters, several of the same type (five text views, four text
     * buttons, three LinearLayouts, two edit texts, two input layouts); the call in bind must keep
     * this exact order, because a swap between same-typed arguments compiles and binds the wrong
     * view to a field.
     */
    private LoginBinding(ConstraintLayout rootLayout,
                         NetflixImageView backButton,
                         LinearLayout consents,
                         CountryFlagPicker countryPicker,
                         LinearLayout emailHolder,
                         NetflixTextView emailInlineError,
                         NetflixTextView footer,
                         NetflixTextView header,
                         NetflixTextButton loginActionButton,
                         NetflixTextButton loginActionHelp,
                         TextInputEditText loginEmail,
                         TextInputEditText loginPassword,
                         ImageView logo,
                         LinearLayout passwordHolder,
                         NetflixTextView passwordInlineError,
                         TextInputLayout passwordTextInputLayout,
                         NetflixTextButton privacyButton,
                         NetflixTextButton showPasswordButton,
                         NetflixTextView subHeader,
                         Space topSpacer,
                         TextInputLayout usernameTextInputLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.consents = consents;
        this.countryPicker = countryPicker;
        this.emailHolder = emailHolder;
        this.emailInlineError = emailInlineError;
        this.footer = footer;
        this.header = header;
        this.loginActionButton = loginActionButton;
        this.loginActionHelp = loginActionHelp;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.logo = logo;
        this.passwordHolder = passwordHolder;
        this.passwordInlineError = passwordInlineError;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.privacyButton = privacyButton;
        this.showPasswordButton = showPasswordButton;
        this.subHeader = subHeader;
        this.topSpacer = topSpacer;
        this.usernameTextInputLayout = usernameTextInputLayout;
    }
    public static LoginBinding bind(View view) {
        // Each lookup result is cast to the widget class its field expects; a view that has the
        // right id but another class throws ClassCastException at its own cast, before the null
        // check, instead of the missing-view error.
        int id = R.id.back_button;
        NetflixImageView backButton = (NetflixImageView) ViewFinder.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.consents;
            LinearLayout consents = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (consents != null) {
                id = R.id.country_picker;
                CountryFlagPicker countryPicker = (CountryFlagPicker) ViewFinder.findChildViewById(view, id);
                if (countryPicker != null) {
                    id = R.id.email_holder;
                    // emailHolder, consents and passwordHolder are cast as LinearLayout, so
                    // changing one of those containers to another type in the layout requires
                    // changing this cast and the field type together.
                    LinearLayout emailHolder = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (emailHolder != null) {
                        id = R.id.email_inline_error;
                        NetflixTextView emailInlineError = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                        if (emailInlineError != null) {
                            id = R.id.footer;
                            NetflixTextView footer = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                            if (footer != null) {
                                id = R.id.header;
                                NetflixTextView header = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                                if (header != null) {
                                    // The field loginActionButton maps to R.id.login_action_btn;
                                    // field and id names also differ for privacy and
                                    // show_password, so match by id when editing the layout.
                                    id = R.id.login_action_btn;
                                    NetflixTextButton loginActionButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                                    if (loginActionButton != null) {
                                        id = R.id.login_action_help;
                                        NetflixTextButton loginActionHelp = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                                        if (loginActionHelp != null) {
                                            id = R.id.login_email;
                                            TextInputEditText loginEmail = (TextInputEditText) ViewFinder.findChildViewById(view, id);
                                            if (loginEmail != null) {
                                                id = R.id.login_password;
                                                TextInputEditText loginPassword = (TextInputEditText) ViewFinder.findChildViewById(view, id);
                                                if (loginPassword != null) {
                                                    id = R.id.logo;
                                                    ImageView logo = (ImageView) ViewFinder.findChildViewById(view, id);
                                                    if (logo != null) {
                                                        id = R.id.password_holder;
                                                        LinearLayout passwordHolder = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                        if (passwordHolder != null) {
                                                            id = R.id.password_inline_error;
                                                            NetflixTextView passwordInlineError = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                                                            if (passwordInlineError != null) {
                                                                id = R.id.password_text_input_layout;
                                                                // passwordTextInputLayout and
                                                                // usernameTextInputLayout are separate required
                                                                // lookups from the loginEmail and loginPassword edit
                                                                // texts, each under its own id.
                                                                TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
                                                                if (passwordTextInputLayout != null) {
                                                                    id = R.id.privacy;
                                                                    NetflixTextButton privacyButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                                                                    if (privacyButton != null) {
                                                                        id = R.id.show_password;
                                                                        NetflixTextButton showPasswordButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                                                                        if (showPasswordButton != null) {
                                                                            id = R.id.sub_header;
                                                                            NetflixTextView subHeader = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                                                                            if (subHeader != null) {
                                                                                id = R.id.top_spacer;
                                                                                // A Space is required too, even though it only fills
                                                                                // layout; it is looked up, null-checked and kept
                                                                                // like any other view.
                                                                                Space topSpacer = (Space) ViewFinder.findChildViewById(view, id);
                                                                                if (topSpacer != null) {
                                                                                    id = R.id.username_text_input_layout;
                                                                                    TextInputLayout usernameTextInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
                                                                                    if (usernameTextInputLayout != null) {
                                                                                        // The root is cast only here, after all twenty
                                                                                        // children are found; a root that is not a
                                                                                        // ConstraintLayout therefore passes every lookup and
                                                                                        // then fails with ClassCastException.
                                                                                        return new LoginBinding((ConstraintLayout) view, backButton, consents,
                                                                                                countryPicker, emailHolder, emailInlineError, footer, header,
                                                                                                loginActionButton, loginActionHelp, loginEmail, loginPassword, logo,
                                                                                                passwordHolder, passwordInlineError, passwordTextInputLayout,
                                                                                                privacyButton, showPasswordButton, subHeader, topSpacer, usernameTextInputLayout);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with id still naming it. Checks run in declaration
        // order and stop early, so if both footer and logo are absent, id is R.id.footer, footer
        // being checked sixth and logo twelfth, and logo goes unreported until footer is restored.
        String resourceName = view.getResources().getResourceName(id);
        // Resources.getResourceName gives the package:type/entry form, so the message is the fixed
        // prefix followed by that qualified name; it throws Resources.NotFoundException instead if
        // the id is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Returns the root stored by bind, the same ConstraintLayout the caller passed in.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
