/*
 * Holds one integer code field; @Keep stops shrinking tools from stripping or renaming it.
 */
package com.welvonor.secondstudy.business.login;

import androidx.annotation.Keep;

@Keep
public class SSCode {
    public int code;
}
