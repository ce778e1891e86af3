/*
 * Stateless StateMachine.State with one shared INSTANCE and no members of its own.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public final class InitialState implements StateMachine.State {

    @NotNull
    public static final InitialState INSTANCE = new InitialState();
}
