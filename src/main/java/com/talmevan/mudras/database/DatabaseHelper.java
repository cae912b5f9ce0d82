/*
 * Keeps the app's mudra data in a SQLite file named mudras.db. prepare() opens or creates that
 * file through a short-lived handle. It runs the statements of the mudras.sql asset only while the
 * file's user_version is 0, then closes the handle. open() reopens the same file read-write and
 * keeps the handle in db for the queries, updateFavorite and close(). Every query selects the same
 * eight columns through SELECT_MUDRAS. Each per-ailment getter passes a fixed key to
 * getAilmentMudras, which filters through the ailment_mudras table. Callers close the cursors they
 * receive; the list screens do this before close().
 */
package com.talmevan.mudras.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's database of mudras. prepare() makes it from the data file in the assets the first time;
 * open() opens it for the queries and for updateFavorite.
 */
public class DatabaseHelper {

    /**
     * openOrCreateDatabase and getDatabasePath both resolve this name in the app's database
     * directory. prepare() and open() therefore reach the same file.
     */
    private static final String DB_NAME = "mudras.db";
    /**
     * Asset path read by readData. Statements in it must be separated as prepare() splits them.
     */
    private static final String DATA_FILE = "mudras.sql";
    /**
     * The trailing space lets the clauses be appended directly. For example, SELECT_MUDRAS +
     * "ORDER BY name" gives "... FROM mudras ORDER BY name".
     */
    private static final String SELECT_MUDRAS =
            "SELECT _id, name, engname, path, info, benefits, steps, fav FROM mudras ";

    private final Context context;
    /**
     * Stays null until open() runs, so close() and every query need open() to have been called
     * first.
     */
    private SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Creates the database from the data file unless it has been made before, so favourites stay.
     * The version is set in the same transaction as the data: a failed run leaves it at 0 and the
     * next call tries again.
     */
    public void prepare() throws IOException {
        SQLiteDatabase created = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        try {
            // getVersion reads SQLite's user_version, which is 0 in a freshly created file. The
            // script therefore runs only once, on a file that was never completed.
            if (created.getVersion() == 0) {
                // execSQL runs a single statement, so the script is split on a semicolon that ends
                // a line. Because \s* also takes blank lines, "A;\n\nB;\n" becomes ["A", "B"], and
                // split drops the trailing empty piece. A semicolon followed by a line break
                // inside a text value would also split there.
                String[] statements = readData().split(";\\s*\\n");
                created.beginTransaction();
                try {
                    for (String statement : statements) {
                        created.execSQL(statement);
                    }
                    created.setVersion(1);
                    created.setTransactionSuccessful();
                } finally {
                    // If an exception skips setTransactionSuccessful, endTransaction rolls back
                    // every statement and the version change together.
                    created.endTransaction();
                }
            }
        } finally {
            // This handle is closed even when the script fails. open() later makes its own
            // connection.
            created.close();
        }
    }

