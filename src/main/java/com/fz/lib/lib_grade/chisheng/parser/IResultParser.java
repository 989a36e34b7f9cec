/*
 * One method turns a vendor JSON string into a GradeResult.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;

/**
 * 测评结果解析器
 *
 */
public interface IResultParser {
    GradeResult parseResult(String result);
}
