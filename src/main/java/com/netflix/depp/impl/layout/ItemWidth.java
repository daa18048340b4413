/*
 * Computes, inside a composition, the width in dp of one item in a row by dividing the screen
 * width by an item count per row. That count is chosen from the orientation and the screen size
 * class. The configuration is read from the composition local, and the result is cached in the
 * composer's remembered slot.
 */
package com.netflix.depp.impl.layout;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

public final class ItemWidth {

	public static float itemWidth(Composer composer) {
		composer.startReplaceGroup(-760910423);
		CompositionLocal<Configuration> localConfiguration = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalConfiguration();
		ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp");
		final Configuration configuration = (Configuration) composer.consume(localConfiguration);
		ComposerKt.sourceInformationMarkerEnd(composer);

		composer.startReplaceGroup(1849434622);
		Object remembered = composer.rememberedValue();
		// The width is computed only while the slot is empty, so later recompositions of this slot
		// return the first value.
		if (remembered == Composer.Companion.getEmpty()) {
			float width = configuration.screenWidthDp;
			float perRow;
			if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				// Landscape counts per row; an unlisted size class falls back to three.
				switch (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
					case Configuration.SCREENLAYOUT_SIZE_SMALL -> perRow = 3f;
					case Configuration.SCREENLAYOUT_SIZE_NORMAL -> perRow = 3.5f;
					case Configuration.SCREENLAYOUT_SIZE_LARGE -> perRow = 4f;
					case Configuration.SCREENLAYOUT_SIZE_XLARGE -> perRow = 4.5f;

					default -> perRow = 3f;
				}

				// Landscape layouts split the screen width in half
				width = configuration.screenWidthDp / 2;
			} else {
				switch (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
					case Configuration.SCREENLAYOUT_SIZE_SMALL -> perRow = 2.5f;
					case Configuration.SCREENLAYOUT_SIZE_NORMAL -> perRow = 3.5f;
					case Configuration.SCREENLAYOUT_SIZE_LARGE -> perRow = 4.5f;
					case Configuration.SCREENLAYOUT_SIZE_XLARGE -> perRow = 5.5f;

					default -> perRow = 3f;
				}
			}

			// Example: portrait, normal, 360 dp gives 360 / 3.5 ≈ 102.9; landscape, large, 801 dp
			// halves by int division to 400, giving 400 / 4 = 100.
			remembered = Float.valueOf(width / perRow);
			composer.updateRememberedValue(remembered);
		}
		float itemWidth = (Float) remembered;
		composer.endReplaceGroup();
		composer.endReplaceGroup();
		return itemWidth;
	}
}
