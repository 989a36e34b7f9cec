/*
 * Serializable holder, kept from shrinking, for a user's day and show counts, an id and a share
 * URL.
 */
package com.welvonor.secondstudy.business.show;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SSPublish implements Serializable {

    public int userDays;
    public int userShows;
    public String id;
    public String shareUrl;
}
