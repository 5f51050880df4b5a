package com.gardevex.statemanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.gardevex.statemanager.builtin.EmptyState;
import com.gardevex.statemanager.builtin.ExceptionState;
import com.gardevex.statemanager.builtin.LoadingState;
import com.gardevex.statemanager.registry.StateRegistry;
import com.gardevex.statemanager.state.DefaultState;
import com.gardevex.statemanager.state.State;
import com.gardevex.statemanager.util.StateClickListener;
import com.gardevex.statemanager.util.StateViews;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one state at a time over a screen's content: "CoreState" is the content written inside
 * this layout; "LOADING_STATE", "EMPTY_STATE" and "EXCEPTION_STATE" are the built-in state views,
 * and a state class registered in StateRegistry under a name serves that name instead. Each state
 * view is created the first time it is shown. Clicks in a state view go to the listener with the
 * state's name.
 */
public class StateLayout extends FrameLayout {

    private final StateRegistry registry;
    private StateClickListener listener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registry = new StateRegistry(context);
    }

    /**
     * The children from the layout file become the content state; several children are first
     * put together into one frame.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        View content;
        if (count == 1) {
            content = getChildAt(0);
        } else {
            List<View> children = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                children.add(getChildAt(i));
            }
            removeAllViews();
            FrameLayout frame = new FrameLayout(getContext());
            for (View child : children) {
                frame.addView(child);
            }
            addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content = frame;
        }
        registry.addState(new DefaultState(content));
    }

    public void setStateEventListener(StateClickListener listener) {
        this.listener = listener;
        for (State state : registry.getStates().values()) {
            state.setListener(listener);
        }
    }

    /**
     * Shows the named state and hides all others. An unknown name changes nothing.
     */
    public void showState(String stateName) {
        State state = findState(stateName);
        if (state == null) {
            return;
        }
        state.setListener(listener);
        if (!StateViews.show(getContext(), this, state)) {
            return;
        }
        for (State other : registry.getStates().values()) {
            if (other != state) {
                StateViews.hide(other);
            }
        }
    }

    private State findState(String stateName) {
        State state = registry.getState(stateName);
        if (state == null) {
            state = createBuiltinState(stateName);
            if (state != null) {
                registry.addState(state);
            }
        }
        return state;
    }

    private static State createBuiltinState(String stateName) {
        if ("LOADING_STATE".equals(stateName)) {
            return new LoadingState();
        }
        if ("EMPTY_STATE".equals(stateName)) {
            return new EmptyState();
        }
        if ("EXCEPTION_STATE".equals(stateName)) {
            return new ExceptionState();
        }
        return null;
    }
}
