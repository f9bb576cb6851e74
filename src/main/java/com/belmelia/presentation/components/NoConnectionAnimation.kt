package com.belmelia.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The getter builds a new lambda on every read, and the lambda can only be called with a RowScope
 * receiver.
 */
val RetryComposable: @Composable RowScope.() -> Unit
    get() =
        {
            Text(text = "Retry")
        }
