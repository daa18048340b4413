package com.netflix.mediaclient.ui.auth.welcome.kids

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.welcome.KidsImageUrlData
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepositoryImpl
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepository
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Kids welcome page's billboard: loaded from [repository] when there is one; until it loads
 * (or when it fails) the page shows [defaultBillboardUrl].
 */
class KidsWelcomeViewModel(
    private val repository: WelcomeRepository?,
    val defaultBillboardUrl: String? = null,
) : ViewModel() {
    private val imageData = MutableStateFlow<Async<KidsImageUrlData>>(Async.Uninitialized)
    val kidsImageData: StateFlow<Async<KidsImageUrlData>> = imageData

    init {
        repository?.let { repo ->
            imageData.value = Async.Loading()
            viewModelScope.launch {
                imageData.value = runCatching { repo.fetchKidsImageUrl() }
                    .fold({ Async.Success(it) }, { Async.Fail(it) })
            }
        }
    }
}

/**
 * Builds the Kids welcome view model over the billboard of the platform's game discovery (the game
 * features agent's); with no platform the page keeps its default billboard.
 */
class KidsWelcomeViewModelFactory(@Suppress("UNUSED_PARAMETER") activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val discovery = NetflixPlatformProvider.getNetflixPlatformProperty()?.serviceLocator?.agents
            ?.getAgent(GameFeaturesAgent::class.java)?.discovery
        return KidsWelcomeViewModel(discovery?.let(::WelcomeRepositoryImpl)) as T
    }
}
