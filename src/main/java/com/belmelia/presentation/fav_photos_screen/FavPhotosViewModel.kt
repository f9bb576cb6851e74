/*
 * Serves the favourites screen. A date filter sets the lower bound of a Room query, and the
 * resulting rows become Loading, Empty or Success states. Events either change the filter or
 * delete a photo while keeping a reference to it, so a later restore can insert it back.
 */
package com.belmelia.presentation.fav_photos_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmelia.data.FavoritesDao
import com.belmelia.domain.model.AstroPhoto
import com.belmelia.util.PhotoDateFilter
import com.belmelia.util.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class FavPhotosViewModel @Inject constructor(
    private val favoritesDao: FavoritesDao
) : ViewModel() {
    // The screen opens on the Recent tab.
    private val dateFilter = MutableStateFlow(PhotoDateFilter.RecentPhotos)
    /**
     * Only the most recent removal is kept, and a restore does not clear it. Repeating the restore
     * inserts the same row again, which REPLACE turns into an overwrite.
     */
    private var removedPhoto: AstroPhoto? = null

    /**
     * flatMapLatest cancels the previous query when the filter changes, so only the current
     * filter's rows reach the state. Eagerly starts collecting as soon as the ViewModel exists,
     * and Loading stays until Room's first emission.
     */
    val stateFlow: StateFlow<ViewState> = dateFilter
        .flatMapLatest { favoritesDao.favoritesFrom(it.firstDate()) }
        .map { if (it.isEmpty()) ViewState.Empty else ViewState.Success(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ViewState.Loading)

    fun onEvent(event: FavoritePhotoScreenEvent) {
        when (event) {
            is FavoritePhotoScreenEvent.OnClickTodayPhotos -> dateFilter.value = event.dateFilter
            is FavoritePhotoScreenEvent.OnClickRecentPhotos -> dateFilter.value = event.dateFilter
            is FavoritePhotoScreenEvent.OnClickAllPhotos -> dateFilter.value = event.dateFilter
            is FavoritePhotoScreenEvent.OnRemoveFromFavorite -> {
                removedPhoto = event.photo
                viewModelScope.launch { favoritesDao.delete(event.photo) }
            }
            is FavoritePhotoScreenEvent.OnRestoreAstroPhoto -> removedPhoto?.let {
                viewModelScope.launch { favoritesDao.insert(it) }
            }
        }
    }

    /**
     * The bound is computed from the device clock when a filter value arrives. MutableStateFlow
     * ignores setting the same filter again, so the bound does not move past midnight until the
     * filter actually changes.
     */
    private fun PhotoDateFilter.firstDate(): String = when (this) {
        PhotoDateFilter.TodayPhotos -> LocalDate.now().toString()
        // Today minus six days, so Recent covers seven days counting today.
        PhotoDateFilter.RecentPhotos -> LocalDate.now().minusDays(6).toString()
        PhotoDateFilter.AllPhotos -> ""
    }
}
