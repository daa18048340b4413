package com.netflix.mediaclient.util;

/** Scales a color's alpha by an opacity (0-255). */
public final class ColorOpacity {
    public static int withOpacity(int color, int opacity) {
        // Scales alpha by about opacity/255: alpha 255 with opacity 128 gives 255*129>>8 = 128.
        return opacity == 255 ? color : opacity == 0 ? color & 16777215 : (color & 16777215 | ((color >>> 24) * (opacity + (opacity >> 7)) >> 8 << 24));
    }
}
