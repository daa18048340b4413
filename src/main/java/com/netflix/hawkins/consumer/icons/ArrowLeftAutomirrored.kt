/*
 * Describes one icon as a singleton: a fixed name and four drawable resource ids, one per size,
 * each returned unchanged by its getter. HawkinsIcon.ArrowLeft resolves to this object.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object ArrowLeftAutomirrored: HawkinsIcon {

    private val iconName: String = "arrow-left-automirrored"
    private val category: Category = Category.Navigation

    /**
     * In these resource names the size comes before the automirrored suffix.
     */
    private val smallIcon: Int = R.drawable.ic_hawkins_arrow_left_small_automirrored
    private val standardIcon: Int = R.drawable.ic_hawkins_arrow_left_standard_automirrored
    private val largeIcon: Int = R.drawable.ic_hawkins_arrow_left_large_automirrored
    private val jumboIcon: Int = R.drawable.ic_hawkins_arrow_left_jumbo_automirrored

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}
