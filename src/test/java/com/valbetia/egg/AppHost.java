package com.valbetia.egg;

import android.content.Context;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Test host: the backend stand-in, and the data folder where Android keeps it. The app reads its
 * preferences file by the path /data/data/com.valbetia.egg/shared_prefs (CommonUtils.hasConfigFile),
 * so that path is linked to the data folder Robolectric gives the app.
 */
public final class AppHost {
    private static BackendServer backend;

    private AppHost() {
    }

    /** Starts the backend stand-in once and points the app's setting at it. */
    public static synchronized BackendServer backend() throws IOException {
        if (backend == null) {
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
}
