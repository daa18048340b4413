package com.netflix.games.store

/** The store of the game's own data the achievements UI agent is made with; the agent reads nothing of it yet. */
interface GamesStore
