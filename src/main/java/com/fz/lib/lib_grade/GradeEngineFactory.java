/*
 * Turns an engine type constant into a new GradeEngine; each call builds a fresh object, and
 * nothing is cached or shared between calls.
 */
package com.fz.lib.lib_grade;

import com.fz.lib.lib_grade.chisheng.ChiShengGradeEngine;
import com.fz.lib.lib_grade.xiansheng.XianShengGradeEngine;

/**
 * 测评引擎工厂
 *
 */
public class GradeEngineFactory {

    public static final int TYPE_CHISHENG = 1;
    public static final int TYPE_XIANSHENG = 2;

    /**
     * 根据类型创建测评引擎
     * @param type 引擎类型
     * @return 测评引擎
     */
    public static GradeEngine createGradeEngine(int type) {
        switch (type) {
            case GradeEngineFactory.TYPE_CHISHENG:
                return new ChiShengGradeEngine();
            case GradeEngineFactory.TYPE_XIANSHENG:
                return new XianShengGradeEngine();
            default:
                // Any value other than 1 or 2, including 0, throws here rather than returning
                // null.
                throw new IllegalArgumentException("类型错误！");
        }
    }

}
