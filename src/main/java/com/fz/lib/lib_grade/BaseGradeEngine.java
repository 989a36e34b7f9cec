/*
 * Runs one scoring session at a time for a vendor subclass. Every start method ends in begin,
 * which maps the CORE_TYPE constant through coreTypeName and stores the vendor type, text, rank
 * and sourceRequest. writeAudio(byte[]) then collects raw audio, and writeAudio(String) appends a
 * recorded file, calls evaluate on the calling thread, ends the session and passes the JSON
 * through parserResult and parse to the ResultListener. init must come first, because begin
 * refuses to start without a config. Session state lives in instance fields, so a new begin
 * discards whatever an unfinished session had gathered.
 */
package com.fz.lib.lib_grade;

import android.content.Context;

import com.fz.lib.lib_grade.format.DefaultPunctuationFormat;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 测评引擎公共部分：记下本次测评的类型与文本，收集写入的音频，交给厂商的云端评分，再用厂商的解析器解析结果。
 * The audio is 16 kHz mono 16-bit PCM, as the dubbing presenter resamples it for the engine.
 */
public abstract class BaseGradeEngine implements GradeEngine {

    /**
     * Passed as the sampleRate argument of every evaluate call.
     */
    public static final int SAMPLE_RATE = 16000;

    protected GradeConfig config;
    protected ResultListener listener;
    /**
     * Also works as the session-open flag: both writeAudio overloads do nothing while it is null,
     * and stop clears it.
     */
    protected String coreType;      //本次测评的厂商类型，未开始时为null
    protected String refText;
    protected int rank;
    /**
     * Sent back with every result and error. begin sets it and stop leaves it alone, so an error
     * raised after stop still carries it.
     */
    protected int sourceRequest;
    /**
     * Holds every byte written through either writeAudio overload since the last begin or stop.
     */
    protected final ByteArrayOutputStream audio = new ByteArrayOutputStream();

    /**
     * @return 厂商的类型名，厂商不支持该类型时为null
     */
    protected abstract String coreTypeName(int coreType);

    /**
     * 把文本和音频发到厂商云端评分
     * @return 厂商的json结果
     */
    protected abstract String evaluate(String coreType, String refText, int rank, byte[] pcm, int sampleRate);

    /**
     * 用厂商的解析器解析json结果
     */
    protected abstract GradeResult parse(String coreType, String result);

    @Override
    public GradeConfig getGradeConfig() {
        return config;
    }

    @Override
    public boolean init(Context context, GradeConfig config) {
        this.config = config;
        // A null config is stored and reported as false, and every start then returns ERROR_CODE
        // until init runs again with a config.
        return config != null;
    }

    @Override
    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public int startWord(String word, GradeStartConfig config) {
        // Typed starts pass the type constant as the source, so the listener gets the type back as
        // sourceRequest.
        return begin(CORE_TYPE_WORD, word, config, CORE_TYPE_WORD);
    }

    @Override
    public int startSentence(String sentence, GradeStartConfig config) {
        return begin(CORE_TYPE_SENT, sentence, config, CORE_TYPE_SENT);
    }

    @Override
    public int startParagraph(String paragraph, GradeStartConfig config) {
        return begin(CORE_TYPE_PRED, paragraph, config, CORE_TYPE_PRED);
    }

    @Override
    public int startPhonetic(String sentence, GradeStartConfig config) {
        return begin(CORE_TYPE_PHONETIC, sentence, config, CORE_TYPE_PHONETIC);
    }

    /**
     * The first reference answer is the text the answer is scored against.
     */
    @Override
    public int startQuestion(List<String> ques, List<String> refs) {
        if (refs == null || refs.isEmpty()) {
            // Returns before begin, so nothing is reset and an already open session stays as it
            // was.
            return ERROR_CODE;
        }
        return begin(CORE_TYPE_QA, refs.get(0), new GradeStartConfig(), CORE_TYPE_QA);
    }

