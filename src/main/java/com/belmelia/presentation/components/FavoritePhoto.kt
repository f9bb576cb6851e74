/*
 * Holds hard-coded text and Material icon lambdas for a favorite action and a share action, shaped
 * as @Composable () -> Unit so they can fill label and icon slots.
 */
package com.belmelia.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val FavoriteLabel: @Composable () -> Unit = {
    Text(text ="Mark as Favorite")
}

/**
 * Unlike the labels, both icons carry a contentDescription, so accessibility services can announce
 * them.
 */
val FavoriteIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Favorite, contentDescription = "Favorite")
}


val ShareLabel: @Composable () -> Unit = {
    Text(text ="Share with Others")
}

val ShareIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Share, contentDescription = "Share")
}
