/*
 * Lets callers add and remove the EventHandlers that EventManager notifies.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.games.player.access.EventHandler;

public interface EventRegistry {

    void removeEventHandler(EventHandler handler);

    void addEventHandler(EventHandler handler);
}
