package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

/**
 * 标签bean
 */
@Keep
public class SSTag {
    public int id;
    public String title;
}
