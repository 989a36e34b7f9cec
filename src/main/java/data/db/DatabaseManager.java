/*
 * Process-wide holder of the database session. getInstance lazily creates the single manager, and
 * init must run before getDaoSession is used: init opens or creates the database file, which on
 * first creation builds all tables through OpenHelper.onCreate.
 */
package data.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens the app database once at start-up and keeps its DaoSession.
 */
public class DatabaseManager {

    /**
     * File name of the SQLite database inside the app's storage; changing it opens a different,
     * empty database.
     */
    public static final String DB_NAME = "secondstudy.db";
    public static final int SCHEMA_VERSION = 1;

    public static DatabaseManager instance;

    public DaoSession daoSession;

    /**
     * synchronized so that two threads calling this at the same time cannot create two managers.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Uses the application context so the helper does not hold on to an activity.
        // getWritableDb opens the file and runs onCreate if the database does not exist yet.
        Database db = new OpenHelper(context.getApplicationContext(), DB_NAME).getWritableDb();
        // Every call replaces daoSession with a new session, dropping the identity cache of the
        // previous one.
        daoSession = new DaoSession(db, IdentityScopeType.Session);
    }

    /**
     * Null until init has run.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            // Passes SCHEMA_VERSION; SQLiteOpenHelper compares it with the version stored in the
            // file when deciding between create and upgrade.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Creating with IF NOT EXISTS keeps any table that is already present in the file.
            DaoSession.createAllTables(db, true);
        }
    }
}
