/*
 * Routes to the details screen, which needs a whole AstroPhoto. Navigating serialises the photo
 * into the route with astroPhotoNavType, and argsFrom reads it back from the back stack entry or
 * saved state through the same type. Both directions must therefore agree on that format.
 */
package com.belmelia.presentation.destinations

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import com.belmelia.domain.model.AstroPhoto
import com.belmelia.presentation.detail_screen.PhotoDetailsScreen
import com.belmelia.presentation.navtype.astroPhotoNavType
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object PhotoDetailsScreenDestination : TypedDestination<PhotoDetailsScreenNavArgs> {

    override fun invoke(navArgs: PhotoDetailsScreenNavArgs): Direction = invoke(navArgs.photo)

    public operator fun invoke(photo: AstroPhoto): Direction = object : Direction {
        // The serialised photo fills the {photo} slot of the route template, after baseRoute and a
        // slash.
        override val route = "$baseRoute/${astroPhotoNavType.serializeValue(photo)}"
    }

    override val baseRoute: String = "photo_details_screen"

    override val route: String = "$baseRoute/{photo}"

    /**
     * The argument name must match the {photo} placeholder and the key read in both argsFrom
     * overloads.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("photo") { type = astroPhotoNavType })

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun DestinationScope<PhotoDetailsScreenNavArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<PhotoDetailsScreenNavArgs>.() -> Unit
    ) {
        PhotoDetailsScreen(photo = navArgs.photo, navigator = destinationsNavigator)
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): PhotoDetailsScreenNavArgs =
        PhotoDetailsScreenNavArgs(photo = astroPhotoNavType.get(navBackStackEntry, "photo") ?: missingPhoto())

    override fun argsFrom(savedStateHandle: SavedStateHandle): PhotoDetailsScreenNavArgs =
        PhotoDetailsScreenNavArgs(photo = astroPhotoNavType.get(savedStateHandle, "photo") ?: missingPhoto())

    /**
     * Returns Nothing, so both elvis branches above still type as AstroPhoto. Whenever get yields
     * null, navigation fails with this RuntimeException.
     */
    private fun missingPhoto(): Nothing =
        throw RuntimeException("'photo' argument is mandatory, but was not present!")
}

public data class PhotoDetailsScreenNavArgs(val photo: AstroPhoto)
