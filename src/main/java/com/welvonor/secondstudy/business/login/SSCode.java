package com.welvonor.secondstudy.business.login;

import android.support.annotation.Keep;

/**
 * Kept so its public field name survives shrinking and still matches the response key.
 */
@Keep
public class SSCode {
    public int code;
}
