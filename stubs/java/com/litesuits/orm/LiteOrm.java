// Stand-in for LiteOrm (com.litesuits.orm): stores plain entity objects in SQLite, one table per class.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 表名取类名（内部类为 外部类_内部类），列为类中 String/数字/boolean 字段（static、transient 和其他类型的字段跳过）。
 * 有名为 id 的字段时它是主键，否则主键是自增的 _id 列。值一律用 ? 参数绑定。
 */
public class LiteOrm {

    private static final String TAG = "LiteOrm";

    private final Context context;
    private final String name;
    private SQLiteDatabase db;
    private boolean debugged;
    /** 已建表的类 */
    private final Set<Class<?>> tables = new HashSet<>();

    private LiteOrm(Context context, String name) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        openOrCreateDatabase();
    }

    public static LiteOrm newCascadeInstance(Context context, String name) {
        // Nothing cascades here: fields that hold other entity objects are skipped as columns, so
        // linked objects are neither saved nor loaded, unlike the library's cascade instance,
        // which follows its mapping annotations.
        return new LiteOrm(context, name);
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    public synchronized SQLiteDatabase openOrCreateDatabase() {
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
            tables.clear();
        }
        return db;
    }

    public synchronized boolean deleteDatabase() {
        close();
        return context.deleteDatabase(name);
    }

    public synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
        tables.clear();
    }

    /**
     * 插入；主键相同的已有行被替换。数字 id 为 0 或 null 时由数据库分配，并写回对象
     */
    public synchronized long save(Object entity) {
        Class<?> clazz = entity.getClass();
        ContentValues cv = values(entity);
        Field id = idField(clazz);
        Object idValue = id == null ? null : get(id, entity);
        boolean assign = id != null && id.getType() != String.class
                && (idValue == null || ((Number) idValue).longValue() == 0);
        if (assign) {
            cv.remove("id");
        }
        long rowId = openTable(clazz).insertWithOnConflict(tableName(clazz), null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        if (assign && rowId != -1) {
            try {
                if (id.getType() == int.class || id.getType() == Integer.class) {
                    id.set(entity, (int) rowId);
                } else if (id.getType() == long.class || id.getType() == Long.class) {
                    id.set(entity, rowId);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return rowId;
    }

    public synchronized <T> int save(Collection<T> list) {
        int count = 0;
        SQLiteDatabase db = openOrCreateDatabase();
        db.beginTransaction();
        try {
            for (T t : list) {
                if (save(t) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /**
     * 按 id 更新；没有 id 字段的类无法指明行，不更新
     */
    public synchronized int update(Object entity, ConflictAlgorithm algorithm) {
        Class<?> clazz = entity.getClass();
        Field id = idField(clazz);
        if (id == null) {
            return 0;
        }
        return openTable(clazz).updateWithOnConflict(tableName(clazz), values(entity), "id=?",
                new String[]{arg(get(id, entity))}, algorithm.sqlite);
    }

    public synchronized <T> int update(Collection<T> list) {
        int count = 0;
        for (T t : list) {
            count += update(t, ConflictAlgorithm.Replace);
        }
        return count;
    }

    /**
     * 按 id 删除；没有 id 字段时删除各列值都相同的行
     */
    public synchronized int delete(Object entity) {
        Class<?> clazz = entity.getClass();
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        Field id = idField(clazz);
        for (Field f : id != null ? new Field[]{id} : columns(clazz).toArray(new Field[0])) {
            Object value = get(f, entity);
            if (where.length() > 0) {
                where.append(" AND ");
            }
            if (value == null) {
                where.append(f.getName()).append(" IS NULL");
            } else {
                where.append(f.getName()).append("=?");
                args.add(arg(value));
            }
        }
        return openTable(clazz).delete(tableName(clazz), where.toString(), args.toArray(new String[0]));
    }

    public synchronized <T> int deleteAll(Class<T> clazz) {
        return openTable(clazz).delete(tableName(clazz), null, null);
    }

    public synchronized <T> ArrayList<T> query(Class<T> clazz) {
        return query(new QueryBuilder<>(clazz));
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Class<T> clazz = qb.getQueryClass();
        Object[] whereArgs = qb.getWhereArgs();
        String[] args = null;
        if (whereArgs != null) {
            args = new String[whereArgs.length];
            for (int i = 0; i < whereArgs.length; i++) {
                args[i] = arg(whereArgs[i]);
            }
        }
        if (debugged) {
            Log.d(TAG, "query " + tableName(clazz) + " where " + qb.getWhere() + " order by "
                    + qb.getOrderBy() + " limit " + qb.getLimit());
        }
        ArrayList<T> list = new ArrayList<>();
        List<Field> fields = columns(clazz);
        Cursor cursor = openTable(clazz).query(tableName(clazz), null, qb.getWhere(), args, null, null,
                qb.getOrderBy(), qb.getLimit());
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T t = constructor.newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i >= 0 && !cursor.isNull(i)) {
                        f.set(t, read(cursor, i, f.getType()));
                    }
                }
                list.add(t);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot build " + clazz.getName(), e);
        } finally {
            cursor.close();
        }
        return list;
    }

    //------------------------------- 表和列 -------------------------------

    private static String tableName(Class<?> clazz) {
        String n = clazz.getName();
        // No annotations are read here, so a table name set with the library's table annotation is
        // ignored, unlike the library.
        return n.substring(n.lastIndexOf('.') + 1).replace('$', '_');
    }

    /**
     * 打开数据库，类的表不存在时先建表
     */
    private SQLiteDatabase openTable(Class<?> clazz) {
        SQLiteDatabase db = openOrCreateDatabase();
        if (!tables.contains(clazz)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(clazz)).append(" (");
            if (idField(clazz) == null) {
                sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
            }
            for (Field f : columns(clazz)) {
                // Column names are always the field names, and the library's column and
                // primary-key annotations have no effect here.
                sql.append(f.getName()).append(' ').append(sqlType(f.getType()));
                if (f.getName().equals("id")) {
                    sql.append(" PRIMARY KEY");
                }
                sql.append(", ");
            }
            sql.setLength(sql.length() - 2);
            sql.append(')');
            if (debugged) {
                Log.d(TAG, sql.toString());
            }
            db.execSQL(sql.toString());
            tables.add(clazz);
        }
        return db;
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> clazz) {
        for (Field f : columns(clazz)) {
            if (f.getName().equals("id")) {
                return f;
            }
        }
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static ContentValues values(Object entity) {
        ContentValues cv = new ContentValues();
        for (Field f : columns(entity.getClass())) {
            Object v = get(f, entity);
            if (v == null) {
                cv.putNull(f.getName());
            } else if (v instanceof Boolean) {
                cv.put(f.getName(), (Boolean) v ? 1 : 0);
            } else if (v instanceof Number) {
                if (v instanceof Double || v instanceof Float) {
                    cv.put(f.getName(), ((Number) v).doubleValue());
                } else {
                    cv.put(f.getName(), ((Number) v).longValue());
                }
            } else {
                cv.put(f.getName(), v.toString());
            }
        }
        return cv;
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) return c.getString(i);
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == short.class || type == Short.class) return c.getShort(i);
        if (type == byte.class || type == Byte.class) return (byte) c.getInt(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        if (type == double.class || type == Double.class) return c.getDouble(i);
        return c.getFloat(i);
    }

    private static Object get(Field f, Object entity) {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 绑定参数的字符串形式，boolean 存为 1/0
     */
    private static String arg(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
