/*
 * Actions the overview screen reports to its handler: refresh, retry, and marking or unmarking a
 * photo as favourite, each with its flag.
 */
package com.belmelia.presentation.overview_screen

import com.belmelia.domain.model.AstroPhoto

sealed class OverviewEvent {
    object OnRefreshAstroPhoto : OverviewEvent()
    object OnRetry : OverviewEvent()
    data class OnMarkFavorite(val photo: AstroPhoto, val isFavorite: Boolean) : OverviewEvent()
    data class OnRemoveFromFavorites(val photo: AstroPhoto, val isFavorite: Boolean) : OverviewEvent()
}
