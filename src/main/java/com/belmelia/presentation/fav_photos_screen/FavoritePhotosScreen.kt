/*
 * Shows the user's favorite photos as a scrollable list, with a back-arrow top bar, a bottom bar
 * of date filter tabs and a snackbar host. The screen reads one state value from the view model's
 * state flow and picks what to draw from its ViewState case. Every user action goes back to the
 * view model as a FavoritePhotoScreenEvent, so the list never changes here directly. Deleting a
 * photo sends the removal event at once and then shows a snackbar; tapping its action sends a
 * restore event that carries no photo, so undo relies on what the view model kept from the
 * removal. Tapping a photo navigates to its details screen.
 */
package com.belmelia.presentation.fav_photos_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.R
import com.belmelia.presentation.components.FavPhotoComposable
import com.belmelia.presentation.components.LoadingAnimation
import com.belmelia.presentation.components.NoDataFoundAnimation
import com.belmelia.presentation.components.SelectableBottomItem
import com.belmelia.presentation.destinations.PhotoDetailsScreenDestination
import com.belmelia.util.LocalSpacing
import com.belmelia.util.PhotoDateFilter
import com.belmelia.util.ViewState
import kotlinx.coroutines.launch

/**
 * The view model defaults to a Hilt-provided instance, while the navigator has no default and must
 * always be passed in by the caller.
 */
@Destination
@Composable
fun FavoritePhotosScreen(
    viewModel: FavPhotosViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    val dimens = LocalSpacing.current
    // Reading the collected state's value here means each new emission from the flow recomposes
    // this function, and the when in the content slot then picks the matching branch again.
    val state = viewModel.stateFlow.collectAsState().value
    // The snackbar state and the coroutine scope are remembered so they outlive recompositions;
    // the scope is needed because showSnackbar suspends and cannot be called directly from a click
    // callback.
    val snackbarState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Both strings are resolved during composition because stringResource is composable and cannot
    // be called inside the launched coroutine below.
    val deletedPhotoSnackbarMessage = stringResource(R.string.photo_deleted)
    val undeletePhotoSnackbarMessage = stringResource(R.string.undo_delete)
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(R.string.favorite_photos)) },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            navigator.navigateUp()
                        },
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.ArrowBack,
                            contentDescription = stringResource(R.string.go_back)
                        )
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    titleContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        },
        bottomBar = {
            BottomAppBar(
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant
            ) {
                // Starts at Recent, the view model's first filter. It is kept with remember only,
                // so it returns to Recent whenever this bar leaves composition.
                var selectedDestination by remember {
                    mutableStateOf(DateItem.RECENT.ordinal)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimens.spaceExtraSmall),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each tab's index is its position in DateItem, which is why the selection and
                    // the when below compare against ordinals rather than the entries themselves.
                    DateItem.values().forEachIndexed { index, destination ->
                        val isSelected = selectedDestination == index
                        // The highlight is moved locally before the event is sent, so the tab
                        // shows as selected even before the view model emits new state.
                        SelectableBottomItem(
                            isSelected = isSelected,
                            text = destination.title,
                            onClick = {
                                selectedDestination = index
                                when(index){
                                    // Any tab other than Today and All sends the recent filter.
                                    DateItem.TODAY.ordinal -> viewModel.onEvent(FavoritePhotoScreenEvent.OnClickTodayPhotos(PhotoDateFilter.TodayPhotos))
                                    DateItem.ALL.ordinal -> viewModel.onEvent(FavoritePhotoScreenEvent.OnClickAllPhotos(PhotoDateFilter.AllPhotos))
                                    else -> viewModel.onEvent(FavoritePhotoScreenEvent.OnClickRecentPhotos(PhotoDateFilter.RecentPhotos))
                                }
                            },
                            icon = destination.icon
                        )
                    }
                }
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarState)
        },
        content = {
            when (state) {
                is ViewState.Success -> {
                    // Passing the scaffold's inner padding as content padding keeps the first and
                    // last cards from sitting under the top and bottom bars; only this branch
                    // applies it.
                    LazyColumn(
                        contentPadding = it
                    ) {
                        // Each favorite photo becomes one card, which wires tap to navigation and
                        // delete to removal with undo.
                        items(items = state.photos) { astroFavPhoto ->
                            FavPhotoComposable(modifier = Modifier.padding(dimens.spaceSmall),photo = astroFavPhoto,
                                onTapPhoto = {
                                    navigator.navigate(PhotoDetailsScreenDestination(photo = astroFavPhoto))
                            },
                                onDeletePhoto = {
                                    viewModel.onEvent(
                                        FavoritePhotoScreenEvent.OnRemoveFromFavorite(
                                            astroFavPhoto
                                        )
                                    )
                                    scope.launch {
                                        // The first argument is the message and the second is the
                                        // action label, so the undo text appears as the snackbar's
                                        // button; the call suspends until the snackbar is
                                        // dismissed or the action is tapped.
                                        val result = snackbarState.showSnackbar(
                                            deletedPhotoSnackbarMessage,
                                            undeletePhotoSnackbarMessage
                                        )
                                        // Only a tap on the undo action restores the photo; if the
                                        // snackbar times out or is dismissed, the result is
                                        // Dismissed and the removal stands.
                                        if (result == SnackbarResult.ActionPerformed){
                                            viewModel.onEvent(FavoritePhotoScreenEvent.OnRestoreAstroPhoto)
                                        }
                                    }
                                })
                        }
                    }
                }
                is ViewState.Empty -> {
                    // Shown when the view model reports no photos for the current filter.
                    NoDataFoundAnimation()
                }
                is ViewState.Error -> {
                    // The error case shows fixed text and does not display any details from the
                    // error state.
                    Text(text = "Unknown Error")
                }
                is ViewState.Loading -> {
                    // Shown while the view model is still fetching photos for the selected filter.
                    LoadingAnimation()
                }
            }
        }
    )

}
