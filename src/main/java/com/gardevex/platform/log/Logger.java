package com.gardevex.platform.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;

public abstract class Logger {

    static {
        // Loading the Logger class installs the crash handler before any logger exists.
        CrashHandler.install();
    }

    private static boolean disabled = false;

    protected abstract String getTag();

    private LogWriter writer;

    private static LogWriter globalWriter = (tag, type, level, filterName, log) -> android.util.Log.println(type, tag, log);

    /**
     * Holds one shared Logger per tag. Every access synchronizes on this map.
     */
    private final static HashMap<String, Logger> loggers = new HashMap<String, Logger>();

    /**
     * Repeated calls with an equal tag return the same instance. HashMap also accepts a null tag.
     */
    public static Logger getLogger(final String tag) {
        synchronized (loggers) {
            Logger logger = loggers.get(tag);
            if (logger == null) {
                logger = new Logger() {
                    @Override
                    protected String getTag() {
                        return tag;
                    }
                };
                loggers.put(tag, logger);
            }
            return logger;
        }
    }

    /**
     * Returns an empty string for null input, or when any cause in the chain is an
     * UnknownHostException. If printing fails, returns the failure's message, which may be null.
     */
    private String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        // Stack traces caused by an unknown host are not logged.
        Throwable t = tr;
        try {
            while (t != null) {
                if (t instanceof UnknownHostException) {
                    return "";
                }
                t = t.getCause();
            }
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            tr.printStackTrace(pw);
            pw.flush();
            String result = sw.toString();
            sw.close();
            return result;
        } catch (Throwable e) {
            if (e instanceof OutOfMemoryError) {
                return "getStackTraceString oom";
            }
            return e.getMessage();
        }
    }

    /**
     * Prefixes the message with pid-tid(thread name). Off Android the Process calls throw, so the
     * message goes out without the prefix. The instance writer wins over the global writer, which
     * writes to Android's log at the type's priority (3 debug to 6 error). Always returns 0.
     */
    private int print(int type, int priority, String message) {
        int pid = -1;
        int tid = -1;
        try {
            pid = android.os.Process.myPid();
            tid = android.os.Process.myTid();
            message = pid + "-" + tid + "(" + Thread.currentThread().getName() + ") " + message;
        } catch (Throwable e) {
        }
        String tag = getTag();
        LogWriter w = writer;
        if (w == null) {
            w = globalWriter;
        }
        if (w != null) {
            w.write(tag, type, priority, null, message);
        }
        return 0;
    }


    /**
     * Send an ERROR log message.
     *
     * @param tr An exception to log
     */
    public final int error(Throwable tr) {
        return disabled ? 0 : print(6, 1, getStackTraceString(tr));
    }

    /**
     * When params is non-empty, obs must be a String because it becomes the format pattern. A null
     * obs throws.
     */
    public final int debug(Object obs, Object... params) {
        if (disabled) {
            return 0;
        }
        CharSequence message = obs.toString();
        if (params.length > 0) {
            message = String.format((String) message, params);
        }
        return print(3, 0, message.toString());
    }

    /**
     * Send a DEBUG log message and log the exception.
     *
     * @param tr An exception to log
     */
    public final int debugThrowable(Throwable tr) {
        return !disabled ? print(3, 0, getStackTraceString(tr)) : 0;
    }


    public final int info(Object obs, Object... params) {
        if (disabled) {
            return 0;
        }
        CharSequence message = obs.toString();
        if (params.length > 0) {
            message = String.format((String) message, params);
        }
        return print(4, 0, message.toString());
    }


    /**
     * Warning
     *
     * @param tr An exception to log
     */
    public final int warnThrowable(Throwable tr) {
        return !disabled ? print(5, 0, getStackTraceString(tr)) : 0;
    }

    /**
     * Uses level 6 like error, but priority 0. CrashHandler calls this only when reportCrashes is
     * set.
     */
    public int logError(Throwable e) {
        return !disabled ? print(6, 0, getStackTraceString(e)) : 0;
    }

}
