package com.valbetia.egg;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;

/**
 * Test host: on Android the app runs in a process named after its package, which the app checks
 * through /proc/&lt;pid&gt;/cmdline (AppModule.getProcessName). Robolectric runs it inside the JVM, so
 * myPid answers the pid of a placeholder process named com.valbetia.egg.
 */
@Implements(android.os.Process.class)
public class HostProcessShadow extends ShadowProcess {
    private static int hostPid;

    @Implementation
    protected static synchronized int myPid() {
        if (hostPid == 0) {
            try {
                final Process placeholder = new ProcessBuilder("bash", "-c", "exec -a com.valbetia.egg cat").start();
                Runtime.getRuntime().addShutdownHook(new Thread(placeholder::destroy));
                hostPid = (int) placeholder.pid();
                Thread.sleep(100);
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return hostPid;
    }
}
