/*
 * Server payload for the id sync: the server time plus three lists that handlerResponseIds
 * upserts, or splits by status.
 */
package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SSCourseIds implements Serializable {

    public long currentTime;

    public List<SSCourseId> available;

    public List<SSCourseId> insert;

    public List<SSCourseId> update;

    public SSCourseIds() {
    }
}
