package com.fz.lib.lib_grade;

import android.content.Context;

import java.util.List;

/**
 * 测评引擎
 *
 */
public interface GradeEngine {

    /**
     * Return code of a start method when evaluation began; other values such as ERROR_CODE signal
     * failure, and results then arrive through ResultListener.
     */
    int START_SUCCESS = 1; //开始评测成功

    int ERROR_CODE = 888; //评测失败

    /**
     * JSON and empty-result codes are separate from ERROR_CODE so a listener can tell a parse
     * failure from an engine failure.
     */
    int ERROR_JSON = 100; //json解析失败
    int ERROR_NO_RESULT = 101; //结果为空

    /**
     * Core types 0 to 4 are passed as coreType to the deprecated start overloads.
     */
    int CORE_TYPE_WORD = 0; //字词评测
    int CORE_TYPE_SENT = 1; //句子评测
    int CORE_TYPE_PRED = 2; //口语评测
    int CORE_TYPE_PHONETIC = 3; //音标评测
    int CORE_TYPE_QA = 4; //问答评测

    /**
     * Both callbacks carry sourceRequest so the caller can match a result or error to the start
     * call that produced it.
     */
    interface ResultListener {
        void onError(int code, String error, int sourceRequest);
        void onResult(GradeResult result, int sourceRequest);
    }

    @Deprecated
    GradeConfig getGradeConfig();

    /**
     * 初始化，获取操作权限，初始化配置等
     * @param context 上下文
     * @param config 外部配置参数
     * @return true 初始化成功；false 初始化失败
     */
    boolean init(Context context, GradeConfig config);

    /**
     * Set the listener before starting an evaluation, or its result has nowhere to go.
     */
    void setResultListener(ResultListener listener);

    int startWord(String courseId, GradeStartConfig config);

    int startSentence(String sentence, GradeStartConfig config);

    int startParagraph(String paragraph, GradeStartConfig config);

    int startPhonetic(String sentence, GradeStartConfig config);
    int startQuestion(List<String> ques, List<String> refs);

    @Deprecated
    int start(String courseId, int coreType, String pcmFile);

    @Deprecated
    int start(List<String> ques, List<String> ans);

    @Deprecated
    int start(int coreType, String refText, int rank, String pcmFile);

    @Deprecated
    int start(int coreType, String refText, int rank, String pcmFile, String extraPredJson);

    /**
     * 写入音频
     * @param data 音频数据
     * @param data_len 数据长度
     */
    void writeAudio(byte[] data, int data_len);

    /**
     * 写入音频
     * @param pcmFilePath 录音路径
     */
    void writeAudio(String pcmFilePath);

    /**
     * 解析测评结果
     * @param result 数据
     * @return 测评结果
     */
    GradeResult parserResult(String result);

    /**
     * 停止录音，抛弃结果
     */
    void stop();

    /**
     * 资源释放
     */
    void destroy();

}
