package com.netflix.hawkins.consumer.component.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The sheet names the social confirmations use. */
object HawkinsSheet {
    /** A sheet's title row; the same as [SheetHeader.Title]. */
    class Header(val title: String, val alignment: SheetHeader.TitleAlignment = SheetHeader.TitleAlignment.Start) {
        @Composable
        fun Content(modifier: Modifier = Modifier) = SheetHeader.Title(title, alignment).Content(modifier)
    }

    object TitleAlignment {
        val Center: SheetHeader.TitleAlignment get() = SheetHeader.TitleAlignment.Center
    }
}
