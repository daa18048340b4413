package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/**
 * A game's content rating as the detail page shows it: the short rating text ([ratingShortDescription], the badge),
 * the board's wording of it ([ratingDescription]), the localized rating ([i18nRating]), the reasons as [icons],
 * and which board ([advisoryBoard]) gave the [ratingValue].
 */
data class ContentAdvisory(
    val ratingShortDescription: String?,
    val ratingDescription: String?,
    val i18nRating: String?,
    val maturityLevel: Int?,
    val icons: List<ContentAdvisoryIcon?>?,
    override val advisoryBoard: String?,
    override val ratingValue: String?,
    val ratingId: Int?,
) : RatingDetails

/** One reason for a rating: its [text] and the id of its board icon. */
data class ContentAdvisoryIcon(
    val text: String,
    val iconId: String,
)
