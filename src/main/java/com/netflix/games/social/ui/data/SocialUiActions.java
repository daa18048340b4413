package com.netflix.games.social.ui.data;

/**
 * Action callbacks for social UI events.
 */
public interface SocialUiActions {
    public void onDismiss();

    public void onRefresh();

    /**
     * The selection arrives as a single String argument.
     */
    public void onSelect(String str);


}
