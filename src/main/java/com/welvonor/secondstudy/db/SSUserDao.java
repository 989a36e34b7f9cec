/*
 * Maps SSUser objects to rows of the SSUSER table for greenDAO. createTable defines 27 columns,
 * Properties names them by ordinal 0 to 26, and bindValues writes an entity into an insert or
 * update statement using 1-based parameters. The two readEntity methods rebuild or refill an
 * entity from a cursor row using 0-based column offsets. The key is the nullable Long primaryKey
 * stored in "_id"; updateKeyAfterInsert copies the new row id back into the entity. The column
 * order in createTable, Properties, bindValues and readEntity must stay identical, because each of
 * them addresses columns by position only.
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

import com.welvonor.secondstudy.business.login.SSUser;

import data.db.DaoSession;

/**
 * DAO for table "SSUSER".
 * The user id is unique: saving a user again replaces its row. The videoReport relation is not
 * stored (it comes with the user from the server).
 */
public class SSUserDao extends AbstractDao<SSUser, Long> {

    /**
     * Same name as the quoted table name in createTable; greenDAO builds its generated SQL from
     * this constant, so the two must change together.
     */
    public static final String TABLENAME = "SSUSER";

    /**
     * Properties of entity SSUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key (true), mapped to "_id"; the
         * server-side id below is a separate, non-key column.
         */
        public final static Property primaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * Plain int, so never null; createTable makes its column UNIQUE NOT NULL, so a plain
         * INSERT of a second row with the same ID fails on the SQLite constraint.
         */
        public final static Property id = new Property(1, int.class, "id", false, "ID");
        public final static Property mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property reg_time = new Property(3, String.class, "reg_time", false, "REG_TIME");
        public final static Property email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property nickname = new Property(5, String.class, "nickname", false, "NICKNAME");
        public final static Property avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property cover = new Property(7, String.class, "cover", false, "COVER");
        /**
         * Properties of Java primitive type (int, long) correspond to NOT NULL columns and are
         * always bound; String properties correspond to nullable TEXT columns.
         */
        public final static Property sex = new Property(8, int.class, "sex", false, "SEX");
        public final static Property grade = new Property(9, int.class, "grade", false, "GRADE");
        public final static Property area = new Property(10, String.class, "area", false, "AREA");
        public final static Property age = new Property(11, int.class, "age", false, "AGE");
        public final static Property birthday = new Property(12, String.class, "birthday", false, "BIRTHDAY");
        public final static Property evalueNums = new Property(13, int.class, "evalueNums", false, "EVALUE_NUMS");
        public final static Property favors = new Property(14, int.class, "favors", false, "FAVORS");
        public final static Property videoFavors = new Property(15, int.class, "videoFavors", false, "VIDEO_FAVORS");
        public final static Property shows = new Property(16, int.class, "shows", false, "SHOWS");
        public final static Property ugcVideos = new Property(17, int.class, "ugcVideos", false, "UGC_VIDEOS");
        public final static Property signature = new Property(18, String.class, "signature", false, "SIGNATURE");
        public final static Property user_number = new Property(19, int.class, "user_number", false, "USER_NUMBER");
        public final static Property token_type = new Property(20, String.class, "token_type", false, "TOKEN_TYPE");
        /**
         * The only long among the non-key columns; it is bound with bindLong and read with
         * getLong, so values beyond the int range survive.
         */
        public final static Property expires_in = new Property(21, long.class, "expires_in", false, "EXPIRES_IN");
        public final static Property access_token = new Property(22, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property refresh_token = new Property(23, String.class, "refresh_token", false, "REFRESH_TOKEN");
        public final static Property uploadGlanceToken = new Property(24, String.class, "uploadGlanceToken", false, "UPLOAD_GLANCE_TOKEN");
        public final static Property uploadUnionPicToken = new Property(25, String.class, "uploadUnionPicToken", false, "UPLOAD_UNION_PIC_TOKEN");
        /**
         * Highest ordinal, 26, so the table has 27 columns and bindValues uses parameter 27 for
         * this field.
         */
        public final static Property rong_token = new Property(26, String.class, "rong_token", false, "RONG_TOKEN");
    }

