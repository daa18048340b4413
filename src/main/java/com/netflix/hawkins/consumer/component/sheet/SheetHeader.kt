/*
 * Models a sheet's top area as a sealed type. Its Content draws the header row composable and
 * translates this type's TitleAlignment into SheetHeaderAlignment.
 */
package com.netflix.hawkins.consumer.component.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.sheet.header.SheetHeaderAlignment
import com.netflix.hawkins.consumer.component.sheet.header.SheetHeader as SheetHeaderRow

/** What a sheet shows at its top. */
sealed class SheetHeader {
    /** Where the title sits. */
    enum class TitleAlignment {
        Start,
        Center,
    }

    data class Title(val title: String, val alignment: TitleAlignment = TitleAlignment.Start) : SheetHeader()

    @Composable
    fun Content(modifier: Modifier = Modifier) {
        /**
         * Title is the only subclass, so this is the single branch, and a new subclass needs its
         * own branch here to be drawn.
         */
        when (this) {
            is Title -> SheetHeaderRow(
                title,
                if (alignment == TitleAlignment.Center) SheetHeaderAlignment.Center else SheetHeaderAlignment.Start,
                modifier,
            )
        }
    }
}
