/*
 * Binds the trial login screen layout, rooted in a ConstraintLayout, to typed fields for its email
 * and password inputs with holders and inline errors, country picker, trial texts, disclaimer and
 * action buttons. bind performs twenty required lookups through ViewFinder.findChildViewById in a
 * fixed nested order, updating id before each, and throws a NullPointerException naming the first
 * id found null. Two extra lookups, guideline and trialSidebar, are taken without checks and may
 * be null. Only when every required view exists does it build the binding, casting the root twice
 * along the way.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.RecaptchaDisclaimer;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class TrialLoginBinding {
    private final ConstraintLayout rootLayout;
    /**
     * Set once in the constructor; apart from guideline and trialSidebar, every public view field
     * is non-null on an instance returned by bind.
     */
    public final NetflixImageView backButton;
    public final CountryFlagPicker countryPicker;
    public final LinearLayout emailHolder;
    public final NetflixTextView emailInlineError;
    /**
     * Callers must check this and trialSidebar for null before use, since bind stores whatever the
     * lookup returned.
     */
    public final Guideline guideline;
    /**
     * Bound from R.id.krakenLoginTrialSidebar; field and id names differ, so match by id when
     * editing the layout.
     */
    public final Group trialSidebar;
    public final NetflixTextButton loginActionButton;
    public final NetflixTextButton forgotPasswordButton;
    public final NetflixTextButton loginActionHelp;
    public final TextInputEditText loginEmail;
    public final TextInputEditText loginPassword;
    /**
     * The root view itself, the same object as rootLayout, not a child found by id.
     */
    private ConstraintLayout containerLayout;
    public final NetflixTextView trialDescription;
    /**
     * Typed as plain View and taken without a cast, so any view class at R.id.login_trial_divider
     * is accepted.
     */
    public final View trialDivider;
    /**
     * Private and never exposed, yet still a required lookup: a layout without R.id.logo makes
     * bind throw.
     */
    private ImageView logo;
    public final LinearLayout passwordHolder;
    public final NetflixTextView passwordInlineError;
    public final TextInputLayout passwordTextInputLayout;
    public final RecaptchaDisclaimer recaptchaDisclaimer;
    public final NetflixTextButton recaptchaDisclaimerCta;
    public final NetflixTextButton registerActionButton;
    public final NetflixTextButton showPasswordButton;
    public final TextInputLayout usernameTextInputLayout;
    /**
     * Twenty-four positional parameters, many sharing a type (six text buttons, three text views,
     * two edit texts, two input layouts, two ConstraintLayouts); bind must pass them in exactly
     * this order, since swapping same-typed arguments compiles and binds views to the wrong
     * fields.
     */
    private TrialLoginBinding(ConstraintLayout rootLayout,
                              NetflixImageView backButton,
                              CountryFlagPicker countryPicker,
                              LinearLayout emailHolder,
                              NetflixTextView emailInlineError,
                              Guideline guideline,
                              Group trialSidebar,
                              NetflixTextButton loginActionButton,
                              NetflixTextButton forgotPasswordButton,
                              NetflixTextButton loginActionHelp,
                              TextInputEditText loginEmail,
                              TextInputEditText loginPassword,
                              ConstraintLayout containerLayout,
                              NetflixTextView trialDescription,
                              View trialDivider,
                              ImageView logo,
                              LinearLayout passwordHolder,
                              NetflixTextView passwordInlineError,
                              TextInputLayout passwordTextInputLayout,
                              RecaptchaDisclaimer recaptchaDisclaimer,
                              NetflixTextButton recaptchaDisclaimerCta,
                              NetflixTextButton registerActionButton,
                              NetflixTextButton showPasswordButton,
                              TextInputLayout usernameTextInputLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.countryPicker = countryPicker;
        this.emailHolder = emailHolder;
        this.emailInlineError = emailInlineError;
        this.guideline = guideline;
        this.trialSidebar = trialSidebar;
        this.loginActionButton = loginActionButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.loginActionHelp = loginActionHelp;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.containerLayout = containerLayout;
        this.trialDescription = trialDescription;
        this.trialDivider = trialDivider;
        this.logo = logo;
        this.passwordHolder = passwordHolder;
        this.passwordInlineError = passwordInlineError;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.recaptchaDisclaimer = recaptchaDisclaimer;
        this.recaptchaDisclaimerCta = recaptchaDisclaimerCta;
        this.registerActionButton = registerActionButton;
        this.showPasswordButton = showPasswordButton;
        this.usernameTextInputLayout = usernameTextInputLayout;
    }
    public static TrialLoginBinding bind(View view) {
        int id = R.id.back_button;
        // Each result is cast to the class its field expects; a view with the right id but another
        // class throws ClassCastException at that cast rather than reaching the null check.
        NetflixImageView backButton = (NetflixImageView) ViewFinder.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.country_picker;
            CountryFlagPicker countryPicker = (CountryFlagPicker) ViewFinder.findChildViewById(view, id);
            if (countryPicker != null) {
                id = R.id.email_holder;
                LinearLayout emailHolder = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (emailHolder != null) {
                    id = R.id.email_inline_error;
                    NetflixTextView emailInlineError = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                    if (emailInlineError != null) {
                        // Present only in some layout variants, so these may be null.
                        Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, R.id.guideline);
                        Group trialSidebar = (Group) ViewFinder.findChildViewById(view, R.id.krakenLoginTrialSidebar);
                        // The optional lookups above leave id untouched, so a missing guideline or
                        // sidebar can never be the id this method reports; id resumes tracking
                        // here.
                        id = R.id.login_action_btn;
                        NetflixTextButton loginActionButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                        if (loginActionButton != null) {
                            id = R.id.login_action_forgot_pass;
                            NetflixTextButton forgotPasswordButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                            if (forgotPasswordButton != null) {
                                id = R.id.login_action_help;
                                NetflixTextButton loginActionHelp = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                                if (loginActionHelp != null) {
                                    id = R.id.login_email;
                                    TextInputEditText loginEmail = (TextInputEditText) ViewFinder.findChildViewById(view, id);
                                    if (loginEmail != null) {
                                        id = R.id.login_password;
                                        // passwordTextInputLayout and usernameTextInputLayout are
                                        // fetched separately later under their own ids, each with
                                        // its own null check.
                                        TextInputEditText loginPassword = (TextInputEditText) ViewFinder.findChildViewById(view, id);
                                        if (loginPassword != null) {
                                            // The root is cast here, midway through the chain, so
                                            // a non-ConstraintLayout root passes the first nine
                                            // required lookups and then fails with
                                            // ClassCastException before trialDescription is looked
                                            // up.
                                            ConstraintLayout containerLayout = (ConstraintLayout) view;
                                            id = R.id.login_trial_description;
                                            NetflixTextView trialDescription = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                                            if (trialDescription != null) {
                                                id = R.id.login_trial_divider;
                                                // No cast, so this check only tests presence; it is
                                                // the only required lookup here that accepts any
                                                // view class.
                                                View trialDivider = ViewFinder.findChildViewById(view, id);
                                                if (trialDivider != null) {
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
                                                                TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
                                                                if (passwordTextInputLayout != null) {
                                                                    // recaptchaDisclaimer must be of its own custom
                                                                    // class for the cast to pass; its call-to-action
                                                                    // button is a separate required view under
                                                                    // R.id.recaptcha_disclaimer_cta.
                                                                    id = R.id.recaptcha_disclaimer;
                                                                    RecaptchaDisclaimer recaptchaDisclaimer = (RecaptchaDisclaimer) ViewFinder.findChildViewById(view, id);
                                                                    if (recaptchaDisclaimer != null) {
                                                                        id = R.id.recaptcha_disclaimer_cta;
                                                                        NetflixTextButton recaptchaDisclaimerCta = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                                                                        if (recaptchaDisclaimerCta != null) {
                                                                            id = R.id.register_action_btn;
                                                                            // registerActionButton is required as well, so a
                                                                            // layout without R.id.register_action_btn cannot use
                                                                            // this binding.
                                                                            NetflixTextButton registerActionButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                                                                            if (registerActionButton != null) {
                                                                                id = R.id.show_password;
                                                                                NetflixTextButton showPasswordButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                                                                                if (showPasswordButton != null) {
                                                                                    id = R.id.username_text_input_layout;
                                                                                    TextInputLayout usernameTextInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
                                                                                    if (usernameTextInputLayout != null) {
                                                                                        // The root is cast again here and passed as
                                                                                        // rootLayout, while containerLayout from the earlier
                                                                                        // cast is the same object; guideline and
                                                                                        // trialSidebar go in possibly null.
                                                                                        return new TrialLoginBinding((ConstraintLayout) view, backButton, countryPicker, emailHolder,
                                                                                                emailInlineError, guideline, trialSidebar, loginActionButton,
                                                                                                forgotPasswordButton, loginActionHelp, loginEmail, loginPassword,
                                                                                                containerLayout, trialDescription, trialDivider, logo, passwordHolder,
                                                                                                passwordInlineError, passwordTextInputLayout, recaptchaDisclaimer,
                                                                                                recaptchaDisclaimerCta, registerActionButton, showPasswordButton,
                                                                                                usernameTextInputLayout);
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
        // Reached on the first null required lookup, with id naming it. With both the
        // forgot-password button and logo absent, id is R.id.login_action_forgot_pass, checked
        // sixth, while logo, checked twelfth, stays unreported.
        String resourceName = view.getResources().getResourceName(id);
        // The message carries the qualified resource name from getResourceName, in
        // package:type/entry form, which identifies the layout id to restore.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
