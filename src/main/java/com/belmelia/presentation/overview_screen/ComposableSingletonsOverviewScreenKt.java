/*
 * Java holders for three composable contents of the overview screen. Each static field wraps a
 * stateless Lambda singleton in a Compose composable lambda, and each singleton forwards to the
 * matching Kotlin lambda in OverviewScreenLambdasKt when it runs. The nested classes only adapt
 * the generic Function2 call to a typed one and decide whether to skip. Callers read the fields
 * directly or through the getters.
 */
package com.belmelia.presentation.overview_screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the three shared content lambdas. They are created once, when the class loads, and not
 * again on each composition.
 */
public final class ComposableSingletonsOverviewScreenKt {
    /**
     * The getters are instance methods, and this instance exists so they can be called. The values
     * themselves live in the static fields.
     */
    public static final ComposableSingletonsOverviewScreenKt INSTANCE = new ComposableSingletonsOverviewScreenKt();
    /**
     * Each is wrapped as a composable lambda keyed by its own fixed integer.
     */
    public static Function2<Composer, Integer, Unit> allPhotosText = (Function2) ComposableLambdaKt.composableLambdaInstance(-985532136, false, AllPhotosTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> helpIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-985532321, false, HelpIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> favoriteLabelIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-985531105, false, FavoriteLabelIconLambda.INSTANCE);

    /**
     * The fields are public and not final, so the getters return whatever value was last assigned
     * to them.
     */
    public final Function2<Composer, Integer, Unit> getAllPhotosText() {
        // Returns the shared lambda object itself, so every caller composes the same instance.
        return allPhotosText;
    }

    public final Function2<Composer, Integer, Unit> getHelpIcon() {
        return helpIcon;
    }

    public final Function2<Composer, Integer, Unit> getFavoriteLabelIcon() {
        return favoriteLabelIcon;
    }

    /**
     * Content lambda that shows the all_photos string as plain text. A single static instance is
     * reused by every caller.
     */
    static final class AllPhotosTextLambda extends Lambda implements Function2 {
        /**
         * The lambda has no fields, so one shared instance serves every wrapper.
         */
        public static final AllPhotosTextLambda INSTANCE = new AllPhotosTextLambda();

        AllPhotosTextLambda() {
            // Arity 2 matches Function2: the Composer and the $changed bits.
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Unboxes the generic arguments, calls the typed overload and always returns Unit.
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * In Java, & binds tighter than ^, so the test is (changed & 0xb) == 2. With $changed 2,
         * the masked value is 2 and 2 ^ 2 is 0, so the call skips if the composer allows it. With
         * $changed 0, the result is 2, so the content always runs.
         */
        public final void invoke(Composer $composer, int $changed) {
            // Skip when nothing changed and the composer allows skipping
            if (($changed & 0xb ^ 2) == 0 && $composer.getSkipping()) {
                // skipToGroupEnd keeps what the last run emitted for this group instead of
                // emitting it again.
                $composer.skipToGroupEnd();
            } else {
                // The label is looked up through the composer on each run.
                OverviewScreenLambdasKt.getAllPhotosText().invoke($composer, 0);
            }
        }
    }

    /**
     * Content lambda that draws the default Help icon. A single static instance is reused by every
     * caller.
     */
    static final class HelpIconLambda extends Lambda implements Function2 {
        public static final HelpIconLambda INSTANCE = new HelpIconLambda();

        HelpIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Unboxes the generic arguments, calls the typed overload and always returns Unit.
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Same skip test as in AllPhotosTextLambda: skipping happens only when the masked bits
         * equal 2 and the composer is skipping.
         */
        public final void invoke(Composer $composer, int $changed) {
            // Skip when nothing changed and the composer allows skipping
            if (($changed & 0xb ^ 2) == 0 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // The tint is read from the current MaterialTheme color scheme's onSurfaceVariant
                // on every run, so it follows theme changes.
                OverviewScreenLambdasKt.getHelpIcon().invoke($composer, 0);
            }
        }
    }

    /**
     * Content lambda that draws the default Favorite icon. A single static instance is reused by
     * every caller.
     */
    static final class FavoriteLabelIconLambda extends Lambda implements Function2 {
        public static final FavoriteLabelIconLambda INSTANCE = new FavoriteLabelIconLambda();

        FavoriteLabelIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Unboxes the generic arguments, calls the typed overload and always returns Unit.
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Same skip test again; otherwise the Kotlin FavoriteLabelIcon lambda runs with a $changed
         * of 0.
         */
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
}
