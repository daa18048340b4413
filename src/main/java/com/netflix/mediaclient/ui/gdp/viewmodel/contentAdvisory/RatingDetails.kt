package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** Which board gave a rating, and the rating: what picks a rating's icon. */
interface RatingDetails {
    val advisoryBoard: String?
    val ratingValue: String?
}
