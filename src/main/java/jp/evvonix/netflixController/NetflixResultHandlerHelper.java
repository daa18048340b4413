package jp.evvonix.netflixController;

/**
 * Told by NetflixGamesHelper that an SDK call it made has finished.
 */
public interface NetflixResultHandlerHelper {
    void OnResult();
}
