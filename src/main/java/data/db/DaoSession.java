/*
 * Creates and holds one greenDAO DAO per entity, all over one shared Database. The constructor
 * gives each DAO its own DaoConfig with the requested identity scope and passes the session itself
 * to it. Each DAO is then registered under its entity class, so the generic AbstractDaoSession
 * operations can find the right DAO for an object. createAllTables is static, so tables can be
 * created on a database before any session exists.
 */
package data.db;

import com.welvonor.secondstudy.business.album.SSAlbumLastSee;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.main.me.SSLearnResult;
import com.welvonor.secondstudy.common.bean.SSCourseId;
import com.welvonor.secondstudy.db.SSAlbumLastSeeDao;
import com.welvonor.secondstudy.db.SSCourseIdDao;
import com.welvonor.secondstudy.db.SSLearnResultDao;
import com.welvonor.secondstudy.db.SSUserDao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of one database, one per entity.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Built once in the constructor and never replaced, so every caller of the getters shares
     * these instances and their caches.
     */
    private final SSUserDao userDao;
    private final SSLearnResultDao learnResultDao;
    private final SSCourseIdDao courseIdDao;
    private final SSAlbumLastSeeDao sSAlbumLastSeeDao;

    /**
     * super registers the database first; the DAOs below need it through their configs.
     */
    public DaoSession(Database db, IdentityScopeType type) {
        super(db);

        // Passing this lets each DAO attach the session to the entities it loads.
        userDao = new SSUserDao(config(db, SSUserDao.class, type), this);
        learnResultDao = new SSLearnResultDao(config(db, SSLearnResultDao.class, type), this);
        courseIdDao = new SSCourseIdDao(config(db, SSCourseIdDao.class, type), this);
        sSAlbumLastSeeDao = new SSAlbumLastSeeDao(config(db, SSAlbumLastSeeDao.class, type), this);

        // Maps entity class to DAO. A class without an entry here cannot be inserted, loaded or
        // deleted through the session's generic methods.
        registerDao(SSUser.class, userDao);
        registerDao(SSLearnResult.class, learnResultDao);
        registerDao(SSCourseId.class, courseIdDao);
        registerDao(SSAlbumLastSee.class, sSAlbumLastSeeDao);
    }

    /**
     * A fresh config per DAO class gives each DAO its own column metadata and identity cache.
     */
    private static DaoConfig config(Database db, Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig daoConfig = new DaoConfig(db, daoClass);
        // With IdentityScopeType.Session, loading the same key twice in this session returns the
        // same object; IdentityScopeType.None gives no caching.
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    /** Creates the tables of all DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed on to each DAO unchanged, so with true, tables that already exist
        // are left untouched.
        SSUserDao.createTable(db, ifNotExists);
        SSLearnResultDao.createTable(db, ifNotExists);
        SSCourseIdDao.createTable(db, ifNotExists);
        SSAlbumLastSeeDao.createTable(db, ifNotExists);
    }

    public SSUserDao getUserDao() {
        return userDao;
    }

    public SSLearnResultDao getLearnResultDao() {
        return learnResultDao;
    }

    public SSCourseIdDao getCourseIdDao() {
        return courseIdDao;
    }

    public SSAlbumLastSeeDao getSSAlbumLastSeeDao() {
        return sSAlbumLastSeeDao;
    }
}
