package com.netflix.mediaclient.service.webclient.model.leafs.game

/**
 * What the server tells of one game session, as [com.netflix.nfgsdk.internal.gameplay.GameSessionSink]
 * fetches it by its id. No reader takes a field of it yet, so it holds none.
 */
class GameSessionInfo
