/*
 * Maps the overview_screen route to OverviewScreen and passes it the scope's navigator. With no
 * arguments, the object is its own Direction and its route is just the base name.
 */
package com.belmelia.presentation.destinations

import androidx.compose.runtime.Composable
import com.belmelia.presentation.overview_screen.OverviewScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object OverviewScreenDestination : DirectionDestination {

    public operator fun invoke(): Direction = this

    override val baseRoute: String = "overview_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        OverviewScreen(navigator = destinationsNavigator)
    }
}
