package com.fz.lib.lib_grade;

/**
 * 资源类
 *
 */
public final class R {

    public static final class raw {
        public static final int phonogram = 0x7f0f0003;
    }

    public static final class string {
        public static final int app_name = 0x7f100027;
    }

}
