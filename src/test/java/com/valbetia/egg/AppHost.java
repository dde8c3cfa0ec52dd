package com.valbetia.egg;

import android.content.Context;

import backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test host: the backend stand-in, and the data folder where Android keeps it. The app reads its
 * preferences file by the path /data/data/com.valbetia.egg/shared_prefs (CommonUtils.hasConfigFile),
 * so that path is linked to the data folder Robolectric gives the app. The backend prints the
 * codes it sends (no phone is here); tests read them from its output, as a person would.
 */
public final class AppHost {
    private static BackendServer backend;
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private AppHost() {
    }

    /** Starts the backend stand-in once and points the app's setting at it. */
    public static synchronized BackendServer backend() throws IOException {
        if (backend == null) {
            final PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    console.write(b);
                    synchronized (printed) {
                        printed.write(b);
                    }
                }
            }, true));
            backend = BackendServer.start(0);
            System.setProperty("egg.backend.url", "http://127.0.0.1:" + backend.port() + "/");
        }
        return backend;
    }

    /** Links /data/data/com.valbetia.egg to the app's data folder of this run. */
    public static void linkDataDir(Context context) throws IOException {
        File link = new File("/data/data/" + context.getPackageName());
        File parent = link.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot make " + parent);
        }
        Files.deleteIfExists(link.toPath());
        Files.createSymbolicLink(link.toPath(), context.getDataDir().toPath());
    }

    /** The text after ": " on the last line the backend printed that starts with prefix, e.g. "SMS code for 13800000001". */
    public static String printedCode(String prefix) {
        String all;
        synchronized (printed) {
            all = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
        String found = null;
        for (String line : all.split("\n")) {
            if (line.startsWith(prefix + ": ")) {
                found = line.substring(prefix.length() + 2).trim();
            }
        }
        return found;
    }

    /**
     * Adds amount to a number field of a user's record in the backend stand-in's store. The backend
     * has no call that credits income or points (no payment reaches it), so tests that need them
     * put them on its books here.
     */
    public static void addToBackendUser(String userId, String field, double amount) throws Exception {
        Object server = backend();
        Field storeField = server.getClass().getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        synchronized (store) {
            Method user = store.getClass().getDeclaredMethod("user", String.class);
            user.setAccessible(true);
            Object record = user.invoke(store, userId);
            Field number = record.getClass().getDeclaredField(field);
            number.setAccessible(true);
            if (number.getType() == int.class) {
                number.setInt(record, number.getInt(record) + (int) amount);
            } else {
                number.setDouble(record, number.getDouble(record) + amount);
            }
        }
    }
}
