/*
 * Defines the actions the favorite-photos screen can receive: removing a photo, choosing the
 * today, recent or all date filter, and restoring a photo.
 */
package com.belmelia.presentation.fav_photos_screen

import com.belmelia.domain.model.AstroPhoto
import com.belmelia.util.PhotoDateFilter

sealed class FavoritePhotoScreenEvent {
    data class OnRemoveFromFavorite(val photo: AstroPhoto) : FavoritePhotoScreenEvent()
    data class OnClickTodayPhotos(val dateFilter: PhotoDateFilter) :
        FavoritePhotoScreenEvent()
    data class OnClickRecentPhotos(val dateFilter: PhotoDateFilter) :
        FavoritePhotoScreenEvent()
    data class OnClickAllPhotos(val dateFilter: PhotoDateFilter) :
        FavoritePhotoScreenEvent()
    /**
     * Carries no data, so one shared object serves every dispatch.
     */
    object OnRestoreAstroPhoto: FavoritePhotoScreenEvent()
}
