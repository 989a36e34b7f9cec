/*
 * Holds one account's profile fields, counters and tokens, and stores it as a greenDAO entity
 * through the shared DaoSession. The static helpers save, load and delete rows: saveUser inserts
 * or replaces, getUser returns the first stored row whose id is positive, and delUser removes a
 * given row. Each helper catches every exception, logs it through DiskCacheLogger and returns
 * false or a visitor object instead of throwing. The instance methods delete, refresh, update and
 * the lazy getVideoReport need the entity to be attached first with __setDaoSession; a detached
 * entity makes them throw DaoException.
 */
package com.welvonor.secondstudy.business.login;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.business.main.me.SSLearnResult;
import com.welvonor.secondstudy.db.SSUserDao;

import data.db.DaoSession;
import data.db.DatabaseManager;

import image.log.DiskCacheLogger;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

@Keep
public class SSUser implements Serializable{

    public static final String TYPE_GUESTER = "0";
    public static final String TYPE_MOBILE = "1";
    public static final String TYPE_QQ = "2";
    public static final String TYPE_WEIBO = "3";
    public static final String TYPE_WEIXIN = "4";
    public static final String TYPE_ISHOW = "5";

    /**
     * Boxed so it can be null. It is separate from the int id that getUser and isVisitor test.
     */
    public Long primaryKey ;

    public static final long serialVersionUID = 1L;
    public String access_token;
    public long expires_in ;
    public String token_type;
    public int age;
    public String area;
    public String avatar;
    public String birthday;
    public String cover;
    public String email;
    public int favors;
    public int videoFavors;
    public int grade;
    public int id;
    public String mobile;
    public String nickname;
    public String reg_time;
    public int sex;
    public String signature;
    public int user_number ;
    public int evalueNums;
    public int shows;
    public int ugcVideos ;
    public String refresh_token ;

    //上传UGC短视频token
    public String uploadGlanceToken;
    //图集token
    public String uploadUnionPicToken;

    public String rong_token ;

    /**
     * 答录结果表
     */
    public SSLearnResult videoReport;

    /** Used to resolve relations */
    public transient DaoSession daoSession;

    /** Used for active entity operations. */
    public transient SSUserDao myDao;

    /**
     * Copies every persisted column. videoReport and the two DAO fields stay null, so
     * getVideoReport returns null until setVideoReport runs or the entity is attached.
     */
    public SSUser(Long primaryKey, int id, String mobile, String reg_time,
            String email, String nickname, String avatar, String cover, int sex,
            int grade, String area, int age, String birthday, int evalueNums,
            int favors, int videoFavors, int shows, int ugcVideos,
            String signature, int user_number, String token_type,
            long expires_in, String access_token, String refresh_token,
            String uploadGlanceToken, String uploadUnionPicToken,
            String rong_token) {
        this.primaryKey = primaryKey;
        this.id = id;
        this.mobile = mobile;
        this.reg_time = reg_time;
        this.email = email;
        this.nickname = nickname;
        this.avatar = avatar;
        this.cover = cover;
        this.sex = sex;
        this.grade = grade;
        this.area = area;
        this.age = age;
        this.birthday = birthday;
        this.evalueNums = evalueNums;
        this.favors = favors;
        this.videoFavors = videoFavors;
        this.shows = shows;
        this.ugcVideos = ugcVideos;
        this.signature = signature;
        this.user_number = user_number;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.access_token = access_token;
        this.refresh_token = refresh_token;
        this.uploadGlanceToken = uploadGlanceToken;
        this.uploadUnionPicToken = uploadUnionPicToken;
        this.rong_token = rong_token;
    }

    /**
     * Leaves every number at 0, so a bare instance has id 0 and isVisitor reports true.
     */
    public SSUser() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getFavors() {
        return favors;
    }

    public void setFavors(int favors) {
        this.favors = favors;
    }

    public int getVideoFavors() {
        return videoFavors;
    }

