/*
 * Provides default spacing sizes through a composition local, so composables can read them without
 * having them passed down.
 */
package com.belmelia.util

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val spaceExtraSmall: Dp = 4.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceMedium: Dp = 16.dp
)

val LocalSpacing = compositionLocalOf { Spacing() }
