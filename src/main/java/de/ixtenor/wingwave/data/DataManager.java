/*
 * Keeps the app's catalogue of products, bundles and exercises in a SQLite file that ships as an
 * asset and is copied into the app's databases directory, and answers reads and writes against it.
 * createDataBase has to run before any other database method, because every query goes through
 * openDataBase, which opens that file directly. Each of those methods closes its own connection
 * before returning. A product counts as bought when its id has a row in myproducts, and a bundle
 * counts as bought when all its linked products do. A few methods also keep shared-preference
 * counters that decide when a rating dialog is due.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.model.Exercise;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.model.ProductBundle;
import de.ixtenor.wingwave.model.api_models.Step;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as one instance, so the single DB_PATH and Context are shared by every caller;
 * connections are not shared, since each public method opens and closes its own.
 */
@Singleton
public class DataManager extends SQLiteOpenHelper {

    /**
     * The helper's own databases directory. checkDataBase, openDataBase and copyDataBase all use
     * this same file.
     */
    private final String DB_PATH;
    /**
     * Used as the database file name and as the asset name that copyDataBase reads.
     */
    private static final String DB_NAME = "wingwave";
    /**
     * Passing 2 to the helper means any stored database with a lower version reaches onUpgrade,
     * which replaces the whole file with the asset.
     */
    private static final int DATABASE_VERSION = 2;

    private WingwavePreferences wingwavePreferences;

    private SQLiteDatabase myDataBase;

    private Context context;

    /**
     * Counts calls to ratingDialogIncrease; shouldShowDialog needs it to reach 10.
     */
    public static final String SHARED_PREFS_RATING_DIALOG_COUNT = "wingwave.actionRatingDialogCount";
    /**
     * Counts calls to increaseIapCount; shouldShowDialog needs it to reach 2.
     */
    public static final String SHARED_PREFS_RATING_DIALOG_PURCHASE_COUNT = "wingwave.actionRatingDialogPurchaseCount";
    /**
     * Inverted flag: true (also the default when absent) means the dialog has not been shown yet,
     * and shouldShowDialog writes false once it returns true.
     */
    public static final String SHARED_PREFS_RATING_DIALOG_SHOWN = "wingwave.actionRatingDialogShown";
    
    @Inject
    public DataManager(Application context, WingwavePreferences wingwavePreferences){
        super(context, DB_NAME, null, DATABASE_VERSION);
        this.context = context;
        // For example, if getDatabasePath("wingwave") gives ".../databases/wingwave", DB_PATH
        // becomes ".../databases/", and DB_PATH + DB_NAME rebuilds the full file path.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        this.wingwavePreferences = wingwavePreferences;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Keeps connections opened through the helper, such as the getReadableDatabase call in
        // createDataBase, in rollback-journal mode. Connections from openDataBase do not pass
        // through this hook.
        db.disableWriteAheadLogging();
    }

    /**
     * Picks the content language. The device locale's language code is used when no
     * "wingwave.languages" set has been stored, or when the set contains that code. Otherwise it
     * falls back to "en"; for example, locale "fr" with a stored set {"de","en"} gives "en".
     */
    public String getLanguage() {
        SharedPreferences settings = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
        HashSet<String> languages = (HashSet<String>) settings.getStringSet("wingwave.languages", null);
        String aktlang = context.getResources().getConfiguration().locale.getLanguage();
        if (languages == null || languages.contains(aktlang)) {
            return aktlang;
        } else {
            return "en";
        }

    }

    public List<String> getOwnedSkus() {
        return wingwavePreferences.getOwnedSkus();
    }

    public void setOwnedSkus(List<String> skus) {
        wingwavePreferences.setOwnedSkus(skus);
    }

