/*
 * Groups the photo details top bar's title and back icon, plus the share action's label and
 * animated icon, under one object.
 */
package com.belmelia.presentation.detail_screen

import androidx.compose.runtime.Composable

/**
 * Each property points at the same top-level lambda instance rather than building a new one.
 */
object PhotoDetailsScreenSingletons {
    internal val title: @Composable () -> Unit = PhotoDetailsTitle
    internal val backIcon: @Composable () -> Unit = PhotoDetailsBackIcon
    internal val shareLabel: @Composable () -> Unit = PhotoDetailsShareLabel
    internal val shareIcon: @Composable () -> Unit = PhotoDetailsShareIcon
}
