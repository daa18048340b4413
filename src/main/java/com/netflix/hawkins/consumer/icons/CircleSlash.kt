/*
 * Singleton HawkinsIcon in the Status category. Its getters return the stored name and one of four
 * drawable resource ids, one per size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object CircleSlash: HawkinsIcon {

    /**
     * Not linked from HawkinsIcon.Holder, so code refers to CircleSlash directly.
     */
    private val iconName: String = "circle-slash"
    private val category: Category = Category.Status

    private val smallIcon: Int = R.drawable.ic_hawkins_circle_slash_small
    private val standardIcon: Int = R.drawable.ic_hawkins_circle_slash_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_circle_slash_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_circle_slash_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}
