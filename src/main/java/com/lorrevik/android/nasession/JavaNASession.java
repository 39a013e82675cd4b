/*
 * Runs a mono 16-bit 44100 Hz session that records a microphone track over a background track
 * (BGM), plays both through a native effect chain, and imports or exports them as files. A daemon
 * worker from startSoundThread loops on 512-byte blocks: it reads the microphone, applies gain
 * and, depending on mState, writes the recording file or reads, filters and mixes both files into
 * an AudioTrack. Public calls change mState under mLock and tell listeners through notifyState;
 * playing and recording start from PAUSE, which the worker enters once the hardware runs. Import
 * decodes a media file to raw PCM and loads it as BGM; export mixes raw PCM and encodes it to AAC.
 */
package com.lorrevik.android.nasession;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;

import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.MusicKey;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.DebugPreferences;
import com.lorrevik.android.util.RecordPreferences;
import com.lorrevik.android.util.RecordingUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BGMの再生と録音、エフェクト処理、インポート/エクスポートを行うセッション。
 * 何度でもopen,closeできる。
 */
public class JavaNASession implements Runnable {

    /**
     * The constant TAG.
     */
    public static final String TAG = JavaNASession.class.getSimpleName();
    /**
     * Every position and length in this class is a count of 16-bit mono samples at this rate, so
     * bytes are samples times 2 and seconds are samples divided by 44100; for example the
     * 90-second recording cap becomes 90 * 44100 = 3,969,000 samples in getSamplForPause.
     */
    private static final int SAMPLING_FREQUENCY = 44100;

    /**
     * The constant RECORDING_MAX_SEC.
     */
    public static final int RECORDING_MAX_SEC = 90;
    /**
     * The constant DEFAULT_VOLUME.
     */
    public static final double DEFAULT_VOLUME = 1.0;
    /**
     * The constant USER_ERROR_FAILED_INITIALIZE.
     */
    public static final int USER_ERROR_FAILED_INITIALIZE = 0;

    /**
     * The constant USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART.
     */
    public static final int USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART = 1;
    /**
     * The constant USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART_LONG.
     */
    public static final int USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART_LONG = 2;
    /**
     * 録音データの保存ファイル
     */
    private static final String FILE_NAME_REC = "/jna01rec.bin";


    /**
     * BGMの保存ファイル
     */
    private static final String FILE_NAME_BGM = "/jna01bgm.bin";
    /**
     * Name of the decoded import inside the cache directory; importBackgroudAudio decodes into it,
     * and DecodeTask then copies it to the BGM file through loadRawFileBgm. The leading slash is
     * there because these names are appended directly to directory path strings.
     */
    private static final String FILE_NAME_DECODED = "/decoded.raw";
    /**
     * Temporary raw mix in the cache directory that PrepareEncodeTask writes and EncodeTask reads;
     * exportMixAudio deletes any earlier copy before starting.
     */
    private static final String FILE_NAME_MIX_TO_EXPORT = "/mix2export.raw";
    /**
     * Temporary recording-only raw file in the cache directory written by
     * PrepareEncodeTaskSingleTrack; exportRecAudio deletes any earlier copy first.
     */
    private static final String FILE_NAME_REC_TO_EXPORT = "/rec2export.raw";
    /**
     * 1024 * 1024 * 10 is 10,485,760 bytes; isAudioDirNoSpace compares this against the free space
     * reported for the cache directory.
     */
    private static final long MIN_STORAGE_REMAINING_FOR_RECORDING = 1024 * 1024 * 10; // 10MB.

    /**
     * Name of the SharedPreferences file holding the values the restoring constructor reads back:
     * record gain, latency, BGM path and the filter list.
     */
    private static final String PREF_NAME_PARENT = "javanasession_restore";
    /**
     * These keys are used exactly as written, trailing underscore included, except
     * PREF_NAME_FILTER which gets an index appended.
     */
    private static final String PREF_NAME_GAIN_REC = "gain_rec_";
    /**
     * Key for the number of stored effect ids; setFilters writes the count it was given and
     * byeFilters writes 0 so a later restore sets up no filters.
     */
    private static final String PREF_NAME_FILTERS = "nfil";
    /**
     * Prefix of the per-slot effect id keys; slot 0 is stored under the prefix plus "0", slot 1
     * under the prefix plus "1", and so on up to the stored count.
     */
    private static final String PREF_NAME_FILTER = "fil";
    private static final String PREF_NAME_FILE_PATH_BGM = "fpath_bgm_";
    private static final String PREF_NAME_LATENCY = "latency_";
    public static final String SINGLE_TRACK_NAME_SUFFIX = "_single";

    /**
     * Size of one worker block in bytes: 512 bytes is 256 samples, about 5.8 ms of audio at 44100
     * Hz, and every buffer in run() has this length.
     */
    private final int mBufferSizeIo = 512;
    /**
     * Hardware buffer size in bytes handed to AudioRecord and AudioTrack. init replaces the
     * default with the value from RecordPreferences, and prepareRecordingTrack raises it to at
     * least the platform minimum of both; run() also derives how much silence to pre-write from
     * it.
     */
    private       int mBufferSizeHw = 1024 * 32;
    /**
     * Buffer size for the BufferedInputStream and BufferedOutputStream wrappers around the
     * recording and BGM files.
     */
    private final int mBufferSizeStream = 1024 * 16;
    /**
     * データ入力ストリーム BGM用
     */
    private DataInputStream  mDataInputStreamBgm;
    /**
     * データ入力ストリーム　録音分
     */
    private DataInputStream  mDataInputStreamRec;
    /**
     * 録音分のみを書き出すためのデータ入力ストリーム
     */
    private DataInputStream mDataInputStreamRecSingleTrack;
    /**
     * データ出力ストリーム　録音分
     */
    private DataOutputStream mDataOutputStreamRec;
    /**
     * ファイルとして保存されるrawファイル
     */
    private String mFilePathRec;
    /**
     * BGM音源の保存先
     */
    private String mFilePathBgm;


    // 処理スレッド
    private Thread      mThread;
    /**
     * Current position in samples shared by the worker and the public calls. It advances in REC,
     * REC2PAUSE and PLAY, is set by seek, and is reset to 0 when the worker starts and in
     * stopSoundThread.
     */
    private int mSampl;
    /**
     * Length of the open BGM file in samples, taken as available() / 2 when the stream is opened
     * and set back to 0 when it is closed.
     */
    private int mSamplesBgm;
    /**
     * Length of the open recording file in samples, set the same way as mSamplesBgm;
     * getSamplForPause subtracts mLatency from it because playback skips that many samples at the
     * start.
     */
    private int mSamplesRec;

    /**
     * Created in prepareRecordingTrack and released in discardRecordingTrack; the worker also uses
     * this object as a lock around each write.
     */
    private AudioTrack  mAudioTrack;
    private AudioRecord mAudioRecord;
    private Context     mContext;
    /**
     * mAmpBgm and mAmpRec are the per-track multipliers mixPcm applies to every sample;
     * setFaderVolume, setVolRec, setVolBgm and crossFade change them and the worker picks up the
     * new values on its next block.
     */
    private double      mAmpBgm     = 1.0;
    private double      mAmpRec     = 1.0;
    /**
     * Multiplier applied to every microphone block by gainPcm before it is written or metered;
     * setGainRec stores it in preferences.
     */
    private double      mGainRec    = 1.0;    //マイクの音量
    /**
     * Offset in samples between recorded data and the timeline: seek skips this many extra samples
     * of the recording file, and REC2PAUSE keeps recording this many samples past the stop point
     * so that data exists to skip.
     */
    private int             mLatency    = 0;    // 再生時のレイテンシ(ｐｔｓ)
    /**
     * Each level list holds recent block peaks in dB. updateVolumeMaxs feeds mLevelRecIn and
     * mLevelMix and trims each to its 5 newest values, which getLevRecin and getLevMix reduce to a
     * maximum.
     */
    private List<Double>    mLevelRecIn;
    private List<Double>    mLevelBgm;
    private List<Double>    mLevelRecOut;
    private List<Double>    mLevelMix;
    /**
     * mState is read by the worker at the top of every block; writers set mStatePrevious to the
     * old value first so notifyState can report the pair.
     */
    private State           mState      = State.CLOSED;
    private State           mStatePrevious      = State.CLOSED;
    /**
     * Guards mState, mSampl, the stream fields and the native filter calls; the worker holds it
     * while reading, writing and filtering a block, so public calls that take it wait for the
     * current block to finish.
     */
    private Object          mLock       = new Object();
    /**
     * Set when a task starts and cleared back to null by the task's completion or cancel
     * callbacks, so the cancel methods act only on a task that is still referenced.
     */
    private DecodeTask      mDecodeTask;
    private EncodeTask      mEncodeTask;
    private AudioManager    mAudioManager;
    private PrepareEncodeTask               mPrepareEncodeTask;
    private PrepareEncodeTaskSingleTrack    mPrepareEncodeTaskSingleTrack;
    private SharedPreferences               mPrefs;

    private BackgroundAudioEncodeTask mBackgroundAudioEncodeTask; // For SDK < 18
    private ExportListener  mExportListener;
    private ImportListener  mImportListener;
    /**
     * Java filter objects from the last setFilters call. The array length equals the number of ids
     * passed in, and slots past the last real effect stay null because empty effects are skipped.
     */
    private NAFilterJNI[] mCurrentFilters = {};

    static {
        // Loads the native library behind the native methods declared below; it runs once when the
        // class is initialized, before any session exists.
        System.loadLibrary("myfils00");
    }
    /**
     * 録音ソース。ノイズリダクション有効時はVOICE_RECOGNITIONを使う
     */
    private int mAsrc0 = 0;
    /**
     * Passed to requestAudioFocus; its callback body is empty, so focus changes do not alter
     * playback or recording.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener_ = new AudioManager.OnAudioFocusChangeListener() {
        // The focusChange argument is ignored.
        public void onAudioFocusChange(int focusChange) {
        }
    };
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the session; notifications from the worker go through it, which means the session has
     * to be constructed on a thread that has a Looper.
     */
    private Handler                      mHandler   = new Handler();
    /**
     * Wrapped with synchronizedList so listeners can be added and removed from other threads while
     * the worker and tasks notify them.
     */
    private List<StateChangeListener>    mStateChangeListenerList = Collections.synchronizedList(new ArrayList<StateChangeListener>());

    /**
     * The enum State.
     */
    // ステート
    public enum State {
        /**
         * 停止状態（音声ストリーム未オープン）
         */
        CLOSED,
        /**
         * int mSampl を操作でき、再生でき、編集状態である
         */
        PAUSE,
        /**
         * int mSampl を操作できない、play状態である
         */
        PLAY,
        /**
         * int mSampl を操作できない、record状態である
         */
        REC,
        /**
         * 停止状態（音声ストリームクローズ中）
         */
        STOPPING,
        /**
         * 音声ファイルインポート中
         */
        IMPORT,
        /**
         * 音声ファイルエクスポート中
         */
        EXPORT,
        /**
         * 録音中から一時停止への移行処理中
         */
        REC2PAUSE
    }

    /**
     * Receives session events; postToHandler is true when the call was posted through mHandler
     * from the worker thread and false when it runs on the thread that changed the state.
     */
    public interface StateChangeListener {
        /**
         * state is the new state and statePrevious the one it replaced, both read when the
         * listener runs.
         */
        void onStateChanged(State state, State statePrevious, boolean postToHandler);
        /**
         * errorCode is one of the USER_ERROR_* constants, or 0 when the worker could not start the
         * hardware.
         */
        void onError(int errorCode, boolean postToHandler);
    }


    /**
     * The interface Import listener.
     */
    public interface ImportListener {
        /**
         * On decode progress.
         *
         * @param progress the progress
         */
        void onDecodeProgress(int progress);

        /**
         * On decode completed.
         *
         * @param isError    true if failed or cancelled
         * @param resultCode the result code
         */
        void onDecodeCompleted(boolean isError, int resultCode);
    }

    /**
     * The interface Export listener.
     */
    public interface ExportListener {
        /**
         * On export progress.
         *
         * @param progress the progress
         */
        void onExportProgress(int progress);

        /**
         * On export completed.
         *
         * @param isError    true if failed or cancelled
         * @param resultCode the result code
         */
        void onExportCompleted(boolean isError, int resultCode);
    }


    /**
     * Sets latency 4 play.
     *
     * @param latency latency in PTS
     */
    public void setLatency4Play(final int latency) {
        // The change is refused in other states because the worker depends on mLatency during
        // recording and playback.
        if (mState == State.CLOSED || mState == State.PAUSE) {
            // Stored in preferences so the restoring constructor reads the same value back.
            mLatency = latency;
            mPrefs.edit().putInt(PREF_NAME_LATENCY, mLatency).apply();
            // In PAUSE the streams are already positioned with the old offset; seek reopens them
            // and skips again with the new one, keeping the current position.
            if (mState==State.PAUSE) {
                // Reopen the streams with the new latency.
                seek(mSampl);
            }
        } else {
            Log.e(TAG, "setLatency4play  CLOSE or PAUSE のみOK　state:" + mState);
        }
    }


