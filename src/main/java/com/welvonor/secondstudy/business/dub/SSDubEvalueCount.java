/*
 * Plain holder of three int counts, with flag constants 1, 2 and 4 on separate bits that can be
 * OR-ed together.
 */
package com.welvonor.secondstudy.business.dub;

import androidx.annotation.Keep;

@Keep
public class SSDubEvalueCount {

    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_SHARE = 1 << 1;
    public static final int TYPE_SUPPORT = 1 << 2;

    public int evalueNums;
    public int againAble;
    public int incrementNums;
}
