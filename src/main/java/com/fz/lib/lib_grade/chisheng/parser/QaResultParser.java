/*
 * Returns null for any input string, without reading it.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;

public class QaResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        return null;
    }
}
