/*
 * Declares the suspending network calls behind social features: fetching, searching and updating
 * players as server entries, and refreshing or syncing lists of local SocialPlayerEntry records.
 * Each Continuation-taking method returns its value or the coroutine suspension marker and later
 * resumes with a NetflixResult.
 */
package com.netflix.games.social.network;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.db.SocialPlayerEntry;
import com.netflix.nfgsdk.internal.graphql.data.PlayersQuery;
import com.netflix.nfgsdk.internal.graphql.listener.GraphQlListener;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Networking API for the social service.
 */
public interface SocialNetworkApi {
    /**
     * Only call that yields raw GraphQL PlayersQuery.Player items rather than
     * SocialPlayerServerEntry.
     */
    public Object fetchAllPlayers(Continuation<? super NetflixResult<List<PlayersQuery.Player>>> continuation);

    public Object fetchPlayer(String playerId, String context, Continuation<? super NetflixResult<SocialPlayerServerEntry>> continuation);

    public Object fetchPlayers(String playerId, Continuation<? super NetflixResult<List<SocialPlayerServerEntry>>> continuation);

    public Object getPlayers(String playerId, Continuation<? super NetflixResult<List<SocialPlayerServerEntry>>> continuation);

    /**
     * Takes local entries and resumes with a list of the same local type, unlike the fetch and
     * search calls.
     */
    public Object refreshPlayers(List<SocialPlayerEntry> entries, Continuation<? super NetflixResult<List<SocialPlayerEntry>>> continuation);

    /**
     * Plain synchronous registration; the listener receives GraphQL events outside the suspending
     * calls.
     */
    public void registerListener(GraphQlListener listener);

    /**
     * Takes a query, a cursor and a filter; searchPlayersByName below takes only a name and a
     * cursor.
     */
    public Object searchPlayers(String query, String cursor, String filter, Continuation<? super NetflixResult<List<SocialPlayerServerEntry>>> continuation);

    public Object searchPlayersByName(String name, String cursor, Continuation<? super NetflixResult<List<SocialPlayerServerEntry>>> continuation);

    public Object syncPlayers(List<SocialPlayerEntry> entries, Continuation<? super NetflixResult<List<SocialPlayerEntry>>> continuation);

    public Object updatePlayer(String playerId, String value, Continuation<? super NetflixResult<SocialPlayerServerEntry>> continuation);

    public Object fetchPlayersByIds(String ids, Continuation<? super NetflixResult<List<SocialPlayerServerEntry>>> continuation);
}
