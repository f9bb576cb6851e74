/*
 * Extension helpers that turn back-stack entries and routes into the app's TypedDestination type
 * by casting what the destinations library's lookups return. A controller's current entry is also
 * exposed as a flow and as Compose state. Deprecated names remain beside the current ones.
 */
package com.belmelia.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import com.belmelia.presentation.destinations.TypedDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination()"))
@ExperimentalMaterial3Api
val NavBackStackEntry.navDestination: TypedDestination<*>
  get() = appDestination()

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
@ExperimentalMaterial3Api
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
  // The cast throws if the lookup returns a destination that is not a TypedDestination.
  return destination(navGraph) as TypedDestination<*>
}

val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
  get() = currentBackStackEntryFlow.map {
    // Emits once for every change of the controller's current back-stack entry.
    it.appDestination()
  }

@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
  // The state holds null until the flow's first emission, so callers must handle null.
  return appCurrentDestinationFlow.collectAsState(null)
}

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
@ExperimentalMaterial3Api
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
  return destination(navGraph) as TypedDestination<*>
}

/**
 * Calls without arguments resolve here rather than to the deprecated overload with a defaulted
 * graph, because Kotlin prefers the candidate that needs no default values.
 */
fun NavBackStackEntry.appDestination(): TypedDestination<*> {
  return destination() as TypedDestination<*>
}

val Route.startAppDestination: TypedDestination<*>
  get() = startDestination as TypedDestination<*>

// The unqualified name below resolves to the imported library property, not to this one.
@Deprecated("Api will be removed! Use `startAppDestination` instead.", ReplaceWith("startAppDestination"))
val Route.startDestination: TypedDestination<*>
  get() = startDestination as TypedDestination<*>
