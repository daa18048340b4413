package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class SnapshotViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Supertypes such as ViewModel also match and get a SnapshotViewModel; the default logger
        // is always used.
        if (modelClass.isAssignableFrom(SnapshotViewModel::class.java)) {
            return SnapshotViewModel(repo, view) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
