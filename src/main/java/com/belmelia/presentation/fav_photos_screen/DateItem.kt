/*
 * Defines three date-based choices, each pairing a display title with a filled Material icon.
 */
package com.belmelia.presentation.fav_photos_screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesomeMotion
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Titles are fixed English strings here, whereas the top bar composables read their text from
 * string resources.
 */
enum class DateItem(val title: String, val icon: ImageVector) {
    TODAY("Today", Icons.Filled.Image),
    RECENT("Recent", Icons.Filled.Collections),
    ALL("All", Icons.Filled.AutoAwesomeMotion),
}
