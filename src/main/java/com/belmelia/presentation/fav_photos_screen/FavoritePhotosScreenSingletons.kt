/*
 * Groups the favorite photos top bar's title and back icon composables under one object.
 */
package com.belmelia.presentation.fav_photos_screen

import androidx.compose.runtime.Composable

object FavoritePhotosScreenSingletons {
    internal val title: @Composable () -> Unit = FavoritePhotosTitle
    internal val backIcon: @Composable () -> Unit = FavoritePhotosBackIcon
}
