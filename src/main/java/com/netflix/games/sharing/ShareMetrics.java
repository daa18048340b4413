package com.netflix.games.sharing;

import com.netflix.mediaclient.ui.sharing.ShareResult;

/**
 * Reports share events: the resolved share config and share results.
 */
public interface ShareMetrics {
    /**
     * Applies Kotlin default arguments to {@link #logShare}: bit 1 of mask passes a null result,
     * bit 2 a null button.
     */
    static void logShareWithDefaults(ShareMetrics metrics, ShareResult result, String button, long position, String source, int mask) {
        // A mask of 3 nulls both result and button; position and source always pass through
        // unchanged.
        metrics.logShare((mask & 1) != 0 ? null : result, (mask & 2) != 0 ? null : button, position, source);
    }

    /**
     * @param config   the share config
     * @param source   identifies where the share started
     */
    void logConfig(ShareModalConfig config, String source);

    /**
     * @param result   the share result, or null
     * @param button   identifies the button that triggered the share, or null
     * @param source   identifies where the share started
     */
    void logShare(ShareResult result, String button, long position, String source);

}
