package com.belmelia.presentation.overview_screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the three shared content lambdas. They are created once, when the class loads, and not
 * again on each composition.
 */
public final class ComposableSingletonsOverviewScreenKt {
    public static final ComposableSingletonsOverviewScreenKt INSTANCE = new ComposableSingletonsOverviewScreenKt();
    /**
     * Each is wrapped as a composable lambda keyed by its own fixed integer.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985532136, false, ComposableSingletonsOverviewScreenKt1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985532321, false, ComposableSingletonsOverviewScreenKt2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985531105, false, ComposableSingletonsOverviewScreenKt3.INSTANCE);

    /**
     * The fields are public and not final, so the getters return whatever value was last assigned
     * to them.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }
}
