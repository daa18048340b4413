package com.netflix.games.social.db

// Suspend block that always yields no value.
internal class SocialDaoEmptyResult : suspend () -> Int? {
	/**
	 * Returns null, not zero, so callers must handle the null case.
	 */
	override suspend fun invoke(): Int? = null
}
