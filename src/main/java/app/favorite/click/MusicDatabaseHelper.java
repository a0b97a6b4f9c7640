/*
 * Stores favorite track IDs in a SQLite table named musics, one row per save, with an
 * auto-increment key beside each musicID. Callers add, remove and test IDs by number, and
 * getMusicIds reads them all back sorted.
 */
package app.favorite.click;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.ActivityHost;

import java.util.ArrayList;
import java.util.Collections;

import music.MusicItem;
import text.StringUtil;

public final class MusicDatabaseHelper extends SQLiteOpenHelper {
    public MusicDatabaseHelper(ActivityHost host) {
        // Version 1; raising it runs onUpgrade.
        super(host, "MusicDatabase", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE musics ( " + "id INTEGER PRIMARY KEY AUTOINCREMENT, " + "musicID INTEGER ) ");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table, so every saved favorite is lost.
        db.execSQL("DROP TABLE IF EXISTS musics");
        db.execSQL("CREATE TABLE musics ( id INTEGER PRIMARY KEY AUTOINCREMENT, musicID INTEGER ) ");
    }

    public final boolean saveMusic(MusicItem item) {
        ContentValues contentValues = new ContentValues();
        // Nothing stops the same musicID being inserted twice; each save adds a row.
        contentValues.put("musicID", Integer.valueOf(item.id));
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // insert returns the new row ID, or -1 on failure, so a positive value means the row was
        // added.
        boolean added = writableDatabase.insert("musics", null, contentValues) > 0;
        writableDatabase.close();
        return added;
    }

    public final boolean deleteMusic(int musicId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Removes every row with this ID, so duplicates go together; the result is true when at
        // least one row was deleted.
        boolean deleted = writableDatabase.delete("musics", StringUtil.concat("musicID ='", musicId, "'"), null) > 0;
        writableDatabase.close();
        return deleted;
    }

    public final boolean isMusicSaved(int musicId) {
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT * FROM  musics  WHERE musicID =" + musicId, null);
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return false;
        }
        rawQuery.close();
        return true;
    }

    public final ArrayList<Integer> getMusicIds() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT  * FROM musics", null);
        if (rawQuery.moveToFirst()) {
            while (true) {
                // Column 1 is musicID, since SELECT * returns id first.
                arrayList.add(rawQuery.getInt(1));
                // The list comes back ascending with duplicates kept; an empty table gives an
                // empty list.
                Collections.sort(arrayList);
                if (!rawQuery.moveToNext()) {
                    break;
                }
            }
        }
        rawQuery.close();
        return arrayList;
    }
}
