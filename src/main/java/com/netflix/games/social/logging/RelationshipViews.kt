package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialRelationship

/** The view a player sheet logs for the player's [relationship]. */
fun appViewForRelationship(relationship: SocialRelationship): AppView = SocialMappings.relationshipView(relationship)
