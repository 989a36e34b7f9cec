/*
 * Holds immutable per-start scoring options for the engine start methods, built through the nested
 * Builder. The Builder constructor seeds defaults, each setter returns the same Builder so calls
 * chain, and create copies every field into final fields, so later Builder changes do not reach a
 * config that was already created.
 */
package com.fz.lib.lib_grade;

/**
 * 测评配置参数
 *
 */
public class GradeStartConfig {

    public final String extraJson;      //测评时附带的配置，不用则设置null
    public final String phones;         //输出文字的音标（手动加）
    public final int rank;              //输出分数的分级 默认100
    public final float precision;       //输出测评结果小数点精度 默认1.0
    public final float rateScale;       //输出测评分数的缩放因子 默认1.0
    public final boolean isOpenSymbol;          //是否对输入的文本进行标点处理 默认true
    public final boolean isOpenSyllable;        //测评音频中时候判别一音节或二音节 默认false
    public final boolean isOpenSyldet;          //是否反馈音节信息（默认不开测音节，反馈时，phones反馈音标，上限为音素，不反馈静音和噪声）默认true
    public final boolean isOpenPhdet;           //是否反馈音素信息 默认true
    public final boolean isOpenOutputPhones;    //是否开启反馈音素标注信息 默认true

    /**
     * Same as new Builder().create(), so it carries all Builder defaults, with extraJson and
     * phones left null.
     */
    public GradeStartConfig() {
        this(new Builder());
    }

    /**
     * Private, so a config can only come from a Builder; values are copied at this moment, so one
     * Builder can create several configs.
     */
    private GradeStartConfig(Builder builder) {
        this.extraJson = builder.extraJson;
        this.phones = builder.phones;
        this.rank = builder.rank;
        this.precision = builder.precision;
        this.rateScale = builder.rateScale;
        this.isOpenSymbol = builder.isOpenSymbol;
        this.isOpenPhdet = builder.isOpenPhdet;
        this.isOpenSyllable = builder.isOpenSyllable;
        this.isOpenSyldet = builder.isOpenSyldet;
        this.isOpenOutputPhones = builder.isOpenOutputPhones;
    }


    /**
     * Its fields are public and mutable, so they can be set directly as well as through the
     * setters, and no setter checks its value.
     */
    public static final class Builder {

        public String extraJson;
        public String phones;
        public int rank;
        public float precision;
        public float rateScale;
        public boolean isOpenSymbol;
        public boolean isOpenSyllable;
        public boolean isOpenSyldet;
        public boolean isOpenPhdet;
        public boolean isOpenOutputPhones;
        
        /**
         * Only eight fields get defaults here; extraJson and phones stay null until setExtraJson
         * or setPhones is called.
         */
        public Builder() {
            this.setRank(100)               //默认100分级
                    .setPrecision(1f)       //默认无小数
                    .setRateScale(1f)       //默认无缩放
                    .setOpenPhdet(true)     //默认音素数据反馈开
                    .setOpenSyldet(true)    //默认音节数据反馈开
                    .setOpenSyllable(false) //默认不检测1/2音节
                    .setOpenSymbol(true)    //默认对输入的文本进行标点处理
                    .setOpenOutputPhones(true);
        }

        /**
         * Can be called repeatedly; each call returns a new config that snapshots the current
         * Builder values.
         */
        public GradeStartConfig create() {
            return new GradeStartConfig(this);
        }

        public Builder setExtraJson(String extraJson) {
            this.extraJson = extraJson;
            return this;
        }

        public Builder setOpenOutputPhones(boolean openOutputPhones) {
            isOpenOutputPhones = openOutputPhones;
            return this;
        }

        public Builder setOpenPhdet(boolean openPhdet) {
            isOpenPhdet = openPhdet;
            return this;
        }

        public Builder setOpenSyldet(boolean openSyldet) {
            isOpenSyldet = openSyldet;
            return this;
        }

        public Builder setOpenSyllable(boolean openSyllable) {
            isOpenSyllable = openSyllable;
            return this;
        }

        public Builder setOpenSymbol(boolean openSymbol) {
            isOpenSymbol = openSymbol;
            return this;
        }

        public Builder setPhones(String phones) {
            this.phones = phones;
            return this;
        }

        public Builder setPrecision(float precision) {
            this.precision = precision;
            return this;
        }

        /**
         * Stored as given: nothing here rejects zero or negative values or ties rank to precision
         * or rateScale.
         */
        public Builder setRank(int rank) {
            this.rank = rank;
            return this;
        }

        public Builder setRateScale(float rateScale) {
            this.rateScale = rateScale;
            return this;
        }
    }

}
