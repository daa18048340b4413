package com.netflix.mediaclient.ui.auth.welcome.corpinfo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.design.theme.AppTheme
import com.netflix.mediaclient.ui.auth.welcome.WelcomeViewModel
import com.netflix.mediaclient.ui.auth.welcome.WelcomeViewModelFactory

/**
 * The company information dialog over the welcome screen. It reads the information the welcome
 * view model loaded and hands its clicks (help, links) to that view model; a tap outside the
 * panel closes it.
 */
class CorpInfoDialogFragment : DialogFragment() {

    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), WelcomeViewModelFactory())[WelcomeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val model = viewModel.corpInfo
        if (model == null) {
            dismissAllowingStateLoss()
            return View(requireContext())
        }
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    CorpInfoDialogContent(
                        visible = true,
                        model = model,
                        handler = viewModel.uiEventHandler,
                        onClick = { dismissAllowingStateLoss() },
                    )
                }
            }
        }
    }
}
