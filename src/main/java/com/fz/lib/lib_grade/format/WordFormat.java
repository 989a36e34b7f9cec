/*
 * Single method mapping the text to score to its formatted form.
 */
package com.fz.lib.lib_grade.format;

/**
 * 测评文本格式化
 *
 */
public interface WordFormat {
    String format(String text);
}
