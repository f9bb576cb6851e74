/*
 * Only Success carries photos; Loading, Empty and Error are single shared objects with no data.
 */
package com.belmelia.util

import com.belmelia.domain.model.AstroPhoto

/**
 * What a list screen shows.
 */
sealed class ViewState {
    object Loading : ViewState()
    object Empty : ViewState()
    object Error : ViewState()
    data class Success(val photos: List<AstroPhoto>) : ViewState()
}
