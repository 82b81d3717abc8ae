// Stand-in for the Tingyun APM agent's NBSSQLiteInstrumentation (analytics/APM SDK, not served): runs the
// query on the database, unmeasured.
package com.networkbench.agent.impl.instrumentation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {
    public static Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }
}
