package com.netflix.games.social.ui.models

/** The data a social sheet's body shows: the player it is about. */
typealias SocialSheetData = SocialPlayer

typealias SocialSheetModel = SocialPlayer

/** The player under the name the report sheet uses. */
typealias SocialPlayerUi = SocialPlayer

/** A report the report sheet builds: the player, the two options and the details. */
typealias ReportDetails = ReportPlayerData
