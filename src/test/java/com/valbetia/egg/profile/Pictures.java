package com.valbetia.egg.profile;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * Pictures on the test device: small PNG files, offered by a media provider (content://AUTHORITY/name)
 * that answers the DATA column with the file's path, as the system's media store does for a
 * picked image.
 */
public class Pictures extends ContentProvider {
    static final String AUTHORITY = "com.valbetia.egg.profile.pictures";
    private static File dir;

    /** An 8x4 PNG: twice as wide as high, a shape that no placeholder of the app has. */
    static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xFFC107);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Writes a picture named name on the device and returns its content URI. */
    static Uri picture(String name) throws IOException {
        if (dir == null) {
            dir = Files.createTempDirectory("pictures").toFile();
        }
        Files.write(new File(dir, name).toPath(), png());
        return Uri.parse("content://" + AUTHORITY + "/" + name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        cursor.addRow(new Object[]{new File(dir, uri.getLastPathSegment()).getAbsolutePath()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
