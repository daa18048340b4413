/*
 * Draws a blurred glow beneath the card of each highlighted achievement item in an Epoxy-backed
 * RecyclerView. The paint and corner radius are set once at construction. onDraw then walks the
 * visible children and looks up each child's Epoxy model and bound holder. For each highlighted
 * card it paints a rounded rectangle at the card's bounds, using the model's opacity.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

internal class GlowShadowItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Created once and reused for every card; only its alpha changes per card in onDraw.
     */
    private val glowPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.achievement_card_glow_shadow)
        /*
         * Blur 10dp around the View extending outward
         * - Specifies that the shadow should be drawn outside the original shape’s boundary:
         *   This means the shadow will emanate from the outer edges of the shape it surrounds,
         *   creating a glow-like or shadow effect that spreads outward.
         * */
        maskFilter = BlurMaskFilter(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat(),
            BlurMaskFilter.Blur.OUTER
        )
    }

    /**
     * The glow's corners are 2dp rounder than the card's own corner dimension, and the 2dp part is
     * truncated to whole pixels.
     */
    private val cornerRadius = context.resources.getDimensionPixelSize(
        R.dimen.achievement_card_corner_radius
    ) + TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        2f,
        Resources.getSystem().displayMetrics
    ).toInt()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // Without an Epoxy adapter there are no models to inspect, so nothing is drawn.
        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildLayoutPosition(child)
            if (adapterPosition == RecyclerView.NO_POSITION) {
                // Skip a child that has no layout position
                continue
            }

            val model = adapter.getModelAtPosition(adapterPosition)
            if (model is AchievementCardModel_ && model.highlight) {
                // Maps opacity onto 0..255 and truncates, e.g. 0.5 gives 127.
                glowPaint.alpha = (model.opacity() * 255).toInt()

                val holderModel =
                    adapter.boundViewHolders.getHolderForModel(model)?.holder as? AchievementCardModel.Holder
                // A highlighted model whose holder is not bound yet is skipped.
                val card = holderModel?.card ?: continue

                // The card's bounds are relative to the child view, so the child's left and top
                // are added to place the glow in RecyclerView coordinates.
                c.drawRoundRect(
                    (card.left + child.left).toFloat(),
                    (card.top + child.top).toFloat(),
                    (card.right + child.left).toFloat(),
                    (card.bottom + child.top).toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    glowPaint
                )
            }
        }
    }

    companion object : LogTag("GrowShadowItemDecoration")
}
