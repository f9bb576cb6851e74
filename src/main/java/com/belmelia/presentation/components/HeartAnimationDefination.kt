/*
 * Groups heart icon sizes, 30dp idle and 50dp expanded, with a two-value button state enum.
 */
package com.belmelia.presentation.components

import androidx.compose.ui.unit.dp

object HeartAnimationDefination {
    /*
    values for heart icon size
     */
    private val idleIconSize = 30.dp
    private val expandedIconSize = 50.dp

    enum class HeartButtonState { IDLE, ACTIVE }


}
