package com.netflix.games.social.ui

/** The social limits of the SDK config as the game features agent hands them to the social controller. */
class SocialLimits
