/*
 * Keeps one floating title view per achievement sublist in a container and lines each title up
 * with the first card of its sublist in an Epoxy-backed RecyclerView. attach registers three
 * listeners. Scrolling and child attach or detach call layoutTitles. A finished model build calls
 * rebuildTitles, which inflates the titles from the width provider's map and then lays them out.
 * layoutTitles does nothing until attach has run. detach removes the titles and unregisters the
 * listeners.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.util.l10n.LocalizedContext
import com.netflix.nfgsdk.R

class SublistTitlesController(private val container: ViewGroup, private val widthProvider: SublistWidthProvider) {
    private val context: Context = container.context
    private var recyclerView: RecyclerView? = null
    private var epoxyAdapter: EpoxyControllerAdapter? = null
    /**
     * Holds one title per sublist type. Only rebuildTitles fills it, and both rebuildTitles and
     * detach empty it.
     */
    private val titleViews = mutableMapOf<SublistType, TextView>()
    private val scrollListener = ScrollListener(this)
    private val modelBuildListener = OnModelBuildFinishedListener { rebuildTitles() }
    private val childAttachListener = ChildAttachStateListener(this)

    interface SublistWidthProvider {
        // Each entry gives one title its pixel width. When the map is null, no titles are created.
        var sublistTypeWidthMap: Map<SublistType, Int>?
    }

    enum class SublistType {
        UNLOCKED,
        LOCKED
    }

    fun attach(rv: RecyclerView) {
        // Detaching first means a second attach leaves no listeners on the previous RecyclerView
        // and no stale titles.
        detach()
        // Throws IllegalStateException if the adapter is not an EpoxyControllerAdapter. That
        // happens after detach and before any listener is added.
        epoxyAdapter = checkNotNull(rv.adapter as? EpoxyControllerAdapter) {
            "This class only works with RecyclerView that has EpoxyControllerAdapter set as its adapter"
        }

        rv.addOnScrollListener(scrollListener)
        rv.addOnChildAttachStateChangeListener(childAttachListener)

        recyclerView = rv

        // Titles are created only when the next model build finishes, so until then titleViews is
        // empty and layout shows nothing.
        epoxyAdapter?.addModelBuildListener(modelBuildListener)
    }

    fun detach() {
        titleViews.clear()
        container.removeAllViews()
        recyclerView?.run {
            removeOnScrollListener(scrollListener)
            removeOnChildAttachStateChangeListener(childAttachListener)
            recyclerView = null
        }
        epoxyAdapter?.run {
            removeModelBuildListener(modelBuildListener)
            epoxyAdapter = null
        }
    }

    private fun positionTitle(adapter: EpoxyControllerAdapter, model: AchievementCardModel_) {
        // A holder exists only while the model is bound to a view. If it is missing, the title
        // stays invisible.
        val cardViewHolder = adapter.boundViewHolders.getHolderForModel(
            model
        )?.holder as? AchievementCardModel.Holder
        if (cardViewHolder != null) {
            val titleTextView = model.sublistType?.let { titleViews[it] }
            titleTextView?.let { sublistTitleView ->
                sublistTitleView.visibility = View.VISIBLE
                // posInSublist counts how many cards this one sits after the sublist's first card.
                val cardOffsetModifier = model.posInSublist
                val cardViewHolderWidth = cardViewHolder.itemView.width +
                        ((cardViewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                // Each step back covers the card width plus both margins. With width 200, margins
                // 8 and 8, and posInSublist 3, the offset is 3 × 216 = 648.
                val sublistOffset = cardOffsetModifier * (cardViewHolderWidth +
                        ((cardViewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0))
                val titleOffset = when (
                    TextUtils.getLayoutDirectionFromLocale(
                        LocalizedContext.wrap(context).resources.configuration.locales[0]
                    )
                ) {
                    // In RTL the sublist's first card lies to the right, so the title's right edge
                    // is aligned with that card. With a card width of 200 and a title width of
                    // 150, the offset is 648 + 200 − 150 = 698.
                    View.LAYOUT_DIRECTION_RTL -> sublistOffset + cardViewHolder.itemView.width - sublistTitleView.width
                    else -> -sublistOffset
                }
                // itemView.x includes any translation, so the title follows the card's current
                // drawn position.
                sublistTitleView.x = cardViewHolder.itemView.x + titleOffset
                // While a card is translated by an item animation, the title is animated toward
                // the card's untranslated left position. Cancelling first stops any earlier
                // animation from fighting the new one.
                if (cardViewHolder.itemView.translationX != 0f) {
                    sublistTitleView.animate().apply {
                        cancel()
                        interpolator = AccelerateDecelerateInterpolator()
                        x((cardViewHolder.itemView.left + titleOffset).toFloat())
                    }
                }
            }
        }
    }

    private fun rebuildTitles() {
        // Old titles are removed before inflating again, so repeated model builds never duplicate
        // titles.
        titleViews.clear()
        container.removeAllViews()
        val map = widthProvider.sublistTypeWidthMap
        map?.forEach { (sublistType, width) ->
            val titleView = LayoutInflater.from(container.context).inflate(
                R.layout.achievement_card_list_title,
                container,
                false
            )
            container.addView(titleView, -1)
            titleViews[sublistType] = (titleView as TextView).apply {
                val (name, a11yName) = when (sublistType) {
                    SublistType.LOCKED -> {
                        context.getString(R.string.achievement_list_title_locked) to context.getString(
                            R.string.achievement_list_title_locked_a11y
                        )
                    }
                    SublistType.UNLOCKED -> {
                        context.getString(R.string.achievement_list_title_unlocked) to context.getString(
                            R.string.achievement_list_title_unlocked_a11y
                        )
                    }
                }
                text = name
                contentDescription = a11yName
                setWidth(width)
            }
        }
        // New titles are placed at once instead of waiting for the next scroll.
        layoutTitles()
    }

    /**
     * Iterates all the visible views and places them in the most appropriate positions based
     * on what is visible at the time.
     */
    internal fun layoutTitles() {
        val rv = recyclerView ?: return
        val adapter = epoxyAdapter ?: return

        // Every title is hidden first, and only the titles positioned below become visible again.
        // INVISIBLE keeps them measured, so their width stays usable when positioning.
        titleViews.map { (_, titleTextView) ->
            titleTextView.visibility = View.INVISIBLE
        }

        // With any other layout manager, every title stays hidden.
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        // When nothing is visible, both positions are NO_POSITION (−1). The loop range 0..−1 is
        // then empty, and positionCard ignores −1.
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()

        // The first visible card places its title even when it is mid-sublist, by stepping back to
        // where the sublist starts.
        positionCard(adapter, first, isPartial = false)
        for (viewIndex in (first + 1)..last) {
            positionCard(adapter, viewIndex, isPartial = true)
        }
    }

    private fun positionCard(adapter: EpoxyControllerAdapter, index: Int, isPartial: Boolean) {
        // Positions of −1 or positions past itemCount, which can occur while the adapter is
        // changing, are skipped.
        if (index != RecyclerView.NO_POSITION && index < adapter.itemCount) {
            val currentModel = adapter.getModelAtPosition(index)
            // Only positioning card models
            if (currentModel is AchievementCardModel_) {
                // After the first visible card, only the first card of a sublist places its title
                if (currentModel.posInSublist == 0 || !isPartial) {
                    positionTitle(adapter, currentModel)
                }
            }
        }
    }
}
