package com.belmelia.presentation.overview_screen;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content lambda that shows the all_photos string as plain text. A single static instance is
 * reused by every caller.
 */
final class ComposableSingletonsOverviewScreenKt1 extends Lambda implements Function2 {
    public static final ComposableSingletonsOverviewScreenKt1 INSTANCE = new ComposableSingletonsOverviewScreenKt1();

    ComposableSingletonsOverviewScreenKt1() {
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
            // The label is looked up through the composer on each run.
            OverviewScreenLambdasKt.getAllPhotosText().invoke($composer, 0);
        }
    }
}
