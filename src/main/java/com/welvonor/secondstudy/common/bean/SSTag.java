/*
 * Id and title of one tag; SSCourse keeps a list of these.
 */
package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 标签bean
 */
@Keep
public class SSTag implements Serializable {
    public int id;
    public String title;
}