    /**
     * All bytes are collected before decoding as UTF-8. A multi-byte character cut by an 8192-byte
     * chunk boundary is therefore decoded whole.
     */
    private String readData() throws IOException {
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the database that prepare() made, for reading and writing. */
    public void open() {
        // OPEN_READWRITE without CREATE_IF_NECESSARY makes this throw when the file does not
        // exist, rather than creating an empty database.
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    public void close() {
        db.close();
    }

    public Cursor getAllMudras() {
        return db.rawQuery(SELECT_MUDRAS + "ORDER BY name", null);
    }

    public Cursor getFavoriteMudras() {
        // fav is compared as the bound string "1", which matches the value updateFavorite writes
        // to mark a favourite.
        return db.rawQuery(SELECT_MUDRAS + "WHERE fav = ? ORDER BY name", new String[] {"1"});
    }

    /** Writes "1" or "0" to the mudra's fav; false when no mudra has that id. */
    public boolean updateFavorite(int id, String fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        // update returns the number of rows affected. Because _id selects at most the matching
        // row, an id that has no row, such as 999, gives 0 and so false.
        return db.update("mudras", values, "_id = ?", new String[] {String.valueOf(id)}) > 0;
    }

    /** The mudras for one ailment, named by its button's id on the Ailments screen. */
    private Cursor getAilmentMudras(String ailment) {
        // IN tests membership, so a mudra appears once even when ailment_mudras lists the same
        // pair twice. A key with no rows gives an empty cursor, not an error.
        return db.rawQuery(SELECT_MUDRAS
                + "WHERE _id IN (SELECT mudra_id FROM ailment_mudras WHERE ailment = ?) ORDER BY name",
                new String[] {ailment});
    }

    /**
     * Each getter binds a fixed key that must equal the ailment values stored by the data file
     * exactly. For example, getTuberculosisMudras uses "tb" and getStomachMudras uses
     * "stomachache".
     */
    public Cursor getAcidityMudras() {
        return getAilmentMudras("acidity");
    }

    public Cursor getAnxietyMudras() {
        return getAilmentMudras("anxiety");
    }

    public Cursor getAnyMudras() {
        return getAilmentMudras("anyailments");
    }

    public Cursor getArthritisMudras() {
        return getAilmentMudras("arthritis");
    }

    public Cursor getBackPainMudras() {
        return getAilmentMudras("backpain");
    }

    public Cursor getBloodCirculationMudras() {
        return getAilmentMudras("bloodcirculation");
    }

    public Cursor getBoneMudras() {
        return getAilmentMudras("bone");
    }

    public Cursor getBurnsMudras() {
        return getAilmentMudras("burns");
    }

    public Cursor getCervicalMudras() {
        return getAilmentMudras("cervical");
    }

    public Cursor getColdCoughMudras() {
        return getAilmentMudras("coldcough");
    }

    public Cursor getConcentrationMudras() {
        return getAilmentMudras("concentration");
    }

    public Cursor getConfidenceMudras() {
        return getAilmentMudras("confidence");
    }

    public Cursor getConstipationMudras() {
        return getAilmentMudras("constipation");
    }

    public Cursor getDehydrationMudras() {
        return getAilmentMudras("dehydration");
    }

    public Cursor getDiabetesMudras() {
        return getAilmentMudras("diabetes");
    }

    public Cursor getDigestibilityMudras() {
        return getAilmentMudras("digestibility");
    }

    public Cursor getDiarrheaMudras() {
        return getAilmentMudras("diarrhea");
    }

    public Cursor getDizzinessMudras() {
        return getAilmentMudras("dizziness");
    }

    public Cursor getEarMudras() {
        return getAilmentMudras("ears");
    }

    public Cursor getEyeMudras() {
        return getAilmentMudras("eyes");
    }

    public Cursor getFearMudras() {
        return getAilmentMudras("fear");
    }

    public Cursor getFeverMudras() {
        return getAilmentMudras("fever");
    }

    public Cursor getHairMudras() {
        return getAilmentMudras("hair");
    }

    public Cursor getHappinessMudras() {
        return getAilmentMudras("happiness");
    }

    public Cursor getHeartMudras() {
        return getAilmentMudras("heart");
    }

    public Cursor getHighBpMudras() {
        return getAilmentMudras("highbp");
    }

    public Cursor getImmuneMudras() {
        return getAilmentMudras("immune");
    }

    public Cursor getImpatienceMudras() {
        return getAilmentMudras("impatience");
    }

    public Cursor getInsomniaMudras() {
        return getAilmentMudras("insomnia");
    }

    public Cursor getJointsMudras() {
        return getAilmentMudras("joints");
    }

    public Cursor getLiverMudras() {
        return getAilmentMudras("liver");
    }

    public Cursor getLowBpMudras() {
        return getAilmentMudras("lowbp");
    }

    public Cursor getLungsMudras() {
        return getAilmentMudras("lungs");
    }

    public Cursor getMemoryMudras() {
        return getAilmentMudras("memory");
    }

    public Cursor getMenstrualMudras() {
        return getAilmentMudras("menstrual");
    }

    public Cursor getMentalPeaceMudras() {
        return getAilmentMudras("mentalpeace");
    }

    public Cursor getMigraneMudras() {
        return getAilmentMudras("migrane");
    }

    public Cursor getMindMudras() {
        return getAilmentMudras("mind");
    }

    public Cursor getNervousSystemMudras() {
        return getAilmentMudras("nervoussystem");
    }

    public Cursor getParalysisMudras() {
        return getAilmentMudras("paralysis");
    }

    public Cursor getParanoiaMudras() {
        return getAilmentMudras("paranoia");
    }

    public Cursor getParkinsonMudras() {
        return getAilmentMudras("parkinson");
    }

    public Cursor getPneumoniaMudras() {
        return getAilmentMudras("pneumonia");
    }

    public Cursor getSciaticaMudras() {
        return getAilmentMudras("sciatica");
    }

    public Cursor getSinusMudras() {
        return getAilmentMudras("sinus");
    }

    public Cursor getSkinMudras() {
        return getAilmentMudras("skin");
    }

    public Cursor getSleepMudras() {
        return getAilmentMudras("sleep");
    }

    public Cursor getSneezingMudras() {
        return getAilmentMudras("sneezing");
    }

    public Cursor getStomachMudras() {
        return getAilmentMudras("stomachache");
    }

    public Cursor getStoolPassingMudras() {
        return getAilmentMudras("stool");
    }

    public Cursor getStrengthMudras() {
        return getAilmentMudras("strength");
    }

    public Cursor getStressMudras() {
        return getAilmentMudras("stress");
    }

    public Cursor getSweatMudras() {
        return getAilmentMudras("sweat");
    }

    public Cursor getTuberculosisMudras() {
        return getAilmentMudras("tb");
    }

    public Cursor getThroatMudras() {
        return getAilmentMudras("throat");
    }

    public Cursor getThyroidMudras() {
        return getAilmentMudras("thyroid");
    }

    public Cursor getTonsilsMudras() {
        return getAilmentMudras("tonsils");
    }

    public Cursor getVertigoMudras() {
        return getAilmentMudras("vertigo");
    }

    public Cursor getVomitingMudras() {
        return getAilmentMudras("vommiting");
    }

    public Cursor getWeightGainMudras() {
        return getAilmentMudras("weightgain");
    }

    public Cursor getWeightLossMudras() {
        return getAilmentMudras("weightloose");
    }
}
