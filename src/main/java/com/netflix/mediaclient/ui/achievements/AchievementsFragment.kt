/*
 * Shows the achievements screen. It wires an Epoxy controller into each list the layout actually
 * contains (all achievements, plus horizontal unlocked and locked rows) and feeds each one from
 * LiveData on a view model scoped to the activity. Each list, header, the offline banner and the
 * count label are shown or hidden as new states arrive. onCreateView must assign viewModel before
 * any observer is registered. Achievements are fetched only on first creation, and the offline
 * flag is pushed to the view model at creation and whenever onNetworkChange is called. Loading
 * events dim and disable the lists and show a spinner until a Loaded event.
 */
package com.netflix.mediaclient.ui.achievements

import android.icu.text.MessageFormat
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.mediaclient.LogTagCompanion
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.ViewSpacing
import com.netflix.mediaclient.util.applyInsets
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.AchievementsFragmentBinding

class AchievementsFragment : NetflixFragment() {

    companion object : LogTagCompanion("AchievementsFragment") {
        const val TAG = "AchievementsFragment"
        /**
         * Prefixing with TAG keeps this key distinct from other entries in the arguments Bundle.
         */
        private const val ARG_KEY_RECENT_ACHIEVEMENT_IDS = "${TAG}_ARG_KEY_RECENT_ACHIEVEMENT_IDS"

        /**
         * A null list is still stored under the key, so getRecentIds later returns null and the
         * controllers receive no recent IDs.
         */
        fun newInstance(recentAchievementIds: ArrayList<String>? = null): AchievementsFragment =
            AchievementsFragment().apply {
                arguments = Bundle().apply { putStringArrayList(ARG_KEY_RECENT_ACHIEVEMENT_IDS, recentAchievementIds) }
            }

        private fun Bundle.getRecentIds(): ArrayList<String>? =
            getStringArrayList(ARG_KEY_RECENT_ACHIEVEMENT_IDS)
    }

    /**
     * Created with every fragment instance, but only used by the factory when the activity has no
     * AchievementsViewModel yet; otherwise ViewModelProvider returns the existing one.
     */
    private val repo: AchievementsRepo = AchievementsRepoProvider.provideRepo()
    private lateinit var binding: AchievementsFragmentBinding

    private var loadingView: ProgressBar? = null
    private lateinit var viewModel: AchievementsViewModel
    private var recentAchievementIds: Set<String>? = null