    /**
     * Null when the one-argument constructor was used; attachEntity then hands null to the entity.
     */
    private DaoSession daoSession;

    /**
     * Builds the DAO without a session, so entities it attaches get no DaoSession.
     */
    public SSUserDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used by DaoSession, which passes itself so that loaded entities can reach the other DAOs
     * through it.
     */
    public SSUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE statement becomes "CREATE TABLE IF NOT EXISTS", so
        // running it on a database that already has the table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of columns here fixes the cursor offsets used by readEntity. "_id INTEGER
        // PRIMARY KEY" makes the column SQLite's rowid alias, so a row inserted with NULL there
        // gets an automatically assigned id.
        db.execSQL("CREATE TABLE " + constraint + "\"SSUSER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"ID\" INTEGER NOT NULL UNIQUE ," + // 1: id
                "\"MOBILE\" TEXT ," + // 2: mobile
                "\"REG_TIME\" TEXT ," + // 3: reg_time
                "\"EMAIL\" TEXT ," + // 4: email
                "\"NICKNAME\" TEXT ," + // 5: nickname
                "\"AVATAR\" TEXT ," + // 6: avatar
                "\"COVER\" TEXT ," + // 7: cover
                "\"SEX\" INTEGER NOT NULL ," + // 8: sex
                "\"GRADE\" INTEGER NOT NULL ," + // 9: grade
                "\"AREA\" TEXT ," + // 10: area
                "\"AGE\" INTEGER NOT NULL ," + // 11: age
                "\"BIRTHDAY\" TEXT ," + // 12: birthday
                "\"EVALUE_NUMS\" INTEGER NOT NULL ," + // 13: evalueNums
                "\"FAVORS\" INTEGER NOT NULL ," + // 14: favors
                "\"VIDEO_FAVORS\" INTEGER NOT NULL ," + // 15: videoFavors
                "\"SHOWS\" INTEGER NOT NULL ," + // 16: shows
                "\"UGC_VIDEOS\" INTEGER NOT NULL ," + // 17: ugcVideos
                "\"SIGNATURE\" TEXT ," + // 18: signature
                "\"USER_NUMBER\" INTEGER NOT NULL ," + // 19: user_number
                "\"TOKEN_TYPE\" TEXT ," + // 20: token_type
                "\"EXPIRES_IN\" INTEGER NOT NULL ," + // 21: expires_in
                "\"ACCESS_TOKEN\" TEXT ," + // 22: access_token
                "\"REFRESH_TOKEN\" TEXT ," + // 23: refresh_token
                "\"UPLOAD_GLANCE_TOKEN\" TEXT ," + // 24: uploadGlanceToken
                "\"UPLOAD_UNION_PIC_TOKEN\" TEXT ," + // 25: uploadUnionPicToken
                "\"RONG_TOKEN\" TEXT );"); // 26: rong_token
    }

    /**
     * Binds every field of the entity to the statement; parameter index = property ordinal + 1,
     * e.g. mobile (ordinal 2) goes to parameter 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SSUser entity) {
        // Statements are reused between entities. A null String field is simply not bound, so
        // without this clear it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        // A null key leaves parameter 1 as NULL, which lets SQLite assign the row id on insert.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Primitive fields are bound without a null check; a default 0 is stored as 0, never as
        // NULL, which the NOT NULL columns require.
        stmt.bindLong(2, entity.getId());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        String reg_time = entity.getReg_time();
        if (reg_time != null) {
            stmt.bindString(4, reg_time);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(8, cover);
        }
        // sex and grade are bound directly, as parameters 9 and 10, matching ordinals 8 and 9.
        stmt.bindLong(9, entity.getSex());
        stmt.bindLong(10, entity.getGrade());

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(11, area);
        }
        stmt.bindLong(12, entity.getAge());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(13, birthday);
        }
        stmt.bindLong(14, entity.getEvalueNums());
        stmt.bindLong(15, entity.getFavors());
        stmt.bindLong(16, entity.getVideoFavors());
        stmt.bindLong(17, entity.getShows());
        stmt.bindLong(18, entity.getUgcVideos());

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(19, signature);
        }
        stmt.bindLong(20, entity.getUser_number());

        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(21, token_type);
        }
        // expires_in is always bound, at parameter 22, so an entity without a value stores 0.
        stmt.bindLong(22, entity.getExpires_in());

        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(23, access_token);
        }

        String refresh_token = entity.getRefresh_token();
        if (refresh_token != null) {
            stmt.bindString(24, refresh_token);
        }

        String uploadGlanceToken = entity.getUploadGlanceToken();
        if (uploadGlanceToken != null) {
            stmt.bindString(25, uploadGlanceToken);
        }

        String uploadUnionPicToken = entity.getUploadUnionPicToken();
        if (uploadUnionPicToken != null) {
            stmt.bindString(26, uploadUnionPicToken);
        }

        String rong_token = entity.getRong_token();
        if (rong_token != null) {
            // Last parameter, 27, for ordinal 26; adding a column means extending this sequence in
            // the same order.
            stmt.bindString(27, rong_token);
        }
    }

    /**
     * Path for the platform SQLiteStatement. It is wrapped so both statement types go through the
     * single binding method above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SSUser entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Runs when greenDAO takes an entity into its identity scope. super goes first, then the
     * entity receives the session so its own relation lookups can use the DAOs.
     */
    @Override
    protected final void attachEntity(SSUser entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key sits in the first column of the row, at offset + 0; a NULL there yields a null key
     * rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row that starts at column offset, so the same code works when
     * the entity's columns follow other columns in a joined cursor. Column k of the table is read
     * at offset + k. Nullable columns are checked with isNull, while NOT NULL columns are read
     * directly as int or long.
     */
    @Override
    public SSUser readEntity(Cursor cursor, int offset) {
        SSUser entity = new SSUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reg_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nickname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cover
            cursor.getInt(offset + 8), // sex
            cursor.getInt(offset + 9), // grade
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // area
            cursor.getInt(offset + 11), // age
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // birthday
            cursor.getInt(offset + 13), // evalueNums
            cursor.getInt(offset + 14), // favors
            cursor.getInt(offset + 15), // videoFavors
            cursor.getInt(offset + 16), // shows
            cursor.getInt(offset + 17), // ugcVideos
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // signature
            cursor.getInt(offset + 19), // user_number
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // token_type
            cursor.getLong(offset + 21), // expires_in
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // access_token
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // refresh_token
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // uploadGlanceToken
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // uploadUnionPicToken
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // rong_token
        );
        // The entity is returned unattached; attaching it to the session and identity scope is
        // left to the AbstractDao caller.
        return entity;
    }

    /**
     * Refills an existing object in place, e.g. on refresh, so references already held to it see
     * the new values. Every field is overwritten, including primaryKey, and NULL text columns
     * become null.
     */
    @Override
    public void readEntity(Cursor cursor, SSUser entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReg_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.getInt(offset + 8));
        entity.setGrade(cursor.getInt(offset + 9));
        entity.setArea(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAge(cursor.getInt(offset + 11));
        entity.setBirthday(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEvalueNums(cursor.getInt(offset + 13));
        entity.setFavors(cursor.getInt(offset + 14));
        entity.setVideoFavors(cursor.getInt(offset + 15));
        entity.setShows(cursor.getInt(offset + 16));
        entity.setUgcVideos(cursor.getInt(offset + 17));
        entity.setSignature(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUser_number(cursor.getInt(offset + 19));
        entity.setToken_type(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExpires_in(cursor.getLong(offset + 21));
        entity.setAccess_token(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRefresh_token(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUploadGlanceToken(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUploadUnionPicToken(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRong_token(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    /**
     * The row id that SQLite returns from the insert is stored as the entity's key. Because "_id"
     * aliases the rowid, this equals the value in the column.
     */
    @Override
    protected final Long updateKeyAfterInsert(SSUser entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    /**
     * Null-tolerant: a null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(SSUser entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so callers must pass a non-null entity. A false result means the entity
     * has not been inserted yet, or was given no key.
     */
    @Override
    public boolean hasKey(SSUser entity) {
        return entity.getPrimaryKey() != null;
    }

    /**
     * Returning true lets greenDAO run update statements for this entity type, not only inserts
     * and deletes.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
