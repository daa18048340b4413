package com.netflix.games.social.local

/** A stored social player record (one row of the social store) under the name the social repos use. */
typealias SocialPlayer = com.netflix.games.social.db.SocialPlayerEntry
