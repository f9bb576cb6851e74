package com.belmelia.presentation.fav_photos_screen

import androidx.compose.runtime.Composable

/**
 * Both properties reuse the top bar's shared top-level lambdas.
 */
object FavoritePhotosScreenSingletons {
    internal val lambda_1: @Composable () -> Unit = FavoritePhotosScreenLambda1
    internal val lambda_2: @Composable () -> Unit = FavoritePhotosScreenLambda2
}