    /**
     * Lazy because resources needs an attached context. The resource value is read as a float
     * through TypedValue, resolving references, and is first needed when a header is bound.
     */
    private val offlineOpacity: Float by lazy {
        TypedValue()
            .apply { resources.getValue(R.integer.achievement_card_offline_opacity, this, true) }
            .float
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Precondition: the fragment must be built with newInstance, because arguments!! throws
        // when no Bundle was set. The IDs become a HashSet for lookups, and a missing list stays
        // null.
        recentAchievementIds = arguments!!.getRecentIds()?.toHashSet()

        binding = AchievementsFragmentBinding.bind(
            inflater.inflate(
                R.layout.achievements_fragment,
                container,
                false
            )
        )
        loadingView = binding.root.findViewById(R.id.loading_view)

        binding.apply {
            // The view model is shared with the host activity, so its state survives this
            // fragment's view being recreated. If activity is null, viewModel is never set and the
            // observe call below throws.
            activity?.let {
                viewModel = ViewModelProvider(it, AchievementsViewModelFactory(repo)).get(AchievementsViewModel::class.java)
            }

            backButton.setOnClickListener(this@AchievementsFragment::onBackClicked)

            // navigateTo emits the Loading and Loaded events that applyLoadingState reacts to.
            viewModel.navigateTo.observe(viewLifecycleOwner, this@AchievementsFragment::applyLoadingState)

            viewModel.achievementCount.observe(viewLifecycleOwner, ::bindAchievementCount)

            // Setup All Achievements Epoxy RecyclerView
            allAchievementsList?.let { allAchievementsList ->
                val controller = AchievementsEpoxyController(
                    requireContext(),
                    recentAchievementIds,
                    true
                )
                // Only this controller gets the trailing true flag. The unlocked controller gets
                // just the recent IDs, and the locked one gets neither.
                allAchievementsList.adapter = controller.adapter
                allAchievementsList.addItemDecoration(GlowShadowItemDecoration(requireContext()))

                // Attach the sublist titles of the All Achievements list
                listContainer?.let { listContainer ->
                    SublistTitlesController(listContainer, controller).attach(allAchievementsList)
                }

                // allAchievements is observed twice, here for the list and below for the offline
                // banner. Each observer updates separately.
                viewModel.allAchievements.observe(viewLifecycleOwner) { state ->
                    bindAllAchievements(controller, allAchievementsList, state)
                }
            }

            offlineBanner?.let { offlineBanner ->
                viewModel.allAchievements.observe(viewLifecycleOwner) { state ->
                    bindOfflineBanner(offlineBanner, state)
                }
            }

            // Setup section titles and their accessibility descriptions
            unlockedSection?.title?.apply {
                // Visible text and the accessibility description come from separate strings, so
                // screen readers can announce a fuller label.
                text = getString(R.string.achievement_list_title_unlocked)
                contentDescription = getString(R.string.achievement_list_title_unlocked_a11y)
            }
            lockedSection?.title?.apply {
                text = getString(R.string.achievement_list_title_locked)
                contentDescription = getString(R.string.achievement_list_title_locked_a11y)
            }

            // Setup Unlocked Epoxy RecyclerView
            unlockedList?.let { unlockedList ->
                unlockedList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                val controller = AchievementsEpoxyController(
                    requireContext(),
                    recentAchievementIds
                )
                unlockedList.adapter = controller.adapter
                unlockedList.addItemDecoration(GlowShadowItemDecoration(requireContext()))

                viewModel.unlockedAchievements.observe(viewLifecycleOwner) { state ->
                    bindUnlockedAchievements(controller, unlockedList, state)
                }
            }

            // Setup Locked Epoxy RecyclerView
            lockedList?.let { lockedList ->
                lockedList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                val controller = AchievementsEpoxyController(requireContext())
                lockedList.adapter = controller.adapter

                viewModel.lockedAchievements.observe(viewLifecycleOwner) { state ->
                    bindLockedAchievements(controller, lockedList, state)
                }
            }

            // A saved state means recreation, and the activity-scoped view model already holds the
            // data, so the fetch is skipped to avoid reloading.
            if (savedInstanceState == null) {
                viewModel.fetchAchievements()
            }

            // Pushes the initial offline status, because otherwise the view model only learns it
            // from an external onNetworkChange call.
            onNetworkChange()
        }

        val root = binding.root
        // The lambda returns the scroll view's own padding and margins, which serve as the base
        // spacing when insets are applied.
        root.applyInsets(true, true, true, true, false, false, false) {
            root.captureSpacing()
        }

        return binding.root
    }

    // Current padding and margins of the scroll view, used as the base when applying insets
    private fun NestedScrollView.captureSpacing() = ViewSpacing(
        paddingTop = paddingTop, paddingBottom = paddingBottom,
        paddingLeft = paddingLeft, paddingRight = paddingRight,
        marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        marginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        marginLeft = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        marginRight = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    )

    /**
     * Passes the current network status to the view model.
     * It is also called within this fragment itself to perform initial checking of network status.
     */
    fun onNetworkChange() {
        // Inverts connectivity: the view model receives true when the device is offline.
        viewModel.handleNetworkChange(!ConnectivityUtils.isConnected(requireActivity()))
    }

