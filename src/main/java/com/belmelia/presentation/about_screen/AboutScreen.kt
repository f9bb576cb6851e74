/*
 * Shows a fixed about text under a top bar whose back arrow returns to the previous screen. As a
 * @Destination it is reached through the navigation library, and its only input is the navigator.
 */
package com.belmelia.presentation.about_screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallTopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmelia.R
import com.belmelia.util.LocalSpacing
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@OptIn(ExperimentalMaterial3Api::class)
@Destination
@Composable
fun AboutScreen(navigator: DestinationsNavigator) {
    // innerPadding is applied first so the text starts below the top bar. The spacing token then
    // adds its own margin on every side.
    Scaffold(
        topBar = {
            SmallTopAppBar(
                title = { Text(text = stringResource(R.string.about)) },
                navigationIcon = {
                    IconButton(onClick = { navigator.navigateUp() }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = stringResource(R.string.back_label)
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        Text(
            text = stringResource(R.string.about_text),
            modifier = Modifier
                .padding(innerPadding)
                .padding(LocalSpacing.current.spaceMedium)
        )
    }
}
