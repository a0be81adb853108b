/*
 * Stand-in for LitePal's DataSupport, which no registry here serves: a model's table is named after
 * its class, with a column for each of its fields and "id" as the key that save() fills in.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DataSupport {

    /**
     * conditions[0] is the WHERE clause, the rest are its arguments.
     */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static class ClusterQuery {

        private final String[] conditions;

        ClusterQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = LitePal.getDatabase().query(table(modelClass), null, conditions[0],
                    Arrays.copyOfRange(conditions, 1, conditions.length), null, null, null)) {
                while (cursor.moveToNext()) {
                    T model = modelClass.getDeclaredConstructor().newInstance();
                    for (Field field : fields(modelClass)) {
                        int i = cursor.getColumnIndexOrThrow(field.getName());
                        Class<?> type = field.getType();
                        // This stub reads only String and long fields and reads every other field
                        // type as an int, while LitePal also maps types such as boolean, double
                        // and Date.
                        field.set(model, type == String.class ? cursor.getString(i)
                                : type == long.class ? (Object) cursor.getLong(i) : (Object) cursor.getInt(i));
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }
    }

    public boolean save() {
        long id = LitePal.getDatabase().insert(table(getClass()), null, values());
        try {
            Field field = getClass().getDeclaredField("id");
            field.setAccessible(true);
            field.set(this, field.getType() == long.class ? (Object) id : (Object) (int) id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return id != -1;
    }

    public int update(long id) {
        return LitePal.getDatabase().update(table(getClass()), values(), "id = ?", new String[]{String.valueOf(id)});
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                if (!field.getName().equals("id")) {
                    // Every field except id is stored as text, including fields still at their
                    // default value. LitePal's update() instead skips fields at their default
                    // value unless setToDefault() names them.
                    values.put(field.getName(), Objects.toString(field.get(this), null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (");
        for (Field field : fields(modelClass)) {
            sql.append(field.getName()).append(field.getName().equals("id") ? " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    : field.getType() == String.class ? " TEXT, " : " INTEGER, ");
        }
        LitePal.getDatabase().execSQL(sql.substring(0, sql.length() - 2) + ")");
        return modelClass.getSimpleName();
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
