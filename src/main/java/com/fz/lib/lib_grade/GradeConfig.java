/*
 * Immutable engine settings built from a mutable Builder. The setters chain by returning the
 * builder, and build copies the builder's current values into a new GradeConfig. No field is
 * checked, so a missing key or an unset coreType of 0 goes through as it is.
 */
package com.fz.lib.lib_grade;

/**
 * 引擎配置参数
 *
 */
public class GradeConfig {

    public final String appKey;
    public final String secretKey;
    public final boolean debug;
    public final int coreType;      //GradeEngine.CORE_TYPE_*，用于未指定类型的start
    public final String userId;

    /**
     * Each build is a snapshot: changing the builder afterwards does not alter configs that are
     * already built.
     */
    private GradeConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.secretKey = builder.secretKey;
        this.debug = builder.debug;
        this.coreType = builder.coreType;
        this.userId = builder.userId;
    }

    public static final class Builder {

        public String appKey;
        public String secretKey;
        public boolean debug;
        public int coreType;
        public String userId;

        /**
         * Can be called repeatedly; each call gives a separate config.
         */
        public GradeConfig build() {
            return new GradeConfig(this);
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCoreType(int coreType) {
            this.coreType = coreType;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

}
