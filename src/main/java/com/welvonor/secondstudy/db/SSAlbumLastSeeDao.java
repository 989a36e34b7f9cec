/*
 * Maps SSAlbumLastSee entities to the SSALBUM_LAST_SEE table for greenDAO. createTable defines the
 * three columns, bindValues writes an entity's values into an insert or update statement, and
 * readKey and the readEntity methods read rows back from a cursor. The row key is kept in
 * primaryKey (column _id), separate from the album id stored in ID.
 */
package com.welvonor.secondstudy.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.welvonor.secondstudy.business.album.SSAlbumLastSee;

import data.db.DaoSession;

/**
 * DAO for table "SSALBUM_LAST_SEE".
 * The album id is unique, so saving an album again replaces its row (one row per album).
 */
public class SSAlbumLastSeeDao extends AbstractDao<SSAlbumLastSee, Long> {

    public static final String TABLENAME = "SSALBUM_LAST_SEE";

    /**
     * Properties of entity SSAlbumLastSee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column's position in the row; it matches the cursor
         * offsets, and ordinal plus one is the statement bind index.
         */
        public final static Property primaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property id = new Property(1, int.class, "id", false, "ID");
        public final static Property courseId = new Property(2, int.class, "courseId", false, "COURSE_ID");
    }

    public SSAlbumLastSeeDao(DaoConfig config) {
        super(config);
    }

    public SSAlbumLastSeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, so SQLite fills it with the row id when an insert leaves
        // it null; a plain insert with an ID that is already stored fails on the UNIQUE
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"SSALBUM_LAST_SEE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"ID\" INTEGER NOT NULL UNIQUE ," + // 1: id
                "\"COURSE_ID\" INTEGER NOT NULL );"); // 2: courseId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SSAlbumLastSee entity) {
        // Statements are reused, so clearing first matters: a null primaryKey then leaves index 1
        // unbound (NULL) instead of keeping the previous entity's key.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getCourseId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SSAlbumLastSee entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SSAlbumLastSee readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset so that the entity can sit anywhere in a wider
        // cursor; for example, offset 3 reads the key from column 3 and courseId from column 5.
        SSAlbumLastSee entity = new SSAlbumLastSee( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getInt(offset + 1), // id
            cursor.getInt(offset + 2) // courseId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SSAlbumLastSee entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setCourseId(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SSAlbumLastSee entity, long rowId) {
        // After an insert the generated row id is written back into the entity, so hasKey then
        // returns true and later updates go to that row.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SSAlbumLastSee entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SSAlbumLastSee entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
