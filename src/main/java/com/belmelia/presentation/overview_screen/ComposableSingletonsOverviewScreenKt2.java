package com.belmelia.presentation.overview_screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HelpKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content lambda that draws the default Help icon. A single static instance is reused by every
 * caller.
 */
final class ComposableSingletonsOverviewScreenKt2 extends Lambda implements Function2 {
    public static final ComposableSingletonsOverviewScreenKt2 INSTANCE = new ComposableSingletonsOverviewScreenKt2();

    ComposableSingletonsOverviewScreenKt2() {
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
            // The tint is read from the current MaterialTheme color scheme's onSurfaceVariant on
            // every run, so it follows theme changes.
            OverviewScreenLambdasKt.getHelpIcon().invoke($composer, 0);
        }
    }
}
