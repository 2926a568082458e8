/*
 * Builds three shared composable slots once, when the class loads. Each wraps one
 * LegalButtonContent value (close, privacy, service) under its own fixed key with the flag false.
 */
package app.feature;

import composables.ComposableSlot;

public abstract class ComposableSingletons {
    public static final ComposableSlot pageLambdaA;
    public static final ComposableSlot pageLambdaB;
    public static final ComposableSlot pageLambdaC;

    static {
        Object legalButtonContent = LegalButtonContent.INSTANCE.getCLOSE();
        pageLambdaA = new ComposableSlot(243872798, legalButtonContent, false);
        legalButtonContent = LegalButtonContent.INSTANCE.getPRIVACY();
        pageLambdaB = new ComposableSlot(1711054808, legalButtonContent, false);
        legalButtonContent = LegalButtonContent.INSTANCE.getSERVICE();
        pageLambdaC = new ComposableSlot(999539713, legalButtonContent, false);
    }
}
