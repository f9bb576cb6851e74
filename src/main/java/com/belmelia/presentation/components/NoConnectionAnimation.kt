/*
 * Shows a full-screen, centred "No connection" heading in the theme's error colour above a Retry
 * button. Retry work belongs to the caller, which passes it in as onRetry.
 */
package com.belmelia.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * RowScope is the receiver because Button's content slot runs inside a row. Being a getter, each
 * access returns a newly built lambda.
 */
val RetryComposable: @Composable RowScope.() -> Unit
    get() =
        {
            Text(text = "Retry")
        }

/**
 * Shown when the pictures can't be loaded; its Retry button calls onRetry.
 */
@Composable
fun NoConnectionAnimation(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "No connection",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.headlineLarge
        )
        // onRetry is handed to onClick unchanged, so each tap calls it exactly once, with nothing
        // debouncing repeated taps.
        Button(onClick = onRetry, content = RetryComposable)
    }
}
