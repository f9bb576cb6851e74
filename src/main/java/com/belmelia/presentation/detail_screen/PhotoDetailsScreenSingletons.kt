package com.belmelia.presentation.detail_screen

import androidx.compose.runtime.Composable

/**
 * Each property reuses the shared top-level lambda instead of building a new one.
 */
object PhotoDetailsScreenSingletons {
    internal val lambda_1: @Composable () -> Unit = PhotoDetailsScreenLambda1
    internal val lambda_2: @Composable () -> Unit = PhotoDetailsScreenLambda2
    internal val lambda_3: @Composable () -> Unit = PhotoDetailsScreenLambda3
    internal val lambda_4: @Composable () -> Unit = PhotoDetailsScreenLambda4
}
