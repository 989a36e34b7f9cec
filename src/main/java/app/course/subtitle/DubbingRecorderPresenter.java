/*
 * Runs a dubbing session for one course. It downloads the course video, the background audio and,
 * if the course has none, its subtitles into a per-course directory. It then records the user's
 * voice per subtitle, mixing it against the background PCM and optionally grading it. subscribe
 * starts the downloads, and VideoMergeSubscriber then reads the background duration that
 * startRecord needs for seeking. Each startRecord opens four files that
 * RecordAudioSubscriber.finishRecording closes. The helper functions and subscribers in this
 * package work through the presenter's fields and package-private accessors. mixAudio encodes the
 * mix to AAC, and mergeVideo muxes it with the original video.
 */
package app.course.subtitle;

import android.media.MediaMetadataRetriever;

import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.fz.lib.lib_grade.GradeConfig;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeEngineFactory;

import app.core.AppConfig;
import app.dub.DubEngine;
import app.login.UserSessionManager;
import app.main.support.CourseRepository;
import app.mvp.presenter.BasePresenter;
import app.util3.AppUtils;
import download.DownloadManager;
import download.task.DownloadTask;
import download.task.TempFileTask;
import image.log.DiskCacheLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import lombok.SneakyThrows;
import org.reactivestreams.Subscription;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class DubbingRecorderPresenter extends BasePresenter implements DubbingPresenter{

    public DubbingView view;
    public CourseRepository model;
    public SSCourse course;
    public DubEngine recorder;
    public GradeEngine gradeEngine;
    /**
     * Download tasks created by downloadFile; unsubscribe cancels each non-null one and empties
     * the list.
     */
    public List<DownloadTask> disposables = new ArrayList<>();
    /**
     * Disk path.
     */
    public String orgVideoPath;
    public String showVideoPath;
    public String bgAudioPath;
    public String bgPcmPath;
    public String srtPath;
    public String mixPcmPath;//配音背景音PCM混合合成结果
    public String aacPath;
    public String courseDir;
    public String originalDir;//配音PCM原始数据
    /**
     * Background audio length parsed from the duration metadata; it stays 0 until
     * readAudioDuration succeeds. startRecord divides by it to map subtitle times to byte offsets.
     */
    public int audioDuration;
    /**
     * Stored by VideoMergeSubscriber.onSubscribe so that unsubscribe can cancel the download
     * chain.
     */
    public Subscription subscription;

    public List<Integer> recordedIndices = new ArrayList<>();//已录制的字幕序号

    public boolean saveResult;
    /**
     * Set by startRecord and never cleared in this class.
     */
    public boolean recordRequested;
    /**
     * Acts as a toggle: startRecord sets it, a second startRecord while it is set clears it and
     * cancels, and finishRecording clears it.
     */
    public boolean recording;
    /**
     * True only when gradeEngine.start did not return 888 and the user has evaluations; it decides
     * whether audio is written and handed to grading.
     */
    public boolean engineStarted;
    public boolean canDub;
    public RandomAccessFile pcmFile;   // 背景音
    public RandomAccessFile mixFile;   // 配音

    /**
     * Opened per take at srt.recordFilePath and handed to DubEngine.mixAudio for each chunk after
     * the lead-in.
     */
    public FileOutputStream recordStream;
    /**
     * Opened per take at srt.recordOriginalPath; it receives the resampled 16 kHz chunks used for
     * grading and playback.
     */
    public FileOutputStream originalStream;
    /**
     * Log tag shared by the subscribers in this package.
     */
    public static final String TAG = "F";


    public DubbingRecorderPresenter(DubbingView view,
                                    SSCourse course,
                                    boolean saveResult
    ) {
        this.view = view;
        this.view.setPresenter(this);
        model = new CourseRepository();
        this.course = course;
        // Must run after course is assigned, because every path is built from the course id.
        initPaths();
        // init course data and engine.
        recorder = DubEngine.Factory.getInstance().create();
        recorder.init();
        initGradeEngine();
        recordedIndices.clear();
        this.saveResult = saveResult;
    }

    @Override
    public SSCourse getCourse() {
        return course;
    }

    @Override
    public boolean isSaveResult() {
        return saveResult;
    }

    @Override
    public List<SSSrt> getSrtList() {
        return course.srts;
    }

    @Override
    public boolean isRecordRequested() {
        return recordRequested;
    }

    @Override
    public boolean isAllRecorded() {
        // Compares counts only. This is accurate because startRecord adds each index once: for
        // example, 5 subtitles count as all recorded after 5 distinct indices.
        return course.srts.size() <= recordedIndices.size();
    }

    @Override
    public void clear() {
        // Deletes the background and mix PCM files, then the whole course directory.
        AppUtils.deleteFiles(bgPcmPath, mixPcmPath);
        AppUtils.deleteDir(courseDir);
    }

    /**
     * Presenter should clear all the data that might cause memory leaks in this method.
     */
    @Override
    public void unsubscribe() {
        // Releases in this order: the base subscriptions, the grading engine, the download chain's
        // subscription, each pending download task, then the DubEngine.
        super.unsubscribe();
        if (null != gradeEngine) {
            gradeEngine.stop();
            gradeEngine.destroy();
        }
        if (null != subscription) {
            subscription.cancel();
        }
        for (DownloadTask task : disposables) {
            if (null != task) {
                task.cancel();
            }
        }
        disposables.clear();
        recorder.destroy();
    }

    @Override
    public void cancelRecording() {
        recorder.cancel();
    }

    @Override
    public void stopRecording() {
        recorder.stopRecording();
    }

    @Override
    public void mixAudio() {
        // Ends any capture before encoding mixPcmPath into aacPath on an io thread.
        // MergeSubscriber observes the result on the main thread.
        stopRecording();
        cancelRecording();
        recorder.encodeAac(mixPcmPath, aacPath, 44100, 64000, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MergeSubscriber(this));
    }

    public final void mergeVideo() {
        // Combines orgVideoPath with aacPath into showVideoPath; ShowResultSubscriber gets the
        // outcome on the main thread.
        recorder.mergeAudio(orgVideoPath, aacPath, showVideoPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShowResultSubscriber(this));
    }


    /**
     * 解析背景音时长
     */
    @SneakyThrows
    public final boolean readAudioDuration() {
        MediaMetadataRetriever mMmr = new MediaMetadataRetriever();
        mMmr.setDataSource(bgAudioPath);
        String duration = mMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        DiskCacheLogger.logWarn("audio duration = " + duration);
        mMmr.release();
        // A null or empty duration leaves audioDuration as it was, so the result then reflects any
        // earlier reading.
        if (!AppUtils.isNullOrEmpty(duration)) {
            audioDuration = Integer.parseInt(duration);
        }
        return audioDuration > 0;
    }

    public final void initGradeEngine() {
        gradeEngine = GradeEngineFactory.createGradeEngine(2);
        GradeConfig config = new GradeConfig.Builder()
                .setAppKey("YOUR_APP_KEY")
                .setSecretKey("YOUR_SECRET_KEY")
                .setDebug(false)
                .setCoreType(1)
                .setUserId(UserSessionManager.getInstance().getUser().getId()+"")
                .build();
        // gradeEngine is assigned before init, so it is non-null even when init fails; the result
        // listener is attached only on success.
        if (gradeEngine.init(SSApplication.getInstance(), config)) {
            gradeEngine.setResultListener(new GradeResultListener(this));
        }
    }

    /**
     * Builds the local file paths of the course materials.
     */
    public final void initPaths() {
        // For course id 42, the paths become COURSE_DIR/42/42_org.mp4, 42_bg.pcm, 42.pcm_mix,
        // 42.aac and original/. Only originalDir is created here; downloadMaterials separately
        // requires makeDirs(courseDir) to succeed.
        int courseId = course.getId();
        courseDir = AppConfig.COURSE_DIR + courseId + File.separator;
        orgVideoPath = courseDir + courseId + "_org.mp4";
        showVideoPath = courseDir + courseId + "_show.mp4";
        bgAudioPath = courseDir + courseId + "_bg.mp3";
        bgPcmPath = courseDir + courseId + "_bg.pcm";
        srtPath = courseDir + courseId + ".srt";
        mixPcmPath = courseDir + courseId + ".pcm_mix";
        aacPath = courseDir + courseId + ".aac";
        originalDir = courseDir + "original" + File.separator;
        AppUtils.makeDirs(originalDir);
    }

    @Override
    public void startRecord(int index) {
        SSSrt srt = course.srts.get(index);
        recordRequested = true;
        // Any capture in progress is stopped first, whether or not this call goes on to start a
        // new one.
        stopRecording();
        // A call made while recording acts as a stop: it cancels and returns without grading or
        // opening files.
        if (recording) {
            recording = false;
            cancelRecording();
            return;
        }
        //初始化评测
        if (null != gradeEngine) {
            int result = gradeEngine.start(
                    srt.srtEn,
                    index,
                    "" + course.getId());
            // Any result other than 888 counts as started.
            engineStarted = (result != 888);
            if (!engineStarted) {
                view.showToast("打分引擎启动失败~");
            }
        }
        // Grading also needs the user's evaluations. Without them engineStarted is cleared even if
        // the engine started, and the subtitle records the same flag in isCanDub.
        canDub = UserSessionManager.getInstance().hasEvaluations();
        srt.isCanDub = canDub;
        if (engineStarted && !srt.isCanDub) {
            engineStarted = false;
        }
        // Storing each index once keeps isAllRecorded's count comparison correct when a subtitle
        // is re-recorded.
        if (!recordedIndices.contains(index)) {
            recordedIndices.add(index);
        }
        // For index 3, the takes go to courseDir/3.pcm and original/3.pcm. FileOutputStream
        // truncates, so a new take replaces the earlier one.
        srt.recordFilePath = courseDir+  index + ".pcm";
        srt.recordOriginalPath = originalDir + index + ".pcm";
        view.playCurrentSrt(true, false);
        recording = true;
        try {
            pcmFile = new RandomAccessFile(bgPcmPath, "rw");
            mixFile = new RandomAccessFile(mixPcmPath, "rw");
            recordStream = new FileOutputStream(srt.recordFilePath);
            originalStream = new FileOutputStream(srt.recordOriginalPath);
            // Maps the subtitle start proportionally onto the background PCM. With beginTime 3000,
            // a 10,584,000-byte PCM and audioDuration 60000, the offset is 3000*10584000/60000 =
            // 529200. The product is computed as a long.
            long offset = srt.beginTime * pcmFile.length() / audioDuration;
            // Rounds down to a multiple of 16, so 529210 becomes 529200. Both files seek to the
            // same offset, so mixing starts at the matching part of the background.
            offset = offset / 16 * 16;
            pcmFile.seek(offset);
            mixFile.seek(offset);
            // Resetting the counter restarts the 5120-byte lead-in that AudioConvertFunction
            // counts without writing.
            srt.recordDataLen = 0;
            // Each chunk first reports its volume to the view, then is resampled and mixed.
            // RecordAudioSubscriber sums the byte counts and closes the files when the stream
            // ends. The work runs on io threads and the results arrive on the main thread.
            recorder.startRecording(44100, 16, 2)
                    .flatMap(new VolumeFunction(this))
                    .flatMap(new AudioConvertFunction(this,srt))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RecordAudioSubscriber(this,srt));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            view.showToast("配音文件路径找不到~");
        } catch (IOException e) {
            e.printStackTrace();
            view.showToast("配音录音失败~");
        }
    }

    @Override
    public void playOriginal(int index) {
        // Cancels capture, marks the subtitle as playing its take and passes recordOriginalPath to
        // extractAudio with 16000, the same rate resample targets when writing that file.
        // RecordEndObserver hides the indicator when it ends.
        cancelRecording();
        SSSrt srt = course.srts.get(index);
        view.playCurrentSrt(true, false);
        srt.isPlayingRecord = true;
        recorder.extractAudio(srt.recordOriginalPath,
                16000, 1, 256000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordEndObserver(this));
    }

    //下载相关文件
    @Override
    public void subscribe() {
        // Shows loading, then starts the download chain, whose success or failure
        // VideoMergeSubscriber reports.
        view.showLoading();
        downloadMaterials();
    }

    public final void downloadMaterials() {
        // Downloads go ahead only when AppUtils.makeDirs returns true for courseDir;
        // otherwise error 13 is shown.
        if (!AppUtils.makeDirs(courseDir)) {
            view.showErrorCode(13);
            return;
        }

        //  下载素材的流程中有错误就中断
        io.reactivex.Single<String> videoSource = downloadFile(course.getOrgVideo(),
                orgVideoPath,
                "download-course_video");


        // After the background audio downloads, SrtDownloadMapper and DownloadAudioMapper run on
        // an io thread.
        io.reactivex.Single audioSource = downloadFile(course.getBgAudio(),
                bgAudioPath,
                "download-audio")
                .observeOn(Schedulers.io())
                .flatMap(new SrtDownloadMapper(this))
                .map(new DownloadAudioMapper(this));

        // Subtitles are downloaded and parsed only when the course carries none; otherwise
        // srtSource stays null and the concat leaves it out.
        io.reactivex.Single srtSource = null;
        if (AppUtils.isEmptyList(course.getSrt())) {
            srtSource = downloadFile(course.getSubtitleEn(),
                    srtPath,
                    "download-srt")
                    .observeOn(Schedulers.io())
                    .flatMap(new SrtListFetchMapper(this))
                    .flatMap(new SrtListStoreMapper(this));
        }

        // concat subscribes to each Single in turn, so subtitles, video and audio run one after
        // another. VideoMergeSubscriber requests 3 items, which covers the longest chain.
        io.reactivex.Flowable observable = srtSource != null
                ?
                io.reactivex.Single.concat(srtSource, videoSource, audioSource)
                : io.reactivex.Single.concat(videoSource, audioSource);
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoMergeSubscriber(this));

    }

    public final io.reactivex.Single<String> downloadFile(String originUrl, String pathName, String tag) {
        TempFileTask task = null;
        // A task is created and registered for cancellation only when both URL and path are
        // non-empty; otherwise AudioDownloadSource receives null. Single.create does nothing until
        // the chain subscribes.
        if (!AppUtils.isNullOrEmpty(pathName) && !AppUtils.isNullOrEmpty(originUrl)) {
            task = DownloadManager.getInstance().
                    createChunkedTask(SSApplication
                            .getInstance()
                            .getProxyUrl(originUrl), pathName);
            disposables.add(task);
        }

        return io.reactivex.Single.create(new AudioDownloadSource(this, pathName, tag, task));
    }

    // 将录音数据从原采样率重采样到目标采样率
    public final byte[] resample(byte[] mData, int sampleRateOrg, int sampleRateTarget) {

        // Treats the input as 16-bit samples of two bytes each and sizes the output by the rate
        // ratio, rounded down to an even byte count. For example, 8820 bytes going from 44100 to
        // 16000 gives 3200 bytes.
        byte[] data = new byte[((int) (1.0 * mData.length * sampleRateTarget / sampleRateOrg)) / 2 * 2];
        // These are the last sample indices, so output position i/targetLen is matched against
        // input positions finger/orgLen over 0..1. In the example, orgLen is 4409 and targetLen is
        // 1599.
        int orgLen = mData.length / 2 - 1;
        int targetLen = data.length / 2 - 1;
        int finger = 0;
        for (int i = 0; i <= targetLen; i++) {
            // finger only moves forward, so the scan is linear overall; it stops at the input
            // interval that contains i/targetLen. For the final output sample it runs to orgLen,
            // and the else branch then copies the last input sample.
            while (finger <= orgLen - 1) {
                if (1.0 * i / targetLen >= 1.0 * finger / orgLen
                        && 1.0 * i / targetLen < 1.0 * (finger + 1) / orgLen) break;
                finger++;
            }
            // Picks the nearest sample without blending: past the midpoint of the interval it
            // copies the next input sample, otherwise the current one. Both bytes of the sample
            // are copied together.
            if (1.0 * i / targetLen >= 1.0 * (2 * finger + 1) / 2 / orgLen) {
                data[2 * i] = mData[2 * (finger + 1)];
                data[2 * i + 1] = mData[2 * (finger + 1) + 1];
            } else {
                data[2 * i] = mData[2 * finger];
                data[2 * i + 1] = mData[2 * finger + 1];
            }
        }
        return data;
    }

     boolean isEngineStarted() {
        return engineStarted;
    }

    Subscription getSubscription() {
        return subscription;
    }

    /**
     * All three disposable getters return the same inherited subscriptions container, so
     * disposables added through any of them share one lifetime.
     */
    CompositeDisposable getDisposable() {
        return subscriptions;
    }

    CompositeDisposable getMixDisposable() {
        return subscriptions;
    }

    CompositeDisposable getRecordDisposable() {
        return subscriptions;
    }

    RandomAccessFile getMixFile() {
        return mixFile;
    }

    FileOutputStream getRecordStream() {
        return recordStream;
    }

    FileOutputStream getOriginalStream() {
        return originalStream;
    }

    RandomAccessFile getPcmFile() {
        return pcmFile;
    }

    /**
     * Each setter returns the value it stored. finishRecording uses the file setters to null each
     * field after closing it, so a later call skips that file.
     */
    Subscription setSubscription(Subscription subscription) {
        this.subscription = subscription;
        return this.subscription;
    }

    FileOutputStream setOriginalStream(FileOutputStream originalStream) {
        this.originalStream = originalStream;
        return this.originalStream;
    }

    RandomAccessFile setMixFile(RandomAccessFile mixFile) {
        this.mixFile = mixFile;
        return this.mixFile;
    }

    FileOutputStream setRecordStream(FileOutputStream recordStream) {
        this.recordStream = recordStream;
        return this.recordStream;
    }

    RandomAccessFile setPcmFile(RandomAccessFile pcmFile) {
        this.pcmFile = pcmFile;
        return this.pcmFile;
    }

    public static String getTag() {
        return TAG;
    }
}
