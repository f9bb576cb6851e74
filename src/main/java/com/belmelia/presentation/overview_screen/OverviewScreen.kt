/*
 * Renders the app's start screen from the view model's feed, which is a ViewState; the `when`
 * picks one of four bodies inside a scaffold with an about action in the top bar and a favorites
 * button. On Success it shows a pull-to-refresh list of photo cards. Taps on a card open the
 * details screen, and favorite or delete taps go back to the view model as OverviewEvents.
 * Loading, Error and Empty show animations, and Error's retry sends OnRetry. Two view model
 * sources are read: `feed` chooses the branch, while `viewModel.state` supplies the refresh flag
 * and the list read by the log lines.
 */
package com.belmelia.presentation.overview_screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.presentation.components.AstroPhotoComposable
import com.belmelia.presentation.components.LoadingAnimation
import com.belmelia.presentation.components.NoConnectionAnimation
import com.belmelia.presentation.components.NoDataFoundAnimation
import com.belmelia.presentation.destinations.AboutScreenDestination
import com.belmelia.presentation.destinations.FavoritePhotosScreenDestination
import com.belmelia.presentation.destinations.PhotoDetailsScreenDestination
import com.belmelia.util.LocalSpacing
import com.belmelia.util.ViewState
import timber.log.Timber

/**
 * Being the start destination, this screen opens first; the view model defaults to a Hilt-provided
 * instance and the navigator comes from the destinations library.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Destination(start = true)
@Composable
fun OverviewScreen(
    viewModel: OverviewViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // collectAsState subscribes to feed and recomposes on each emission; taking `.value` yields a
    // local snapshot, so the `when` below can smart-cast it to each ViewState subtype.
    val state = viewModel.feed.collectAsState().value
    // The spinner shows isPhotosListLoading as read on each recomposition of this screen, a flag
    // separate from the ViewState in `feed`.
    val swipeRefreshState =
        rememberSwipeRefreshState(viewModel.state.isPhotosListLoading)
    // Spacing tokens from the composition local set the card padding and the gaps between cards.
    val spacing = LocalSpacing.current
    Scaffold(
        topBar = {
            SmallTopAppBar(
                title = {},
                actions = {
                    IconButton(onClick = { navigator.navigate(AboutScreenDestination) }) {
                        // The title is left empty, so this icon is the top bar's only content and
                        // it navigates to the about screen.
                        Icon(
                            imageVector = Icons.Filled.AccountCircle,
                            contentDescription = "About",
                            tint = MaterialTheme.colorScheme.onSurfaceVariant

                        )
                    }
                },
                colors = TopAppBarDefaults.largeTopAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    titleContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { navigator.navigate(FavoritePhotosScreenDestination) }) {
                // The favorites screen is reachable from every state, because the floating button
                // sits outside the `when`.
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = "Favorite",
                    tint = Color.Red
                )
            }
        },
        content = { innerPadding ->

            when (state) {
                is ViewState.Success -> {
                    // Pull-to-refresh exists only in the Success branch; pulling sends
                    // OnRefreshAstroPhoto, and the spinner follows the loading flag above.
                    SwipeRefresh(
                        state = swipeRefreshState,
                        onRefresh = {
                            viewModel.onEvent(OverviewEvent.OnRefreshAstroPhoto)
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // `state` has been smart-cast to Success here, so its photo list can be
                        // read directly.
                        val photos = state.photos
                        // Passing the scaffold's innerPadding as contentPadding keeps the first
                        // card below the top bar while still letting the list scroll beneath it.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = innerPadding,
                        ) {
                            // Marking a card sends OnMarkFavorite with true, and deleting one
                            // sends OnRemoveFromFavorites with false. The index is used only by
                            // the log lines, which read that position in
                            // viewModel.state.astroPhotos and not in `photos`.
                            itemsIndexed(photos) { index, photo ->
                                AstroPhotoComposable(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(spacing.spaceSmall),
                                    photo = photo,
                                    onTapPhoto = {
                                        navigator.navigate(
                                            PhotoDetailsScreenDestination(
                                                photo = photo
                                            )
                                        )

                                    },
                                    onMarkAsFavorite = {
                                        viewModel.onEvent(
                                            OverviewEvent.OnMarkFavorite(
                                                photo,
                                                true
                                            )
                                        )
                                        Timber.i("onMarkAsFav At Position $index isFav is: ${viewModel.state.astroPhotos[index].isFavorite}")

                                    },
                                    onDeletePhoto = {
                                        viewModel.onEvent(
                                            OverviewEvent.OnRemoveFromFavorites(photo, false)
                                        )
                                        Timber.i("onDeletePhoto At Position $index isFav is: ${viewModel.state.astroPhotos[index].isFavorite}")
                                    }
                                )
                                // The spacer adds a spaceMedium gap after every card, on top of
                                // each card's spaceSmall padding.
                                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                            }
                        }
                    }

                }
                is ViewState.Loading -> {
                    // While the feed is loading, only the animation is shown and no list.
                    LoadingAnimation()
                }
                is ViewState.Error -> {
                    // On error, this animation's callback sends OnRetry so the view model can
                    // fetch again.
                    NoConnectionAnimation {
                        viewModel.onEvent(OverviewEvent.OnRetry)
                    }
                }
                is ViewState.Empty -> {
                    // For an empty result, only the placeholder is shown, and it offers no refresh
                    // or retry.
                    NoDataFoundAnimation()
                }
            }
        }
    )
}
