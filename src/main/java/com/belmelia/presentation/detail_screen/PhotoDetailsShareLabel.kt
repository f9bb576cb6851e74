package com.belmelia.presentation.detail_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.R

// Label of the share action
internal val PhotoDetailsShareLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.share_label)
    )
}
