package jp.evvonix.netflixController;

/**
 * Receives the SDK's access events as NetflixGamesHelper forwards them.
 */
public interface NetflixEventHandlerHelper {
    void onPlayerAccessChanged(int type);

    void onNetflixUiShown();

    void onNetflixUiHidden();
}
