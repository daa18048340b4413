/*
 * Singleton HawkinsIcon with one hyphenated name and four drawable resource ids, one per size. The
 * ids are fixed when the object loads and returned as stored.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object ArrowLeftRight: HawkinsIcon {

    /**
     * Returned by name(). It uses hyphens and has no size, unlike the underscore drawable names.
     */
    private val iconName: String = "arrow-left-right"
    private val category: Category = Category.Navigation

    private val smallIcon: Int = R.drawable.ic_hawkins_arrow_left_right_small
    private val standardIcon: Int = R.drawable.ic_hawkins_arrow_left_right_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_arrow_left_right_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_arrow_left_right_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}
