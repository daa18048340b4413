/*
 * Sealed, so a chip graphic is either a HawkinsIcon or an Int pictogram.
 */
package com.netflix.hawkins.consumer.component.chip

import com.netflix.hawkins.consumer.icons.HawkinsIcon

internal sealed class Graphic {

    data class Icon(
        val image: HawkinsIcon,
    ) : Graphic()

    data class Pictogram(
        val drawable: Int,
    ) : Graphic()
}
