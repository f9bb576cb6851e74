/*
 * Fetches the last week's pictures, flags those whose dates are stored as favourites, and
 * publishes the result twice: as a ViewState in feed, and as the list plus a loading flag in
 * state. Loading starts at construction and again on refresh or retry events. Favourite events
 * change the in-memory list at once, then write to favoritesDao in a coroutine.
 */
package com.belmelia.presentation.overview_screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmelia.data.ApodApi
import com.belmelia.data.FavoritesDao
import com.belmelia.domain.model.AstroPhoto
import com.belmelia.util.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import timber.log.Timber
import java.io.IOException
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
class OverviewViewModel @Inject constructor(
    private val api: ApodApi,
    private val favoritesDao: FavoritesDao
) : ViewModel() {
    /**
     * Starts at Loading, so the screen shows progress until the first load in init ends.
     */
    private val _feed = MutableStateFlow<ViewState>(ViewState.Loading)
    val feed: StateFlow<ViewState> = _feed

    var state by mutableStateOf(OverviewState())
        private set

    init {
        loadPhotos()
    }

    fun onEvent(event: OverviewEvent) {
        when (event) {
            is OverviewEvent.OnRefreshAstroPhoto -> loadPhotos()
            is OverviewEvent.OnRetry -> {
                // Retry resets feed to Loading first, while refresh leaves the current feed
                // showing and only raises isPhotosListLoading.
                _feed.value = ViewState.Loading
                loadPhotos()
            }
            is OverviewEvent.OnMarkFavorite -> {
                setFavorite(event.photo, event.isFavorite)
                viewModelScope.launch { favoritesDao.insert(event.photo.copy(isFavorite = event.isFavorite)) }
            }
            is OverviewEvent.OnRemoveFromFavorites -> {
                setFavorite(event.photo, event.isFavorite)
                viewModelScope.launch { favoritesDao.delete(event.photo) }
            }
        }
    }

    private fun setFavorite(photo: AstroPhoto, isFavorite: Boolean) {
        state = state.copy(astroPhotos = state.astroPhotos.map {
            // Photos are matched by date alone, so every entry sharing the event photo's date
            // changes.
            if (it.date == photo.date) it.copy(isFavorite = isFavorite) else it
        })
        // Loading, Empty and Error are left as they are; only a shown list is replaced by the
        // updated one.
        if (_feed.value is ViewState.Success) _feed.value = ViewState.Success(state.astroPhotos)
    }

    /**
     * The pictures of the last seven days, newest first, each marked when it is a stored favourite.
     */
    private fun loadPhotos() {
        state = state.copy(isPhotosListLoading = true)
        viewModelScope.launch {
            _feed.value = try {
                val today = LocalDate.now()
                val favoriteDates = favoritesDao.favoriteDates()
                // Six days back through today gives seven dates, both ends included.
                val photos = api.photos(today.minusDays(6), today)
                    .map { it.copy(isFavorite = it.date in favoriteDates) }
                    .sortedByDescending { it.date }
                state = state.copy(astroPhotos = photos)
                // An empty answer gives Empty rather than Success with no photos; after a caught
                // error, state keeps its earlier photos.
                if (photos.isEmpty()) ViewState.Empty else ViewState.Success(photos)
            } catch (e: IOException) {
                Timber.e(e)
                ViewState.Error
            } catch (e: JSONException) {
                Timber.e(e)
                ViewState.Error
            }
            // Runs after the success path and after both caught errors, so the flag falls in every
            // one of these cases.
            state = state.copy(isPhotosListLoading = false)
        }
    }
}