    /**
     * Gets latency 4 play.
     *
     * @return the latency 4 play
     */
    public int getLatency4Play() {
        return mLatency;
    }


    /**
     * Instantiates a new destroyable na session.
     *
     * @param context the context
     */
    JavaNASession(final Context context) {
        // Only sets up the session; nothing is read from preferences, so gain, latency, BGM and
        // filters start at their defaults.
        init(context);
    }


    /**
     * Instantiates a new destroyable na session.
     *
     * @param context the context
     * @param restore restore from preference data
     */
    JavaNASession(final Context context, final boolean restore) {
        // init must run first because it creates mPrefs and sets mFilePathRec, which the reads and
        // stream opens below rely on.
        init(context);
        if (restore) {
            // Gain is stored as a float and widened to double here; missing keys give a gain of
            // 1.0 and a latency of 0.
            mGainRec = mPrefs.getFloat(PREF_NAME_GAIN_REC, 1.0f);
            mLatency = mPrefs.getInt(PREF_NAME_LATENCY, 0);
            mFilePathBgm = mPrefs.getString(PREF_NAME_FILE_PATH_BGM, null);
            // The BGM stream is opened only when a path was stored; openDataInputStreamBgm also
            // checks that the file still exists.
            if (mFilePathBgm != null) {
                openDataInputStreamBgm();
            }
            // The recording stream is opened unconditionally; when the file is missing or shorter
            // than mLatency the field stays null.
            openDataInputStreamRec();
            final int nfil = mPrefs.getInt(PREF_NAME_FILTERS, 0);
            // Ids are read back in slot order. A slot whose stored id is not positive keeps the
            // array default of 0, and the whole array, including such slots, is passed to
            // setFilters with the default music key.
            if (nfil > 0) {
                final int[] effectIds = new int[nfil];
                for (int ii = 0; ii < nfil; ii++) {
                    final int effectId = mPrefs.getInt(PREF_NAME_FILTER + ii, -1);
                    if (effectId > 0) {
                        effectIds[ii] = effectId;
                    } else {
                        Log.e(TAG, "JavaNASession()  レストア用コンストラクタでfilterの値がおかしい");
                    }
                }
                setFilters(effectIds, MusicKey.DEFAULT_MUSIC_KEY.getName());
            }
        }
    }


    /**
     * Gets files audio dir path with context.
     *
     * @param context the context
     * @return the files audio dir path with context
     */
    public static String getFilesAudioDirPathWithContext(final Context context) {
        // Permanent app storage: the recording file and the BGM file are built on this directory.
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Gets cache audio dir path with context.
     *
     * @param context the context
     * @return the cache audio dir path with context
     */
    public static String getCacheAudioDirPathWithContext(final Context context) {
        // Temporary storage: decode output, export intermediates and the random scratch files of
        // the tasks are built on this directory.
        return context.getCacheDir().getAbsolutePath();
    }

    private void init(final Context context) {
        // The path of the recording file is fixed here for the life of the session; later calls
        // only open, close, overwrite or delete that one file.
        mContext = context;
        mFilePathRec = getFilesAudioDirPath() + FILE_NAME_REC;

        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mLevelRecIn = new ArrayList<>();
        mLevelBgm = new ArrayList<>();
        mLevelRecOut = new ArrayList<>();
        mLevelMix = new ArrayList<>();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
        }
        // Preferences are opened before the buffer size is read so that both constructors can use
        // mPrefs right after init returns.
        mPrefs = context.getSharedPreferences(PREF_NAME_PARENT, Context.MODE_PRIVATE);
        mBufferSizeHw = RecordPreferences.getInstance(mContext).getRecordingBuffer();

        // Only in development builds, this sends a noise_suppression parameter string to the audio
        // system, chosen by the debug preference.
        if (AppUtils.isDevelopment()) {
            if (DebugPreferences.getInstance(mContext).useNoiseSuppression()) {
                mAudioManager.setParameters("noise_suppression=auto");
            } else {
                mAudioManager.setParameters("noise_suppression=off");
            }
        }

        // With noise reduction on, the microphone is opened with VOICE_RECOGNITION; otherwise
        // mAsrc0 stays 0, which is MediaRecorder.AudioSource.DEFAULT.
        if (RecordPreferences.getInstance(mContext).isNoiseReduction()) {
            mAsrc0 = MediaRecorder.AudioSource.VOICE_RECOGNITION;
        }
    }


    /**
     * Sets filters.
     *
     * @param effectIds the effect ids
     * @param musicKey  the music key
     */
    public void setFilters(final int[] effectIds, final String musicKey) {
        // Rebuilds the native effect chain from scratch: initializeNative, then one NAFilterJNI
        // per effect with a name, packed to the front of the pointer array. Ids whose effect name
        // is empty are skipped. For example ids [a, none, b] fill slots 0 and 1, leave slot 2 as 0
        // and pass a count of 2.
        final AssetManager am = mContext.getAssets();
        initializeNative();
        final int effectNum = effectIds.length;

        final NAFilterJNI[] filterJNIs = new NAFilterJNI[effectIds.length];
        // 効果なしのエフェクトは除いて詰めていく
        long[] filterNativeObjectPtr = new long[effectIds.length];
        int realEffectNum = 0;
        for (int ii = 0; ii < effectNum; ii++) {
            final String filterClassName = Effect.getEffectFromEffectId(effectIds[ii]).getEffectName();
            if (filterClassName.equals("")) {    //効果なしの判定
                continue;
            }
            // Effects that cannot take a music key are built with an empty key instead.
            String key = musicKey;
            if (!Effect.canSetMusicKey(filterClassName)) {
                key = "";
            }
            filterJNIs[realEffectNum] = new NAFilterJNI(filterClassName, key);
            filterNativeObjectPtr[realEffectNum] = filterJNIs[realEffectNum].getNativeObject();
            realEffectNum++;

        }

        // The count passed is realEffectNum, so the zero tail of the pointer array is not read as
        // filters.
        initFilsNative(filterNativeObjectPtr, realEffectNum, am);
        clearNextFilsNative();

        // connectNative runs under mLock because the worker and PrepareEncodeTask run procFilters
        // under the same lock.
        synchronized (mLock) {
            connectNative();
        }

        // The original count, empty effects included, is saved so the restoring constructor can
        // rebuild the same id list; each slot is written with its own apply.
        mPrefs.edit().putInt(PREF_NAME_FILTERS, effectNum).apply();
        for (int ii = 0; ii < effectNum; ii++) {
            mPrefs.edit().putInt(PREF_NAME_FILTER + ii, effectIds[ii]).apply();
        }

        // The pointer array is not kept; only the Java objects are held here for getFilters.
        mCurrentFilters = filterJNIs;
    }


    /**
     * Gets filters.
     *
     * @return the filters
     */
    public NAFilterJNI[] getFilters() {
        return mCurrentFilters;
    }

    /**
     * Clear filters.
     */
    public void clearFilters() {
        // Resets the chain's running state; seek calls it so effect state from the old position
        // does not carry over after a jump.
        clearFilsNative();
    }

    /**
     * フィルタを破棄する
     */
    public void byeFilters() {
        // Tears down the native chain under mLock so no block is being filtered at the same
        // moment, and stores a filter count of 0; mCurrentFilters is left as it was.
        synchronized (mLock) {
            byeFilsNative();
            finalizeNative();
        }
        mPrefs.edit().putInt(PREF_NAME_FILTERS, 0).apply();
    }


    /**
     * These natives work on the native chain of this session; setFilters calls them in the order
     * initializeNative, initFilsNative, clearNextFilsNative, connectNative.
     */
    private native void initializeNative();
    private native void connectNative();
    private native void clearFilsNative();
    private native void clearNextFilsNative();

    private native void procFilsNative(byte[] raw, int size);
    /**
     * The caller mixes the same array right after this call, so an effect reaches the output only
     * through changes the native side writes back into pcm.
     */
    private void procFilters(final byte[] pcm) {
        procFilsNative(pcm, pcm.length);
    }
    private native void byeFilsNative();
    private native void finalizeNative();
    private native void initFilsNative(long[] filterNativeObjectPtr, int filterNums, AssetManager am);

    /**
     * 一時停止する位置（録音中は最大録音時間）
     *
     * @return the samplForPause
     */
    private int getSamplForPause() {
        // During REC and REC2PAUSE the pause point is the 90-second cap of 3,969,000 samples;
        // otherwise it is the longer of the BGM and the latency-adjusted recording. Example: BGM
        // 441,000, recording 300,000 and latency 2,000 give max(441,000, 298,000) = 441,000
        // samples, 10 seconds.
        return mState == State.REC || mState == State.REC2PAUSE ? RECORDING_MAX_SEC * SAMPLING_FREQUENCY : Math.max(mSamplesBgm, mSamplesRec-mLatency);
    }

    /**
     * 録音側のみの一時停止位置（録音中は最大録音時間）
     *
     * @return the rec sample for pause
     */
    private int getRecSampleForPause() {
        // Same as getSamplForPause but ignores the BGM; with a recording of 300,000 samples and
        // latency 2,000 it returns 298,000.
        return mState == State.REC || mState == State.REC2PAUSE ? RECORDING_MAX_SEC * SAMPLING_FREQUENCY : mSamplesRec-mLatency;
    }

    /**
     * Runs from the Prepare tasks' onPostExecute. On success the raw file is handed to encodeM4A;
     * on failure the export listener gets an error with code -1 and the state is not changed.
     */
    private void returnPrepareEncode(final String filePathMix, final String filePathM4a, final Boolean result) {
        if (result) {
            encodeM4A(filePathMix, filePathM4a);    //書き出したraw音源をm4aに変換
        } else {
            Log.e(TAG, "JavaNASession.export rawファイル出力失敗");
            if (mExportListener != null) {
                mExportListener.onExportCompleted(true, -1);
            }
        }
    }

    /**
     * ミックス音源(実際に収録された音とBGM)をファイル化して保存する。
     *
     * @param filePathTo the file path to
     */
    public void exportMixAudio(final String filePathTo) {
        // The worker must be stopped first, because PrepareEncodeTask reads the session's own BGM
        // and recording streams; this waits up to 2 seconds for CLOSED and otherwise does nothing.
        if (waitState(State.CLOSED)) {
            final String filePathMix = getCacheAudioDirPath() + FILE_NAME_MIX_TO_EXPORT;
            final File   file        = new File(filePathMix);
            if (file.exists()) {
                final boolean rt = file.delete();
            }

            // 非同期版
            mPrepareEncodeTask = new PrepareEncodeTask(this, filePathMix, filePathTo);
            // THREAD_POOL_EXECUTOR lets this task run beside other AsyncTasks; encodeM4A starts
            // later from its onPostExecute.
            mPrepareEncodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Log.e(TAG, "exportMixAudio  CLOSEのwait失敗");
        }
    }

