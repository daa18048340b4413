package com.netflix.games.social.db

// Suspend block that always yields no value.
internal class SocialDaoNullResult : suspend () -> Int? {
	/**
	 * Does no work and never suspends; each call returns null.
	 */
	override suspend fun invoke(): Int? = null
}
