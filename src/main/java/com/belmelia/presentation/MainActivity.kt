/*
 * Hosts the Compose UI. On creation the activity sets a themed content tree with a full-size
 * surface in the theme's background colour and the navigation host for the root graph. Hilt
 * injection comes through the Hilt_MainActivity base class.
 */
package com.belmelia.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.DestinationsNavHost
import com.belmelia.presentation.ui.theme.AsteroidsInComposeTheme
import dagger.hilt.android.AndroidEntryPoint

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AsteroidsInComposeTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                }
                // The host is a sibling of the empty surface rather than its child. It is emitted
                // after the surface, so the screens draw over that background.
                DestinationsNavHost(navGraph = NavGraphs.root)
            }
        }
    }
}
