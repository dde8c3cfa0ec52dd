/*
 * Turns content URIs chosen by the user into file system paths by querying the matching content
 * provider for its _data column. Document URIs from the media or downloads provider are first
 * mapped to that provider's own table, other content URIs are queried directly, and anything else
 * gives no path.
 */
package com.valbetia.egg.app.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public final class FilePathResolver {

    public static List<String> resolvePaths(Context context, List<Uri> uriList) {
        // URIs that cannot be resolved are skipped, and the result is null rather than an empty
        // list when none resolve, which includes an empty input list.
        List<String> pathList = new ArrayList<>();
        for (Uri uri : uriList) {
            String path = resolvePath(context, uri);
            if (path != null) {
                pathList.add(path);
            }
        }
        return pathList.size() == 0 ? null : pathList;
    }

    private static String resolvePath(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:id, so image:42 gives 42; the lookup
                // always uses the external images table.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are numeric row ids appended to the public downloads URI;
                // a non-numeric id makes Long.valueOf throw NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                path = queryDataColumn(context, contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content URIs are queried as they are; file URIs and any other scheme give
            // null.
            path = queryDataColumn(context, uri, null);
        }
        return path;
    }

    public static String getPath(Context context, Uri uri) {
        return resolvePath(context, uri);
    }

    /**
     * Returns the _data value of the first row, or null when the query gives no cursor or no rows;
     * the cursor is closed before returning.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection) {
        String data = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                data = cursor.getString(index);
            }
            cursor.close();
        }
        return data;
    }
}
