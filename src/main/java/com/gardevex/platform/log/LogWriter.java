/*
 * The output for finished log lines; Logger always passes null for filterName.
 */
package com.gardevex.platform.log;

public interface LogWriter {
    void write(String tag, int type, int level, String filterName, String log);
}