    /**
     * Writes catalogue data for a product. It refreshes the owned copy only when one already
     * exists, so saving catalogue data never marks a product as bought.
     */
    public void saveMediaProduct(Product m) {
        SQLiteDatabase db = this.openDataBase();
        ContentValues values = new ContentValues();
        values.put("id", m.id);
        values.put("typ", m.getTyp());
        values.put("name", m.title);
        values.put("beschreibung", m.description);
        values.put("kurzbeschreibung", m.shortDescription);
        values.put("preis", m.getPreis());
        values.put("version", m.getVersion());
        values.put("inappid", m.getInappid());
        // replace inserts the row, or swaps out the row that conflicts on a unique key, so saving
        // the same id again updates it instead of failing.
        db.replace("products", null, values);

        // Checks whether the product is already owned. Only then is its myproducts row rewritten
        // with the new texts and inappid; price and version are not stored there.
        Cursor cursor = db.rawQuery("SELECT id FROM myproducts WHERE id=" + m.id, null);
        if (cursor.moveToFirst()) {
            values = new ContentValues();
            values.put("id", m.id);
            values.put("typ", m.getTyp());
            values.put("name", m.title);
            values.put("beschreibung", m.description);
            values.put("kurzbeschreibung", m.shortDescription);
            values.put("inappid", m.getInappid());
            db.replace("myproducts", null, values);
        }
        cursor.close();
        db.close();
    }

    /**
     * Stores a bundle row and then rebuilds its product links from b.getProductids().
     */
    public void saveMediaBundle(ProductBundle b) {
        SQLiteDatabase db = this.openDataBase();
        ContentValues values = new ContentValues();
        values.put("id", b.id);
        values.put("typ", b.getTyp());
        values.put("name", b.name);
        values.put("beschreibung", b.description);
        values.put("kurzbeschreibung", b.shortDescription);
        values.put("preis", b.getPreis());
        values.put("version", b.getVersion());
        values.put("inappid", b.getInappid());
        db.replace("bundles", null, values);

        // All old links for this bundle are deleted before re-inserting, so product ids dropped
        // from the bundle's list do not stay linked.
        db.delete("bundles_products", "bundleid = ?", new String[]{String.valueOf(b.id)});
        ArrayList<Integer> produktids = b.getProductids();
        for (int i = 0; i < produktids.size(); i++) {
            values = new ContentValues();
            values.put("bundleid", b.id);
            values.put("productid", produktids.get(i));
            db.replace("bundles_products", null, values);
        }

        db.close();
    }


    /**
     * Returns an empty Product with default fields when no catalogue row has this inappid. If
     * several rows match, only the first one the cursor returns is used.
     */
    public Product getProductForInAppId(String appID) {
        Product temp = new Product();
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung,preis,version,inappid FROM products WHERE inappid=?", new String[]{appID});
        if (cursor.moveToFirst()) {
            // Ownership is derived, not stored on the product: gekauft is true exactly when
            // myproducts has a row with the same id.
            Cursor cursor2 = db.rawQuery("SELECT id FROM myproducts WHERE id=" + cursor.getInt(0), null);
            boolean gekauft = cursor2.moveToFirst();
            cursor2.close();
            temp.id = cursor.getInt(0);
            temp.setTyp(cursor.getString(1));
            temp.title = cursor.getString(2);
            temp.description = cursor.getString(3);
            temp.shortDescription = cursor.getString(4);
            temp.setPreis(cursor.getString(5));
            temp.setVersion(cursor.getInt(6));
            temp.setInappid(cursor.getString(7));
            temp.setGekauft(gekauft);
        }
        cursor.close();
        db.close();
        return temp;
    }

    /**
     * Returns an empty ProductBundle when no bundle row has this inappid. Otherwise it fills the
     * bundle's fields and its linked product ids.
     */
    public ProductBundle getBundleForInAppId(String inappid) {
        String query = "SELECT id,typ,name,beschreibung,kurzbeschreibung,preis,version,inappid FROM bundles WHERE inappid=?";

        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery(query, new String[]{inappid});
        ProductBundle tempb = new ProductBundle();
        if (cursor.moveToFirst()) {
            tempb.id = cursor.getInt(0);
            tempb.setTyp(cursor.getString(1));
            tempb.name = cursor.getString(2);
            tempb.description = cursor.getString(3);
            tempb.shortDescription = cursor.getString(4);
            tempb.setPreis(cursor.getString(5));
            tempb.setVersion(cursor.getInt(6));
            tempb.setInappid(cursor.getString(7));
            ArrayList<Integer> tempids = new ArrayList<Integer>();
            // Starts as true and is cleared by any linked product missing from myproducts. A
            // bundle with no link rows therefore stays gekauft = true.
            boolean gekauft = true;
            Cursor cursor2 = db.rawQuery("SELECT productid FROM bundles_products WHERE bundleid=" + tempb.id, null);
            if (cursor2.moveToFirst()) {
                do {
                    // One query per linked product. For example, links {4, 7} with only 4 in
                    // myproducts give gekauft = false, while productids is still [4, 7].
                    Cursor cursor3 = db.rawQuery("SELECT id FROM myproducts WHERE id=" + cursor2.getInt(0), null);
                    if (!cursor3.moveToFirst()) {
                        gekauft = false;
                    }
                    cursor3.close();
                    tempids.add(cursor2.getInt(0));
                } while (cursor2.moveToNext());
            }
            cursor2.close();
            tempb.setGekauft(gekauft);
            tempb.setProductids(tempids);
        }
        cursor.close();
        db.close();
        return tempb;
    }

