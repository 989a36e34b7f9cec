package com.welvonor.secondstudy.business.set.msg;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.business.login.SSUser;

import java.io.Serializable;

/**
 * One message of the list from ApiService.getMessages: type 0 system, 1 comment, 2 like; user is
 * the sender (absent for system messages); isRead 1 once the list has been fetched before.
 */
@Keep
public class SSMsg implements Serializable {
    public int id;
    public int uid;
    public int type;
    /**
     * The sender id that the avatar click opens; SSMsgItemVH uses it only when user is present.
     */
    public int fromUid;
    public String content;
    public long createdAt;
    public int isRead;
    public SSUser user;
}
