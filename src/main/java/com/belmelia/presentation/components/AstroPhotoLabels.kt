/*
 * Holds four composable lambdas of type @Composable () -> Unit that can be passed as slot content.
 * AstroPhotoLabel and AstroPhotoIcon pair the delete_photo string with the delete_red_icon
 * animation. The favorite pair shows favourite_label with green_heart_like.
 */
package com.belmelia.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.R

val AstroPhotoLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.delete_photo))
}

val AstroPhotoIcon: @Composable () -> Unit = {
    LottieAnimationPlaceHolder(lottieImage = R.raw.delete_red_icon)
}

val FavoriteAstroPhotoLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.favourite_label))
}

val FavoriteAstroPhotoIcon: @Composable () -> Unit = {
    LottieAnimationPlaceHolder(lottieImage = R.raw.green_heart_like)
}
