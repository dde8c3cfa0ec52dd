/*
 * Runs through call, which opens the file in append mode, writes the whole content in one call and
 * closes the writer in every case; an IOException is printed rather than thrown.
 */
package com.valbetia.egg.app.util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Callable;

// appends the content to the file, yielding false when writing fails
final class FileAppendWriter implements Callable<Boolean> {
    final String filePath;
    final String content;

    FileAppendWriter(String filePath, String content) {
        this.filePath = filePath;
        this.content = content;
    }

    @Override
    public Boolean call() throws Exception {
        BufferedWriter bufWriter = null;
        try {
            // Append mode keeps the existing content, and FileWriter creates the file if it does
            // not exist.
            bufWriter = new BufferedWriter(new FileWriter(filePath, true));
            bufWriter.write(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufWriter != null) {
                try {
                    // write only fills the buffer; this close flushes the buffered text to the
                    // file.
                    bufWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
