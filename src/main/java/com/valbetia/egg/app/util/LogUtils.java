package com.valbetia.egg.app.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App log: writes to logcat and, when switched on, appends to a file in the configured folder.
 * Nothing is written while the log switch is off.
 */
public final class LogUtils {
    private static final LoggerConfigBuilder CONFIG = new LoggerConfigBuilder();
    private static final ExecutorService FILE_EXECUTOR = Executors.newSingleThreadExecutor();

    private LogUtils() {
    }

    public static LoggerConfigBuilder getConfig() {
        return CONFIG;
    }

    public static void log(Object... contents) {
        write(Log.DEBUG, null, contents);
    }

    public static void logWithTag(String tag, Object... contents) {
        write(Log.DEBUG, tag, contents);
    }

    public static void debug(String tag, Object... contents) {
        write(Log.DEBUG, tag, contents);
    }

    public static void info(Object... contents) {
        write(Log.INFO, null, contents);
    }

    public static void e(String tag, Object... contents) {
        write(Log.ERROR, tag, contents);
    }

    public static void logError(Object... contents) {
        write(Log.ERROR, null, contents);
    }

    public static void print(Object... contents) {
        write(Log.INFO, null, contents);
    }

    private static void write(int level, String tag, Object... contents) {
        if (!CONFIG.logSwitch) {
            return;
        }
        String finalTag = tag != null ? tag : (CONFIG.globalTag != null ? CONFIG.globalTag : "LogUtils");
        StringBuilder body = new StringBuilder();
        if (CONFIG.logHeadSwitch) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            for (int i = 2; i < Math.min(stack.length, 2 + CONFIG.stackDeep); i++) {
                body.append(stack[i].toString()).append('\n');
            }
        }
        for (Object content : contents) {
            body.append(content instanceof Object[] ? Arrays.deepToString((Object[]) content) : String.valueOf(content)).append(' ');
        }
        String message = CONFIG.borderSwitch ? "| " + body.toString().trim() : body.toString().trim();
        if (CONFIG.consoleSwitch && level >= CONFIG.consoleFilter) {
            Log.println(level, finalTag, message);
        }
        if (CONFIG.log2FileSwitch && level >= CONFIG.fileFilter) {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + finalTag + ": " + message + "\n";
            FILE_EXECUTOR.submit(new FileAppendWriter(CONFIG.dir + CONFIG.filePrefix + "-" + day + ".txt", line));
        }
    }

    public static final class LoggerConfigBuilder {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        private boolean logHeadSwitch = true;
        private boolean log2FileSwitch;
        private String dir = "";
        private String filePrefix = "util";
        private boolean borderSwitch = true;
        private int consoleFilter = Log.VERBOSE;
        private int fileFilter = Log.VERBOSE;
        private int stackDeep = 1;

        public LoggerConfigBuilder setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public LoggerConfigBuilder setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public LoggerConfigBuilder setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        public LoggerConfigBuilder setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public LoggerConfigBuilder setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        public LoggerConfigBuilder setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public LoggerConfigBuilder setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public LoggerConfigBuilder setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public LoggerConfigBuilder setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public LoggerConfigBuilder setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        public LoggerConfigBuilder setStackDeep(int stackDeep) {
            this.stackDeep = stackDeep;
            return this;
        }

        @Override
        public String toString() {
            return "switch: " + logSwitch + ", console: " + consoleSwitch + ", tag: " + globalTag
                    + ", head: " + logHeadSwitch + ", file: " + log2FileSwitch + ", dir: " + dir
                    + ", filePrefix: " + filePrefix + ", border: " + borderSwitch
                    + ", consoleFilter: " + consoleFilter + ", fileFilter: " + fileFilter
                    + ", stackDeep: " + stackDeep;
        }
    }
}
