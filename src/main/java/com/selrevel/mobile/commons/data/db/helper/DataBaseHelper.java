package com.selrevel.mobile.commons.data.db.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the one database that the commons and the app DAOs share. The DAOs create no tables, so
 * the schema of both comes from the asset database/schema.sql, whose table and column names are
 * the DAOs' own.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String SCHEMA_ASSET = "database/schema.sql";
    private static final String BACKUP_DIR = "backup";
    private static final int BACKUP_COUNT = 3;

    private final Context mContext;

    public DataBaseHelper(Context context, DataBaseInfo dataBaseInfo) {
        super(context, dataBaseInfo.getDbName(), null, dataBaseInfo.getDbVersion());
        mContext = context;
    }

    /**
     * Creates the tables of a new database. When ItkSessionHelper.prepareRebuildDB stored the
     * rebuild flag, every table is dropped and created again, which also clears the flag.
     */
    public void createDataBase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        if (isRebuildRequested(db)) {
            dropTables(db);
            createTables(db);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    /**
     * There are no migrations: a new schema version starts from an empty database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTables(db);
        createTables(db);
    }

    private boolean isRebuildRequested(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT \"VALUE\" FROM paramvalue WHERE \"KEY\" = ?",
                new String[]{mContext.getString(R.string.pv_reset_flag)})) {
            return cursor.moveToFirst() && cursor.getString(0) != null;
        }
    }

    private void createTables(SQLiteDatabase db) {
        String schema;
        try (InputStream in = mContext.getAssets().open(SCHEMA_ASSET)) {
            schema = IOUtils.toString(in, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("database schema missing: " + SCHEMA_ASSET, e);
        }
        for (String statement : schema.split(";")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    private void dropTables(SQLiteDatabase db) {
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
        }
    }

    /**
     * Copies the database file into the backup folder as name.1 and moves older copies one place
     * on, keeping three. Returns false when the copy fails.
     */
    public static boolean backupDatabaseRolling(Context context, String dbName) {
        File backupDir = new File(context.getFilesDir(), BACKUP_DIR);
        try {
            FileUtils.forceMkdir(backupDir);
            for (int i = BACKUP_COUNT - 1; i >= 1; i--) {
                File older = new File(backupDir, dbName + "." + i);
                if (older.exists()) {
                    FileUtils.copyFile(older, new File(backupDir, dbName + "." + (i + 1)));
                }
            }
            FileUtils.copyFile(context.getDatabasePath(dbName), new File(backupDir, dbName + ".1"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
