/*
 * Plain data holder for one comment as received from the comment APIs: author, target, text,
 * creation time, like count and whether the current user liked it.
 */
package com.welvonor.secondstudy.business.comment;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.business.login.SSUser;

/**
 * Description：评论
 */
@Keep
public class SSComment {
    public int id;
    public int uid;
    public int tid;
    public int type;
    public String comment;
    public int createdAt;
    public int toUid;
    public int favors;
    public int rankRow;
    public SSUser user;
    //是否是点过赞的 0没有赞过 1是赞过
    public int isFavor;
}
