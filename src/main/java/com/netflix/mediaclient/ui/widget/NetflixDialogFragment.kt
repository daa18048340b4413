package com.netflix.mediaclient.ui.widget

import androidx.fragment.app.DialogFragment

/**
 * Base of the SDK's dialog screens (sign-in, registration, trial and welcome dialogs).
 */
abstract class NetflixDialogFragment : DialogFragment()
