/*
 * Maps SSCourseId entities to the SSCOURSE_ID table for greenDAO, with the row key in id (column
 * _id) and five int or long value columns. createTable defines the schema, and bindValues writes
 * an entity into a statement in column order. readEntity builds a new entity or refills one from a
 * cursor. updateKeyAfterInsert, getKey and hasKey manage the key that greenDAO uses to tell stored
 * entities from new ones.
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

import com.welvonor.secondstudy.common.bean.SSCourseId;

import data.db.DaoSession;

/**
 * DAO for table "SSCOURSE_ID".
 */
public class SSCourseIdDao extends AbstractDao<SSCourseId, Long> {

    public static final String TABLENAME = "SSCOURSE_ID";

    /**
     * Properties of entity SSCourseId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 5 follow the table's column order and are the cursor offsets that
         * readEntity uses.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property dub_switch = new Property(1, int.class, "dub_switch", false, "DUB_SWITCH");
        public final static Property status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property showCount = new Property(3, int.class, "showCount", false, "SHOW_COUNT");
        public final static Property weigh = new Property(4, int.class, "weigh", false, "WEIGH");
        public final static Property updatetime = new Property(5, long.class, "updatetime", false, "UPDATETIME");
    }

    public SSCourseIdDao(DaoConfig config) {
        super(config);
    }

    public SSCourseIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The value columns are NOT NULL, which is why readEntity reads them with getInt and
        // getLong without null checks; only _id may be null.
        db.execSQL("CREATE TABLE " + constraint + "\"SSCOURSE_ID\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DUB_SWITCH\" INTEGER NOT NULL ," + // 1: dub_switch
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"SHOW_COUNT\" INTEGER NOT NULL ," + // 3: showCount
                "\"WEIGH\" INTEGER NOT NULL ," + // 4: weigh
                "\"UPDATETIME\" INTEGER NOT NULL );"); // 5: updatetime
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SSCourseId entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id when this
        // entity's id is null, so that _id is left to SQLite.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDub_switch());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getShowCount());
        stmt.bindLong(5, entity.getWeigh());
        // UPDATETIME is bound and also read back as a long; the other value columns are bound as
        // long but read back with getInt.
        stmt.bindLong(6, entity.getUpdatetime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SSCourseId entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SSCourseId readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the six columns starting at offset; for example, with offset 0,
        // column 5 holds updatetime.
        SSCourseId entity = new SSCourseId( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // dub_switch
            cursor.getInt(offset + 2), // status
            cursor.getInt(offset + 3), // showCount
            cursor.getInt(offset + 4), // weigh
            cursor.getLong(offset + 5) // updatetime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SSCourseId entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDub_switch(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setShowCount(cursor.getInt(offset + 3));
        entity.setWeigh(cursor.getInt(offset + 4));
        entity.setUpdatetime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SSCourseId entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SSCourseId entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SSCourseId entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
