/*
 * Holds the overview's photo list and whether a load is running.
 */
package com.belmelia.presentation.overview_screen

import com.belmelia.domain.model.AstroPhoto

data class OverviewState(
    val astroPhotos: List<AstroPhoto> = emptyList(),
    val isPhotosListLoading: Boolean = false
)
