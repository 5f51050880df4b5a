/*
 * Creates one shared logger named "Tools" on first use; the class-level lock stops two concurrent
 * first calls from each creating one.
 */
package com.gardevex.platform;

import com.gardevex.platform.log.Logger;

public class LoggerProvider {

    private static Logger logger;

    public static synchronized Logger getLogger() {
        if (logger == null) {
            logger = Logger.getLogger("Tools");
        }

        return logger;
    }
}
