/*
 * Singleton HawkinsIcon in the File category. It stores a name and a drawable resource id for each
 * of the four sizes, and the getters return them unchanged.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Document: HawkinsIcon {

    /**
     * Holder has no alias for this object, so callers reference Document directly.
     */
    private val iconName: String = "document"
    private val category: Category = Category.File

    private val smallIcon: Int = R.drawable.ic_hawkins_document_small
    private val standardIcon: Int = R.drawable.ic_hawkins_document_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_document_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_document_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}
