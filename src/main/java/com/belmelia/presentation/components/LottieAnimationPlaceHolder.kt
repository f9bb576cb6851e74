/*
 * Loads a Lottie composition from a raw resource and draws it with the caller's modifier.
 */
package com.belmelia.presentation.components

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the Lottie animation of a raw resource once.
 */
@Composable
fun LottieAnimationPlaceHolder(modifier: Modifier = Modifier, @RawRes lottieImage: Int) {
    // The composition is parsed asynchronously. Until it is ready the delegate yields null and
    // LottieAnimation draws nothing. It is remembered per spec, so a different resource id
    // triggers a new load.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieImage))
    LottieAnimation(composition = composition, modifier = modifier)
}
