/*
 * One play mode entry parsed from JSON; its mode number is assigned after parsing.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.annotation.Keep;

@Keep
public class SSPlayMode {

    public int mode;
    public String title;
    public String sub_title;

}
