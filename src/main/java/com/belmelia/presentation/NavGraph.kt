/*
 * Describes one navigation graph: its route, start route, screen destinations and nested graphs.
 */
package com.belmelia.presentation

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.belmelia.presentation.destinations.TypedDestination

public data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * Built once from the list. If two destinations share a route, the later one wins.
     */
    override val destinationsByRoute = destinations.associateBy {
        it.route
    }
}
