/*
 * Callbacks for a score submission: one reports a failure for a player with an Error and
 * exception, one reports a submitted score, and one reports a recorded score with its leaderboard.
 */
package com.netflix.nfgsdk.internal.leaderboard.submit;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.games.Error;

public interface Callbacks {
    void onError(String playerId, Error error, Throwable exception);

    void onScoreSubmitted(String nativeScoreId, LeaderboardService service, String playerId);

    void onScoreRecorded(String leaderboardId, String score, LeaderboardService service, String nativeScoreId, String playerId);
}
