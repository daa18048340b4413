/*
 * Shows a horizontal strip of game media images, with tapping any image opening a full-screen
 * pager over the same list. MediaCarousel sizes every item from the device orientation and the
 * game's GameOrientation, and makes flings stop so each item rests at a fixed pixel offset. Each
 * item keeps its own saved open flag. When that flag is set, ImageDialog is composed with the
 * tapped item's index, and its dismiss callback clears the flag again.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.netflix.hawkins.consumer.component.button.Button
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.theme.themeColors
import com.netflix.hawkins.consumer.icons.Close
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.color.BackgroundColorToken
import com.netflix.hawkins.consumer.tokens.theme.LocalTheme
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.image.Image
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.util.dpToPx

/**
 * Full-screen viewer. Turning off usePlatformDefaultWidth lets the dialog span the whole window
 * rather than the platform's narrower default. The close button sits 8dp from the top-end corner,
 * and the pager fills everything between the button's bottom and the parent's edges.
 */
@Composable
fun ImageDialog(
    onDismiss: () -> Unit,
    list: List<String>,
    initialIndex: Int,
    modifier: Modifier = Modifier
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            usePlatformDefaultWidth = false
        )
    ) {
        ConstraintLayout(
            modifier
                .fillMaxSize()
                .background(resolveColor(BackgroundColorToken, themeColors(LocalTheme.current)))
        )
        {
            val (button, carousel) = createRefs()

            Button(
                type = HawkinsButtonType.Secondary,
                onClick = onDismiss,
                icon = HawkinsIcon.Close,
                "",
                modifier = Modifier.constrainAs(button) {
                    top.linkTo(parent.top, margin = 8.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                }
            )

            // The pager opens already scrolled to the image that was tapped, with no partial
            // offset.
            val carouselState = rememberLazyListState(
                initialFirstVisibleItemIndex = initialIndex,
                initialFirstVisibleItemScrollOffset = 0
            )
            // Snapping to item boundaries, with every page filling the viewport, means a fling
            // always comes to rest on exactly one whole image.
            val carouselSnapBehavior = rememberSnapFlingBehavior(carouselState)

            LazyRow(
                modifier = Modifier.constrainAs(carousel) {
                    top.linkTo(button.bottom)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)

                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                state = carouselState,
                flingBehavior = carouselSnapBehavior
            ) {
                // fillParentMaxSize gives each page the LazyRow's full viewport, and
                // ContentScale.Fit shows the whole image inside it, letterboxed where the ratios
                // differ.
                itemsIndexed(list) { _, url ->
                    val contentModifier = Modifier
                        .fillParentMaxSize()

                    Image(
                        url = url,
                        null,
                        modifier = contentModifier,
                        placeholder = {},
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

@Composable
fun ColumnScope.MediaCarousel(
    orientation: GameOrientation,
    list: List<String>,
    extraModifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    // Narrower items are used when more screen width is available. On a 360dp-wide portrait phone,
    // a landscape game gives 360 / 1.2 = 300dp wide, while a portrait game gives 360 / 2.2 ≈
    // 163.6dp. Orientations other than portrait or landscape fall back to 2.2.
    val widthDivisor = when(configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> when (orientation) {
            GameOrientation.PORTRAIT -> 2.2f
            GameOrientation.LANDSCAPE -> 1.2f
        }
        Configuration.ORIENTATION_LANDSCAPE -> when (orientation) {
            GameOrientation.PORTRAIT -> 4.6f
            GameOrientation.LANDSCAPE -> 2.6f
        }
        else -> 2.2f
    }
    val maxWidth = configuration.screenWidthDp.toFloat() / widthDivisor
    // 1.7778 is roughly 16:9. Height is width divided by this ratio: 300dp / 1.7778 ≈ 168.7dp, and
    // 163.6dp / 0.5625 ≈ 290.9dp.
    val imageRatio = remember(orientation) {
        when(orientation) {
            GameOrientation.PORTRAIT -> 9f / 16f
            GameOrientation.LANDSCAPE -> 1.7778f
        }
    }
    val maxHeight = maxWidth / imageRatio


    val peekWidth = 20.dp
    // SnapPosition works in integer pixels, so the 20dp peek is passed through dpToPx and
    // truncated to Int before it becomes the snap offset.
    val peakDistance = dpToPx(peekWidth).toInt()

    Spacer(Modifier.size(8.dp))
    val carouselState = rememberLazyListState(
        initialFirstVisibleItemIndex = 0,
        initialFirstVisibleItemScrollOffset = 0
    )
    // Every item snaps to the same fixed pixel offset from the start of the row.
    val peekSnapLayoutInfoProvider = remember(carouselState) {
        // All arguments are ignored. Each item's start therefore settles peakDistance pixels into
        // the row, leaving that strip before it for the tail of the previous item.
        SnapLayoutInfoProvider(lazyListState = carouselState, snapPosition = object : SnapPosition {
            override fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int) =
            peakDistance
        })
    }
    val carouselSnapBehavior = rememberSnapFlingBehavior(peekSnapLayoutInfoProvider)
    // The 12dp horizontal padding insets the row itself, and the snap offset is measured inside
    // that padding.
    LazyRow(
        modifier = extraModifier.fillMaxWidth().padding(horizontal = 12.dp),
        state = carouselState,
        flingBehavior = carouselSnapBehavior,
    ) {
        itemsIndexed(list) { index, item ->
            var dialog by rememberSaveable {
                mutableStateOf(false)
            }
            // Width and height are both fixed, with height already equal to width divided by
            // imageRatio. aspectRatio therefore agrees with them, and clipping rounds the corners
            // of the image as well as its click ripple.
            val itemModifier = Modifier
                .width(maxWidth.dp)
                .height(maxHeight.dp)
                .aspectRatio(imageRatio)
                .clip(RoundedCornerShape(6.dp))
                .clickable {
                    dialog = true
                }

            Image(
                url = item,
                null,
                modifier = itemModifier,
                placeholder = {}
            )

            Spacer(Modifier.size(8.dp))
            // The Dialog is shown in its own window, so composing it inside a row item does not
            // change the row's layout. It always opens at this item's index.
            if (dialog) {
                ImageDialog(
                    onDismiss = { dialog = false },
                    list = list,
                    initialIndex = index)
            }
        }
    }
    // Together with the spacer before the row, this gives 8dp of space above and below the
    // carousel in the enclosing column.
    Spacer(Modifier.size(8.dp))
}
