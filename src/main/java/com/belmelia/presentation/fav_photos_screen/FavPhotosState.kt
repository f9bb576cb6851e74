/*
 * Holds the favorite photos list as state; it is empty by default, so a new instance needs no
 * arguments.
 */
package com.belmelia.presentation.fav_photos_screen

import com.belmelia.domain.model.AstroPhoto

data class FavPhotosState(
    val favoritePhotosList: List<AstroPhoto> = emptyList()
)
