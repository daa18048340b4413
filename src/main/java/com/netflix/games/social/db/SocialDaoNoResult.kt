package com.netflix.games.social.db

// Suspend block that always yields no value.
internal class SocialDaoNoResult : suspend () -> Int? {
	/**
	 * Same behaviour as SocialDaoNullResult: returns null without suspending.
	 */
	override suspend fun invoke(): Int? = null
}
