/*
 * Shows one photo in a scaffold with a back arrow and a share button. The photo arrives whole from
 * navigation, so nothing is loaded or stored here. The only local state is a click counter that
 * drives sharing of the photo's url.
 */
package com.belmelia.presentation.detail_screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.belmelia.domain.model.AstroPhoto
import com.belmelia.presentation.components.AstroShareComposable
import com.belmelia.presentation.components.ShareAstroPhoto
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@ExperimentalMaterial3Api
@Destination
@Composable
fun PhotoDetailsScreen(
    photo: AstroPhoto,
    navigator: DestinationsNavigator
) {
    // ShareAstroPhoto starts the chooser when it enters the composition, so each share click
    // composes a new one.
    var shares by remember { mutableStateOf(0) }
    // key(shares) drops the previous instance and composes a fresh one on each change, so every
    // click shares again. At 0, as on first open, nothing is composed. The counter uses remember
    // rather than rememberSaveable, so a recreated screen starts at 0 and does not repeat the last
    // share.
    if (shares > 0) key(shares) { ShareAstroPhoto(uri = photo.url) }
    Scaffold(
        topBar = {
            SmallTopAppBar(
                title = PhotoDetailsScreenSingletons.title,
                navigationIcon = {
                    IconButton(
                        onClick = { navigator.navigateUp() },
                        content = PhotoDetailsScreenSingletons.backIcon
                    )
                }
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = PhotoDetailsScreenSingletons.shareLabel,
                icon = PhotoDetailsScreenSingletons.shareIcon,
                onClick = { shares++ }
            )
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // AstroShareComposable carries the experimental marker, which is why this function is
            // annotated with @ExperimentalMaterial3Api as well.
            AstroShareComposable(picture = photo)
        }
    }
}
