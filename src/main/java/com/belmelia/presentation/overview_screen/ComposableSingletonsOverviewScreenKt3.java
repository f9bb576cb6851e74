package com.belmelia.presentation.overview_screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content lambda that draws the default Favorite icon. A single static instance is reused by every
 * caller.
 */
final class ComposableSingletonsOverviewScreenKt3 extends Lambda implements Function2 {
    public static final ComposableSingletonsOverviewScreenKt3 INSTANCE = new ComposableSingletonsOverviewScreenKt3();

    ComposableSingletonsOverviewScreenKt3() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the generic arguments, calls the typed overload and always returns Unit.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping
        if (($changed & 0xb ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The content description comes from the favourite_label string, which is looked up
            // through the composer on each run.
            OverviewScreenLambdasKt.getFavoriteLabelIcon().invoke($composer, 0);
        }
    }
}
