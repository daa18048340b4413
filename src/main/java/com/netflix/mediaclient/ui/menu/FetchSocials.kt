/*
 * Returns early when social features are disabled; otherwise fetches the social profile, then the
 * feature flags, and only after both passes SocialFeatureConfig's flags to the view model.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.social.SocialFeatureConfig

internal class FetchSocials(private val viewModel: MenuSettingsViewModel) {
    suspend operator fun invoke() {
        if (!SocialFeatureConfig.isSocialEnabled()) return
        viewModel.socialRepo.fetchSocialProfile()
        viewModel.socialRepo.fetchSocialFeatureFlags()
        viewModel.setSocialFeatureFlags(SocialFeatureConfig.getFeatureFlags())
    }
}
