/*
 * Wraps one SQLiteDatabase: SendQuery and exec run statements without results, and select copies a
 * query's rows into string arrays, then closes its cursor.
 */
package sqliteDB;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The local SQLite handle: a database file of the app, opened or made on first use. */
public class sqliteDB_2 {

    public SQLiteDatabase db;

    public sqliteDB_2(Context ctx, String name) {
        // Opened with MODE_PRIVATE, once, and held for the object's life.
        db = ctx.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
    }

    public void SendQuery(String sql) {
        System.out.println("SendQuery=" + sql);
        db.execSQL(sql);
    }

    public void exec(String sql, List<String> params) {
        db.execSQL(sql, params.toArray());
    }

    public List<String[]> select(String sql, List<String> params) {
        List<String[]> rows = new ArrayList<String[]>();
        Cursor c = db.rawQuery(sql, params.toArray(new String[0]));
        while (c.moveToNext()) {
            String[] row = new String[c.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                // SQL NULL becomes "", so callers cannot tell null from empty text.
                row[i] = c.isNull(i) ? "" : c.getString(i);
            }
            rows.add(row);
        }
        c.close();
        return rows;
    }
}
