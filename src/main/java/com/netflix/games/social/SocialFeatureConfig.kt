package com.netflix.games.social

/** Whether social is on and which social features the SDK config turns on: the menu's MenuSocialFeature. */
typealias SocialFeatureConfig = com.netflix.mediaclient.ui.menu.MenuSocialFeature
