/*
 * Exposes a repository's achievement list to the UI as three LiveData states (all, unlocked and
 * locked), an unlocked-versus-total count and a loading event. fetchAchievements collects the
 * shared flow and rebuilds each state through updateState. handleNetworkChange rewrites only the
 * connectivity flag in the same three states. Because updateState starts from the current value,
 * each of these calls keeps the field the other one set.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.LogTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AchievementsViewModel(
    achievementsRepo: AchievementsRepo,
) : ViewModel() {

    /**
     * Shares one repository subscription for the Default and All categories. The null seed given
     * to stateIn is dropped by filterNotNull, so collectors only see real lists. The upstream
     * stays active for five seconds after the last collector leaves.
     */
    private val achievements: Flow<List<Achievement>> =
        achievementsRepo.observeAchievements(AchievementFilter(listOf(AchievementCategory.Default, AchievementCategory.All)))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()
    /**
     * Emits Loading when a fetch begins, then Loaded after each emitted list or when the network
     * is lost.
     */
    val navigateTo = MutableLiveData<Event>()

    // LiveData for each state
    private val _allAchievements = MutableLiveData(AchievementsState())
    val allAchievements: LiveData<AchievementsState> get() = _allAchievements

    private val _unlockedAchievements = MutableLiveData(AchievementsState())
    val unlockedAchievements: LiveData<AchievementsState> get() = _unlockedAchievements

    private val _lockedAchievements = MutableLiveData(AchievementsState())
    val lockedAchievements: LiveData<AchievementsState> get() = _lockedAchievements

    private val _achievementCount = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> get() = _achievementCount


    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
    }

    /**
     * Builds the next state from the LiveData's current value, or from a default state if it has
     * none. Only the arguments that are non-null are replaced, so a null argument leaves that part
     * unchanged. disconnected is passed as copy's first positional parameter.
     */
    private fun updateState(
        data: MutableLiveData<AchievementsState>,
        disconnected: Boolean? = null,
        achievements: List<Achievement>? = null,
    ): AchievementsState {
        var updatedState = data.value ?: AchievementsState()

        // Update network state if provided
        if (disconnected != null) {
            updatedState = updatedState.copy(disconnected)
        }
        // Update list of achievements if provided
        if (achievements != null) {
            updatedState = updatedState.copy(achievements = achievements)
        }

        return updatedState
    }

    /**
     * Nothing flows into the LiveData until this is called. Each call launches another collector
     * in viewModelScope, which keeps running until the ViewModel is cleared.
     */
    fun fetchAchievements() {
        // Set loading state initially
        navigateTo.value = Event.Loading

        // Fetch achievements from the repository
        viewModelScope.launch {
            achievements.collect {
                // Update all
                _allAchievements.value = updateState(_allAchievements, achievements = it)

                // Get separate achievements
                val unlocked = it.filter { it.status is AchievementStatus.Unlocked }
                // Achievements whose status is neither Unlocked nor Locked appear only in the all
                // list.
                val locked = it.filter { it.status is AchievementStatus.Locked }

                // Update unlocked
                _unlockedAchievements.value =
                    updateState(_unlockedAchievements, achievements = unlocked)

                // Update locked
                _lockedAchievements.value = updateState(_lockedAchievements, achievements = locked)

                // Counts unlocked items against the full list size, e.g. 3 unlocked among 10 gives
                // AchievementCount(3, 10).
                _achievementCount.value = AchievementCount(
                    unlocked.size,
                    it.size
                )

                // Set loaded state after data is fetched
                navigateTo.value = Event.Loaded
            }
        }
    }

    /**
     * Only the connectivity flag changes and the lists are kept. Losing the network ends the
     * loading event so the UI does not wait for data, while reconnecting leaves navigateTo as it
     * was.
     */
    fun handleNetworkChange(disconnected: Boolean) {
        // Update the network state for all LiveData objects
        _allAchievements.value = updateState(_allAchievements, disconnected = disconnected)
        _unlockedAchievements.value =
            updateState(_unlockedAchievements, disconnected = disconnected)
        _lockedAchievements.value = updateState(_lockedAchievements, disconnected = disconnected)

        // If disconnected, immediately navigate to 'Loaded'
        if (disconnected) {
            navigateTo.value = Event.Loaded
        }
    }

    companion object : LogTag(AchievementsViewModel::class.java.simpleName)
}
