/*
 * Plain holder with one public field, key, and no behaviour.
 */
package com.fz.lib.lib_grade;

/**
 * 音标表中的一项
 *
 */
public class GradePhonogram {
    public String key;
}
