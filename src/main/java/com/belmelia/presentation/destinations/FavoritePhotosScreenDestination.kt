package com.belmelia.presentation.destinations

import androidx.compose.runtime.Composable
import com.belmelia.presentation.fav_photos_screen.FavoritePhotosScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Maps the favorite_photos_screen route to FavoritePhotosScreen and passes it the navigator from
 * the destination scope. Because there are no arguments, invoke returns this object as the
 * Direction and route equals baseRoute.
 */
public object FavoritePhotosScreenDestination : DirectionDestination {

    public operator fun invoke(): Direction = this

    override val baseRoute: String = "favorite_photos_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        FavoritePhotosScreen(navigator = destinationsNavigator)
    }
}
