/*
 * Builds WelcomeViewModel for ViewModelProvider, giving each instance a new SdkAuthRepository, and
 * rejects any other requested class.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

internal class WelcomeViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype of WelcomeViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(WelcomeViewModel::class.java)) {
            return WelcomeViewModel(SdkAuthRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
