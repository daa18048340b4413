package com.netflix.mediaclient.ui.menu

internal class FetchOnlineVisibilitySetting(
    private val viewModel: MenuSettingsViewModel
) {
    suspend operator fun invoke() {
        // Show the cached setting first, then replace it with the fetched one.
        viewModel.onlineVisibilityFlow.value =
            viewModel.toVisibilityState(viewModel.socialRepo.getCachedOnlineVisibilitySetting())
        // The cached state stays visible while this fetch suspends, then gets overwritten with
        // whatever arrives.
        val nfResult = viewModel.socialRepo.fetchOnlineVisibilitySetting()
        val setting = nfResult.data
        viewModel.onlineVisibilityFlow.value = viewModel.toVisibilityState(setting)
    }
}
