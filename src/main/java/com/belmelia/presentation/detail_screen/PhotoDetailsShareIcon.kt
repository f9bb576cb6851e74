package com.belmelia.presentation.detail_screen

import androidx.compose.runtime.Composable
import com.belmelia.R
import com.belmelia.presentation.components.LottieAnimationPlaceHolder

// Animated icon of the share action
internal val PhotoDetailsShareIcon: @Composable () -> Unit = {
    LottieAnimationPlaceHolder(
        lottieImage = R.raw.share_icon_blue
    )
}