    public void setVideoFavors(int videoFavors) {
        this.videoFavors = videoFavors;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getUser_number() {
        return user_number;
    }

    public void setUser_number(int user_number) {
        this.user_number = user_number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Zero and negative ids both count as visitor. For example, the fallback object from getUser
     * has id 0, so it is a visitor.
     */
    public boolean isVisitor() {
        return getId() <= 0;
    }

    public int getEvalueNums() {
        return evalueNums;
    }

    public void setEvalueNums(int evalueNums) {
        this.evalueNums = evalueNums;
    }

    public int getShows() {
        return shows;
    }

    public void setShows(int shows) {
        this.shows = shows;
    }

    public int getUgcVideos() {
        return ugcVideos;
    }

    public void setUgcVideos(int ugcVideos) {
        this.ugcVideos = ugcVideos;
    }

    public String getUploadGlanceToken() {
        return uploadGlanceToken;
    }

    public void setUploadGlanceToken(String uploadGlanceToken) {
        this.uploadGlanceToken = uploadGlanceToken;
    }

    public String getUploadUnionPicToken() {
        return uploadUnionPicToken;
    }

    public void setUploadUnionPicToken(String uploadUnionPicToken) {
        this.uploadUnionPicToken = uploadUnionPicToken;
    }

    public String getRong_token() {
        return rong_token;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /*****缓存用户登录信息**************************************************************/

    public static boolean saveUser(SSUser user){
        // Starts false so that a thrown exception leaves the result at failure.
        boolean b = false;
        try{
            DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
            // insertOrReplace returns the row id. Any id above 0 counts as success, and a missing
            // DatabaseManager or session ends in the catch block.
            b = daoSession.insertOrReplace(user) > 0L;
        }catch(Exception e){
            DiskCacheLogger.logTaggedInfo(SSUser.class.getSimpleName(), "saveUser-error: " + e.getMessage());
            b = false;
        }

        return b;
    }

    /**
     * Never returns null. It walks the stored rows in load order and returns the first with id >
     * 0. For example, rows with ids [0, 42] give the row for 42. With no such row, or on any
     * error, it builds a new visitor with id 0 that is not written to the database.
     */
    public static SSUser getUser(){
        try{
            DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
            List<SSUser> list = daoSession.loadAll(SSUser.class);
            if (list != null && list.size() > 0){
                for (SSUser user : list) {
                    if (user.getId() > 0){
                        return user;
                    }
                }
            }
        }catch(Exception e){
            DiskCacheLogger.logTaggedInfo(SSUser.class.getSimpleName(), "getUser-error: " + e.getMessage());
        }

        SSUser user = new SSUser();
        // Matches the default of 0 but makes the visitor state explicit for isVisitor.
        user.setId(0);
        return user;
    }

    /**
     * Works on the global session, so the passed user needs no attachment.
     */
    public static boolean delUser(SSUser user){
        boolean b = false;
        try{
            DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
            daoSession.delete(user);
            // True only means delete returned without throwing. It does not confirm that a
            // matching row existed.
            b = true;
        }catch(Exception e){
            DiskCacheLogger.logTaggedInfo(SSUser.class.getSimpleName(), "delUser-error: " + e.getMessage());
            b = false;
        }

        return b;
    }



    /**
     * To-one relationship, resolved on first access.
     */
    public transient boolean videoReport__refreshed;

    /**
     * Reloads the related SSLearnResult from the database at most once, the first time it is read
     * while non-null and not yet marked refreshed. A null relation is returned without touching
     * the session. If a reload is needed and no session is attached, it throws.
     */
    public SSLearnResult getVideoReport() {
        if (videoReport != null && !videoReport__refreshed) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }

            // Overwrites the related object's fields in place with the stored values for its key.
            daoSession.getLearnResultDao().refresh(videoReport);
            // Marks the relation as loaded so later calls skip the database.
            videoReport__refreshed = true;
        }
        return videoReport;
    }

    /**
     * Returns the current reference without any database access and without changing the refreshed
     * flag.
     */
    public SSLearnResult peakVideoReport() {
        return videoReport;
    }

    /**
     * Sets the to-one relationship, returned by {@link #getVideoReport()}.
     */
    public void setVideoReport(SSLearnResult videoReport) {
        synchronized (this) {
            this.videoReport = videoReport;
            // Marks the new value as current so getVideoReport hands it back as set instead of
            // reloading it from the database.
            videoReport__refreshed = true;
        }
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity. myDao then becomes null, and delete, refresh and
        // update throw until it is attached again.
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // This instance method needs the attached myDao. The static delUser instead uses the
        // global session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Replaces this object's column fields with the values stored for its key.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every column of this object back to its existing row.
        myDao.update(this);
    }
}