    /**
     * Lists owned music products from myproducts without the coaching ones. The built-in Feelwave
     * entry is appended last even when the table is empty, so the list always has at least one
     * element.
     */
    public ArrayList<Product> getMyMusicNoCoaching() {
        ArrayList<Product> temp = new ArrayList<Product>();
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung FROM myproducts WHERE typ=\"" + "musik" + "\"", null);
        if (cursor.moveToFirst()) {
            do {
                Product m = new Product();
                m.id = cursor.getInt(0);
                m.setTyp(cursor.getString(1));
                m.title = cursor.getString(2);
                m.description = cursor.getString(3);
                m.shortDescription = cursor.getString(4);
                temp.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        Product m = new Product();
        // id -1 marks the built-in entry. Its texts come from string resources, not from the
        // database.
        m.id = -1;
        m.setTyp("musik");
        m.title = "Feelwave";
        m.description = context.getString(R.string.FeelwaveDescription);
        m.shortDescription = context.getString(R.string.FeelwaveShortDescription);
        temp.add(m);
        return temp;

    }

    /**
     * Marking a product as owned means writing its row into myproducts, which is the table every
     * gekauft check queries.
     */
    public void saveMyMediaProduct(Product m) {
        SQLiteDatabase db = this.openDataBase();
        ContentValues values = new ContentValues();
        values.put("id", m.id);
        values.put("typ", m.getTyp());
        values.put("name", m.title);
        values.put("beschreibung", m.description);
        values.put("kurzbeschreibung", m.shortDescription);
        values.put("inappid", m.getInappid());
        db.replace("myproducts", null, values);
        db.close();
    }


    /**
     * Loads every exercise with its steps. Step order comes from the ordering column, which
     * saveUebung numbers from 1.
     */
    public ArrayList<Exercise> getExercises() {
        ArrayList<Exercise> temp = new ArrayList<Exercise>();
        SQLiteDatabase db = this.openDataBase();
        // The link column written by saveUebung is not read back here.
        Cursor cursor = db.rawQuery("SELECT id,titel,subtitel,version FROM uebungen", null);
        if (cursor.moveToFirst()) {
            do {
                Exercise u = new Exercise();
                u.setId(cursor.getInt(0));
                u.setTitle(cursor.getString(1));
                u.setSubtitle(cursor.getString(2));
                u.setVersion(cursor.getInt(3));
                // Runs one query per exercise; an exercise with no text rows gets an empty step
                // list.
                Cursor cursor2 = db.rawQuery("SELECT text FROM uebungen_texte WHERE uebungsid=" + u.getId() + " ORDER BY ordering ASC", null);
                ArrayList<Step> ss = new ArrayList<Step>();
                if (cursor2.moveToFirst()) {
                    do {
                        Step s = new Step(cursor2.getString(0));
                        ss.add(s);
                    } while (cursor2.moveToNext());
                }
                cursor2.close();
                u.setSteps(ss);

                temp.add(u);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;

    }

    /**
     * Replaces the exercise row and rewrites all of its steps, so the stored steps always match
     * u.getSteps() exactly.
     */
    public void saveUebung(Exercise u) {
        SQLiteDatabase db = this.openDataBase();
        ContentValues values = new ContentValues();
        values.put("id", u.getId());
        values.put("titel", u.getTitle());
        values.put("subtitel", u.getSubtitle());
        values.put("version", u.getVersion());
        values.put("link", u.getLink());
        db.replace("uebungen", null, values);

        db.delete("uebungen_texte", "uebungsid = ?", new String[]{String.valueOf(u.getId())});
        ArrayList<Step> sts = u.getSteps();
        for (int i = 0; i < sts.size(); i++) {
            values = new ContentValues();
            values.put("uebungsid", u.getId());
            // Ordering is 1-based and follows list position. For example, three steps are stored
            // with ordering 1, 2 and 3, and getExercises reads them back in that order.
            values.put("ordering", i + 1);
            // Each Step is stored through its toString() and rebuilt in getExercises from that
            // single text value.
            values.put("text", sts.get(i).toString());
            db.replace("uebungen_texte", null, values);
        }
        db.close();
    }

    /**
     * Decides only by the products table. The result is true whenever no product has this inappid,
     * including an id that is in neither products nor bundles.
     */
    public boolean isAppIDaBundle(String inappid) {
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id FROM products WHERE inappid=?", new String[]{inappid});
        boolean bundle = !cursor.moveToFirst();
        cursor.close();
        db.close();
        return bundle;
    }


    /**
     * Removes every catalogue product of every type. The bundles, bundle links and myproducts
     * tables are left as they are.
     */
    public void clearProducts() {
        SQLiteDatabase db = this.openDataBase();
        db.delete("products", null, null);
        db.close();
    }

    /**
     * Drops the music catalogue together with all bundles and links. myproducts is not touched, so
     * owned items survive a catalogue refresh.
     */
    public void clearMusicProducts() {
        SQLiteDatabase db = this.openDataBase();
        db.delete("products", "typ = ?", new String[]{"musik"});
        db.delete("bundles", null, null);
        db.delete("bundles_products", null, null);
        db.close();
    }

    /**
     * Only coaching rows are removed from products; bundles and ownership stay.
     */
    public void clearCoachingProducts() {
        SQLiteDatabase db = this.openDataBase();
        db.delete("products", "typ = ?", new String[]{"coaching"});
        db.close();
    }

    /**
     * Deletes exercises and their step texts together, so no step rows are left without an
     * exercise.
     */
    public void clearUebungen() {
        SQLiteDatabase db = this.openDataBase();
        db.delete("uebungen", null, null);
        db.delete("uebungen_texte", null, null);
        db.close();
    }

    /**
     * Deletes catalogue products and bundles by id. Link rows in bundles_products and owned rows
     * in myproducts are not removed. Empty lists only open and close the database.
     */
    public void clear(ArrayList<Integer> productIds, ArrayList<Integer> bundleIds) {

        SQLiteDatabase db = this.openDataBase();
        for (int i = 0; i < productIds.size(); i++) {
            db.delete("products", "id = ?", new String[]{String.valueOf(productIds.get(i))});
        }
        for (int i = 0; i < bundleIds.size(); i++) {
            db.delete("bundles", "id = ?", new String[]{String.valueOf(bundleIds.get(i))});
        }
        db.close();
    }


    /**
     * Builds the owned list in a fixed order: music items first, then coaching items, then the
     * Feelwave entry with id -1 last.
     */
    public ArrayList<Product> getMyMusic() {
        ArrayList<Product> temp = new ArrayList<Product>();
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung,inappid FROM myproducts WHERE typ=\"" + "musik" + "\"", null);
        if (cursor.moveToFirst()) {
            do {
                Product m = new Product();
                m.id = cursor.getInt(0);
                m.setTyp(cursor.getString(1));
                m.title = cursor.getString(2);
                m.description = cursor.getString(3);
                m.shortDescription = cursor.getString(4);
                m.setInappid(cursor.getString(5));
                temp.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung,inappid FROM myproducts WHERE typ=\"" + "coaching" + "\"", null);
        if (cursor.moveToFirst()) {
            do {
                Product m = new Product();
                m.id = cursor.getInt(0);
                m.setTyp(cursor.getString(1));
                m.title = cursor.getString(2);
                m.description = cursor.getString(3);
                m.shortDescription = cursor.getString(4);
                // Looks the inappid column up by name. It resolves to the same column as index 5
                // in the select list above.
                m.setInappid(cursor.getString(cursor.getColumnIndex("inappid")));
                temp.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        Product m = new Product();
        m.id = -1;
        m.setTyp("musik");
        m.title = "Feelwave";
        m.description = context.getString(R.string.FeelwaveDescription);
        m.shortDescription = context.getString(R.string.FeelwaveShortDescription);
        temp.add(m);
        return temp;
    }


    /**
     * Same lookup and ownership check as getProductForInAppId, but keyed by catalogue id. It
     * returns an empty Product when the id is absent.
     */
    public Product getMusicProductWithId(int id) {
        Product temp = new Product();
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung,preis,version,inappid FROM products WHERE id=" + id, null);
        if (cursor.moveToFirst()) {
            Cursor cursor2 = db.rawQuery("SELECT id FROM myproducts WHERE id=" + cursor.getInt(0), null);
            boolean gekauft = cursor2.moveToFirst();
            cursor2.close();
            temp.id = cursor.getInt(0);
            temp.setTyp(cursor.getString(1));
            temp.title = cursor.getString(2);
            temp.description = cursor.getString(3);
            temp.shortDescription = cursor.getString(4);
            temp.setPreis(cursor.getString(5));
            temp.setVersion(cursor.getInt(6));
            temp.setInappid(cursor.getString(7));
            temp.setGekauft(gekauft);
        }
        cursor.close();
        db.close();
        return temp;
    }


    /**
     * Loads every bundle with its linked product ids. Each bundle is marked gekauft only when all
     * of its linked products are in myproducts, and a bundle with no links counts as bought.
     */
    public ArrayList<ProductBundle> getMusicBundles() {
        ArrayList<ProductBundle> temp = new ArrayList<ProductBundle>();
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung,preis,version,inappid FROM bundles", null);
        if (cursor.moveToFirst()) {
            do {
                ProductBundle tempb = new ProductBundle();
                tempb.id = cursor.getInt(0);
                tempb.setTyp(cursor.getString(1));
                tempb.name = cursor.getString(2);
                tempb.description = cursor.getString(3);
                tempb.shortDescription = cursor.getString(4);
                tempb.setPreis(cursor.getString(5));
                tempb.setVersion(cursor.getInt(6));
                tempb.setInappid(cursor.getString(7));
                ArrayList<Integer> tempids = new ArrayList<Integer>();
                boolean gekauft = true;
                Cursor cursor2 = db.rawQuery("SELECT productid FROM bundles_products WHERE bundleid=" + tempb.id, null);
                if (cursor2.moveToFirst()) {
                    do {
                        Cursor cursor3 = db.rawQuery("SELECT id FROM myproducts WHERE id=" + cursor2.getInt(0), null);
                        if (!cursor3.moveToFirst()) {
                            gekauft = false;
                        }
                        cursor3.close();
                        tempids.add(cursor2.getInt(0));
                    } while (cursor2.moveToNext());
                }

                cursor2.close();
                tempb.setGekauft(gekauft);
                tempb.setProductids(tempids);
                temp.add(tempb);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }


    /**
     * Maps a bundle's inappid to the inappids of its products. It returns an empty list if the
     * bundle is unknown or has no links.
     */
    public List<String> getProductInappIdsForBundle(String bundleIapId) {
        List<String> inappid = new ArrayList<>();

        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.query("bundles", new String[]{"id"}, "inappid=?", new String[]{bundleIapId}, null, null, null);
        if (cursor.moveToFirst()) {
            // Only the first bundle matching the inappid is used.
            String bundleId = cursor.getString(0);
            Cursor bundle_products = db.query("bundles_products", new String[]{"productid"}, "bundleid=?", new String[]{bundleId}, null, null, null);
            if (bundle_products.moveToFirst()) {
                // The link ids are collected first so that the link cursor is fully read before
                // the per-product queries run.
                List<Integer> productIds = new ArrayList<>();
                do {
                    productIds.add(bundle_products.getInt(0));
                } while (bundle_products.moveToNext());
                productIds.stream()
                        .forEach(i -> {
                            // A linked id with no products row adds nothing. The list can
                            // therefore be shorter than the number of links.
                            Cursor productsCursor = db.query("products", new String[]{"inappid"}, "id=?", new String[]{i.toString()}, null, null, null);
                            if (productsCursor.moveToFirst()) {
                                inappid.add(productsCursor.getString(0));
                            }
                            productsCursor.close();
                        });
            }
            bundle_products.close();
        }
        cursor.close();
        db.close();
        return inappid;
    }

    /**
     * Returns null when the product has no link row or the linked bundle row is missing.
     */
    public String getBundleInappidForProduct(Product product) {
        String bundleInAppid = null;

        SQLiteDatabase db = this.openDataBase();
        Cursor bundle_products = db.rawQuery("SELECT bundleid FROM bundles_products WHERE productid=" + product.id, null);
        if (bundle_products.moveToFirst()) {
            // Only the first link row is looked at. A product that belongs to several bundles
            // yields just one bundle's inappid.
            Cursor bundles = db.rawQuery("SELECT inappid FROM bundles WHERE id=" + bundle_products.getInt(0), null);
            if (bundles.moveToFirst()) {
                bundleInAppid = bundles.getString(0);
            }
            bundles.close();
        }
        bundle_products.close();
        db.close();

        return bundleInAppid;
    }

    /**
     * Lists catalogue coaching products. Each entry's gekauft flag is set by whether its id
     * appears in myproducts.
     */
    public ArrayList<Product> getCoachingProducts() {
        ArrayList<Product> temp = new ArrayList<Product>();
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung,preis,version,inappid FROM products WHERE typ=\"" + "coaching" + "\"", null);
        if (cursor.moveToFirst()) {
            do {
                Product m = new Product();
                Cursor cursor2 = db.rawQuery("SELECT id FROM myproducts WHERE id=" + cursor.getInt(0), null);
                boolean gekauft = cursor2.moveToFirst();
                cursor2.close();
                m.id = cursor.getInt(0);
                m.setTyp(cursor.getString(1));
                m.title = cursor.getString(2);
                m.description = cursor.getString(3);
                m.shortDescription = cursor.getString(4);
                m.setPreis(cursor.getString(5));
                m.setVersion(cursor.getInt(6));
                m.setInappid(cursor.getString(7));
                m.setGekauft(gekauft);
                temp.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }


    /**
     * Builds the same list, with the same ownership rule, as getMusicBundles, returned as a List.
     */
    public List<ProductBundle> getBundles() {
        ArrayList<ProductBundle> temp = new ArrayList<ProductBundle>();
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung,preis,version,inappid FROM bundles", null);
        if (cursor.moveToFirst()) {
            do {
                ProductBundle tempb = new ProductBundle();
                tempb.id = cursor.getInt(0);
                tempb.setTyp(cursor.getString(1));
                tempb.name = cursor.getString(2);
                tempb.description = cursor.getString(3);
                tempb.shortDescription = cursor.getString(4);
                tempb.setPreis(cursor.getString(5));
                tempb.setVersion(cursor.getInt(6));
                tempb.setInappid(cursor.getString(7));
                ArrayList<Integer> tempids = new ArrayList<Integer>();
                boolean gekauft = true;
                Cursor cursor2 = db.rawQuery("SELECT productid FROM bundles_products WHERE bundleid=" + tempb.id, null);
                if (cursor2.moveToFirst()) {
                    do {
                        Cursor cursor3 = db.rawQuery("SELECT id FROM myproducts WHERE id=" + cursor2.getInt(0), null);
                        if (!cursor3.moveToFirst()) {
                            gekauft = false;
                        }
                        cursor3.close();
                        tempids.add(cursor2.getInt(0));
                    } while (cursor2.moveToNext());
                }

                cursor2.close();
                tempb.setGekauft(gekauft);
                tempb.setProductids(tempids);
                temp.add(tempb);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }


    /**
     * Lists catalogue music products. Each entry's gekauft flag is set by whether its id appears
     * in myproducts.
     */
    public ArrayList<Product> getMusicProducts() {
        ArrayList<Product> temp = new ArrayList<Product>();
        SQLiteDatabase db = this.openDataBase();
        Cursor cursor = db.rawQuery("SELECT id,typ,name,beschreibung,kurzbeschreibung,preis,version,inappid FROM products WHERE typ=\"" + "musik" + "\"", null);
        if (cursor.moveToFirst()) {
            do {
                Product m = new Product();
                Cursor cursor2 = db.rawQuery("SELECT id FROM myproducts WHERE id=" + cursor.getInt(0), null);
                boolean gekauft = cursor2.moveToFirst();
                cursor2.close();
                m.id = cursor.getInt(0);
                m.setTyp(cursor.getString(1));
                m.title = cursor.getString(2);
                m.description = cursor.getString(3);
                m.shortDescription = cursor.getString(4);
                m.setPreis(cursor.getString(5));
                m.setVersion(cursor.getInt(6));
                m.setInappid(cursor.getString(7));
                m.setGekauft(gekauft);
                temp.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }

    /**
     * Opens a new read-write connection to the copied file on every call, instead of using the
     * helper's cached connection. It needs the file to exist already, which createDataBase
     * ensures; the caller closes the connection.
     */
    private SQLiteDatabase openDataBase() {
        return SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Left empty because the schema and data come from the asset copied by createDataBase, not
     * from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Upgrades by overwriting the entire file with the asset, so every table, myproducts included,
     * ends up with the asset's contents. An IOException is only printed and the upgrade carries
     * on.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before any query method. If the file opens read-only, nothing is done.
     * Otherwise the asset is copied in, and a failed copy throws an Error.
     */
    public void createDataBase() {

        boolean dbExist = checkDataBase();

        if (dbExist) {
        } else {
            // The helper creates the database file at DB_PATH + DB_NAME, together with its
            // directory, so the FileOutputStream in copyDataBase has a place to write; the copy
            // then overwrites that file.
            this.getReadableDatabase();

            try {
                copyDataBase();

            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }

    }

    /**
     * Reports whether the file at DB_PATH + DB_NAME can be opened read-only. A missing or
     * unreadable file raises SQLiteException, which is printed and leads to false.
     */
    private boolean checkDataBase() {

        SQLiteDatabase checkDB = null;

        try {
            String myPath = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null ? true : false;
    }

    /**
     * Streams the "wingwave" asset over the database file. FileOutputStream truncates any existing
     * file, so the result is an exact copy of the asset.
     */
    public void copyDataBase() throws IOException {

        InputStream myInput = context.getAssets().open(DB_NAME);

        String outFileName = DB_PATH + DB_NAME;

        OutputStream myOutput = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which the > 0 test stops on. Each pass writes only the
        // bytes actually read, up to 1024.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();


    }


    /**
     * Closes myDataBase when it is set, then lets the helper close its own cached connection.
     */
    @Override
    public synchronized void close() {

        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }
    /**
     * Adds one to the count that shouldShowDialog compares with 10. apply saves in the background.
     */
    public void ratingDialogIncrease() {
        SharedPreferences settings = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
        int count = settings.getInt(DataManager.SHARED_PREFS_RATING_DIALOG_COUNT, 0);
        count++;
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(DataManager.SHARED_PREFS_RATING_DIALOG_COUNT, count);
        editor.apply();
    }

    /**
     * Returns true at most once. The first time both thresholds are met, the shown flag is written
     * false. For example, count 10 and iapCount 2 with the flag absent returns true, and every
     * later call returns false.
     */
    public boolean shouldShowDialog() {
        SharedPreferences settings = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
        int count = settings.getInt(DataManager.SHARED_PREFS_RATING_DIALOG_COUNT, 0);
        boolean notYetShown = settings.getBoolean(DataManager.SHARED_PREFS_RATING_DIALOG_SHOWN, true);
        int iapCount = settings.getInt(DataManager.SHARED_PREFS_RATING_DIALOG_PURCHASE_COUNT, 0);
        // Ten plays and two purchases reached, in either order.
        if (notYetShown && count >= 10 && iapCount >= 2) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(DataManager.SHARED_PREFS_RATING_DIALOG_SHOWN, false);
            // commit writes synchronously, so the flag is saved before true is returned.
            editor.commit();
            return true;
        }
        return false;
    }

    /**
     * Adds one to the purchase count that shouldShowDialog compares with 2. apply saves in the
     * background.
     */
    public void increaseIapCount() {
        SharedPreferences settings = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
        int count = settings.getInt(DataManager.SHARED_PREFS_RATING_DIALOG_PURCHASE_COUNT, 0);
        count++;
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(DataManager.SHARED_PREFS_RATING_DIALOG_PURCHASE_COUNT, count);
        editor.apply();
    }

}