    private fun onBackClicked(view: View) {
        // Goes through the dispatcher so any registered back callbacks run before default back
        // handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun applyLoadingState(state: AchievementsViewModel.Event) {
        // Only Loading and Loaded are handled. Any other event leaves the current alpha, enabled
        // state and spinner as they were.
        if (state == AchievementsViewModel.Event.Loading) {
            binding.apply {
                // 0.4 alpha plus isEnabled = false dims each list while a fetch is running. Loaded
                // restores alpha 1 and enables them again.
                allAchievementsList?.alpha = 0.4f
                allAchievementsList?.isEnabled = false
                unlockedList?.alpha = 0.4f
                unlockedList?.isEnabled = false
                lockedList?.alpha = 0.4f
                lockedList?.isEnabled = false
                listContainer?.alpha = 0.4f
                listContainer?.isEnabled = false
            }
            loadingView?.visibility = View.VISIBLE
        } else if (state == AchievementsViewModel.Event.Loaded) {
            binding.apply {
                allAchievementsList?.alpha = 1f
                allAchievementsList?.isEnabled = true
                unlockedList?.alpha = 1f
                unlockedList?.isEnabled = true
                lockedList?.alpha = 1f
                lockedList?.isEnabled = true
                listContainer?.alpha = 1f
                listContainer?.isEnabled = true
            }
            loadingView?.visibility = View.GONE
        }
    }

    private fun bindAchievementCount(state: AchievementCount) {
        val text: NetflixTextView = binding.achievementCountText

        // With zero total, the label is hidden rather than showing "0 of 0". For example, unlocked
        // 3 and total 10 fill the named {unlocked} and {total} arguments of the pattern.
        if (state.total > 0) {
            text.visibility = View.VISIBLE

            text.text = MessageFormat.format(
                getString(R.string.achievement_count_unlock_over_total), mapOf(
                    "unlocked" to state.unlocked,
                    "total" to state.total
                )
            )

            // Uses a separate accessibility pattern with the same arguments, so spoken output can
            // differ from the visible text.
            text.contentDescription = MessageFormat.format(
                getString(R.string.achievement_count_unlock_over_total_a11y), mapOf(
                    "unlocked" to state.unlocked,
                    "total" to state.total
                )
            )
        } else {
            text.visibility = View.GONE
        }
    }

    /**
     * The header for the full list is listContainer, which holds the sublist titles attached in
     * onCreateView.
     */
    private fun bindAllAchievements(controller: AchievementsEpoxyController, recyclerView: EpoxyRecyclerView, state: AchievementsState) {
        controller.setData(state)
        binding.updateVisibility(
            state = state,
            list = recyclerView,
            header = binding.listContainer
        )
    }

    private fun bindUnlockedAchievements(controller: AchievementsEpoxyController, recyclerView: EpoxyRecyclerView, state: AchievementsState) {
        controller.setData(state)
        binding.updateVisibility(
            state = state,
            list = recyclerView,
            header = binding.unlockedSection?.title
        )
    }

    private fun bindLockedAchievements(controller: AchievementsEpoxyController, recyclerView: EpoxyRecyclerView, state: AchievementsState) {
        controller.setData(state)
        binding.updateVisibility(
            state = state,
            list = recyclerView,
            header = binding.lockedSection?.title
        )
    }

    /**
     * The list and its header are hidden together when there are no achievements. Only the header
     * is dimmed when offline; the list's alpha is not touched here.
     */
    private fun AchievementsFragmentBinding.updateVisibility(
        state: AchievementsState,
        list: RecyclerView?,
        header: View?
    ) {
        header?.also { view ->
            view.visibility = when {
                state.achievements.isEmpty() -> View.GONE
                else -> View.VISIBLE
            }.also { view.alpha = if (state.offline) offlineOpacity else 1F }
        }
        list?.visibility = when {
            state.achievements.isEmpty() -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Only allAchievements states drive the banner, so it shows only when that list's state
     * reports offline.
     */
    private fun bindOfflineBanner(view: LinearLayout, state: AchievementsState) {
        view.visibility = when (state.offline) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
