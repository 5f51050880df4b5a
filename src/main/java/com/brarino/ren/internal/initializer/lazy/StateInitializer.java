/*
 * Registers the loading, empty and exception state classes in the StateRegistry under string keys
 * during app startup.
 */
package com.brarino.ren.internal.initializer.lazy;

import android.content.Context;

import androidx.startup.Initializer;

import com.gardevex.statemanager.builtin.EmptyState;
import com.gardevex.statemanager.builtin.ExceptionState;
import com.gardevex.statemanager.builtin.LoadingState;
import com.gardevex.statemanager.registry.StateRegistry;

import java.util.Collections;
import java.util.List;

/**
 * Registers the three states that the screens switch their StateLayout to.
 */
public class StateInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        // The keys are plain strings with no shared constant here, so any code switching to a
        // state must use the same spelling; each key maps to a class, not an instance.
        StateRegistry.registerClass("LOADING_STATE", LoadingState.class);
        StateRegistry.registerClass("EMPTY_STATE", EmptyState.class);
        StateRegistry.registerClass("EXCEPTION_STATE", ExceptionState.class);
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