    /**
     * 収録側のみの音源書き出し
     *
     * @param m4a the m 4 a
     */
    public void exportRecAudio(final String m4a) {
        // No state wait is needed because PrepareEncodeTaskSingleTrack reads its own stream of the
        // recording file, leaving the playback streams alone; the export starts only when the
        // recording file exists.
        if (mFilePathRec == null) {
            Log.e(TAG, "exportMixAudio mFilePathRec が null");
        } else if (!(new File(mFilePathRec).exists())) {
            Log.e(TAG, "exportMixAudio mFilePathRec が存在しない [" + mFilePathRec + "]");
        } else {
            final String filePath2Export = getCacheAudioDirPath() + FILE_NAME_REC_TO_EXPORT;
            final File   file            = new File(filePath2Export);
            if (file.exists()) {
                file.delete();
            }

            // 非同期版
            mPrepareEncodeTaskSingleTrack = new PrepareEncodeTaskSingleTrack(this, filePath2Export, m4a);
            mPrepareEncodeTaskSingleTrack.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    /**
     * Updates volume maxes.
     *
     * @param src0 the src 0
     * @param src1 the src 1
     * @param src2 the src 2
     * @param dst  the dst
     */
    private void updateVolumeMaxs(final byte[] src0, final byte[] src1, final byte[] src2, final byte[] dst) {
        // Stores the dB peak of the gained microphone block and of the mixed output block, then
        // trims each list to its 5 newest entries, about 5 * 256 = 1,280 samples or 29 ms of
        // history.
        double max;
        max = getMaxLevel(src0);
        synchronized (mLevelRecIn) {
            mLevelRecIn.add(max);
            while (mLevelRecIn.size() > 5) {
                mLevelRecIn.remove(0);
            }
        }
        max = getMaxLevel(dst);
        synchronized (mLevelMix) {
            mLevelMix.add(max);
            while (mLevelMix.size() > 5) {
                mLevelMix.remove(0);
            }
        }
    }


    /**
     * リニアからdBへの変換
     *
     * @param vol the vol
     * @return double db
     */
    private double linearToDb(final double vol) {
        // 20 * log10 of the magnitude; 0.5 gives about -6.02 dB. A zero input gives negative
        // infinity, so getMaxLevel checks the level before calling this.
        return 20 * Math.log10(Math.abs(vol));
    }


    /**
     * dBからリニアへの変換
     *
     * @param vol the vol
     * @return double linear
     */
    private double dbToLinear(final double vol) {
        // Inverse of linearToDb: -20 dB gives 0.1 and +20 dB gives 10.0.
        return Math.pow(10, vol / 20);
    }


    /**
     * Gets max level.
     *
     * @param src the src
     * @return double max level
     */
    private double getMaxLevel(final byte[] src) {
        // Reads the block as little-endian 16-bit samples, scales each by 1/32767 and keeps the
        // largest magnitude. A peak sample of 16384 gives about 0.5 and thus -6.02 dB.
        final int        len   = src.length / 2;
        final ByteBuffer src16 = ByteBuffer.wrap(src);
        src16.order(ByteOrder.LITTLE_ENDIAN);
        double max = 0;
        for (int ii = 0; ii < len; ii++) {
            max = Math.max(Math.abs(src16.getShort() * (1 / 32767.0)), max);
        }
        // Levels at or below 0.00001 (-100 dB) report -100 without calling log10, which also
        // covers an all-zero block; the result stays within -100 dB and about 0 dB.
        if (max > 0.00001) {
            max = Math.max(linearToDb(max), -100);
        } else {
            max = -100;
        }
        return max;
    }


    /**
     * 音源のgain処理を行う
     *
     * @param src  the src
     * @param dst  the dst
     * @param amp  the amp
     */
    private void gainPcm(final byte[] src, final byte[] dst, final double amp) {
        // Multiplies each sample by amp and clamps to +/-32767. With amp 2.0 a sample of 20000
        // becomes 40000 and is clamped to 32767. The sample count comes from src, so dst must be
        // at least as long.
        final ByteBuffer src16 = ByteBuffer.wrap(src);
        final ByteBuffer dst16 = ByteBuffer.wrap(dst);
        src16.order(ByteOrder.LITTLE_ENDIAN);
        dst16.order(ByteOrder.LITTLE_ENDIAN);

        final int len = src.length / 2;
        for (int ii = 0; ii < len; ii++) {
            final short s = (short) Math.min(32767, Math.max(-32767, amp * src16.getShort()));
            dst16.putShort(s);
        }
    }



    /**
     * Changes the AudioTrack output volume, not the mix amplitudes: setVolume from API 21,
     * setStereoVolume with equal channels before that; it does nothing when no track exists.
     */
    private void setAudioTrackVolume(float volume) {
        if (mAudioTrack != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAudioTrack.setVolume(volume);
            } else {
                mAudioTrack.setStereoVolume(volume, volume);
            }
        }
    }

    /**
     * ミキシングを行う
     *
     * @param src0 the src 0
     * @param src1 the src 1
     * @param dst  the dst
     */
    private void mixPcm(final byte[] src0, final byte[] src1, final byte[] dst) {
        // Each output sample is mAmpBgm * BGM + mAmpRec * recording, clamped to +/-32767; with
        // both amplitudes 1.0, samples 10000 and 30000 give 40000, clamped to 32767. The sample
        // count comes from src0, so all three arrays must be at least that long.
        final ByteBuffer src0_16 = ByteBuffer.wrap(src0);
        final ByteBuffer src1_16 = ByteBuffer.wrap(src1);
        final ByteBuffer dst16   = ByteBuffer.wrap(dst);
        src0_16.order(ByteOrder.LITTLE_ENDIAN);
        src1_16.order(ByteOrder.LITTLE_ENDIAN);
        dst16.order(ByteOrder.LITTLE_ENDIAN);

        final int len = src0.length / 2;
        for (int ii = 0; ii < len; ii++) {
            final short s0  = src0_16.getShort();
            final short s1  = src1_16.getShort();
            final short s01 = (short) Math.min(32767, Math.max(-32767, mAmpBgm * s0 + mAmpRec * s1));
            dst16.putShort(s01);
        }
    }


    /**
     * ストリームからPCMを読み込む
     *
     * @param dst the dst
     * @param dis the input stream
     * @return read bytes
     */
    private int loadPcm(final byte[] dst, final DataInputStream dis) {
        // Returns the bytes read, 0 when the stream is null or the read throws, and -1 at end of
        // stream. Callers zero their buffers first, so the unread tail of a short read is silence;
        // a -1 from both streams gives max(-1, -1) / 2 = 0, so mSampl stops advancing.
        int len = 0;
        if (dis != null) {
            try {
                len = dis.read(dst, 0, dst.length);
            } catch (Exception e) {
                Log.e(TAG, "loadPcm : " + e.getMessage());
            }
        }
        return len;
    }


    /**
     * ストリームへPCMを書き込む
     *
     * @param src the src
     * @param dos the output stream
     * @return written bytes
     */
    private int savePcm(final byte[] src, final DataOutputStream dos) {
        // Writes the whole array.
        return savePcm(src, dos, src.length);
    }


    /**
     * ストリームへPCMを書き込む
     *
     * @param src the src
     * @param dos the output stream
     * @param len bytes to write
     * @return written bytes
     */
    private int savePcm(final byte[] src, final DataOutputStream dos, int len) {
        // A null stream reports 0 bytes; otherwise len is returned as passed, including when the
        // write throws.
        if (dos == null) {
            len = 0;
        } else {
            try {
                dos.write(src, 0, len);
            } catch (Exception e) {
                Log.e(TAG, "savePcm : " + e.getMessage());
            }
        }
        return len;
    }


    private boolean requestAudiofocus() {
        // Asks for transient exclusive focus on the music stream and returns true only when the
        // request is granted.
        return mAudioManager.requestAudioFocus(afChangeListener_, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }


    /**
     * Pause.
     *
     * @param postToHandler notify state by handler if true
     */
    public void pause() { pause(false); }

    /**
     * Switches to PAUSE from whatever the current state is, without touching the streams or
     * mSampl.
     */
    private void pause(final boolean postToHandler) {
        synchronized (mLock) {
            mStatePrevious = mState;
            mState = State.PAUSE;
        }
        notifyState(postToHandler);
    }


    /**
     * Play.
     *
     * @param postToHandler notify state by handler if true
     */
    public void play() { play(false); }

    private void play(final boolean postToHandler) {
        // mState is checked here without mLock; a call from any state other than PAUSE is ignored.
        if (mState != State.PAUSE) {
            Log.e(TAG, "JavaNASession.play PAUSE以外でcallされたので無視する STATE : " + getState().toString());
        } else if (mDataInputStreamRec == null && mDataInputStreamBgm == null) {
            Log.e(TAG, "JavaNASession.play  playへの遷移失敗（再生するものがない）");

        } else {
            // When the position already sits at or past the end, for example 441,000 of 441,000
            // samples, playback restarts from 0.
            if (mSampl >= getSamplForPause()) {
                seek(0);
            }
            synchronized (mLock) {
                mStatePrevious = mState;
                mState = State.PLAY;
            }
            notifyState(postToHandler);
        }
    }


    /**
     * Recording start.
     */
    public void recordingStart() { recordingStart(false); }

    /**
     * Only from PAUSE. A call in CLOSED reports
     * USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART_LONG to listeners; other states are
     * ignored.
     */
    private void recordingStart(final boolean postToHandler) {
        synchronized (mLock) {
            if (mState != State.PAUSE) {
                Log.e(TAG, "JavaNASession.recordingStart  PAUSEからのみ録音できます  state:" + mState.toString());
                if (mState == State.CLOSED) {
                     onError(JavaNASession.USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART_LONG, false);
                }
            } else{
                // The input stream on the recording file is closed before openDataOutputStreamRec
                // deletes and recreates that same file.
                closeDataInputStreamRec();
                openDataOutputStreamRec();
                // REC is entered only when the output file opened and the input stream is closed.
                // seek(0) runs while the state is still PAUSE, because seek ignores REC and
                // REC2PAUSE, and it rewinds the BGM so the new recording lines up with sample 0.
                if (mDataOutputStreamRec != null && mDataInputStreamRec == null) {
                    seek(0);    // RECにする前に頭出ししておく
                    mStatePrevious = mState;
                    mState = State.REC;
                    notifyState(postToHandler);
                }
            }

        }
    }


    /**
     * 録音終了モードへ移行する
     * レイテンシ分の録音を終えるとスレッド側でPAUSEに遷移する
     */
    public void recordingEnd() { recordingEnd(false); }

    private void recordingEnd(final boolean postToHandler) {
        synchronized (mLock) {
            // Only REC moves to REC2PAUSE; the worker later moves to PAUSE after recording
            // mLatency more samples.
            if (mState != State.REC) {
                Log.e(TAG, "JavaNASession.recordingEnd  REC以外なので無視します" + "  state:" + mState.toString());
            } else {
                mStatePrevious = mState;
                mState = State.REC2PAUSE;
                notifyState(postToHandler);
            }
        }
    }


    /**
     * Start main loop.  Asynchronous task.
     *
     * @return boolean
     */
    public boolean startSoundThread() {
        boolean result = false;
        // With a worker already present this only forces CLOSED to PAUSE and returns false.
        if (mThread != null) {
            if (mState == State.CLOSED) {
                synchronized (mLock) {
                    mStatePrevious = mState;
                    mState = State.PAUSE;
                }
                notifyState(false);
            }
            Log.e(TAG, "startMainLoopが不正に呼ばれた");
        } else {
            // Creates the AudioRecord and AudioTrack first; on failure listeners have already been
            // told and no thread is started.
            result = prepareRecordingTrack();
            if (result) {
                openDataInputStreamRec();
                // Positions the BGM and recording streams at 0 before the worker starts; the
                // worker itself sets the state to PAUSE once the hardware is running.
                seek(0);
                mThread = new Thread(this);
                mThread.setDaemon(true);
                mThread.start();
                result = true;
            }
        }
        return result;
    }

    private boolean prepareRecordingTrack() {
        boolean result = true;

        // getMinBufferSize returns a negative error code when the format is not supported, and
        // Math.max then leaves the buffer size unchanged.
        int minAudioRecordBuffer = AudioRecord.getMinBufferSize(SAMPLING_FREQUENCY, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int minTrackBuffer = AudioTrack.getMinBufferSize(SAMPLING_FREQUENCY, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

        mBufferSizeHw = Math.max(mBufferSizeHw, minAudioRecordBuffer);
        mBufferSizeHw = Math.max(mBufferSizeHw, minTrackBuffer);
        try {
            // mAsrc0 is the source chosen in init; mBufferSizeHw now covers both platform
            // minimums.
            mAudioRecord = new AudioRecord(mAsrc0, SAMPLING_FREQUENCY, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, mBufferSizeHw);

            // Checks the state up to 21 times with 100 ms sleeps between, about 2 seconds in
            // total; if it is still not initialized at the 21st check, listeners get
            // USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART and false is returned.
            for (int tryCount = 0; tryCount <= 20; tryCount++) {
                if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    break;
                }
                if (tryCount == 20) {
                    // AudioRecord初期化エラーはユーザーによるアプリの終了・再起動が必要
                    Log.e(TAG, "AudioRecordの初期化失敗 : AudioRecordの初期化に失敗しました\nアプリを再起動してください");
                    onError(JavaNASession.USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART, false);
                    return false;
                }
                SystemClock.sleep(100);
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "AudioRecordの初期化失敗 IllegalArgumentException : AudioRecordの初期化に失敗しました\nアプリを再起動してください");
            onError(JavaNASession.USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART, false);
            return false;

        }

        // Output uses the same rate, mono 16-bit format and buffer size as the input, so one
        // 512-byte block read from the microphone matches one block written to the track.
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLING_FREQUENCY, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, mBufferSizeHw, AudioTrack.MODE_STREAM);
        // Same 21-check, roughly 2-second retry as for AudioRecord.
        for (int tryCount = 0; tryCount <= 20; tryCount++) {
            if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                break;
            }
            if (tryCount == 20) {
                // AudioTrack初期化エラーはユーザーによるアプリの終了・再起動が必要
                Log.e(TAG, "AudioTrackの初期化失敗 : AudioTrackの初期化失敗\nアプリを再起動してください");
                onError(JavaNASession.USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART, false);
                return false;
            }
            SystemClock.sleep(100);
        }
        mAudioTrack.setPlaybackHeadPosition(0);
        return result;
    }
    /**
     * 録音とBGMの音量を設定する
     */
    public void setFaderVolume(float recVolume, float bgmVolume) {
        // Taken under mLock with the other amplitude setters; the worker's next mixPcm call uses
        // the new values.
        synchronized (mLock) {
            mAmpRec = recVolume;
            mAmpBgm = bgmVolume;
        }
    }


    /**
     * Files directory path on internal storage
     *
     * @return the string
     */
    public String getFilesAudioDirPath() {
        return getFilesAudioDirPathWithContext(mContext);
    }

    /**
     * Cache directory path on internal storage
     *
     * @return the string
     */
    public String getCacheAudioDirPath() {
        return getCacheAudioDirPathWithContext(mContext);
    }


    /**
     * 登録済みリスナーにエラーを通知する
     *
     * @param errorCode one of : USER_ERROR_FAILED_INITIALIZE,
     *                           USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART,
     *                           USER_ERROR_FAILED_INITIALIZE_AND_NEED_DEVICE_RESTART_LONG
     * @param postToHandler notify by handler if true
     */
     private void onError(final int errorCode, final boolean postToHandler) {
         // Each non-null listener is called directly on the current thread, or through mHandler
         // when postToHandler is true.
         if (mStateChangeListenerList!=null) {
             for (final StateChangeListener listener : mStateChangeListenerList) {
                 if (listener != null) {
                     if (!postToHandler) {
                         listener.onError(errorCode, postToHandler);
                     } else {
                         mHandler.post(new Runnable() {
                             @Override
                             public void run() {
                                 listener.onError(errorCode, postToHandler);
                             }
                         });
                     }
                 }
             }
         }
     }

    /**
     * notify state change
     *
     * @param postToHandler notify by handler if true
     */
    private void notifyState(final boolean postToHandler) {
        // A posted runnable reads mState and mStatePrevious when it runs, not when it is posted,
        // so it reports the state current at delivery.
        if (mStateChangeListenerList!=null) {
            for (final StateChangeListener listener : mStateChangeListenerList) {
                if (listener != null) {
                    if (!postToHandler) {
                        listener.onStateChanged(mState, mStatePrevious, postToHandler);
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onStateChanged(mState, mStatePrevious, postToHandler);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Stop main loop.
     */
    public void stopSoundThread() {
        // Sets STOPPING so the worker leaves its loop and sets CLOSED, waits up to 2 seconds for
        // that, then joins the thread; if CLOSED is not reached it returns before releasing
        // anything.
        if (mThread != null) {
            synchronized (mLock) {
                mStatePrevious = mState;
                mState = State.STOPPING;
            }
            notifyState(false);
            if (!waitState(State.CLOSED)) {
                Log.e(TAG, "stopSoundThread 失敗");
                return;
            }
            final Thread thread = mThread;
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Log.e(TAG, "stopSoundThread : " + e.getMessage());
                }
            }
        }
        // Runs also when no worker exists; the hardware is released and the recording streams
        // closed, while the BGM stream stays open.
        discardRecordingTrack();
        closeDataInputStreamRec();
        closeDataOutputStreamRec();
        mSampl = 0;
    }

    /**
     * stop is skipped for an object that never initialized; release follows in both cases and the
     * field is cleared so a later startSoundThread builds new objects.
     */
    private void discardRecordingTrack() {
        if (mAudioRecord != null) {
            if (mAudioRecord.getState() != AudioRecord.STATE_UNINITIALIZED) {
                mAudioRecord.stop();
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
        if (mAudioTrack != null) {
            if (mAudioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
                mAudioTrack.stop();
            }
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }


    /**
     * Gets state.
     *
     * @return the state
     */
    public State getState() {
        // Read under mLock so the caller gets the value as it is between worker blocks.
        State state = State.CLOSED;
        synchronized (mLock) {
            state = mState;
        }
        return state;
    }


    /**
     * 最終サンプル有効位置
     *
     * @return the duration in seconds
     */
    public float getDuration() {
        // Converts the pause point to seconds; during recording this reads 90.0.
        return (float) (1.0 * getSamplForPause() / SAMPLING_FREQUENCY);
    }
    public float getRecDuration() {
        // Recording-only length in seconds; 298,000 samples give about 6.76.
        return (float) (1.0 * getRecSampleForPause() / SAMPLING_FREQUENCY);
    }


    /**
     * Timecode float.
     *
     * @return the float
     */
    public float getTimecode() {
        float ret = 0;
        synchronized (mLock) {
            // Position in seconds; 66,150 samples give 1.5.
            ret = 1.0f * mSampl / SAMPLING_FREQUENCY;
        }
        return ret;
    }

    public float getRemainTimeForRecording() {
        // Seconds left before the 90-second cap; at a timecode of 30 seconds this returns 60.
        return RECORDING_MAX_SEC - getTimecode();
    }

    /**
     * Timecode str string.
     *
     * @return minute:second / minute:second
     */
    public String getTimecodeStr() {
        // Formats current and total positions as minutes and seconds with two decimals. Example:
        // mSampl 3,307,500 is 75 s, giving 01:15.00; a total of 441,000 samples is 10 s, giving
        // 00:10.00; result "01:15.00 / 00:10.00".
        int mSampl_tmp = 0;
        synchronized (mLock) {
            mSampl_tmp = mSampl;
        }
        double cur = mSampl_tmp * 1.0 / SAMPLING_FREQUENCY;
        int curMinute = (int) (cur / 60);
        double sum = getSamplForPause() * 1.0 / SAMPLING_FREQUENCY;
        int sumMinute = (int) sum / 60;

        return String.format("%02d:%05.2f / %02d:%05.2f",
                curMinute,
                cur - curMinute * 60,
                sumMinute,
                sum - sumMinute * 60);
    }

    /**
     * Gets lev recin.
     *
     * @return the lev recin
     */
     // レベルメーター
     public double getLevRecin() {     //0~-100 dB
        // Largest of the stored input peaks, in dB between -100 and about 0; -100 when the list is
        // empty.
        double ret = -100;
        if (mLevelRecIn!=null) {
            synchronized (mLevelRecIn) {
                for (Double f : mLevelRecIn) {
                    ret = Math.max(ret, f);
                }
            }
        }
        return ret;
    }

    /**
     * Gets lev mix.
     *
     * @return the lev mix
     */
    public double getLevMix() {     //0~-100 dB
        // Same reduction over the mixed-output peaks.
        double ret = -100;
        if (mLevelMix!=null) {
            synchronized (mLevelMix) {
                for (Double f : mLevelMix) {
                    ret = Math.max(ret, f);
                }
            }
        }
        return ret;
    }


    /**
     * Gets vol rec.
     *
     * @return the vol rec
     */
    public double getVolRec() {
        return mAmpRec;
    }


    /**
     * Gets vol bgm.
     *
     * @return the vol bgm
     */
    public double getVolBgm() {
        return mAmpBgm;
    }


    /**
     * Close data input stream bgm.
     */
// 伴奏ストリーム開閉
    private void closeDataInputStreamBgm() {
        // mSamplesBgm is reset only when a stream was open; on a close error the stream field is
        // still cleared.
        if (mDataInputStreamBgm != null) {
            try {
                mDataInputStreamBgm.close();
            } catch (IOException e) {
                Log.e(TAG, "closeDataInputStreamBgm : " + e.getMessage());
            }
            mDataInputStreamBgm = null;
            mSamplesBgm = 0;
        }
    }


    /**
     * Open data input stream bgm.
     */
    private void openDataInputStreamBgm() {
        // Does not close an existing stream, so callers close first. A missing file leaves the
        // stream null; the sample count comes from available() right after opening, when nothing
        // has been read yet.
        if (mFilePathBgm != null) {
            if (!(new File(mFilePathBgm)).exists()) {
                Log.e(TAG, "openDataInputStreamBgm(): 例外発生　ファイルがないようです");
            } else {
                try {
                    mDataInputStreamBgm = new DataInputStream(new BufferedInputStream(new FileInputStream(mFilePathBgm), mBufferSizeStream));
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "DataInputStreamの生成失敗");
                    mDataInputStreamBgm = null;
                    mSamplesBgm = 0;
                    return;
                }

                try {
                    mSamplesBgm = mDataInputStreamBgm.available() / 2;
                } catch (IOException e) {
                    Log.e(TAG, "openDataInputStreamBgm : " + e.getMessage());
                }
            }
        }
    }


    /**
     * Close data input stream rec.
     */
// 録音ストリーム開閉
    private void closeDataInputStreamRec() {
        // The field and mSamplesRec are cleared only when close succeeds; after an IOException the
        // old reference stays set.
        if (mDataInputStreamRec != null) {
            try {
                mDataInputStreamRec.close();
                mDataInputStreamRec = null;
                mSamplesRec = 0;
            } catch (IOException e) {
                Log.e(TAG, "closeDataInputStreamRec : " + e.getMessage());
            }
        }
    }

    /**
     * Closes the separate stream used for recording-only export, leaving the playback stream
     * alone.
     */
    private void closeDataInputStreamRecSingleTrack() {
        if (mDataInputStreamRecSingleTrack != null) {
            try {
                mDataInputStreamRecSingleTrack.close();
                mDataInputStreamRecSingleTrack = null;
            } catch (IOException e) {
                Log.e(TAG, "closeDataInputStreamRecSingleTrack : " + e.getMessage());
            }
        }
    }

    /**
     * Open data input stream rec.
     */
    private void openDataInputStreamRec() {
        // Refuses to open a second stream over an existing one.
        if (mDataInputStreamRec != null) {
            Log.e(TAG, "dis_recはすでにオープンされてる");
        } else {
            try {
                mDataInputStreamRec = new DataInputStream(new BufferedInputStream(new FileInputStream(mFilePathRec), mBufferSizeStream));
            } catch (FileNotFoundException e) {
                Log.e(TAG, "openDataInputStreamRec : FileNotFoundException : " + e.getMessage());
                mDataInputStreamRec = null;
                mSamplesRec = 0;
                return;
            }
            try {
                // The file's available byte count is compared with mLatency; when it is smaller
                // the stream is closed and left null, so an empty recording gives no recording
                // stream when the latency is positive.
                int availableSize = mDataInputStreamRec.available();
                if(availableSize < mLatency) {
                    mDataInputStreamRec.close();
                    mDataInputStreamRec = null;
                    mSamplesRec = 0;
                    Log.e(TAG, "dis_recをオープンできなかった　サイズ不足");
                    return;
                }
            } catch (IOException e) {
                Log.e(TAG, "openDataInputStreamRec : IOException : " + e.getMessage());
                mDataInputStreamRec = null;
                mSamplesRec = 0;
                return;
            }
            try {
                // Taken after the size check and before any read, so it is the full file length in
                // samples.
                mSamplesRec = mDataInputStreamRec.available() / 2;
            } catch (IOException e) {
                Log.e(TAG, "IOException Can't get mSamplesRec");
            }
        }
    }

    /**
     * Opens a second reader on the same recording file for PrepareEncodeTaskSingleTrack, with the
     * same size check against mLatency; mSamplesRec is not changed here.
     */
    private void openDataInputStreamRecSingleTrack() {
        if (mDataInputStreamRecSingleTrack != null) {
            Log.e(TAG, "dis_recはすでにオープンされてる SingleTrack");
        } else {
            try {
                mDataInputStreamRecSingleTrack = new DataInputStream(new BufferedInputStream(new FileInputStream(mFilePathRec), mBufferSizeStream));
            } catch (FileNotFoundException e) {
                mDataInputStreamRecSingleTrack = null;
                Log.e(TAG, "dis_recをオープンできなかった SingleTrack");
                return;
            }
            try {
                int availableSize = mDataInputStreamRecSingleTrack.available();
                if(availableSize < mLatency) {
                    mDataInputStreamRecSingleTrack.close();
                    mDataInputStreamRecSingleTrack = null;
                    Log.e(TAG, "dis_recをオープンできなかった　サイズ不足 SingleTrack");
                }
            } catch (IOException e) {
                mDataInputStreamRecSingleTrack = null;
                Log.e(TAG, "dis_recをオープンできなかった　理由不明 SingleTrack");
            }
        }
    }

    /**
     * Open data output stream rec.
     */
    private void openDataOutputStreamRec() {
        // Closing first flushes any earlier output stream before the file is deleted and
        // truncated.
        closeDataOutputStreamRec();

        final File file = new File(mFilePathRec);
        if (file.exists()) {
            final boolean delResult = file.delete();
        }

        // On failure the field stays null, which makes recordingStart stay in PAUSE.
        mDataOutputStreamRec = null;
        try {
            mDataOutputStreamRec = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(mFilePathRec), mBufferSizeStream));
        } catch (FileNotFoundException e) {
            Log.e(TAG, "dos_rec_の生成失敗");
        }
    }


    /**
     * Close data output stream rec.
     */
    private void closeDataOutputStreamRec() {
        // Flush before close pushes the last buffered blocks into the file; the field is cleared
        // only when both succeed.
        if (mDataOutputStreamRec != null) {
            try {
                mDataOutputStreamRec.flush();
                mDataOutputStreamRec.close();
                mDataOutputStreamRec = null;
            } catch (IOException e) { 
                Log.e(TAG, "closeDataOutputStreamRec : " + e.getMessage());
            }
        }
    }


    /**
     * Seek.
     *
     * @param position in seconds
     */
// 音声ファイルアクセス及びタイムコードの移動
    public void seek(final float position) {
        // Seconds to samples with rounding: 1.5 s becomes 66,150.
        seek(Math.round(position * SAMPLING_FREQUENCY));
    }


    /**
     * 拡張seek
     *
     * @param samplPosition sample position
     */
    public void seek(final int samplPosition) {
        // 録音中（REC, REC2PAUSE）は無視する
        if ((mState == State.REC)||(mState == State.REC2PAUSE)) {
            Log.e(TAG, "seek 無視します　　state:" + mState.toString());
        } else {
            // Under mLock so the worker sees a consistent position and streams. BGM is reopened
            // and skipped pos * 2 bytes; the recording is reopened and skipped (mLatency + pos) *
            // 2 bytes. Example: pos 44,100 and latency 1,000 skip 88,200 and 90,200 bytes.
            // skipBytes stops early at end of file.
            synchronized (mLock) {
                mSampl = samplPosition;
                closeDataInputStreamBgm();
                openDataInputStreamBgm();
                try {
                    if (mDataInputStreamBgm != null) {
                        mDataInputStreamBgm.skipBytes(samplPosition * 2);
                    } else {
                        Log.e(TAG, "JavaNASession.seek mDataInputStreamBgm is null");
                    }
                } catch (IOException e) {
                    Log.e(TAG, "JavaNASession.seek" + e.getMessage());
                }
                closeDataInputStreamRec();
                openDataInputStreamRec();
                try {
                    if (mDataInputStreamRec != null) {
                        mDataInputStreamRec.skipBytes((mLatency  + samplPosition) * 2);     //レイテンシ分ずらす sample->byte
                    } else {
                        Log.e(TAG, "JavaNASession.seek mDataInputStreamRec is null");
                    }

                } catch (IOException e) {
                    Log.e(TAG, "JavaNASession.seek" + e.getMessage());
                }
                // Effect state is reset at every seek, including the seek the worker makes when
                // recording ends.
                clearFilters();
            }

        }
    }
    public void seekSingleTrack(final int samplPosition) {
        // 録音中（REC, REC2PAUSE）は無視する
        if ((mState == State.REC)||(mState == State.REC2PAUSE)) {
            Log.e(TAG, "seek 無視します　　state:" + mState.toString());
        } else {
            // Unlike seek this leaves mSampl, the playback streams and the filters untouched; it
            // only repositions the export stream, skipping the latency as seek does.
            synchronized (mLock) {
                closeDataInputStreamRecSingleTrack();
                openDataInputStreamRecSingleTrack();
                try {
                    if (mDataInputStreamRecSingleTrack != null) {
                        mDataInputStreamRecSingleTrack.skipBytes((mLatency + samplPosition) * 2);     //レイテンシ分ずらす sample->byte
                    } else {
                        Log.e(TAG, "JavaNASession.seek mDataInputStreamRec is null SingleTrack");
                    }

                } catch (IOException e) {
                    Log.e(TAG, "JavaNASession.seek" + e.getMessage());
                }
            }

        }
    }


    /**
     * ファイルのBGMをセットする。nullなら解除する
     *
     * @param filePathFrom the file path
     * @return the boolean
     */
    public boolean loadRawFileBgm(final String filePathFrom) {
        // Allowed only in CLOSED or PAUSE. A null path closes the BGM stream, deletes the stored
        // BGM file and forgets the path in memory and preferences.
        boolean result = false;
        if (mState == State.CLOSED || mState  == State.PAUSE) {
            if (filePathFrom == null) {
                synchronized (mLock) {
                    closeDataInputStreamBgm();
                }
                final File file = new File(getFilesAudioDirPath() + FILE_NAME_BGM);
                if (file.exists()) {
                    final boolean delResult = file.delete();
                }
                mFilePathBgm = null;
                mPrefs.edit().remove(PREF_NAME_FILE_PATH_BGM).apply();
                result = true;
            } else {
                //内部ストレージに保存
                mFilePathBgm = getFilesAudioDirPath() + FILE_NAME_BGM;
                result = false;
                synchronized (mLock) {
                    closeDataInputStreamBgm();
                }
                // The new stream starts at position 0 and mSampl is not changed.
                if (!copyFile(filePathFrom, mFilePathBgm)) {
                    Log.e(TAG, "loadRawFileRec  copyFile 失敗");
                } else {
                    synchronized (mLock) {
                        openDataInputStreamBgm();
                    }
                    result = true;
                    mPrefs.edit().putString(PREF_NAME_FILE_PATH_BGM, mFilePathBgm).apply();
                }
            }
        } else {
            Log.e(TAG, "loadRawFileRec  CLOSED でないため無視します");
        }

        return result;
    }


    /**
     * ファイルのrecをセットする。nullなら解除する
     * 設定先のファイルはコピー前に削除される。
     *
     * @param filePathFrom the file path
     * @return success
     */
    public boolean loadRawFileRec(final String filePathFrom) {
        // Allowed only in CLOSED or PAUSE. A null path closes the stream and deletes the recording
        // file; otherwise the source is copied over the recording file and reopened, subject to
        // the size check in openDataInputStreamRec.
        boolean result = false;
        if (mState != State.CLOSED && mState  != State.PAUSE) {
            Log.e(TAG, "loadRawFileRec  CLOSED でないため無視します");
        } else {
            if (filePathFrom == null) {
                synchronized (mLock) {
                    closeDataInputStreamRec();
                }
                final File file = new File(mFilePathRec);
                if (file.exists()) {
                    final boolean delResult = file.delete();
                }
                result = true;
            } else {
                synchronized (mLock) {
                    closeDataInputStreamRec();
                }
                //内部ストレージに保存
                result = copyFile(filePathFrom, mFilePathRec);
                if (result) {
                    synchronized (mLock) {
                        openDataInputStreamRec();
                    }
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Unset raw file bgm.
     *
     * @return the boolean
     */
    public boolean unsetRawFileBgm() {
        return loadRawFileBgm(null);
    }

    /**
     * Unset raw file rec.
     *
     * @return the boolean
     */
    public boolean unsetRawFileRec() {
        return loadRawFileRec(null);
    }

    /**
     * Copy file. コピー元とコピー先が同じ場合は何もせず成功とする
     *
     * @param srcPath the src path
     * @param dstPath the dst path
     * @return the boolean
     */
// 録音保存、再生
    public boolean copyFile(final String srcPath, final String dstPath) {
        // Identical path strings count as success with no I/O; compareTo tests exact string
        // equality, not whether two paths name the same file. The destination is deleted first and
        // the source copied in 8 KB reads; any exception returns false, and the finally block
        // closes both streams.
        boolean result = true;
        if (srcPath.compareTo(dstPath) != 0) {
            BufferedInputStream is = null;
            BufferedOutputStream os = null;
            try {
                //すでにファイルがあれば削除
                File file = new File(dstPath);
                if (file.exists()) {
                    file.delete();
                }

                is = new BufferedInputStream(new FileInputStream(srcPath));
                os = new BufferedOutputStream(new FileOutputStream(dstPath));
                int remains;
                while ((remains = is.available()) > 0) {
                    byte[] buf = new byte[8192];
                    os.write(buf, 0, is.read(buf, 0, buf.length));
                }
                is.close();
                os.flush();
                os.close();
                result = true;
            } catch (Exception e) {
                Log.e(TAG, "JavaNASession.copyFile  例外発生");
                result = false;
            } finally {
                closeQuietly(is);
                closeQuietly(os);
            }
        }
        return result;
    }

    /**
     * Closes and swallows an IOException; a null argument is ignored, so callers can use it in
     * finally blocks on streams that may never have been opened.
     */
    private static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e(TAG, "closeQuietly : " + e.getMessage());
            }
        }
    }

    /**
     * Converts mono 16-bit little-endian PCM at srcRate to SAMPLING_FREQUENCY by linear
     * interpolation.
     */
    private static void resamplePcm(final InputStream is, final OutputStream os, final int srcRate) throws IOException {
        // Assembles little-endian samples from byte pairs (the first byte of a pair is kept in
        // low) and, after each input sample, emits the output samples whose time has been reached,
        // interpolating between the previous and current input. At 22050 Hz input s0 yields s0,
        // input s1 yields the midpoint of s0 and s1 and then s1, so output is twice as long. An
        // unpaired trailing byte is dropped.
        final byte[] buf = new byte[8192];
        long srcIndex = 0;
        long dstIndex = 0;
        int prev = 0;
        int low = -1;
        int len;
        while ((len = is.read(buf)) >= 0) {
            for (int ii = 0; ii < len; ii++) {
                if (low < 0) {
                    low = buf[ii] & 0xff;
                    continue;
                }
                final int cur = (short) ((buf[ii] << 8) | low);
                low = -1;
                // The loop condition compares times scaled by both rates so no floating point is
                // needed; t is the output's offset past the previous input sample, measured in
                // units of 1/44100 of an input sample period.
                while (dstIndex * srcRate <= srcIndex * SAMPLING_FREQUENCY) {
                    final long t = dstIndex * srcRate - (srcIndex - 1) * SAMPLING_FREQUENCY;
                    final int out = (int) (prev + (cur - prev) * t / SAMPLING_FREQUENCY);
                    os.write(out & 0xff);
                    os.write((out >> 8) & 0xff);
                    dstIndex++;
                }
                prev = cur;
                srcIndex++;
            }
        }
    }


    /**
     * 録音ファイルを指定のパスへコピーする
     *
     * @param absoluteFilePath destination path
     * @return success
     */
    public boolean saveRawFileRec(String absoluteFilePath) {
        // The recording file is still being written in REC and REC2PAUSE and may still be in use
        // in STOPPING, so copying is refused there.
        boolean result;
        if (mState == State.REC || mState == State.REC2PAUSE || mState == State.STOPPING) {
            result = false;
            Log.e(TAG, "saveRawFileRec  ステートチェックでエラー　無視します : " + mState.toString());
        } else {
            result = copyFile(mFilePathRec, absoluteFilePath);
        }
        return result;
    }

    /**
     * BGMファイルを指定のパスへコピーする
     *
     * @param targetPath destination path
     * @return success
     */
    public boolean saveRawFileBgm(final String targetPath) {
        // Also refused in IMPORT, when the BGM file may be replaced; returns false when no BGM
        // path is set.
        boolean result = false;
        if (mState == State.REC || mState == State.REC2PAUSE || mState == State.STOPPING || mState == State.IMPORT) {
            Log.e(TAG, "saveRawFileBgm  ステートチェックでエラー　無視します");
        } else {
            if (mFilePathBgm != null) {
                result = copyFile(mFilePathBgm, targetPath);
            }
        }
        return result;
    }


    /**
     * GAIN_REC基本量
     *
     * @param gain the gain
     */
    public void setGainRec(final float gain) {
        // The worker reads mGainRec on its next block; the value is also stored for the restoring
        // constructor.
        synchronized (mLock) {
            mGainRec = gain;
        }
        mPrefs.edit().putFloat(PREF_NAME_GAIN_REC, gain).apply();
    }


    /**
     * Gets gain rec.
     *
     * @return the gain rec
     */
    public double getGainRec() {
        return mGainRec;
    }

    /**
     * Sets import listener.
     *
     * @param importListener the import listener
     */
    public void setImportListener(final ImportListener importListener) {
        mImportListener = importListener;
    }

    /**
     * Sets export listener.
     *
     * @param exportListener the export listener
     */
    public void setExportListener(final ExportListener exportListener) {
        mExportListener = exportListener;
    }


    /**
     * Decode m 4 a.
     *
     * @param filePathFrom the file path from
     * @param filePathTo   the file path to
     */
// インポート
    public void decodeM4A(final String filePathFrom, final String filePathTo) {
        // Enters IMPORT and starts a DecodeTask with execute(), the default executor, whereas the
        // export tasks use THREAD_POOL_EXECUTOR. The task's callbacks later set CLOSED and, on
        // success, load the result as BGM.
        synchronized (mLock) {
            mStatePrevious = mState;
            mState = State.IMPORT;
        }
        notifyState(false);

        mDecodeTask = new DecodeTask(filePathFrom, filePathTo, this);
        mDecodeTask.execute();
    }


    /**
     * Encode m 4 a.
     *
     * @param filePathFrom the file path from
     * @param filePathTo   the file path to
     */
    public void encodeM4A(final String filePathFrom, final String filePathTo) {
        // Enters EXPORT. From API 18 the EncodeTask uses MediaCodec and MediaMuxer; below that the
        // BackgroundAudioEncodeTask reports back through the Handler created here.
        synchronized (mLock) {
            mStatePrevious = mState;
            mState = State.EXPORT;
        }
        notifyState(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mEncodeTask = new EncodeTask(filePathFrom, filePathTo, this);
            mEncodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // SDK 18未満
            mBackgroundAudioEncodeTask = new BackgroundAudioEncodeTask(filePathFrom, filePathTo, this, new Handler() {
                @Override
                public void handleMessage(final Message msg) {
                    Log.e(TAG, "JavaNASession 古いエンコーダからのhandleMessage : エラーコード " + msg.toString());
                    // The older encoder's message ends the export: state goes to CLOSED and
                    // listeners are told before the export listener.
                    synchronized (mLock) {
                        mStatePrevious = mState;
                        mState = State.CLOSED;
                    }
                    notifyState(false);

                    // msg.what of -1 counts as an error; the error code comes from the Result
                    // object in msg.obj, and 0 is used when there is none.
                    int result = msg != null ? msg.what : 0;
                    int targetId = (msg != null && msg.obj != null) ? ((BackgroundAudioEncodeTask.Result)msg.obj).errorCode : 0;
                    if (mExportListener != null) {
                        mExportListener.onExportCompleted((result == -1), targetId);
                    }
                }
            }, mContext);
            BackgroundAudioEncodeTask.Parameter param = mBackgroundAudioEncodeTask.new Parameter();
            param.outputPath = filePathTo;
            mBackgroundAudioEncodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param);
        }
    }

    /**
     * Cancel import.
     */
    public void cancelImport() {
        // Cancels the decode only; DecodeTask.onCancelled then sets CLOSED and reports an error
        // with code -1.
        if (mDecodeTask != null) {
            mDecodeTask.cancel(true);
        }
    }

    /**
     * Cancel export.
     */
    public void cancelExport() {
        // Cancels only the EncodeTask, not a Prepare task or the older encoder.
        if (mEncodeTask != null) {
            mEncodeTask.cancel(true);
        }
    }


    /**
     * Cancel decode tasks.
     */
    public void cancelDecodeTasks() {
        if (mDecodeTask != null) {
            mDecodeTask.cancel(true);
        }
    }

    /**
     * Cancel encode tasks.
     */
    public void cancelEncodeTasks() {
        // Cancels every export step that may be running; the encoder chosen depends on the API
        // level, matching the choice in encodeM4A.
        if (mPrepareEncodeTask != null) {
            mPrepareEncodeTask.cancel(true);
        }
        if (mPrepareEncodeTaskSingleTrack != null) {
            mPrepareEncodeTaskSingleTrack.cancel(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (mEncodeTask != null) {
                mEncodeTask.cancel(true);
            }
        } else {
            if (mBackgroundAudioEncodeTask != null) {
                mBackgroundAudioEncodeTask.cancel(true);
            }
        }
    }

    /**
     * Crossfade mix.
     *
     * @param xfade the xfade
     */
    public void crossFade(final double xfade) {
        // Maps xfade to opposite dB offsets of 20 * (xfade - 1): xfade 1 gives both tracks 1.0;
        // 0.5 gives recording -10 dB (0.316) and BGM +10 dB (3.16); 0 gives recording 0.1 and BGM
        // 10.0.
        final double gainRec = dbToLinear(20 * (xfade - 1.00));
        final double gainBgm = dbToLinear(20 * (-(xfade - 1.00)));
        setVolRec((float)gainRec);
        setVolBgm((float)gainBgm);
    }

    public void setGeneralVolumeForDuck(){
        // Ducking changes the AudioTrack volume, so the whole output is scaled without touching
        // mAmpRec or mAmpBgm.
        setAudioTrackVolume(1.0f);
    }
    public void setLowVolumeForDuck(){
        // 0.2 linear is about -14 dB.
        setAudioTrackVolume(0.2f);
    }

    /**
     * 既存のBGMを破棄してから音声ファイルをBGMとしてインポートする
     *
     * @param filePathFrom the file path from
     */
    public void importBackgroudAudio(final String filePathFrom) {
        // The stored BGM file is deleted and forgotten before the decode starts, so after a failed
        // or cancelled import no BGM path is set.
        if (mFilePathBgm!=null) {
            File file = new File(mFilePathBgm);
            if (file.exists()) {
                file.delete();
            }
            mFilePathBgm = null;
            mPrefs.edit().remove(PREF_NAME_FILE_PATH_BGM).apply();
        }
        // Decodes into the cache file; DecodeTask.onPostExecute then copies it into the files
        // directory as the BGM.
        decodeM4A(filePathFrom, getCacheAudioDirPath() + FILE_NAME_DECODED);
    }

    /**
     * Sets vol rec.
     *
     * @param vol the vol
     */
    public void setVolRec(final float vol) {
        synchronized (mLock) {
            mAmpRec = vol;
        }
    }


    /**
     * Sets vol bgm.
     *
     * @param vol the vol
     */
    public void setVolBgm(final float vol) {
        synchronized (mLock) {
            mAmpBgm = vol;
        }
    }
    /**
     * Run.
     */
    @Override
    public void run() {
        // Raises both the Java thread priority and the Linux thread priority to the audio level so
        // block reads and writes keep up with the hardware.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        if (AppUtils.isDebugMode()) {
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            int priority = Thread.currentThread().getPriority();
            Log.i("jm", "ThreadPriority of Process      : " + threadPriority);
            Log.i("jm", "ThreadPriority of curent thread: " + priority);
        }
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        if (AppUtils.isDebugMode()) {
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            int priority = Thread.currentThread().getPriority();
            Log.i("jm", "ThreadPriority of Process      : " + threadPriority);
            Log.i("jm", "ThreadPriority of curent thread: " + priority);
        }

        {
            // Every buffer holds one 256-sample block; the microphone block is read into brec and
            // its gained copy is what gets recorded and metered.
            byte[] brec = new byte[mBufferSizeIo];      // マイク入力
            byte[] brecgain = new byte[mBufferSizeIo];  // ゲイン処理後のマイク入力
            byte[] bbgm = new byte[mBufferSizeIo];      // BGM
            byte[] brecplay = new byte[mBufferSizeIo];  // 再生用の録音済み音源
            byte[] bplay = new byte[mBufferSizeIo];     // 出力

            // 開始時に無音を書き込んでおく
            int cnt = mBufferSizeHw / mBufferSizeIo / 2;
            for (int ii = 0; ii < cnt; ii++) {
                mAudioTrack.write(bplay, 0, bplay.length);
            }
            
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            }

            // The worker starts at position 0; startSoundThread already sought to 0.
            mSampl = 0;
            try {
                // Waits up to 2 seconds for each device before starting it; on success the state
                // becomes PAUSE and listeners are told through mHandler because this is the worker
                // thread.
                if (!waitStateAudioRecord()) {
                    throw new IllegalStateException();
                }
                mAudioRecord.startRecording();
                if (!waitStateAudioTrack()) {
                    throw new IllegalStateException();
                }
                mAudioTrack.play();
                synchronized (mLock) {
                    mStatePrevious = mState;
                    mState = State.PAUSE;
                }
                notifyState(true);
            } catch (IllegalStateException e) {
                Log.e(TAG, String.format("IllegalStateException : Couldn't start recording rec_state: %s trk_state: %s",
                        mAudioRecord.getState(), mAudioTrack.getState()));
                // On failure listeners get error 0 and the state is set to STOPPING, so the loop
                // below is skipped and the worker goes straight to CLOSED.
                onError(0, true);
                synchronized (mLock) {
                    mStatePrevious = mState;
                    mState = State.STOPPING;
                }
                notifyState(true);
            }
            
            int recordingSamplePosition = 0;
            // The blocking microphone read paces the loop, one 512-byte block per iteration, in
            // every state including PAUSE.
            while (mState != State.STOPPING) {
                // Sources are cleared so a state that reads nothing, or a short file read,
                // contributes silence to the mix.
                for (int ii = 0; ii < mBufferSizeIo; ii++) {
                    bbgm[ii] = 0;
                    brecplay[ii] = 0;
                    bplay[ii] = 0;
                }

                final int lenIn = mAudioRecord.read(brec, 0, brec.length);
                // A short read from the microphone ends the loop, which then sets CLOSED.
                if (lenIn != brec.length) {
                    Log.e(TAG, "===== recordingStart read byte (b0) is wrong [" + lenIn+"] =====");
                    break;
                }

                // Gain is applied in every state so the input meter reflects the gain even when
                // nothing is recorded.
                gainPcm(brec, brecgain, mGainRec);
                switch (mState) {
                    case REC:   //記録への書き込み
                        synchronized (mLock) {
                            // While recording, BGM is read for monitoring and the gained
                            // microphone block is written; brecplay stays zero, so only the BGM is
                            // heard. The position advances by the larger byte count / 2, 256
                            // samples for full blocks.
                            int len1 = loadPcm(bbgm, mDataInputStreamBgm);
                            int len2 = savePcm(brecgain, mDataOutputStreamRec);
                            mSampl += Math.max(len1, len2)/2;
                            recordingSamplePosition = mSampl;
                        }
                        // At the 3,969,000-sample cap the worker starts the REC2PAUSE tail itself.
                        if (mSampl >= getSamplForPause()) {
                            mStatePrevious = mState;
                            mState = State.REC2PAUSE;
                        }
                        break;
                    case REC2PAUSE: // レイテンシ分だけ録音を続けてから停止する
                        synchronized (mLock) {
                            // Keeps recording until mLatency samples have been written past the
                            // stop point, for example 8 blocks for a latency of 2,048, so seek's
                            // latency skip lines up at the end too. Then PAUSE is set before seek,
                            // because seek ignores REC2PAUSE, and closing the output flushes the
                            // file before seek reopens it for playback.
                            int len1 = loadPcm(bbgm, mDataInputStreamBgm);
                            int len2 = savePcm(brecgain, mDataOutputStreamRec);
                            mSampl += Math.max(len1, len2)/2;
                            if (mSampl - recordingSamplePosition >= mLatency) {
                                mStatePrevious = mState;
                                mState = State.PAUSE;
                                notifyState(true);
                                closeDataOutputStreamRec();
                                seek(mSampl);
                            }
                        }
                        break;
                    case PLAY: //playback
                        synchronized (mLock) {
                            // Reads BGM and recording, runs the effect chain on the recording
                            // block, and stops at the pause point computed for PLAY; the next
                            // play() call then rewinds to 0.
                            int len0 = loadPcm(bbgm, mDataInputStreamBgm);
                            int len1 = loadPcm(brecplay, mDataInputStreamRec);
                            mSampl += Math.max(len0, len1)/2;
                            procFilters(brecplay);
                            if (mSampl >= getSamplForPause()) {
                                mStatePrevious = mState;
                                mState = State.PAUSE;
                                notifyState(true);
                            }
                        }
                        break;
                    default:
                        break;
                    }
                // Mixing runs in every state, so PAUSE writes silence and keeps the track fed.
                mixPcm(bbgm, brecplay, bplay);

                // Locks on the AudioTrack object around the blocking write; a short write or an
                // IllegalStateException leaves the loop.
                synchronized (mAudioTrack) {
                    try {
                        final int lenOut = mAudioTrack.write(bplay, 0, bplay.length);
                        if (lenOut != bplay.length) {
                            Log.e(TAG, "===== trk read byte is wrong [" + lenOut + "] =====");
                            break;
                        }
                    } catch (IllegalStateException e) {
                        final String s = e.getMessage();
                        Log.e(TAG, s);
                        break;
                    }
                }

                // レベルメーター更新
                updateVolumeMaxs(brecgain, bbgm, brecplay, bplay);
            }

            // Reached on every loop exit, whether from STOPPING or from a device error; clearing
            // mThread afterwards lets startSoundThread create a new worker.
            synchronized (mLock) {
                mStatePrevious = mState;
                mState = State.CLOSED;
            }
            notifyState(true);
        }

        mThread = null;
    }


    /**
     * 指定の状態になるまで最大2秒待つ
     *
     * @param targetState the target state
     * @return the boolean
     */
    private boolean waitState(final State targetState) {
        // Polls mState without the lock 20 times, 100 ms apart, about 2 seconds in total, and
        // returns whether the target was seen.
        boolean result = false;
        for(int ii = 0; ii < 20; ii++) {
            if (mState == targetState) {
                result = true;
                break;
            }
            SystemClock.sleep(100);
        }
        return result;
    }

    /**
     * Same 2-second poll on the AudioRecord state.
     */
    private boolean waitStateAudioRecord() {
        boolean result = false;
        for(int ii = 0; ii < 20; ii++) {
            if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                result = true;
                break;
            }
            SystemClock.sleep(100);
        }
        return result;
    }
    /**
     * Same 2-second poll on the AudioTrack state.
     */
    private boolean waitStateAudioTrack() {
        boolean result = false;
        for(int ii = 0; ii < 20; ii++) {
            if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                result = true;
                break;
            }
            SystemClock.sleep(100);
        }
        return result;
    }

    /**
     * キャッシュ領域の空きが10MB未満なら true
     */
    public boolean isAudioDirNoSpace() {
        // True when the cache directory has fewer than 10,485,760 free bytes.
        return MIN_STORAGE_REMAINING_FOR_RECORDING > mContext.getCacheDir().getFreeSpace();
    }


    /**
     * This method adds listener to the list
     *
     * @param l the l
     */
    public void addSessionStateChangedListener(final StateChangeListener l) {
        if (l != null) {
            // Null listeners are ignored, so the null checks in the notify loops are not reached
            // by entries added here.
            mStateChangeListenerList.add(l);
        }
    }


    /**
     * This method removes listener from the list
     *
     * @param l the l
     */
    public void removeSessionStateChangedListener(final StateChangeListener l) {
        if (l != null) {
            mStateChangeListenerList.remove(l);
        }
    }


    /**
     * For debug purposes
     *
     * @return the state str
     */
    public String getStateStr() {
        // Debug text: state, o or x for each open or closed stream, both file paths, latency in
        // samples and both buffer sizes in bytes.
        StringBuilder sb = new StringBuilder();
        sb.append("state:");
        sb.append(mState.toString());
        sb.append("\n");
        sb.append("FileIO: {  ");
        sb.append("bgm:"); sb.append(mDataInputStreamBgm != null ? "o" : "x"); sb.append("  ");
        sb.append("rec_in:"); sb.append(mDataInputStreamRec != null ? "o" : "x"); sb.append("  ");
        sb.append("rec_out:"); sb.append(mDataOutputStreamRec != null ? "o" : "x"); sb.append("  ");
        sb.append("}\n");
        sb.append("fpath_bgm:");
        sb.append("[" + mFilePathBgm + "]");
        sb.append("\n");
        sb.append("fpath_rec:");
        sb.append("[" + mFilePathRec + "]");
        sb.append("\n");
        sb.append("latency:"); sb.append(mLatency); sb.append("[pts]"); sb.append("\n");
        sb.append("bufsize(HW) :");
        sb.append(mBufferSizeHw);
        sb.append("[byte]");
        sb.append("\n");
        sb.append("bufsize(run):");
        sb.append(mBufferSizeIo);
        sb.append("[byte]");
        sb.append("\n");

        return sb.toString();
    }


    /**
     * ログ出力（無効化されている）
     */
    private static class Log {

        /**
         * Every method below has an empty body, so the Log calls in this class and its tasks
         * produce no output; the name hides android.util.Log, which is not imported.
         */
        private static final boolean NASESSION_LOG = false;

        public static void v(final String tag, final String message) {
        }

        public static void d(final String tag, final String message) {
        }

        public static void i(final String tag, final String message) {
        }

        public static void e(final String tag, final String message) {
        }

        public static void e(final String tag, final String message, final Throwable e) {
        }

        public static void w(final String tag, final String message) {
        }
    }

    /**
     * rawファイルをAACでm4aにエンコードする
     */
    @RequiresApi(api = 18)
    private static class EncodeTask extends AsyncTask<Void, Integer, Long> {
        private final String TAGJM = "jm";
        private JavaNASession mNaSession;
        private String        mFilePathRaw = "";
        private String        mFilePathM4a = "";


        /**
         * Instantiates a new Encode task.
         *
         * @param filePathRaw the file path raw
         * @param filePathM4a the file path m 4 a
         * @param naSession   the na session
         */
        public EncodeTask(final String filePathRaw, final String filePathM4a, final JavaNASession naSession) {
            mFilePathRaw = filePathRaw;
            mFilePathM4a = filePathM4a;
            mNaSession = naSession;
        }


        @Override
        public void onPreExecute() {
        }

        @Override
        protected Long doInBackground(final Void... params) {
            // Pads the raw file with leading silence and trailing silence into a scratch file,
            // then feeds it to an AAC-LC encoder in 2048-byte chunks and writes the frames to an
            // MP4 through MediaMuxer. Returns 0 on success and -1 on any exception.
            MediaCodec codec = null;
            MediaMuxer mux = null;
            FileInputStream fis2 = null;
            String remixedRawFileUri = "";
            try {
                final String filePathRaw = mFilePathRaw;
                final String filePathM4a = mFilePathM4a;

                // Byte length of the raw input, used for the padding calculation.
                final FileInputStream fis = new FileInputStream(filePathRaw);
                final int             len = fis.available(); // byte数
                fis.close();

                final File file_m4a = new File(filePathM4a);
                if (file_m4a.exists()) {
                    final boolean delResult = file_m4a.delete();
                }

                remixedRawFileUri = "";

                // 先頭の2112サンプルと合わせて1024サンプル単位になるよう末尾を無音で埋める
                int remainEncodeSize = (1024 - ((len / 2 + 2112) % 1024)) % 1024;
                {
                    // Trailing padding rounds leading silence plus audio up to a whole number of
                    // 1024-sample frames: 441,000 samples plus 2,112 is 443,112; 443,112 % 1024 =
                    // 744, so 280 samples, 560 zero bytes, are appended.
                    remixedRawFileUri = RecordingUtils.getRandomFileUri(mNaSession.getCacheAudioDirPath());

                    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(mFilePathRaw));
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(remixedRawFileUri));

                    // エンコーダ遅延分(2112サンプル)の無音を先頭に入れる
                    int dummyLeadForEncodedByMediaCodec = 2112;

                    byte[] buff = new byte[8192];
                    int readsize;
                    // buff is still all zeros here, so 2,112 samples (4,224 bytes) of silence go
                    // first, before the read loop reuses the buffer.
                    bos.write(buff, 0, dummyLeadForEncodedByMediaCodec * 2);

                    while ((readsize = bis.read(buff)) >= 0) {
                        bos.write(buff, 0, readsize);
                    }
                    byte[] lastResources = new byte[remainEncodeSize*2];
                    bos.write(lastResources, 0, remainEncodeSize*2);
                    bis.close();
                    bos.flush();
                    bos.close();
                }

                // len2 is the padded size, used for progress and for marking the last input chunk.
                fis2 = new FileInputStream(remixedRawFileUri);
                final int len2 = fis2.available();

                {
                    // Mono AAC-LC at 44100 Hz and 64 kbit/s, matching the session's sample format.
                    MediaFormat f = new MediaFormat();
                    f.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
                    f.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                    f.setInteger(MediaFormat.KEY_SAMPLE_RATE, 44100);
                    f.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1 );
                    f.setInteger(MediaFormat.KEY_BIT_RATE, 64*1000);
                    f.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 2048);
                    codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
                    codec.configure(f, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

                    codec.start();
                    mux = new MediaMuxer(filePathM4a, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                }

                int track = 0;
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

                // 2048 bytes is 1024 samples, one AAC frame per input buffer.
                byte[] buffer = new byte[2048];

                // encode
                int len0 = 0;
                int flag = 0;       // 1: 入力ファイルの終端に達した
                int skipInput = 0;  // 1: 次のループでは入力をスキップする
                long count = 0;     // 入力済みバイト数

                ByteBuffer[] inBuffers = codec.getInputBuffers();
                ByteBuffer[] outBuffers = codec.getOutputBuffers();

                // Each pass queues at most one input chunk and handles one output status; after a
                // status that carries no data, skipInput makes the next pass only drain output.
                while (!this.isCancelled()) {
                    if (skipInput != 1) {
                        int inputIndex = codec.dequeueInputBuffer(1000000);
                        if (inputIndex >= 0) {
                            ByteBuffer buf = inBuffers[inputIndex];
                            buf.clear();

                            // The whole 2048-byte array is copied even on a short read, but only
                            // len0 bytes are queued.
                            len0 = fis2.read(buffer, 0, buffer.length);
                            buf.put(buffer);

                            if (len0 > 0) {
                                count += len0;
                            }
                            if (len0 < 0) {
                                flag = 1;
                            } else {
                                // The timestamp is the sample count at the end of the chunk: after
                                // 2,048 bytes it is 1024 * 1,000,000 / 44100 = 23,219
                                // microseconds. The chunk that reaches len2 carries the
                                // end-of-stream flag.
                                codec.queueInputBuffer(inputIndex, 0, len0, count / 2 * 1000000 / 44100, (count >= len2) ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                                publishProgress((int) (100 * count / len2));
                            }
                        }
                    }
                    skipInput = 0;
                    int status = codec.dequeueOutputBuffer(info, 1000000);
                    if (status == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        SystemClock.sleep(10);
                        skipInput = 1;
                    } else if (status == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The muxer track is added and started when the encoder first reports its
                        // format, before any sample is written.
                        track = mux.addTrack(codec.getOutputFormat());
                        mux.start();
                        skipInput = 1;
                    } else if (status == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        outBuffers = codec.getOutputBuffers();
                        skipInput = 1;
                    } else if (status >= 0) {
                        ByteBuffer buffer2 = outBuffers[status];
                        buffer2.position(info.offset);
                        buffer2.limit(info.offset + info.size);
                        if (mux != null) {
                            mux.writeSampleData(track, buffer2, info);
                        }
                        codec.releaseOutputBuffer(status, false);
                        // The loop ends when the encoder emits end of stream after the input read
                        // has returned -1.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            if (flag == 1) {
                                break;
                            }
                        }
                    } else {
                        // Any other negative status is turned into an exception, which returns -1.
                        throw new Exception();
                    }
                }
                // The muxer is stopped before release so the MP4 is finalized; the scratch file is
                // then deleted.
                mux.stop();
                mux.release();
                codec.stop();
                codec.release();

                fis2.close();
                File imsiFile = new File(remixedRawFileUri);
                if (imsiFile.exists()) {
                    imsiFile.delete();
                }


            } catch (Exception e) {
                // Releases the codec and muxer and deletes the scratch file, then returns -1.
                Log.e(TAG, "エンコード失敗！！！！ " + e.getClass().getName() + ": " + e.getMessage());
                if (codec != null) {
                    codec.release();
                }
                if (mux != null) {
                    try {
                        mux.release();
                    } catch (IllegalStateException e2) {
                        Log.e(TAG, "mux.release : " + e2.getMessage());
                    }
                }
                closeQuietly(fis2);
                final File imsiFile = new File(remixedRawFileUri);
                if (imsiFile.exists()) {
                    imsiFile.delete();
                }
                return (long) -1;
            }
            return (long) 0;
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            super.onProgressUpdate(values);
            // Progress is the share of padded bytes queued, 0 to 100.
            if (mNaSession.mExportListener != null) {
                final int progress = values[0];
                mNaSession.mExportListener.onExportProgress(progress);
            }
        }


        @Override
        protected void onPostExecute(final Long result) {
            // The state goes back to CLOSED and listeners are told before the export listener;
            // result -1 reports an error and 0 success.
            mNaSession.mEncodeTask = null; //解放
            synchronized (mNaSession.mLock) {
                mNaSession.mStatePrevious = mNaSession.mState;
                mNaSession.mState = State.CLOSED;
            }
            mNaSession.notifyState(false);

            if (mNaSession.mExportListener != null) {
                boolean errored = result == (long) -1;
                mNaSession.mExportListener.onExportCompleted(errored, result.intValue());
            }
        }

        @Override
        protected void onCancelled() {
            // AsyncTask calls this instead of onPostExecute after cancel, so the export ends here
            // with an error and code -1.
            super.onCancelled();
            mNaSession.mEncodeTask = null; //解放
            synchronized (mNaSession.mLock) {
                mNaSession.mStatePrevious = mNaSession.mState;
                mNaSession.mState = State.CLOSED;
            }
            mNaSession.notifyState(false);

            if (mNaSession.mExportListener != null) {
                mNaSession.mExportListener.onExportCompleted(true, -1);
            }
        }

    }




    /**
     * 音声ファイルをモノラルのrawファイルにデコードする
     */
    private static class DecodeTask extends AsyncTask<Void, Integer, Long> {
        private String        mFilePathInput = "";
        private String        mFilePathOutput = "";
        private JavaNASession mNaSession;


        /**
         * Instantiates a new Decode task.
         *
         * @param filePathInput  the file path input
         * @param filePathOutput the file path output
         * @param naSession      the na session
         */
        public DecodeTask(final String filePathInput, final String filePathOutput, final JavaNASession naSession) {
            mFilePathInput = filePathInput;
            mFilePathOutput = filePathOutput;
            mNaSession = naSession;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        protected Long doInBackground(final Void... params) {
            // Decodes track 0 into a scratch raw file, keeping the left channel of stereo output,
            // then writes the final output file, resampling to 44100 Hz when the decoder's rate
            // differs. Returns 0 on success, -1 on any exception.
            String copiedRawFileUri = null;
            BufferedOutputStream bosRaw = null;
            MediaExtractor mex = null;
            MediaCodec codec = null;
            BufferedInputStream fis2 = null;
            BufferedOutputStream os = null;
            try {
                final String filePathFrom = mFilePathInput;
                copiedRawFileUri = RecordingUtils.getRandomFileUri(mNaSession.getCacheAudioDirPath());

                {
                    bosRaw = new BufferedOutputStream(new FileOutputStream(copiedRawFileUri));
                    mex = new MediaExtractor();
                    mex.setDataSource(filePathFrom);
                    // Only track 0 is selected and decoded.
                    mex.selectTrack(0);

                    final MediaFormat format = mex.getTrackFormat(0);
                    int channelSrc = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    long durationUs = format.getLong(MediaFormat.KEY_DURATION);
                    int encoderDelay = 0;
                    int encoderPadding = 0;
                    // The delay and padding read here are kept in locals; missing keys are then
                    // filled with 2112 and 0 in the format given to the decoder.
                    if (format.containsKey("encoder-delay")) {
                        encoderDelay = format.getInteger("encoder-delay");
                    }
                    if (format.containsKey("encoder-padding")) {
                        encoderPadding = format.getInteger("encoder-padding");
                    }
                    if (!format.containsKey("encoder-delay")) {
                        format.setInteger("encoder-delay", 2112);
                    }
                    if (!format.containsKey("encoder-padding")) {
                        format.setInteger("encoder-padding", 0);
                    }

                    // The decoder type comes from the track's MIME type, and the same format
                    // configures it.
                    codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
                    if (codec == null) {
                        Log.e(TAG,"Error!  Cant create Decoder instance!!!!");
                        return (long) -1;
                    }

                    codec.configure(format, null, null, 0);
                    codec.start();

                    ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
                    ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();

                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    Boolean isEOS = false;

                    long presentationTimeUs = 0;
                    int sampleRate = SAMPLING_FREQUENCY;
                    // The label lets the end-of-stream check inside the output branch leave the
                    // loop; a cancel ends it at the next pass.
                    InputLoop:
                    while (!this.isCancelled()) {
                        if (!isEOS) {
                            int inputBufIndex = codec.dequeueInputBuffer(1000000);
                            if (inputBufIndex >= 0) {
                                // readSampleData returns a negative size at end of data, which
                                // queues an empty end-of-stream buffer.
                                int sampleSize = mex.readSampleData(codecInputBuffers[inputBufIndex], 0);
                                presentationTimeUs = mex.getSampleTime();
                                if (sampleSize >= 0) {
                                    mex.advance();
                                } else {
                                    isEOS = true;
                                }
                                codec.queueInputBuffer(inputBufIndex, 0, sampleSize >= 0 ? sampleSize : 0, presentationTimeUs, isEOS ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                            }
                        }

                        int outBufId = codec.dequeueOutputBuffer(info, 1000000);
                        if (outBufId >= 0) {
                            // Copies the decoded bytes out before releasing the buffer; channel
                            // count and rate are read from the current output format for every
                            // chunk.
                            final byte[] chunk = new byte[info.size];
                            final ByteBuffer buf = codecOutputBuffers[outBufId];
                            buf.get(chunk); // Read the buffer all at once
                            buf.clear();
                            if (chunk.length > 0) {
                                final MediaFormat outFormat = codec.getOutputFormat();
                                int channel = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                                sampleRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                                int len0 = chunk.length;
                                // Stereo frames are 4 bytes (left, right); the loop moves each
                                // left sample to the front, for example bytes 4 and 5 to positions
                                // 2 and 3, and only the first half is written. Other channel
                                // counts are written unchanged.
                                if (channel == 2) {
                                    // ステレオは左チャンネルのみ取り出してモノラルにする
                                    final int processed2to1Ch = chunk.length / 2 / 2;
                                    for (int ii = 0; ii < processed2to1Ch; ii++) {
                                        chunk[ii * 2 + 0] = chunk[ii * 4 + 0];
                                        chunk[ii * 2 + 1] = chunk[ii * 4 + 1];
                                    }
                                    len0 /= 2;
                                }
                                bosRaw.write(chunk, 0, len0);
                                // Progress is the last input timestamp over the track duration,
                                // for example 5 s of 10 s gives 50.
                                publishProgress((int) (100 * presentationTimeUs / durationUs));
                            }
                            codec.releaseOutputBuffer(outBufId, false);
                            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                if (isEOS) {
                                    break InputLoop;
                                }
                            }
                        } else if (outBufId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                            codecOutputBuffers = codec.getOutputBuffers();
                        } else if (outBufId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            codec.getOutputFormat();
                        } else if (outBufId == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            SystemClock.sleep(50);
                        } else {
                            Log.e(TAG, "outputBufferIdがおかしい:" + outBufId);
                        }
                    }

                    // Runs after the loop ends, whether by end of stream or by cancel.
                    codec.stop();
                    codec.release();
                    bosRaw.flush();
                    bosRaw.close();
                    mex.release();

                    fis2 = new BufferedInputStream(new FileInputStream(new File(copiedRawFileUri)));

                    final String filePathOutput = mFilePathOutput;
                    final File fileOutput = new File(filePathOutput);
                    if (fileOutput.exists()) {
                        fileOutput.delete();
                    }
                    // The output file is deleted and recreated before the copy.
                    os = (new BufferedOutputStream(new FileOutputStream(fileOutput)));

                    int remains;
                    byte[] buf = new byte[8192];

                    try {
                        // エンコーダ遅延の情報が無い場合は先頭の2112サンプルを捨てる
                        int skipcnt = format.containsKey("encoder-delay") ? 0:1;
                        final int available = fis2.available();

                        if (!((skipcnt != 0)
                                ? (fis2.read(buf, 0, 2112 * 2) == (2112 * 2))
                                : true)) {
                            throw new Exception();
                        }

                        // Other rates are converted to SAMPLING_FREQUENCY; the loop below then
                        // finds the stream at its end.
                        if (sampleRate != SAMPLING_FREQUENCY) {
                            // For a 48000 Hz source, 48,000 input samples yield 44,100 output
                            // samples.
                            resamplePcm(fis2, os, sampleRate);
                        }
                        int bookcnt = 0;
                        while ((remains = fis2.read(buf)) >= 0) {
                            os.write(buf, 0, remains);
                            bookcnt += (remains / 2);
                        }
                    } catch (Exception e1) {
                        // Any failure in the copy becomes a plain exception, and the outer catch
                        // returns -1.
                        throw new Exception();
                    }
                    os.flush();
                    os.close();
                    fis2.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "DecodeTask.doInBackground() でエラー発生 " + e.toString());
                return (long) -1;
            } finally {
                // Runs on success too, so the scratch raw file is deleted and the intermediate
                // streams closed in every case.
                if (codec != null) {
                    codec.release();
                }
                if (mex != null) {
                    mex.release();
                }
                closeQuietly(bosRaw);
                closeQuietly(fis2);
                closeQuietly(os);
                if (copiedRawFileUri != null) {
                    new File(copiedRawFileUri).delete();
                }
            }
            return (long) 0;
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            super.onProgressUpdate(values);
            if (mNaSession.mImportListener != null) {
                final int progress = values[0];
                mNaSession.mImportListener.onDecodeProgress(progress);
            }
        }


        @Override
        protected void onPostExecute(final Long result) {
            mNaSession.mDecodeTask = null; //解放
            synchronized (mNaSession.mLock) {
                mNaSession.mStatePrevious = mNaSession.mState;
                mNaSession.mState = State.CLOSED;
            }
            // The state is set to CLOSED first because loadRawFileBgm accepts only CLOSED or
            // PAUSE. The call runs only when the import succeeded.
            boolean errored = result == (long) -1;
            if (!errored) {
                // The BGM is loaded before the import listener and the state listeners are told,
                // so they see the new BGM.
                mNaSession.loadRawFileBgm(mFilePathOutput);
            }
            if (mNaSession.mImportListener != null) {
                mNaSession.mImportListener.onDecodeCompleted(errored, result.intValue());
            }
            mNaSession.notifyState(false);
        }

        @Override
        protected void onCancelled() {
            // AsyncTask calls this instead of onPostExecute after cancel, so no BGM is loaded; the
            // import listener gets an error with code -1.
            super.onCancelled();
            mNaSession.mDecodeTask = null; //解放
            synchronized (mNaSession.mLock) {
                mNaSession.mStatePrevious = mNaSession.mState;
                mNaSession.mState = State.CLOSED;
            }
            mNaSession.notifyState(false);

            if (mNaSession.mImportListener != null) {
                mNaSession.mImportListener.onDecodeCompleted(true, -1);
            }
        }

    }

    /**
     * BGMと録音(フィルタ適用)をミックスしたrawファイルを作成する
     */
    private static class PrepareEncodeTask extends AsyncTask<Void, Integer, Boolean> {
        private JavaNASession mNaSession;
        private final String TAGJM = "jm";


        private String        mFilePathMix = "";
        private DataInputStream mDataInputStream;
        private String        mFilePathM4a = "";

        public PrepareEncodeTask(final JavaNASession naSession, final String filePathMix, final String filePathM4a) {
            mNaSession = naSession;
            mFilePathMix = filePathMix;
            mFilePathM4a = filePathM4a;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // 先頭に戻しておく
            mNaSession.seek(0);

                // Rewinds the session's own BGM and recording streams via seek(0) and mixes them
                // in 8192-byte blocks (4096 samples), filtering the recording under mLock. Each
                // block is written with the larger length, so when one stream has ended its zeroed
                // buffer adds silence: BGM 1,000 bytes and recording -1 write 1,000 bytes.
                try {
                    final DataOutputStream os = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(mFilePathMix)));

                    int len = 0;
                    int sumsamples = 0;

                    while (true) {
                        if (this.isCancelled()) {
                            break;
                        }
                        byte[] b0 = new byte[8192];
                        byte[] b1 = new byte[8192];
                        byte[] b2 = new byte[8192];

                        int len0;
                        int len1;

                        len0 = mNaSession.loadPcm(b1, mNaSession.mDataInputStreamBgm);
                        len1 = mNaSession.loadPcm(b2, mNaSession.mDataInputStreamRec);
                        synchronized (mNaSession.mLock) {
                            mNaSession.procFilters(b2);
                        }
                        mNaSession.mixPcm(b1, b2, b0);
                        // The stop check comes after mixing, so the block where both streams
                        // report nothing is discarded.
                        if (!(len0 > 0 || len1 > 0)) {
                            break;
                        }

                        len = Math.max(len0, len1);
                        mNaSession.savePcm(b0, os, len);

                        sumsamples += (len / 2);
                    }

                    os.flush();
                    os.close();
                } catch (Exception e) {
                    Log.e(TAG, "JavaNASession.prepare_mix_raw_file  例外発生  dis_bgm,recの扱いにて");
                    return false;
                }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // Hands over to encodeM4A on success or reports the failure to the export listener.
            mNaSession.returnPrepareEncode(mFilePathMix, mFilePathM4a, result);
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mNaSession.mPrepareEncodeTask = null; //解放
            synchronized (mNaSession.mLock) {
                mNaSession.mStatePrevious = mNaSession.mState;
                mNaSession.mState = State.CLOSED;
            }
            mNaSession.notifyState(false);

        }
    }


    /**
     * 録音側のみのrawファイルを作成する
     */
    private static class PrepareEncodeTaskSingleTrack extends AsyncTask<Void, Integer, Boolean> {
        private JavaNASession mNaSession;
        private final String TAGJM = "jm";


        private String        mFilePathSingleTrack = "";
        private String        mFilePathM4a = "";

        public PrepareEncodeTaskSingleTrack(final JavaNASession naSession, final String filePathSingleTrack, final String filePathM4a) {
            mNaSession = naSession;
            mFilePathSingleTrack = filePathSingleTrack;
            mFilePathM4a = filePathM4a;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Rewinds the separate export stream past the latency; the loop then copies the
            // recording in 8192-byte blocks, with no effects and no mixing, until a read returns 0
            // or less.
            mNaSession.seekSingleTrack(0);

            try {
                final DataOutputStream os = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(mFilePathSingleTrack)));

                while (true) {
                    if (this.isCancelled()) {
                        break;
                    }
                    byte[] b0 = new byte[8192];
                    int len = mNaSession.loadPcm(b0, mNaSession.mDataInputStreamRecSingleTrack);
                    if (!(len > 0)) {
                        break;
                    }

                    mNaSession.savePcm(b0, os, len);
                }

                os.flush();
                os.close();
            } catch (Exception e) {
                Log.e(TAG, "JavaNASession.exportRecAudio  export用rawファイルの生成で例外発生");
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // Shares the encode step with the mix export, so the recording-only file goes through
            // the same AAC encoding.
            mNaSession.returnPrepareEncode(mFilePathSingleTrack, mFilePathM4a, result);
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Sets CLOSED and tells listeners; the export listener is not called.
            mNaSession.mPrepareEncodeTaskSingleTrack = null; //解放
            synchronized (mNaSession.mLock) {
                mNaSession.mStatePrevious = mNaSession.mState;
                mNaSession.mState = State.CLOSED;
            }
            mNaSession.notifyState(false);
        }
    }

}
