/*
 * Stores course ids with status, weight, update time and a show counter in the local database
 * through SSCourseIdDao, and manages them through static helpers. handlerResponseIds syncs rows
 * from a server response. getIds and getDubIds pick up to 10 ids with the lowest show count,
 * highest weigh first. saveShowedCourseId raises the counter for an id once it is shown, and
 * resetIdsStatus sets every counter back to 0. Each helper catches exceptions and reports failure
 * through its return value.
 */
package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.db.SSCourseIdDao;
import com.fz.lib.net.bean.FZResponse;

import app.util3.AppUtils;
import data.db.DaoSession;
import data.db.DatabaseManager;
import image.log.DiskCacheLogger;
import app.core.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class SSCourseId implements Serializable {

    /**
     * Values of status. handlerResponseIds keeps update rows whose status is STATUS_AVAILABLE and
     * deletes the rest.
     */
    public final static int STATUS_DEL = -1;
    public final static int STATUS_UNAVAILABLE = 0;
    public final static int STATUS_AVAILABLE = 1;

    public static final long serialVersionUID = 1L;

    public Long id;

    public int dub_switch;

    /**
     * 配音视频可用状态 0 不可用 1可用
     */
    public int status;

    /**
     * How often this id has been shown. getDubIds selects on its exact value, starting at 0.
     */
    public int showCount = 0;

    /**
     * Ranking within one showCount; getDubIds sorts it descending.
     */
    public int weigh;

    public long updatetime;

    public long getUpdatetime() {
        return this.updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public int getWeigh() {
        return this.weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public int getShowCount() {
        return this.showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDub_switch() {
        return this.dub_switch;
    }

    public void setDub_switch(int dub_switch) {
        this.dub_switch = dub_switch;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SSCourseId(Long id, int dub_switch, int status, int showCount,
            int weigh, long updatetime) {
        this.id = id;
        this.dub_switch = dub_switch;
        this.status = status;
        this.showCount = showCount;
        this.weigh = weigh;
        this.updatetime = updatetime;
    }

    public SSCourseId() {
    }

    /**
     * Any database error is reported as having no ids.
     */
    public static boolean hasCourseIds() {
        try {
            return DatabaseManager.getInstance().getDaoSession().getCourseIdDao().count() > 0;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Joins the selected ids with commas, e.g. ids 3 and 8 give "3,8," trimmed to "3,8". Returns
     * null, not an empty string, when nothing was selected.
     */
    public static String getIdsValues() {
        String ids = "";
        List<SSCourseId> courseIds = getIds();
        if (AppUtils.isNotEmptyList(courseIds)) {
            for (SSCourseId id : courseIds) {
                ids += id.getId().intValue() + ",";
            }
        }
        // Any non-empty result has at least one digit and a comma, so a length above 1 means at
        // least one id was added.
        if (ids.length() > 1) {
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "suc-getIdsValues: " + ids);
            return ids.substring(0, ids.length() - 1);
        }
        return null;
    }

    /**
     * Never returns null; an error or no match gives an empty list.
     */
    public static List<SSCourseId> getIds() {
        List<SSCourseId> ids = new ArrayList<>();
        try {
            List<SSCourseId> courseIds = getDubIds(0);
            if (AppUtils.isNotEmptyList(courseIds)) {
                ids.addAll(courseIds);
            }
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "suc-getIds: " + ids.size());
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "error-getIds:" + e.getMessage());
        }
        return ids;
    }

    /**
     * Returns up to 10 ids with the given showCount, highest weigh first. When the result is
     * empty, it retries with count+1 and stops once count reaches 3. The exception path retries
     * under the same limit and then gives an empty list.
     */
    public static List<SSCourseId> getDubIds(int count) {
        try {
            List<SSCourseId> courseIds = DatabaseManager.getInstance().getDaoSession().getCourseIdDao().queryBuilder().where(SSCourseIdDao.Properties.showCount.eq(count))
                    .orderDesc(SSCourseIdDao.Properties.weigh)
                    .limit(10)
                    .list();
            // Worked case: with no rows at showCount 0 or 1 but some at 2, three queries run and
            // the count-2 rows are returned. At count 3 an empty result is returned as it is.
            if (AppUtils.isEmptyList(courseIds) && (count < 3)) {
                DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "getDubIds size is 0:" + count);
                return getDubIds(++count);
            }
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "getDubIds size is:" + courseIds.size() + " : " + count);
            return courseIds;
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "error-getDubIds:" + e.getMessage());
            if (count < 3) {
                return getDubIds(++count);
            }
            return new ArrayList<>();
        }
    }

    /**
     * Returns true even when no row has this id, since only an exception counts as failure.
     */
    public static boolean saveShowedCourseId(int showedId) {
        try {
            DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
            SSCourseId courseId = daoSession.getCourseIdDao().queryBuilder().where(SSCourseIdDao.Properties.id.eq(showedId)).unique();
            if (courseId != null) {
                // Raising the count moves this id out of the showCount 0 group, so the next getIds
                // call picks other ids until resetIdsStatus runs.
                courseId.setShowCount(courseId.showCount + 1);
                daoSession.insertOrReplace(courseId);
            }
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "suc-saveShowedCourseId");
            return true;
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "error-saveShowedCourseId:" + e.getMessage());
        }
        return false;
    }

    public static void resetIdsStatus() {
        try {
            // Raw SQL names the table and column directly; they must match the names SSCourseIdDao
            // uses, or this statement fails and only logs.
            DatabaseManager.getInstance().getDaoSession().getDatabase().execSQL("update SSCOURSE_ID set SHOW_COUNT=0 where SHOW_COUNT>0");
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "suc-resetIdsStatus");
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "error-resetIdsStatus: " + e.getMessage());
        }
    }

    /**
     * Order: store the server time, upsert the available and insert lists, then split update into
     * upserts and deletes. A null response or null data does nothing, and errors here are dropped
     * without logging.
     */
    public static void handlerResponseIds(FZResponse<SSCourseIds> response) {
        try {
            if (response != null && response.data != null) {
                AppComponent.getInstance().setCurrentTime(response.data.currentTime);
                if (AppUtils.isNotEmptyList(response.data.available)) {
                    addCourseIds(response.data.available);
                }
                if (AppUtils.isNotEmptyList(response.data.insert)) {
                    addCourseIds(response.data.insert);
                }
                if (AppUtils.isNotEmptyList(response.data.update)) {
                    List<SSCourseId> disableIds = new ArrayList<>();
                    List<SSCourseId> updateIds = new ArrayList<>();
                    for (SSCourseId courseId : response.data.update) {
                        // Any status other than 1, such as 0 or -1, deletes the row.
                        if (courseId.status == SSCourseId.STATUS_AVAILABLE) {
                            updateIds.add(courseId);
                        } else {
                            disableIds.add(courseId);
                        }
                    }
                    if (AppUtils.isNotEmptyList(updateIds)) {
                        addCourseIds(updateIds);
                    }
                    if (AppUtils.isNotEmptyList(disableIds)) {
                        removeCourseIds(disableIds);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Writes the whole list in one transaction. A replaced row takes the incoming object's
     * showCount, which is 0 unless the payload sets it, so re-sent ids become eligible again.
     */
    public static boolean addCourseIds(List<SSCourseId> courseIds) {
        try {
            DatabaseManager.getInstance().getDaoSession().getCourseIdDao().insertOrReplaceInTx(courseIds);
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "suc-addCourseIds");
            return true;
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "error-addCourseIds:" + e.getMessage());
        }
        return false;
    }

    public static boolean removeCourseIds(List<SSCourseId> courseIds) {
        try {
            DatabaseManager.getInstance().getDaoSession().getCourseIdDao().deleteInTx(courseIds);
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "suc-removeCourseIds");
            return true;
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo(SSCourseId.class.getSimpleName(), "error-removeCourseIds:" + e.getMessage());
        }
        return false;
    }

}
