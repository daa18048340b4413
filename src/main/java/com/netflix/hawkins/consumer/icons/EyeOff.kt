/*
 * Singleton HawkinsIcon in the Toggle category. Each getter returns one stored value: the name, or
 * the drawable resource id for one of four sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object EyeOff: HawkinsIcon {

    /**
     * Not exposed through HawkinsIcon.Holder, so callers reference EyeOff directly.
     */
    private val iconName: String = "eye-off"
    private val category: Category = Category.Toggle

    private val smallIcon: Int = R.drawable.ic_hawkins_eye_off_small
    private val standardIcon: Int = R.drawable.ic_hawkins_eye_off_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_eye_off_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_eye_off_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}
