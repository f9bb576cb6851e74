/*
 * Maps the fixed about_screen route to AboutScreen and hands it the navigator from the destination
 * scope. The route has no arguments, so the object serves as its own Direction.
 */
package com.belmelia.presentation.destinations

import androidx.compose.runtime.Composable
import com.belmelia.presentation.about_screen.AboutScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object AboutScreenDestination : DirectionDestination {

    public operator fun invoke(): Direction = this

    override val baseRoute: String = "about_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        AboutScreen(navigator = destinationsNavigator)
    }
}
