/*
 * Maps one entity class to one SQLite table by reflection. The constructor reads the table name
 * and the Column fields once; onCreate and onUpgrade, called by SQLiteOpenHelper when the database
 * is opened, build the table from them. insert, update and query convert between entities and rows
 * through toValues, toEntity and toArgument, storing a Boolean as 0 or 1, an Integer as a number
 * and other values as their text.
 */
package me.andpay.timobileframework.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.andpay.timobileframework.sqlite.anno.Column;
import me.andpay.timobileframework.sqlite.anno.Expression;
import me.andpay.timobileframework.sqlite.anno.TableName;

/**
 * The table of one entity class T in the database file of the given name. The class's
 * {@link TableName} names the table; its {@link Column} fields are the columns (String as TEXT,
 * Integer and Boolean as INTEGER) and its {@link me.andpay.timobileframework.sqlite.anno.ID} field
 * the primary key, of type K. A new database version drops the table and makes it again. Queries
 * take a condition C.
 */
public class GenSqLiteDao<T, C extends Sorts, K> extends SQLiteOpenHelper {

    private final Class<T> entityClass;

    private final String tableName;

    /**
     * The class's declared field order is the column order of the create statement;
     * getDeclaredFields skips inherited fields, so superclass fields are not mapped.
     */
    private final List<Field> columns = new ArrayList<Field>();

    /**
     * Stays null when no Column field carries ID; an ID field without Column is not mapped.
     */
    private Field idField;

    public GenSqLiteDao(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
                        Class<T> entityClass) {
        super(context, name, factory, version);
        this.entityClass = entityClass;
        // The entity class must carry TableName.
        this.tableName = entityClass.getAnnotation(TableName.class).name();
        for (Field field : entityClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                columns.add(field);
                if (field.isAnnotationPresent(me.andpay.timobileframework.sqlite.anno.ID.class)) {
                    idField = field;
                }
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("create table ").append(tableName).append(" (");
        for (int i = 0; i < columns.size(); i++) {
            Field field = columns.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            // Every non-String type becomes integer; e.g. String name and Integer age with ID on
            // age give "create table t (name text, age integer primary key)".
            sql.append(field.getName()).append(field.getType() == String.class ? " text" : " integer");
            if (field == idField) {
                sql.append(" primary key");
            }
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops every stored row; nothing is carried into the new version's table.
        db.execSQL("drop table if exists " + tableName);
        onCreate(db);
    }

    /**
     * The rows that match every non-null {@link Expression} field of cond, skipping the first
     * {@code first} of them and returning at most {@code max} (-1: all the rest).
     */
    public List<T> query(C cond, long first, long max) {
        StringBuilder sql = new StringBuilder("select * from ").append(tableName);
        List<String> args = new ArrayList<String>();
        String separator = " where ";
        // Only fields declared on cond's own class count; each non-null one adds "name = ?",
        // joined by and, with its value as a bound argument.
        for (Field field : cond.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Expression.class)) {
                Object value = read(field, cond);
                if (value != null) {
                    sql.append(separator).append(field.getName()).append(" = ?");
                    args.add(toArgument(value));
                    separator = " and ";
                }
            }
        }
        // SQLite reads a negative limit as no limit, so max -1 returns everything after the
        // skipped rows; e.g. first 20 and max 10 give result rows 21 to 30.
        sql.append(" limit ? offset ?");
        args.add(String.valueOf(max));
        args.add(String.valueOf(first));

        List<T> entities = new ArrayList<T>();
        Cursor cursor = getReadableDatabase().rawQuery(sql.toString(), args.toArray(new String[args.size()]));
        try {
            while (cursor.moveToNext()) {
                entities.add(toEntity(cursor));
            }
        } finally {
            cursor.close();
        }
        return entities;
    }

    public void insert(T entity) {
        getWritableDatabase().insert(tableName, null, toValues(entity));
    }

    /**
     * Writes every column of the row whose primary key is the entity's.
     */
    public void update(T entity) {
        // The row is matched by the entity's current key value, so the key itself can't be changed
        // through update.
        getWritableDatabase().update(tableName, toValues(entity), idField.getName() + " = ?",
                new String[] { toArgument(read(idField, entity)) });
    }

    private T toEntity(Cursor cursor) {
        try {
            // newInstance needs a no-argument constructor it can reach.
            T entity = entityClass.newInstance();
            for (Field field : columns) {
                // select * returns every column, so each mapped field has an index; a null column
                // leaves the field at its default.
                int index = cursor.getColumnIndex(field.getName());
                if (cursor.isNull(index)) {
                    continue;
                }
                if (field.getType() == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (field.getType() == Integer.class) {
                    // Fields of types other than String, Integer and Boolean are left unset.
                    field.set(entity, cursor.getInt(index));
                } else if (field.getType() == Boolean.class) {
                    field.set(entity, cursor.getInt(index) != 0);
                }
            }
            return entity;
        } catch (Exception e) {
            throw new IllegalStateException("can't read a row of " + tableName, e);
        }
    }

    private ContentValues toValues(T entity) {
        ContentValues values = new ContentValues();
        for (Field field : columns) {
            Object value = read(field, entity);
            // Null is written explicitly so update clears a column whose field is null.
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof Boolean) {
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Integer) {
                values.put(field.getName(), (Integer) value);
            } else {
                values.put(field.getName(), String.valueOf(value));
            }
        }
        return values;
    }

    private static String toArgument(Object value) {
        if (value instanceof Boolean) {
            // Matches how toValues stores booleans, so a Boolean condition compares with the
            // stored 0 or 1.
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }

    private static Object read(Field field, Object target) {
        try {
            // Set on each read because query reads fields of the condition class, which the
            // constructor never made accessible.
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
