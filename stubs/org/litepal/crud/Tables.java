/*
 * Part of the LitePal stand-in (no class of LitePal itself): maps a DataSupport subclass to its
 * SQLite table. The table is named after the class; it has an "id INTEGER PRIMARY KEY
 * AUTOINCREMENT" column and one column per non-static, non-transient field of a simple type
 * (numbers, boolean, char, String) declared by the class or its superclasses below DataSupport.
 * A field named id (int or long) is not a column of its own; it holds the row id.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Tables {

    static final String ID = "id";

    private Tables() {
    }

    /** Makes the table of modelClass if it is missing and adds the columns it lacks. */
    public static void createOrAlter(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(table)).append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        List<Field> fields = columnFields(modelClass);
        for (Field f : fields) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());

        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(f.getName()) + ' '
                        + sqlType(f.getType()));
            }
        }
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The stored fields, the subclass's first; a name hidden by a subclass field is left out. */
    static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || isIdField(f)
                        || sqlType(f.getType()) == null || !names.add(f.getName().toLowerCase(Locale.ROOT))) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /** The model's own id field (int or long, named id or _id), or null. */
    static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && isIdField(f)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean isIdField(Field f) {
        Class<?> t = f.getType();
        return (ID.equalsIgnoreCase(f.getName()) || "_id".equalsIgnoreCase(f.getName()))
                && (t == int.class || t == long.class || t == Integer.class || t == Long.class);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        // Any other field type, java.util.Date among them, gets no column in this stub, so
        // columnFields skips such a field and it is neither saved nor loaded; LitePal itself also
        // stores Date fields.
        return null;
    }

    static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /** The column values of model, ready to be bound by insert or update. */
    static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columnFields(model.getClass())) {
                Object v = f.get(model);
                String name = f.getName();
                if (v == null) {
                    values.putNull(name);
                } else if (v instanceof Boolean) {
                    values.put(name, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Character) {
                    values.put(name, v.toString());
                } else if (v instanceof Double || v instanceof Float) {
                    values.put(name, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(name, ((Number) v).longValue());
                } else {
                    values.put(name, (String) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Runs SELECT on the table of modelClass; columns null means all. conditions[0] is the WHERE
     * clause and the rest its arguments. Rows come in id order.
     */
    static <T> List<T> query(SQLiteDatabase db, Class<T> modelClass, String[] columns, String[] conditions) {
        String[] selected = null;
        if (columns != null && columns.length > 0) {
            selected = new String[columns.length + 1];
            selected[0] = ID;
            System.arraycopy(columns, 0, selected, 1, columns.length);
        }
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        List<T> result = new ArrayList<>();
        try (Cursor c = db.query(quote(tableName(modelClass)), selected, where, args, null, null, ID)) {
            List<Field> fields = columnFields(modelClass);
            Field idField = idField(modelClass);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T model = constructor.newInstance();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    String column = c.getColumnName(i);
                    if (ID.equalsIgnoreCase(column)) {
                        setId(model, idField, c.getLong(i));
                        continue;
                    }
                    for (Field f : fields) {
                        if (f.getName().equalsIgnoreCase(column)) {
                            f.set(model, read(c, i, f.getType()));
                            break;
                        }
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " from its table", e);
        }
        return result;
    }

    /** Gives model the row id: the base id of DataSupport and the model's own id field, if any. */
    static void setId(Object model, Field idField, long id) throws IllegalAccessException {
        if (model instanceof DataSupport) {
            ((DataSupport) model).baseObjId = id;
        }
        if (idField != null) {
            Class<?> t = idField.getType();
            if (t == int.class || t == Integer.class) {
                idField.set(model, (int) id);
            } else {
                idField.set(model, id);
            }
        }
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) {
            return t.isPrimitive() ? defaultOf(t) : null;
        }
        if (t == int.class || t == Integer.class) {
            return c.getInt(i);
        } else if (t == long.class || t == Long.class) {
            return c.getLong(i);
        } else if (t == short.class || t == Short.class) {
            return c.getShort(i);
        } else if (t == byte.class || t == Byte.class) {
            return (byte) c.getInt(i);
        } else if (t == boolean.class || t == Boolean.class) {
            return c.getInt(i) != 0;
        } else if (t == float.class || t == Float.class) {
            return c.getFloat(i);
        } else if (t == double.class || t == Double.class) {
            return c.getDouble(i);
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? (t == char.class ? (Object) '\0' : null) : (Object) s.charAt(0);
        }
        return c.getString(i);
    }

    private static Object defaultOf(Class<?> t) {
        if (t == boolean.class) {
            return false;
        } else if (t == char.class) {
            return '\0';
        } else if (t == long.class) {
            return 0L;
        } else if (t == float.class) {
            return 0f;
        } else if (t == double.class) {
            return 0d;
        } else if (t == short.class) {
            return (short) 0;
        } else if (t == byte.class) {
            return (byte) 0;
        }
        return 0;
    }
}
