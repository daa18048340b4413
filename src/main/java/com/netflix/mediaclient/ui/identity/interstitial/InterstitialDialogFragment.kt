/*
 * A dialog fragment whose arguments carry an avatar URL and a profile name. onCreateDialog builds
 * a plain alert from string resources, fills the name into the message, and adds a single OK
 * button with no listener, which only dismisses the dialog.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.netflix.nfgsdk.R

/** "Learn more" about game handles: what a handle is, for the profile the handle belongs to. */
class InterstitialDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument or a null name shows an empty name in the message.
        val profileName = arguments?.getString(ARG_PROFILE_NAME).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.handle_learn_more_title)
            .setMessage(getString(R.string.handle_learn_more_message, profileName))
            .setPositiveButton(R.string.label_ok, null)
            .create()
    }

    companion object {
        private const val ARG_AVATAR_URL = "avatar_url"
        private const val ARG_PROFILE_NAME = "profile_name"

        /**
         * The values travel in the arguments Bundle, so they survive the fragment being recreated.
         */
        fun newInstance(avatarUrl: String?, profileName: String?): InterstitialDialogFragment =
            InterstitialDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AVATAR_URL, avatarUrl)
                    putString(ARG_PROFILE_NAME, profileName)
                }
            }
    }
}
