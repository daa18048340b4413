package com.netflix.mediaclient.util;

public final class addMetricsCollector {
    public static int CompositeMetrics(int color, int opacity) {
        // Scales alpha by about opacity/255: alpha 255 with opacity 128 gives 255*129>>8 = 128.
        return opacity == 255 ? color : opacity == 0 ? color & 16777215 : (color & 16777215 | ((color >>> 24) * (opacity + (opacity >> 7)) >> 8 << 24));
    }
}
