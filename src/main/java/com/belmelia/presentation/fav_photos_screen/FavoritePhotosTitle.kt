package com.belmelia.presentation.fav_photos_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.R

// Title text of the favorite photos top bar
internal val FavoritePhotosTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.fav_header)
    )
}
