/*
 * Maps SSLearnResult entities to the SSLEARN_RESULT table for greenDAO: a nullable row key in id
 * (column _id) and six int columns. bindValues writes an entity to a statement in column order,
 * and the readEntity overloads build or refill an entity from a cursor row. The key methods let
 * greenDAO tell a stored entity from a new one and record the row id that an insert produced.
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

import com.welvonor.secondstudy.business.main.me.SSLearnResult;

import data.db.DaoSession;

/**
 * DAO for table "SSLEARN_RESULT".
 */
public class SSLearnResultDao extends AbstractDao<SSLearnResult, Long> {

    public static final String TABLENAME = "SSLEARN_RESULT";

    /**
     * Properties of entity SSLearnResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the column positions; bindValues uses ordinal plus one as the
         * statement index, so evalue_nums (ordinal 6) is bound at index 7.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property todayLearningTime = new Property(1, int.class, "todayLearningTime", false, "TODAY_LEARNING_TIME");
        public final static Property studyVideoCount = new Property(2, int.class, "studyVideoCount", false, "STUDY_VIDEO_COUNT");
        public final static Property needRepeatStudy = new Property(3, int.class, "needRepeatStudy", false, "NEED_REPEAT_STUDY");
        public final static Property studyTime = new Property(4, int.class, "studyTime", false, "STUDY_TIME");
        public final static Property studyDays = new Property(5, int.class, "studyDays", false, "STUDY_DAYS");
        public final static Property evalue_nums = new Property(6, int.class, "evalue_nums", false, "EVALUE_NUMS");
    }

    public SSLearnResultDao(DaoConfig config) {
        super(config);
    }

    public SSLearnResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's row id, which is filled in on
        // insert when no key is bound; the six value columns must be non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"SSLEARN_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TODAY_LEARNING_TIME\" INTEGER NOT NULL ," + // 1: todayLearningTime
                "\"STUDY_VIDEO_COUNT\" INTEGER NOT NULL ," + // 2: studyVideoCount
                "\"NEED_REPEAT_STUDY\" INTEGER NOT NULL ," + // 3: needRepeatStudy
                "\"STUDY_TIME\" INTEGER NOT NULL ," + // 4: studyTime
                "\"STUDY_DAYS\" INTEGER NOT NULL ," + // 5: studyDays
                "\"EVALUE_NUMS\" INTEGER NOT NULL );"); // 6: evalue_nums
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SSLearnResult entity) {
        // Reused statements keep their old bindings; without clearing, a new entity with a null id
        // would be inserted with the previous entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTodayLearningTime());
        stmt.bindLong(3, entity.getStudyVideoCount());
        stmt.bindLong(4, entity.getNeedRepeatStudy());
        stmt.bindLong(5, entity.getStudyTime());
        stmt.bindLong(6, entity.getStudyDays());
        stmt.bindLong(7, entity.getEvalue_nums());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SSLearnResult entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SSLearnResult readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus their ordinal, so the same code works when this entity's
        // columns start partway through a joined cursor.
        SSLearnResult entity = new SSLearnResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // todayLearningTime
            cursor.getInt(offset + 2), // studyVideoCount
            cursor.getInt(offset + 3), // needRepeatStudy
            cursor.getInt(offset + 4), // studyTime
            cursor.getInt(offset + 5), // studyDays
            cursor.getInt(offset + 6) // evalue_nums
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SSLearnResult entity, int offset) {
        // Refills the passed entity instead of creating one, for callers that already hold the
        // entity; the column order matches the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTodayLearningTime(cursor.getInt(offset + 1));
        entity.setStudyVideoCount(cursor.getInt(offset + 2));
        entity.setNeedRepeatStudy(cursor.getInt(offset + 3));
        entity.setStudyTime(cursor.getInt(offset + 4));
        entity.setStudyDays(cursor.getInt(offset + 5));
        entity.setEvalue_nums(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(SSLearnResult entity, long rowId) {
        // Writes the row id returned by the insert back into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SSLearnResult entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SSLearnResult entity) {
        // Unlike getKey, hasKey expects a non-null entity; a null id means the row has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write keys and refreshed values into existing entity
        // objects through their setters.
        return true;
    }

}
