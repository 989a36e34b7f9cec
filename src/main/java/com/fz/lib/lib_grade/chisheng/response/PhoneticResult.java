/*
 * Holds only the overall score of a phonetic answer.
 */
package com.fz.lib.lib_grade.chisheng.response;

//音标
public class PhoneticResult {

    public int overall;//总分
}
