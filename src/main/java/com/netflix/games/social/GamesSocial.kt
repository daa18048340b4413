/*
 * Declares an empty class with no members, state or behavior.
 */
package com.netflix.games.social

class GamesSocial
