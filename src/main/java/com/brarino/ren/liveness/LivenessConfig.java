package com.brarino.ren.liveness;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The actions that the face liveness check asks of the user, in order: blink, then open the mouth.
 */
public class LivenessConfig {

    public static final List<String> livenessTypes =
            Collections.unmodifiableList(Arrays.asList("Eye", "Mouth"));
}
