/*
 * Stand-in for LitePal's DataSupport (org.litepal.crud.DataSupport), the base class of stored
 * models: save, saveOrUpdate and delete on one model, and the static findAll, select(..).where(..)
 * .find(..) and deleteAll on a table. Rows live in the database LitePal opens; every value goes to
 * SQLite as a bound parameter. The table layout is described in Tables.
 */
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.LitePal;

import java.util.List;

public class DataSupport {

    /** Row id of this model once saved or loaded, 0 before. Transient: not part of the model's JSON. */
    transient long baseObjId;

    /**
     * Inserts this model, or updates its row when it was saved or loaded before. On success the
     * row id is written back to the model. Returns false when SQLite refuses the write.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = Tables.quote(Tables.tableName(getClass()));
            if (baseObjId > 0 && db.update(table, Tables.toValues(this), Tables.ID + " = ?",
                    new String[] {String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insertOrThrow(table, null, Tables.toValues(this));
            Tables.setId(this, Tables.idField(getClass()), id);
            return true;
        } catch (RuntimeException | IllegalAccessException e) {
            Log.w("LitePal", "save of " + getClass().getSimpleName() + " failed", e);
            return false;
        }
    }

    /**
     * The rows that match conditions (conditions[0] a WHERE clause, the rest its arguments; without
     * conditions every row of the table) are updated with this model's values and the model takes
     * the first one's id; when no row matches, the model is inserted.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            conditions = new String[] {"1"};
        }
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = Tables.quote(Tables.tableName(getClass()));
            String[] args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
            long firstId;
            try (Cursor c = db.query(table, new String[] {Tables.ID}, conditions[0], args, null, null, Tables.ID, "1")) {
                if (!c.moveToFirst()) {
                    return save();
                }
                firstId = c.getLong(0);
            }
            db.update(table, Tables.toValues(this), conditions[0], args);
            Tables.setId(this, Tables.idField(getClass()), firstId);
            return true;
        } catch (RuntimeException | IllegalAccessException e) {
            Log.w("LitePal", "saveOrUpdate of " + getClass().getSimpleName() + " failed", e);
            return false;
        }
    }

    /** Deletes this model's row; returns the number of rows deleted (0 when it was never saved). */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int count = LitePal.getDatabase().delete(Tables.quote(Tables.tableName(getClass())), Tables.ID + " = ?",
                new String[] {String.valueOf(baseObjId)});
        if (count > 0) {
            baseObjId = 0;
        }
        return count;
    }

    /** Every row of the model's table, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.query(LitePal.getDatabase(), modelClass, null, null);
    }

    /** Starts a query that loads only the given columns (and the id). */
    public static ClusterQuery select(String... columns) {
        ClusterQuery query = new ClusterQuery();
        query.columns = columns;
        return query;
    }

    /**
     * Deletes the rows of modelClass's table that match conditions (conditions[0] a WHERE clause,
     * the rest its arguments), or every row without conditions. Returns the number deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return LitePal.getDatabase().delete(Tables.quote(Tables.tableName(modelClass)), where == null ? "1" : where, args);
    }
}
