/*
 * Singleton HawkinsIcon in the Technology category, holding a name and four drawable resource ids,
 * one per size. HawkinsIcon.Gamer returns this object.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object GameController: HawkinsIcon {

    /**
     * name() returns this hyphenated string, not a resource name.
     */
    private val iconName: String = "game-controller"
    private val category: Category = Category.Technology

    private val smallIcon: Int = R.drawable.ic_hawkins_game_controller_small
    private val standardIcon: Int = R.drawable.ic_hawkins_game_controller_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_game_controller_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_game_controller_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}
