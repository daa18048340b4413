/*
 * Binds one Achievement into the achievement_card layout of an Epoxy list. Holder looks up the
 * card, title and description views once per inflated view. bind then fills them from the
 * achievement and sets the card's alpha to opacity(), which subclasses supply.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.R

/**
 * One achievement card: its title and description, drawn at [opacity]. A hidden locked
 * achievement shows no description.
 */
abstract class AchievementCardModel(val achievement: Achievement) : EpoxyModelWithHolder<AchievementCardModel.Holder>() {

    abstract fun opacity(): Float

    override fun getDefaultLayout(): Int = R.layout.achievement_card

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        holder.title.text = achievement.localizedTitle
        val status = achievement.status
        // The description is set to empty text rather than left alone, so a reused holder never
        // keeps the previous card's description.
        holder.description.text =
            if (status is AchievementStatus.Locked && status.hidden) "" else achievement.localizedDescription
        holder.card.alpha = opacity()
    }

    class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var card: View
        lateinit var title: TextView
        lateinit var description: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            // The !! makes a layout missing any of these ids throw NullPointerException while the
            // view is bound.
            card = itemView.findViewById<View>(R.id.achievement_card)!!
            title = itemView.findViewById<TextView>(R.id.achievement_title)!!
            description = itemView.findViewById<TextView>(R.id.achievement_description)!!
        }
    }
}
