/*
 * Internal composable lambdas, usable only within this module, that show the delete_photo text and
 * the delete_red_icon Lottie animation as slot content.
 */
package com.belmelia.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.R

internal val FavAstroPhotoLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.delete_photo))
}

internal val FavAstroPhotoIcon: @Composable () -> Unit = {
    LottieAnimationPlaceHolder(lottieImage = R.raw.delete_red_icon)
}
