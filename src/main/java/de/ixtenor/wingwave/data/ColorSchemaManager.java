/*
 * Serves color lists from a prebuilt SQLite file shipped as an app asset. createDataBase must run
 * before any read method. If the file cannot be opened at the databases path, it lets the helper
 * create an empty database there and overwrites it with the asset bytes. Each read method opens
 * its own read-write connection through openDataBase, queries the farben table by schema number,
 * turns red, green and blue columns into color ints, and closes the connection before returning.
 * The chosen positive and negative schema numbers live in shared preferences.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.model.ColorSchema;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ColorSchemaManager extends SQLiteOpenHelper {
    /**
     * The helper's own databases directory, which depends on the device user and the package.
     * openDataBase and copyDataBase use it directly.
     */
    private final String DB_PATH;
    private static final String DB_NAME = "farbschema.sqlite";
    /**
     * Closed in close() when set.
     */
    private SQLiteDatabase myDataBase;
    private Context context;
    private static final int DATABASE_VERSION = 1;

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Without write-ahead logging the helper's database keeps its content in the single main
        // file, the same file that copyDataBase overwrites.
        db.disableWriteAheadLogging();
    }
    @Inject
    public ColorSchemaManager(Application application) {
        super(application, ColorSchemaManager.DB_NAME, null, DATABASE_VERSION);
        this.context = application;
        // getParent() yields the directory of the named database. The trailing slash lets DB_PATH
        // + DB_NAME form the full file path.
        DB_PATH = application.getDatabasePath(DB_NAME).getParent() + "/";
    }

    public ArrayList<Integer> getPositivColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        SQLiteDatabase db = openDataBase();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
            // A stored 0 means no schema has been chosen yet. The first call saves 2 as the
            // positive default and uses it right away.
            int farbschema = prefs.getInt("wingwave.mw_positivschema", 0);
            if (farbschema == 0) {
                SharedPreferences.Editor prefseditor = prefs.edit();
                prefseditor.putInt("wingwave.mw_positivschema", 2);
                prefseditor.commit();
                farbschema = 2;
            }
            // Colors come back in table row order. Color.rgb gives an opaque ARGB int, for example
            // red 255, green 0, blue 0 becomes 0xFFFF0000.
            Cursor carr = db.rawQuery("SELECT red,green,blue FROM farben WHERE schema=" + farbschema, null);
            if (carr.moveToFirst()) {
                do {
                    colors.add(Color.rgb(carr.getInt(0), carr.getInt(1), carr.getInt(2)));
                } while (carr.moveToNext());
            }
            carr.close();
            db.close();
        }
        return colors;
    }

    public ArrayList<Integer> getNegativColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        SQLiteDatabase db = openDataBase();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
            int farbschema = prefs.getInt("wingwave.mw_negativschema", 0);
            // Same flow as getPositivColors, with its own preference key and a default schema of
            // 1.
            if (farbschema == 0) {
                SharedPreferences.Editor prefseditor = prefs.edit();
                prefseditor.putInt("wingwave.mw_negativschema", 1);
                prefseditor.commit();
                farbschema = 1;
            }
            Cursor carr = db.rawQuery("SELECT red,green,blue FROM farben WHERE schema=" + farbschema, null);
            if (carr.moveToFirst()) {
                do {
                    colors.add(Color.rgb(carr.getInt(0), carr.getInt(1), carr.getInt(2)));
                } while (carr.moveToNext());
            }
            carr.close();
            db.close();
        }
        return colors;
    }

    /**
     * One query lists the distinct schema numbers flagged positiv=1, then one query per schema
     * loads its colors into a ColorSchema. Each inner cursor is closed before the next schema is
     * read.
     */
    public ArrayList<ColorSchema> getPositivFarbschemata() {
        ArrayList<ColorSchema> schemata = new ArrayList<>();
        SQLiteDatabase db = openDataBase();
        Cursor allschemes = db.rawQuery("SELECT DISTINCT schema FROM farben WHERE positiv=1", null);
        if (allschemes.moveToFirst()) {
            do {
                int schemanumber = allschemes.getInt(0);
                Cursor currentscheme = db.rawQuery("SELECT red,green,blue FROM farben WHERE schema=" + schemanumber, null);
                if (currentscheme.moveToFirst()) {
                    ColorSchema currentcolschema = new ColorSchema(schemanumber);
                    do {
                        currentcolschema.addColor(Color.rgb(currentscheme.getInt(0), currentscheme.getInt(1), currentscheme.getInt(2)));
                    } while (currentscheme.moveToNext());
                    schemata.add(currentcolschema);
                }
                currentscheme.close();
            } while (allschemes.moveToNext());
        }
        allschemes.close();
        db.close();
        return schemata;
    }

    public ArrayList<ColorSchema> getNegativFarbschemata() {
        ArrayList<ColorSchema> schemata = new ArrayList<>();
        SQLiteDatabase db = openDataBase();
        // Same as getPositivFarbschemata but selects schemas with positiv=0.
        Cursor allschemes = db.rawQuery("SELECT DISTINCT schema FROM farben WHERE positiv=0", null);
        if (allschemes.moveToFirst()) {
            do {
                int schemanumber = allschemes.getInt(0);
                Cursor currentscheme = db.rawQuery("SELECT red,green,blue FROM farben WHERE schema=" + schemanumber, null);
                if (currentscheme.moveToFirst()) {
                    ColorSchema currentcolschema = new ColorSchema(schemanumber);
                    do {
                        currentcolschema.addColor(Color.rgb(currentscheme.getInt(0), currentscheme.getInt(1), currentscheme.getInt(2)));
                    } while (currentscheme.moveToNext());
                    schemata.add(currentcolschema);
                }
                currentscheme.close();
            } while (allschemes.moveToNext());
        }
        allschemes.close();
        db.close();
        return schemata;
    }

    /**
     * Opens read-write at DB_PATH, outside the helper's own connection. This fails with
     * SQLiteException until createDataBase has copied the file.
     */
    private SQLiteDatabase openDataBase() {
        return SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * getReadableDatabase makes the helper create an empty database file, and with it the
     * databases directory, before the asset is copied over that file. A copy failure surfaces as
     * an Error rather than the declared IOException.
     */
    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (dbExist) {
            // do nothing - database already exist
        } else {
            // By calling this method and empty database will be created into
            // the
            // default system path of your application so we are gonna be able
            // to overwrite that database with our database.
            this.getReadableDatabase();

            try {
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }

    }

    /**
     * The database counts as present only if a read-only open succeeds. That probe connection is
     * closed at once.
     */
    private boolean checkDataBase() {
        String myPath = null;
        SQLiteDatabase checkDB = null;

        try {
            myPath = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {

            // database does't exist yet.

        }

        if (checkDB != null) {

            checkDB.close();

        }

        return checkDB == null ? false : true;
    }

    public void copyDataBase() throws IOException {

        // Open your local db as the input stream
        InputStream myInput = context.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read() returns -1 at end of stream, so the loop copies the asset in chunks of at most
        // 1024 bytes until then.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    @Override
    public synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();

        }
        super.close();
    }

}
