/*
 * Draws a tappable item as an icon stacked above its label, and a tap anywhere on the column calls
 * onClick. The caller owns the selection state and passes it in as isSelected. Only the icon tint
 * reacts to that flag, while the label colour stays the same.
 */
package com.belmelia.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun SelectableBottomItem(modifier: Modifier = Modifier, isSelected: Boolean, text: String, onClick: () -> Unit, icon: ImageVector) {
    // The column aligns its children to Start, but each child sets CenterHorizontally for itself,
    // which overrides that, so the icon and the label both end up centred.
    Column(
        modifier = modifier.clickable {onClick()},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A selected item takes the theme's surfaceTint. An unselected one takes a fixed gray that
        // does not change with the theme.
        val color = if (isSelected) MaterialTheme.colorScheme.surfaceTint else Color.Gray
        // The label text doubles as the icon's content description, so screen readers announce the
        // same words the item shows.
        Icon(imageVector = icon, contentDescription = text, modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .size(40.dp),
            tint = color)
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
