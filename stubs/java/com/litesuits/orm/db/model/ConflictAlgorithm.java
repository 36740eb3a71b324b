// Stand-in for LiteOrm (com.litesuits.orm): conflict algorithm of an update.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    /**
     * Only Replace here; the library also has Rollback, Abort, Fail and Ignore.
     */
    Replace(SQLiteDatabase.CONFLICT_REPLACE);

    /** the matching SQLiteDatabase.CONFLICT_* value */
    public final int sqlite;

    ConflictAlgorithm(int sqlite) {
        this.sqlite = sqlite;
    }
}
