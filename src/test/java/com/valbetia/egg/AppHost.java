package com.valbetia.egg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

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
        List<String> lines = printedLines(prefix + ": ");
        return lines.isEmpty() ? null : lines.get(lines.size() - 1).substring(prefix.length() + 2).trim();
    }

    /** The lines the backend printed that start with prefix, oldest first. */
    public static List<String> printedLines(String prefix) {
        String all;
        synchronized (printed) {
            all = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
        List<String> found = new ArrayList<>();
        for (String line : all.split("\n")) {
            if (line.startsWith(prefix)) {
                found.add(line);
            }
        }
        return found;
    }

    /** Runs the main looper (answers arrive from io threads) until condition holds, for at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        waitFor("condition not met within 10 s", condition);
    }

    /** waitFor, failing with the message what. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        boolean met = condition.call();
        for (int i = 0; i < 200 && !met; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            met = condition.call();
        }
        assertTrue(what, met);
    }

    /**
     * Runs the main looper until done holds, at most 10 s; its clock goes on with the time waited,
     * so animations run too. A check that throws (a view not there yet) counts as not met.
     */
    public static void waitAsTimePasses(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Boolean ok;
            try {
                ok = done.call();
            } catch (RuntimeException e) {
                ok = false;
            }
            if (Boolean.TRUE.equals(ok)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
