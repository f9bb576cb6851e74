/*
 * Declares the app's only root graph, named "root". It opens on the overview screen and registers
 * four screen destinations.
 */
package com.belmelia.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import com.belmelia.presentation.destinations.AboutScreenDestination
import com.belmelia.presentation.destinations.FavoritePhotosScreenDestination
import com.belmelia.presentation.destinations.OverviewScreenDestination
import com.belmelia.presentation.destinations.PhotoDetailsScreenDestination

public object NavGraphs {

    /**
     * This opt-in marker spreads to every caller, which is why MainActivity opts into
     * ExperimentalMaterial3Api before reading NavGraphs.root.
     */
    @ExperimentalMaterial3Api
    public val root = NavGraph(
        route = "root",
        startRoute = OverviewScreenDestination,
        destinations = listOf(
            AboutScreenDestination,
            PhotoDetailsScreenDestination,
            FavoritePhotosScreenDestination,
            OverviewScreenDestination
        )
    )
}
