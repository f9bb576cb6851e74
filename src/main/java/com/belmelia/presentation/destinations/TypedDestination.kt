package com.belmelia.presentation.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * TypedDestination is a sealed version of [DestinationSpec], one object per @Destination screen.
 */
public sealed interface TypedDestination<T> : DestinationSpec<T>

/**
 * Sealed version of [DirectionDestinationSpec], for the screens without arguments.
 */
public sealed interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
