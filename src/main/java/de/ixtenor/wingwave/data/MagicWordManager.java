/*
 * Keeps user word lists in an SQLite file that ships in the app assets. createDataBase copies the
 * asset into the app's database directory when no database can be opened there. It must run before
 * the other methods, because openDataBase throws SQLiteException when the file is missing. Each
 * public query opens the file by path, performs one operation and closes it. Words carry a
 * category name and an integer positiv flag. Categories live in their own table. The helper's
 * create and upgrade callbacks are empty, so the whole schema comes from the copied file.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MagicWordManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "settings.sqlite";
    /**
     * Holds the database directory with a trailing slash, so appending DB_NAME gives the full file
     * path.
     */
    private final String DB_PATH;
    private final static int DATABASE_VERSION = 1;
    private Context context;
    private SQLiteDatabase myDataBase;

    @Inject
    public MagicWordManager(Application context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
        this.context = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Keeps the database in rollback-journal mode, so its contents stay in the single file
        // that copyDataBase writes and openDataBase opens.
        db.disableWriteAheadLogging();
    }

    /**
     * Left empty because the tables come from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Left empty: with DATABASE_VERSION at 1 there is no migration path.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Whether an existing row is overwritten depends on a uniqueness constraint in the copied
     * schema.
     */
    public void addCategory(String cat) {
        SQLiteDatabase db = openDataBase();
        ContentValues values = new ContentValues();
        values.put("category", cat);
        db.replace("categories", null, values); // Replace if value already exists.
        db.close(); // Closing database connection

    }

    /**
     * Words of the deleted category are kept. Their cat is set to an empty string, so they no
     * longer match any named category in getWordsOfCategory.
     */
    public void deleteCategory(String cat) {
        SQLiteDatabase db = openDataBase();
        db.delete("categories", "category = ?", new String[]{cat});
        ContentValues values = new ContentValues();
        values.put("cat", "");
        db.update("words", values, "cat = ?", new String[]{cat});

        db.close(); // Closing database connection

    }

    /**
     * positiv is stored as an integer, and getWordsOfCategory filters on the exact same value.
     */
    public void addWordtoCategory(String word, String cat, int positiv) {
        SQLiteDatabase db = openDataBase();

        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("cat", cat);
        values.put("positiv", positiv);

        db.replace("words", null, values); // Replace if a word already exists.
        db.close(); // Closing database connection
    }

    /**
     * Changes every row whose word matches. An unknown word leaves the table unchanged.
     */
    public void moveWordtoCategory(String word, String cat) {
        SQLiteDatabase db = openDataBase();
        ContentValues values = new ContentValues();
        values.put("cat", cat);
        db.update("words", values, "word = ?", new String[]{word});
        db.close(); // Closing database connection
    }

    public void deleteWord(String word) {
        SQLiteDatabase db = openDataBase();
        db.delete("words", "word = ?", new String[]{word});
        db.close();
    }

    /**
     * Returns an empty list when nothing matches. String.valueOf turns a null category into the
     * literal text "null" and binds that.
     */
    public ArrayList<String> getWordsOfCategory(String cat, int positiv) {
        SQLiteDatabase db = openDataBase();
        ArrayList<String> words = new ArrayList<>();
        // The category is bound as an argument so that quotes in it cannot alter the query
        Cursor cursor = db.rawQuery("SELECT word FROM words WHERE positiv=" + positiv + " AND cat=?", new String[]{String.valueOf(cat)});

        if (cursor.moveToFirst()) {
            do {
                String word = cursor.getString(0);
                words.add(word);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return words;
    }

    /**
     * Returns the rows in the order the query yields them, or an empty list if the table is empty.
     */
    public ArrayList<String> getCategories() {
        SQLiteDatabase db = openDataBase();
        ArrayList<String> categories = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT category FROM categories", null);

        if (cursor.moveToFirst()) {
            do {
                String word = cursor.getString(0);
                categories.add(word);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return categories;
    }

    private SQLiteDatabase openDataBase() {
        // Opens a new read-write connection on each call, which the caller has to close. It throws
        // SQLiteException if the file has not been created yet.
        return SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();

        if (dbExist) {
            // do nothing - database already exists
        } else {
            // Lets the helper create the database directory and a file, so that the
            // FileOutputStream in copyDataBase has somewhere to write. The copy then overwrites
            // that file.
            this.getReadableDatabase();
            try {

                copyDataBase();

            } catch (IOException e) {
                // Any IOException from the copy is rethrown as an Error, so this step never raises
                // the declared IOException.
                throw new Error("Error copying database");
            }
        }

    }

    /**
     * Returns true only when a database at the expected path opens read-only. Any SQLiteException
     * is treated as no database.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            // database doesn't exist yet.
        }
        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    /**
     * Streams the asset into place in chunks of 1024 bytes. The loop ends when read returns 0 or
     * -1.
     */
    public void copyDataBase() throws IOException {
        InputStream myInput = context.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Closes myDataBase if it was set, then lets the helper close its own connection.
     */
    @Override
    public synchronized void close() {
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }
}
