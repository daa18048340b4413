/*
 * Singleton HawkinsIcon in the Status category. It holds a hyphenated name and four drawable
 * resource ids, one for each size getter, all fixed when the object loads.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object CircleQuestionMark: HawkinsIcon {

    /**
     * Each word of the name maps to an underscore-joined segment of the drawable resource names.
     */
    private val iconName: String = "circle-question-mark"
    private val category: Category = Category.Status

    private val smallIcon: Int = R.drawable.ic_hawkins_circle_question_mark_small
    private val standardIcon: Int = R.drawable.ic_hawkins_circle_question_mark_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_circle_question_mark_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_circle_question_mark_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}
