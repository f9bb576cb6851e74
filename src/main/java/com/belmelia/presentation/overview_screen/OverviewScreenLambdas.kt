/*
 * The Java holder in this package calls these vals through their generated getters
 * getAllPhotosText, getHelpIcon and getFavoriteLabelIcon, so renaming one breaks those calls.
 */
package com.belmelia.presentation.overview_screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Help
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.R

/**
 * The contents of the Java singletons of this package: Java can't name material3's compiled
 * methods, so they call these lambdas.
 */
val AllPhotosText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.all_photos))
}

val HelpIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Help, contentDescription = "", tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * No tint is given, so the icon takes the content color provided by whatever surrounds it.
 */
val FavoriteLabelIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Favorite, contentDescription = stringResource(R.string.favourite_label))
}