    /**
     * The dubbing presenter calls this as start(sentence, index of the sentence, course id): the sentence is
     * scored with the core type of the GradeConfig, and the index comes back as sourceRequest.
     */
    @Override
    public int start(String refText, int sourceRequest, String courseId) {
        // The -1 only avoids dereferencing a null config; begin rejects the call anyway because
        // config is null.
        return begin(config == null ? -1 : config.coreType, refText, new GradeStartConfig(), sourceRequest);
    }

    @Override
    public int start(List<String> ques, List<String> ans) {
        return startQuestion(ques, ans);
    }

    @Override
    public int start(int coreType, String refText, int rank, String pcmFile) {
        // Only the rank is carried into a fresh GradeStartConfig, and the type doubles as the
        // source.
        return begin(coreType, refText, new GradeStartConfig.Builder().setRank(rank).create(), coreType);
    }

    @Override
    public int start(int coreType, String refText, int rank, String pcmFile, String extraPredJson) {
        return start(coreType, refText, rank, pcmFile);
    }

    protected int begin(int type, String text, GradeStartConfig startConfig, int source) {
        // Example: ChiShengGradeEngine maps CORE_TYPE_QA to null, so a question start there
        // returns ERROR_CODE and leaves the earlier session state untouched.
        String name = coreTypeName(type);
        if (config == null || name == null) {
            return ERROR_CODE;
        }
        // Clearing before the new type is stored means audio left from an unfinished session is
        // never scored against this text.
        audio.reset();
        coreType = name;
        refText = startConfig.isOpenSymbol ? new DefaultPunctuationFormat().format(text) : text;
        rank = startConfig.rank;
        sourceRequest = source;
        return START_SUCCESS;
    }

    @Override
    public void writeAudio(byte[] data, int data_len) {
        // Bytes written before a start or after stop are dropped.
        if (coreType != null) {
            audio.write(data, 0, data_len);
        }
    }

    /**
     * 写入录音文件并评分：连同之前写入的音频一起发到云端，结果通过ResultListener返回
     */
    @Override
    public void writeAudio(String pcmFilePath) {
        if (coreType == null) {
            return;
        }
        // The file's bytes are appended after any bytes already written, and scoring sees both
        // together.
        try (InputStream in = new FileInputStream(pcmFilePath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                audio.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // A read failure closes the session before the error goes out, so the caller has to
            // start again.
            stop();
            notifyError(ERROR_CODE, "录音读取失败：" + e.getMessage());
            return;
        }
        // Blocks until the vendor answers. The session fields are read here, before stop clears
        // them.
        String result = evaluate(coreType, refText, rank, audio.toByteArray(), SAMPLE_RATE);
        // Closing the session before parsing means later writeAudio calls are ignored until the
        // next start, whatever happens in parsing or in the listener.
        stop();
        GradeResult gradeResult;
        try {
            gradeResult = parserResult(result);
        } catch (RuntimeException e) {
            notifyError(ERROR_JSON, "json解析失败：" + e.getMessage());
            return;
        }
        // A parser that returns null is reported as ERROR_NO_RESULT. With no listener set, a
        // result is dropped without notice.
        if (gradeResult == null) {
            notifyError(ERROR_NO_RESULT, "结果为空");
        } else if (listener != null) {
            listener.onResult(gradeResult, sourceRequest);
        }
    }

    /**
     * The parser is chosen by the core type the result names in params.request.coreType.
     */
    @Override
    public GradeResult parserResult(String result) {
        // The coreType field is already null when writeAudio gets here, so the vendor type is read
        // from the JSON itself; a missing member along the path throws.
        String type = JsonParser.parseString(result).getAsJsonObject().getAsJsonObject("params")
                .getAsJsonObject("request").get("coreType").getAsString();
        return parse(type, result);
    }

    protected void notifyError(int code, String error) {
        if (listener != null) {
            listener.onError(code, error, sourceRequest);
        }
    }

    @Override
    public void stop() {
        // Only the open flag and the audio are cleared; refText, rank and sourceRequest keep their
        // values.
        coreType = null;
        audio.reset();
    }

    @Override
    public void destroy() {
        stop();
        // With the config gone, every later start fails until init is called again.
        listener = null;
        config = null;
    }
}
