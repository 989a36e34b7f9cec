/*
 * Database row that remembers the last course seen in each album. Here id holds the album id and
 * courseId holds the course. getCourseIdByAlbumId reads the row through the DAO session, and
 * saveCourseId writes it with insertOrReplace. Both static helpers log any error with
 * DiskCacheLogger instead of throwing.
 */
package com.welvonor.secondstudy.business.album;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.db.SSAlbumLastSeeDao;

import data.db.DatabaseManager;
import image.log.DiskCacheLogger;

@Keep
public class SSAlbumLastSee {
    public Long primaryKey;
    public int id;
    public int courseId;

    public SSAlbumLastSee() {
    }

    public SSAlbumLastSee(Long primaryKey, int id, int courseId) {
        this.primaryKey = primaryKey;
        this.id = id;
        this.courseId = courseId;
    }

    /**
     * Queries for the row whose id equals albumId, expecting at most one. Returns -1 both when no
     * row exists and when the query throws, for example on a duplicate match, so callers cannot
     * tell these cases apart.
     */
    public static int getCourseIdByAlbumId(int albumId) {
        try {
            SSAlbumLastSee result = DatabaseManager.getInstance().getDaoSession()
                    .queryBuilder(SSAlbumLastSee.class)
                    .where(SSAlbumLastSeeDao.Properties.id.eq(albumId))
                    .unique();
            if (result != null) {
                return result.courseId;
            }
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo(SSAlbumLastSee.class.getSimpleName(),
                                          "getCourseIdByAlbumId-error: " + e.getMessage());
        }

        return -1;
    }

    /**
     * Builds a new row with primaryKey left null and passes it to insertOrReplace. Any failure is
     * logged and ignored, so the caller gets no signal that the save did not happen.
     */
    public static void saveCourseId(int albumId, int courseId) {
        try {
            SSAlbumLastSee result = new SSAlbumLastSee();
            result.id = albumId;
            result.courseId = courseId;

            DatabaseManager.getInstance()
                    .getDaoSession()
                    .getSSAlbumLastSeeDao()
                    .insertOrReplace(result);
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo(SSAlbumLastSee.class.getSimpleName(),
                                          "saveCourseIdByAlbumId-error: " + e.getMessage());
        }
    }

    public int getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
}
