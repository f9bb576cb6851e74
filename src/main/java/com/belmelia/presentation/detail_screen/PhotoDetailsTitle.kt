package com.belmelia.presentation.detail_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.R

// Title text of the photo details top bar
internal val PhotoDetailsTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.photo_details)
    )
}
