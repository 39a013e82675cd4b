/*
 * Runs a recording session at 44100 Hz: mono microphone input is scaled and appended to a raw file
 * while a stereo BGM file and the earlier recording are read back, mixed and written to an
 * AudioTrack. startPlayback builds the AudioRecord and AudioTrack, opens the streams, posts a 1 ms
 * effect event loop and starts a daemon thread running run(), which handles one 256-sample block
 * per pass according to the current SessionState. Public calls such as play, pause, startRecording
 * and endRecording only change state and prevState, mostly under stateLock, and the audio thread
 * acts on the new state at its next block. Listeners hear of each change either at once on the
 * caller's thread or posted to mainHandler. Import and export run as asynchronous tasks that set
 * IMPORT or EXPORT and return the session to CLOSED in their callbacks, while SharedPreferences
 * keep the input gain, latency, BGM path and effect selection for a later restoring constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Process;

import androidx.annotation.Nullable;

import com.lorrevik.android.EffectBankJNI;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.model.util.EnvironmentUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * run() is the body of the audio thread that startPlayback starts; it is not meant to be called
 * directly.
 */
public class NativeAudioSession implements Runnable {
    public static final String TAG = NativeAudioSession.class.getSimpleName();
    /**
     * Notifiers walk a toArray snapshot of this list, and null entries are skipped there as well
     * as refused by addStateListener.
     */
    public List<StateListener> listeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * Byte size for both AudioRecord and AudioTrack buffers; init replaces it with the stored
     * recording buffer, and initAudio raises it to at least both platform minimums. With 32768,
     * run() primes the track with 32768/512/2 = 32 silent writes of 1024 bytes, exactly one
     * buffer.
     */
    public int bufferSize = 32768;

    /**
     * Both path helpers return absolute paths under the app's private cache and files directories,
     * used for the raw work files.
     */
    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public static String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 状態遷移のリスナーとのインターフェース
     */
    public interface StateListener {
        /**
         * triggeredByAudioThread is true when the call was posted to mainHandler rather than made
         * on the caller's thread.
         */
        void onStateChanged(SessionState stateNew, SessionState statePrev, boolean triggeredByAudioThread);
        void onError(int code, boolean triggeredByAudioThread);
    }

    public interface ImportListener {
        void onImportProgress(int progress);
        /**
         * cancelled is true exactly when aftSamples is -1, which is how a failed or cancelled
         * decode reports.
         */
        void onImported(boolean cancelled, int aftSamples);
    }

    public interface ExportListener {
        void onProgress(int progress);
        void onFinished(boolean cancelled, int exportedSamples);
    }

    /**
     * The audio loop runs until STOPPING and then sets CLOSED; IMPORT and EXPORT are set only by
     * the asynchronous task paths.
     */
    public enum SessionState {
        CLOSED, PAUSE, PLAY, REC, STOPPING, IMPORT, EXPORT,

        //録音終了後、pause中のレイテンシー分を録音中と同じタイミング設定で録音するための遷移用ステート
        REC2PAUSE
    }

    public enum ExportMode {
        MIX,
        SINGLE_TRACK
    }

    //
    //  変数宣言　****************************************************************
    //

    public final Object stateLock = new Object();
    /**
     * Created in initAudio and set back to null by releaseAudio; run() reads it once per block.
     */
    public @Nullable AudioRecord audioRecord = null;
    public @Nullable AudioTrack audioTrack = null;
    /**
     * BGM reader; seekSamples closes and reopens it to move the position.
     */
    public @Nullable DataInputStream bgmStream = null;
    /**
     * Reader over recFilePath for playback; it must be closed before openRecStream can open a new
     * one.
     */
    public @Nullable DataInputStream recStream = null;
    /**
     * Writer that appends recorded blocks to recFilePath while in REC and REC2PAUSE.
     */
    public @Nullable DataOutputStream recOutStream = null;
    public @Nullable ExportListener exportListener = null;
    public @Nullable ImportListener importListener = null;
    /**
     * Running decode task, cleared in its completion and cancel callbacks so cancelImport acts
     * only on a live task.
     */
    public @Nullable AudioDecodeTask importTask = null;
    /**
     * Encoders are kept per mode so cancelAllTasks can reach whichever one is running.
     */
    public @Nullable LocalAudioEncoder mixTrackTask = null;
    public @Nullable LocalAudioEncoder singleTrackTask = null;
    public @Nullable MixExportTask mixExportTask = null;
    public @Nullable RecExportTask recExportTask = null;

    /**
     * Polled by the audio loop on every block; most transitions assign it together with prevState
     * inside stateLock.
     */
    public SessionState state = SessionState.CLOSED;
    /**
     * Holds the state just left, passed with state to every listener.
     */
    public SessionState prevState = state; // 入れ替え時のバックアップ

    public String bgmPath; // コピー済みBGMファイルのパス

    /**
     * Position in mono samples; 44100 of them make one second in the seconds getters and
     * seekSeconds.
     */
    public int playedSamples; //楽曲のサンプル数単位の再生位置
    /**
     * Set from available()/2 when the BGM stream opens; getPlaybackSamples halves it again to
     * count stereo frames.
     */
    public int bgmSamples; //BGMファイルのサンプル数
    /**
     * Set from available()/2 when the recording stream opens, and zeroed whenever that stream is
     * closed or fails to open.
     */
    public int recSamples; //録音の総サンプル数　（latencyMsが含まれる）

    /**
     * Indexes into Effect.values(); getEffect uses only the first one.
     */
    public int[] effectIds = new int[0];
    /**
     * Switched to VOICE_RECOGNITION by init when the noise reduction preference is on.
     */
    public int audioSource = MediaRecorder.AudioSource.DEFAULT;

    // pref value
    public SharedPreferences prefs;
    /**
     * bgmGain and recGain weight the BGM and recording in the output mix, while inputGain scales
     * the microphone before it is recorded and metered.
     */
    public double bgmGain=1, recGain=1, inputGain = 1;
    /**
     * Used as a count of samples: REC2PAUSE keeps recording this many samples past the end of REC,
     * and the recording length and stream skip are offset by it.
     */
    public int latencyMs=0;
    /**
     * Converted to samples when recording starts; 100 ms gives 4410 samples of leading silence.
     */
    public long recordDelayMs;

    public Context context;
    public String recFilePath, recExportPath, mixExportPath;
    /**
     * Handler, task and thread are kept so stopPlayback can remove the posted loop and wait for
     * the audio thread.
     */
    public Handler loopHandler;
    public Runnable loopTask;
    public Thread loopThread;
    /**
     * Created on the thread that builds the session, so posted listener calls run on that thread's
     * looper.
     */
    public Handler mainHandler = new Handler();
    public EffectStateListener effectListener;

    /**
     * Hold at most the five newest dB levels of the microphone and of the output, filled by
     * updateLevels.
     */
    public List<Double> peakHistory, peakHistoryRec;


    //
    //  外部向けインターフェース **************************************
    //
    public NativeAudioSession(Context context) {
        init(context);
    }

    /**
     * With restoreLastSession, the gain, latency, BGM copy, recording file and effect selection
     * saved earlier are brought back before any playback starts.
     */
    public NativeAudioSession(Context context, boolean restoreLastSession) {
        init(context);

        if(restoreLastSession) {
            // --- preference の復元 ----------------------
            inputGain = prefs.getFloat("gain_rec_", 1);
            latencyMs = prefs.getInt("latency_", 0);
            bgmPath = prefs.getString("fpath_bgm_stereo_", null);
            // A missing BGM path leaves bgmStream null, which playInternal accepts as long as a
            // recording stream exists.
            if(bgmPath != null) openBgmStream();

            // --- 録音ファイルを復元 -------
            openRecStream();
            // --- エフェクタリスト -----------------------------
            int nfil = prefs.getInt("nfil", 0);
            // Effects were stored as a count under nfil and one entry per index under fil0, fil1
            // and so on; setEffects writes them back unchanged.
            if(nfil > 0){
                int indexes[] = new int[nfil];
                for(int i=0; i<nfil; i++){
                    indexes[i] = prefs.getInt("fil"+i, 0);
                }
                setEffects(indexes);
            }
        }
    }

    /**
     * Error codes used here are 0 when recording could not start in run, 1 when initAudio fails
     * and 2 when recording is asked for while CLOSED. With async false each listener runs on the
     * caller's thread before this returns.
     */
    public final void notifyError(int errCode, boolean async){
        if(listeners == null) return;
        for(StateListener lis : listeners.toArray(new StateListener[0])){
            if(lis==null) continue;
            final StateListener listener = lis;
            if(async == false){
                lis.onError(errCode, false);
            }
            else{
                mainHandler.post(() -> {
                    listener.onError(errCode, true);
                });
            }
        }
    }

    /*
        [状態取得]
    */
    public SessionState getState() {
        // Reads under stateLock so the value is consistent with writes made inside the lock.
        SessionState result = SessionState.CLOSED;
        synchronized (stateLock) {
            result = this.state;
        }
        return result;
    }
    /*
        オーディオスレッドの起動
    */
    public boolean startPlayback() {
        // With an audio thread still present, a CLOSED state is moved to PAUSE and reported, but
        // the call still logs and returns false without starting a new loop.
        if(loopThread != null){
            if(state == SessionState.CLOSED){
                synchronized (stateLock) {
                    prevState = state;
                    state = SessionState.PAUSE;
                }
                notifyStateChanged(false);
            }
            AppLogger.error(TAG, "startMainLoopが不正に呼ばれた");
            return false;
        }

        // initAudio has already reported error 1 to listeners when it fails.
        if (!initAudio()) {
            return false;
        }

        // Does nothing if the recording reader is already open.
        openRecStream();

        // Reopens both streams at position 0, with the recording skipped by the effect pre-delay
        // plus latencyMs.
        this.resetPosition(0);

        // モジュールスレッドループの起動
        {
            // 先にハンドラパーツを作る
            // A loop left by an audio thread that ended by itself is removed, so only one runs.
            if(loopHandler != null) loopHandler.removeCallbacks(loopTask);
            // Bound to the calling thread's looper, so the event loop below runs on that thread.
            final Handler hLocal = new Handler();
            // モジュールスレッドループ処理を登録
            final Runnable tLocal = new Runnable() {
                @Override
                public void run() {
                    AudioEffects.INSTANCE.sounddetailEventloop();
                    // The task reposts itself every 1 ms until stopPlayback removes it with
                    // removeCallbacks.
                    hLocal.postDelayed(this, 1);
                }
            };
            hLocal.post(tLocal);

            // stopPlaybackで止めるために変数に持っておく
            loopHandler = hLocal;
            loopTask = tLocal;
        }

        // モジュールスレッドを復帰させる
        AudioEffects.INSTANCE.sounddetailResume();

        // オーディオ処理スレッドの起動
        loopThread = new Thread(this);
        // A daemon thread does not keep the process alive if the session is abandoned.
        loopThread.setDaemon(true);
        loopThread.start();
        return true;
    }

    public EffectParameters getAudioConfig() {
        return EffectParameters.current();
    }

    /**
     * Requests the loop to stop, waits for CLOSED and for the thread to end, then stops the effect
     * loop and frees the audio devices and recording streams.
     */
    public void stopPlayback() {
        if(loopThread == null){ //runが回っていない場合クローズしてreturn
            // An audio thread that ended by itself left the 1 ms event loop posted and the
            // effects running; both are stopped here as after a normal stop.
            if(loopHandler != null){
                AudioEffects.INSTANCE.sounddetailSuspend();
                loopHandler.removeCallbacks(loopTask);
            }
            releaseAll();
            return;
        }
        // The audio loop checks for STOPPING at the top of each pass, so it ends after finishing
        // its current block.
        synchronized (stateLock) {
            prevState = state;
            state = SessionState.STOPPING;
        }
        notifyStateChanged(false);

        // waitForClosed gives up after 20 short waits; on that path the devices and streams are
        // left as they are.
        if (!waitForClosed()) {
            AppLogger.error(TAG, "stopSoundThread 失敗");
            return;
        }
        // The thread clears loopThread just after CLOSED; waiting for it lets startPlayback start again at once.
        Thread thread = loopThread;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                AppLogger.error(TAG, "stopSoundThread : " + e.getMessage());
            }
        }

        // loopHandler is set whenever loopThread was started, so it is not null here.
        AudioEffects.INSTANCE.sounddetailSuspend();
        loopHandler.removeCallbacks(loopTask);

        releaseAll();
    }

    // メインループを終了させる
    public final void stopRecording(boolean perform) {
        synchronized (stateLock) {
            prevState = state;
            state = SessionState.STOPPING;
        }
        notifyStateChanged(true);
    }

    /*
        一時停止
    */
    public void pause() { pauseInternal(false); }
    /**
     * Makes no state check, so any state, including REC, goes straight to PAUSE.
     */
    public final void pauseInternal(boolean perform) {
        synchronized (stateLock) {
            prevState = state;
            state = SessionState.PAUSE;
        }
        notifyStateChanged(perform);
    }

    //ファイル再生
    public void play() { playInternal(false); }
    /**
     * Only PAUSE can go to PLAY, and at least one of the BGM and recording streams must be open.
     */
    public final void playInternal(boolean perform) {
        if ( state == SessionState.PAUSE ) {
            // BGMストリームが存在しない、かつ録音ファイルもなければエラー
            if(recStream == null && bgmStream == null){
                AppLogger.error(TAG, "JavaNASession.play  playへの遷移失敗（再生するものがない）");
                return;
            }

            // Playing from at or past the end of the longer track rewinds to 0 first instead of
            // pausing again at once.
            if(getPlaybackSamples() <= playedSamples) {
                this.resetPosition(0);
            }
            synchronized (stateLock) {
                prevState = state;
                state = SessionState.PLAY;
            }
            notifyStateChanged(perform);
        }
        else{
            String err = "JavaNASession.play PAUSE以外でcallされたので無視する STATE : " + this.getState().toString();
            AppLogger.error(TAG, err);
        }
    }

    public void seekSeconds(float posSec) {
        // Seconds become samples at 44100 Hz; 2.5 s gives 110250.
        int newpos = Math.round(posSec * 44100.0F);
        resetPosition(newpos);
    }

    public float getPositionSeconds() {
        synchronized (stateLock) {
            return 1f * playedSamples / 44100.0F; //サンプリングレートの単位で再生時間取得
        }
    }

    public float getPlaybackSeconds() {
        return (float) (1.0 * getPlaybackSamples() / 44100.0);
    }

    public float getRecordSeconds() {
        return (float) (1.0 * getRecordSamples() / 44100.0);
    }

    //
    //再生/録音処理　メインループ　**************************************************************************
    //
    @Override
    public void run() {
        // Raises the Java priority, then the Android thread priority to the urgent audio class
        // used for low-latency audio work.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        if(EnvironmentUtils.isDevelopmentMode()) {
            int myTid = Process.myTid();
            int priority = Process.getThreadPriority(myTid);
            AppLogger.debug("jm", "ThreadPriority of Process      : " + priority);
            AppLogger.debug("jm", "ThreadPriority of curent thread: " + Thread.currentThread().getPriority());
        }

        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        if(EnvironmentUtils.isDevelopmentMode()) {
            int myTid = Process.myTid();
            int priority = Process.getThreadPriority(myTid);
            AppLogger.debug("jm", "ThreadPriority of Process      : " + priority);
            AppLogger.debug("jm", "ThreadPriority of curent thread: " + Thread.currentThread().getPriority());
        }

        //data原本用バッファ
        byte[] b0 = new byte[512]; //input
        byte[] b1 = new byte[512]; //recording
        byte[] b2 = new byte[1024]; //bgm
        byte[] b3 = new byte[512]; //録音ファイルの再生
        byte[] b4s = new byte[1024]; //録音ファイルの再生（処理後）
        byte[] b5 = new byte[1024]; //output
        // Holds the 512-byte recording block followed by the 1024-byte BGM block, so both go
        // through the effect call together.
        byte[] b5s = new byte[1536]; //b3 + b2 の作業用

        // Fills the track buffer with silence before play() so output starts without an underrun.
        int samplesc = bufferSize / b0.length / 2;
        for (int c = 0; c < samplesc; c++) {
            if(audioTrack == null){
                break;
            }
            audioTrack.write(b5, 0, b5.length);
        }

        // Block size given in 16-bit samples, half the byte buffer size.
        AudioEffects.INSTANCE.sounddetailSetBlockSize(bufferSize / 2);

        playedSamples = 0;

        try {
            // Either device missing or not initialized leads to the catch, which posts error 0 and
            // sets STOPPING, so the loop below is skipped and the thread ends in CLOSED.
            if(!waitForAudioRecord() || audioRecord == null){ throw new IllegalStateException(); }
            audioRecord.startRecording();

            if(!waitForAudioTrack() || audioTrack == null){ throw new IllegalStateException(); }
            audioTrack.play();

            synchronized (stateLock) {
                prevState = state;
                state = SessionState.PAUSE;
            }
            notifyStateChanged(true);

        } catch (IllegalStateException e) {
            AppLogger.error(TAG, "IllegalStateException : Couldn't start recording");
            notifyError(0,true);
            stopRecording(true);
        }

        int prevRecSamples = 0; //REC2PAUSE時の録音時間計算

        while (state != SessionState.STOPPING) {

            // The first loop clears bytes 0 to 511 of every block, the second clears bytes 512 to
            // 1023 of the 1024-byte blocks, so states that load nothing output silence.
            for (int i = 0; i < b3.length; i++) {
                b2[i] = 0;
                b3[i] = 0;
                b4s[i] = 0;
                b5[i] = 0;
            }

            for (int i = b3.length; i < b2.length; i++) {
                b2[i] = 0;
                b4s[i] = 0;
                b5[i] = 0;
            }

            //input < mic b0
            int size0 = audioRecord.read(b0, 0, b0.length);
            if (size0 != b0.length) {
                String err = "===== recordingStart read byte (b0) is wrong [" + size0 + "] =====";
                AppLogger.error(TAG, err);
                break;
            }

            //マイク入力のゲイン調整
            applyGain(b0, b1, inputGain);

            switch (state) {
                // During REC the BGM is heard but the recording is not, because b4s stays zero.
                // The step uses the larger of half the BGM bytes and the recorded count, halved;
                // with 1024 and 512 it is max(512, 512)/2 = 256.
                case REC:
                    synchronized (stateLock) {
                        //bgmstream > b2
                        int pos0 = PcmFileUtils.loadPcm(b2, bgmStream);
                        //録音 > record file
                        int length = PcmFileUtils.savePcm(b1, recOutStream);

                        playedSamples += Math.max(pos0 / 2, length) / 2;
                        // Remembers where REC ended so REC2PAUSE can count the extra samples
                        // recorded after it.
                        prevRecSamples = playedSamples;
                    }

                    //録音モード時は楽曲もサイズに加味する。
                    if(prevRecSamples >= getPlaybackSamples()){
                        prevState = state;
                        state = SessionState.REC2PAUSE;
                    }
                    break;

                // Keeps recording with the same timing as REC until latencyMs samples have passed
                // since REC ended; with latencyMs 1024 that is four blocks of 256.
                case REC2PAUSE:
                    synchronized (stateLock) {
                        //bgmstream > b2
                        int pos0 = PcmFileUtils.loadPcm(b2, bgmStream);
                        //録音 > record file
                        int length = PcmFileUtils.savePcm(b1, recOutStream);

                        playedSamples += Math.max(pos0 / 2, length) / 2;

                        //レイテンシー分録音したらPAUSEへ
                        if((playedSamples-prevRecSamples) >= latencyMs){
                            prevState = state;
                            state = SessionState.PAUSE;
                            notifyStateChanged(true);

                            // The record writer is closed, and so is any reader that the seek in
                            // startRecording opened on the emptied file, before the reader is
                            // reopened on the same recFilePath, so the take just recorded is
                            // counted and can be played back from PAUSE.
                            closeRecOutStream();
                            closeRecStream();
                            openRecStream();
                        }
                    }
                    break;

                // Both tracks are read, run through the effects together in b5s, then split back;
                // the processed mono recording is copied into the first 512 bytes of b4s before
                // monoToStereo is applied to it.
                case PLAY:
                    synchronized (stateLock) {
                        //bgmstream > b2
                        int pos0 = PcmFileUtils.loadPcm(b2, bgmStream);
                        //録音ファイル > b3
                        int pos1 = PcmFileUtils.loadPcm(b3, recStream);
                        playedSamples += Math.max(pos0 / 2, pos1) / 2;

                        System.arraycopy(b3, 0, b5s, 0, 512);
                        System.arraycopy(b2, 0, b5s, 512, 1024);

                        PcmFileUtils.processSoundDetailMulti(b5s, 2, 1536, 512, 2);

                        System.arraycopy(b5s, 0, b3, 0, 512);
                        System.arraycopy(b5s, 512, b2, 0, 1024);

                        for (int i = 0; i < b3.length; i++) {
                            b4s[i] = b3[i];
                        }

                        PcmFileUtils.monoToStereo(b4s);

                        // Reaching the end of the longer of the two tracks pauses playback and
                        // posts the change.
                        if (playedSamples >= getPlaybackSamples()) {
                            prevState = state;
                            state = SessionState.PAUSE;

                            notifyStateChanged(true);
                        }
                    }
                    break;
            }

            // Runs in every state, so PAUSE still writes silent blocks and keeps the track fed.
            PcmFileUtils.mixPcm(b2, b4s, b5, bgmGain, recGain);

            // Read once so the null check, the lock and the write all use the same track object.
            AudioTrack setTk = audioTrack;
            if(setTk == null) {
                // Without a track the loop is told to stop; this block is skipped and the loop
                // ends on its next check.
                stopRecording(true);
            }
            else{
                synchronized (setTk) {
                    try {
                        // A short write or an IllegalStateException from the track ends the loop,
                        // leading to CLOSED.
                        int trk = setTk.write(b5, 0, b5.length);
                        if (trk != b5.length) {
                            String err = "===== trk read byte is wrong [" + trk + "] =====";
                            AppLogger.error(TAG, err);
                            break;
                        }
                    } catch (IllegalStateException e) {
                        AppLogger.error(TAG, e.getMessage());
                        break;
                    }
                }
            }

            // Only the microphone block b1 and the output block b5 are measured into the peak
            // histories.
            updateLevels(b1, b2, b3, b5);
        }

        // loopThread is cleared only after CLOSED is set and posted, so stopPlayback's join waits
        // for this last step.
        synchronized (stateLock) {
            prevState = state;
            state = SessionState.CLOSED;
        }

        notifyStateChanged(true);

        loopThread = null;
    }

    /**
     * The list accepts duplicates, so adding the same listener twice makes it hear each event
     * twice.
     */
    public void addStateListener(StateListener listener){
        if(listener==null) return;
        listeners.add(listener);
    }

    public void removeStateListener(StateListener listener){
        if(listener != null) {
            // List.remove takes out one occurrence per call.
            listeners.remove(listener);
        }
    }

    /**
     * With perform true the posted call reads state and prevState when it runs on mainHandler, so
     * it reports the values current at that moment.
     */
    public final void notifyStateChanged(boolean perform) {
        if(listeners == null) return;
        // Walks a copy taken under the list's lock, so a listener added or removed on another
        // thread meanwhile cannot break the walk.
        for(StateListener lis : listeners.toArray(new StateListener[0])){
            if(lis==null) continue;
            final StateListener listener = lis;
            if(perform == false){
                listener.onStateChanged(state, prevState, false);
            }
            else{
                mainHandler.post(() -> {
                    listener.onStateChanged(state, prevState, true);
                });
            }
        }
    }

    /*
        録音開始
    */
    public void startRecording() {
        startRecordingInternal(false);
    }

    /**
     * Only PAUSE can start a recording; from CLOSED, listeners also get error 2. The old reader is
     * closed and a new writer opened on recFilePath before the position is moved.
     */
    public final void startRecordingInternal(boolean perform) {
        synchronized (stateLock) {
            if(state != SessionState.PAUSE){
                String err = "JavaNASession.recordingStart  PAUSEからのみ録音できます  state:" + state.toString();
                AppLogger.error(TAG, err);
                if(state==SessionState.CLOSED){
                    notifyError(2, false);
                }
                return;
            }

            closeRecStream();
            openRecOutStream();

            // recStream is still null here because it was just closed; resetPosition below opens
            // it again on the recording file.
            if (recOutStream != null && recStream == null) {
                // recordDelayMs 100 gives pos 4410: BGM is moved 4410 samples ahead, and 4410
                // silent samples are written as eight writes of 512 and one of 314, keeping file
                // index and playedSamples in step.
                int pos = (int)(recordDelayMs * 44100.0 / 1000.0);
                resetPosition(pos);

                int length = 512;
                byte[] b0 = new byte[length*2];

                //録音遅延分の無音を先頭に書き込む
                int wsum = pos;
                while(wsum > 0){
                    int wsamples = wsum > length ? length : wsum;
                    try{
                        // A failed write is ignored, so the leading silence can come out shorter
                        // than pos.
                        recOutStream.write(b0, 0, wsamples*2);
                    }catch(IOException e){
                        //無視
                    }
                    wsum -= wsamples;
                }

                // The change to REC and its notification both happen while stateLock is held.
                prevState = state;
                state = SessionState.REC;
                notifyStateChanged(perform);
            }
        }
    }

    /*
        録音終了
    */
    public void endRecording() {
        endRecordingInternal(false);
    }

    /**
     * Only REC is accepted; the audio thread then finishes the latency tail in REC2PAUSE and moves
     * to PAUSE by itself.
     */
    public final void endRecordingInternal(boolean perform) {
        synchronized (stateLock) {
            if(state != SessionState.REC){
                String err = "JavaNASession.recordingEnd  REC以外なので無視します  state:" + state.toString();
                AppLogger.error(TAG, err);
                return;
            }

            prevState = state;
            state = SessionState.REC2PAUSE;
            notifyStateChanged(perform);
        }
    }

    /**
     * Refused while the writer may still be adding to the recording or the loop is stopping;
     * otherwise the raw recording file is copied to targetPath.
     */
    public boolean saveRawFile(String targetPath) {
        if((state==SessionState.REC) || (state==SessionState.REC2PAUSE) || (state==SessionState.STOPPING)){
            String err = "saveRawFileRec  ステートチェックでエラー　無視します : " + state.toString();
            AppLogger.error(TAG, err);
            return false;
        }
        return PcmFileUtils.copyFile(recFilePath, targetPath);
    }

    /*
        [録音ファイル読込]
    */
    public boolean loadRecFile(String fpath) {
        // Only CLOSED or PAUSE are accepted, so the audio thread is not reading the file while it
        // is replaced.
        if ( state != SessionState.CLOSED && state != SessionState.PAUSE ) {
            String err = "loadRawFileRec  CLOSED でないため無視します";
            AppLogger.error(TAG, err);
            return false;
        }

        // A null path clears the recording: the reader is closed and the file deleted, leaving
        // recSamples at 0.
        if(fpath == null){
            synchronized ( stateLock ) {
                closeRecStream();
            }
            File f = new File(recFilePath);
            if(f.exists()) {
                f.delete();
            }
            return true;
        }
        else{
            synchronized ( stateLock ) {
                closeRecStream();
            }
        }

        // The copy runs outside stateLock; on failure the reader stays closed and false is
        // returned.
        if ( ! PcmFileUtils.copyFile(fpath, recFilePath) ) {
            return false;
        }

        synchronized ( stateLock ) {
            openRecStream();
        }
        return true;
    }
    public void clearRecording(){
        this.loadRecFile(null);
    }

    /*
       [Setup BGM]
    */
    public final boolean loadBgmFile(String fpath) {
        // Same CLOSED or PAUSE rule as loadRecFile; the source is copied into a fixed file in the
        // files directory and that path is saved for session restore.
        if ( state != SessionState.CLOSED && state != SessionState.PAUSE ) {
            String err = "loadRawFileRec  CLOSED でないため無視します";
            AppLogger.error(TAG, err);
            return false;
        }

        // null clears the BGM: stream, copied file and stored path are all removed.
        if(fpath == null){
            File f = new File(getFilesDirPath() + "/jna01bgm_stereo.bin");
            synchronized ( stateLock ) {
                closeBgmStream();
            }
            if(f.exists()) {
                f.delete();
            }
            bgmPath = null;
            prefs.edit().remove("fpath_bgm_stereo_").apply();
            return true;
        }
        bgmPath = getFilesDirPath() + "/jna01bgm_stereo.bin";

        synchronized ( stateLock ) {
            closeBgmStream();
        }

        // データコピーでロック不要
        if ( ! PcmFileUtils.copyFile(fpath, bgmPath) ) {
            String err = "loadRawFileRec  copyFile 失敗";
            AppLogger.error(TAG, err);
            return false;
        }

        synchronized ( stateLock ) {
            openBgmStream();
        }

        prefs.edit().putString("fpath_bgm_stereo_", bgmPath).apply();

        return true;
    }
    public void clearBgm(){
        this.loadBgmFile(null);
    }

    /*
        [インポート]

    */
    public void importBgm(String srcFilePath) {
        if(bgmPath != null) {
            File f = new File(bgmPath);
            if(f.exists()) {
                f.delete();
            }
            bgmPath = null;
            prefs.edit().remove("fpath_bgm_stereo_").apply();
        }
        String decodedFileName = "/decoded_stereo.raw";
        String decodeOutDir = getCacheDirPath();
        runImport(srcFilePath, decodeOutDir + decodedFileName);
    }
    public void cancelImport(){
        // Read once because the completion callbacks set importTask to null.
        AudioDecodeTask it = importTask;
        if(it!=null) it.cancel(true);
    }

    /*
        [レベル測定]

    */
    private final static int maxLevelArraySize = 5;
    /**
     * Returns the highest of the last five microphone levels in dB, or -100 when none have been
     * measured.
     */
    public double getPeakLevel() {
        if(peakHistory == null) return -100;
        double peak = -100;
        synchronized (peakHistory) {
            for(double level : peakHistory){
                peak = Math.max(peak, level);
            }
        }
        return peak;
    }


    /*
        [ゲイン設定]
    */
    public double getMicGain() {
        return recGain;
    }

    /**
     * Sets recGain, the weight of the recorded track in the output mix; the gain applied to the
     * microphone is inputGain.
     */
    public void setMicGain(float rec){
        synchronized (stateLock) {
            recGain = rec;
        }
    }

    public double getBgmGain() {
        return bgmGain;
    }

    public void setBgmGain(float bgm){
        synchronized (stateLock) {
            bgmGain = bgm;
        }
    }

    public double getInputGain() {
        return inputGain;
    }

    public void setInputGain(float gain){
        synchronized (stateLock) {
            inputGain = gain;
        }
        // Only the input gain is persisted; the mix gains reset to 1 in a new session.
        prefs.edit().putFloat("gain_rec_", (float)gain).apply();
    }

    public void setGains(float rec, float bgm){
        synchronized (stateLock) {
            recGain = rec;
            bgmGain = bgm;
        }
    }

    /**
     * Both volume presets act on the AudioTrack and do nothing while no track exists.
     */
    public void setFullVolume() {
        setPlaybackVolume(1.0f);
    }

    public void setQuietVolume() {
        setPlaybackVolume(0.2f);
    }



    /**
     * The value is stored as latencyMs and persisted; it is accepted only in CLOSED or PAUSE, and
     * in PAUSE the current position is sought again so the recording skip uses the new value.
     */
    public void setLatency(int sec){
        if( state != SessionState.CLOSED ){
            if(state != SessionState.PAUSE) {
                String err = "setLatency4play  CLOSE or PAUSE のみOK　state:" + state;
                AppLogger.error(TAG, err);
                return;
            }
        }
        latencyMs = sec;
        prefs.edit().putInt("latency_", (int)latencyMs).apply();
        if(state == SessionState.PAUSE) {
            resetPosition(playedSamples);
        }
    }

    public int getLatency(){
        return (int)latencyMs;
    }

    /**
     * Not persisted; it takes effect at the next startRecording.
     */
    public void setRecordDelay(long ms) {
        recordDelayMs = ms;
    }

    /*
        エフェクタの種類選択
    */
    public Effect getEffect() {
        // The first ID indexes Effect.values(); an ID beyond the enum's range throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = getEffectIds();
        if (ids.length > 0) {
            return Effect.values()[ids[0]];
        }
        return Effect.NO_EFFECT;
    }
    public int[] getEffectIds() {
        return effectIds;
    }
    /**
     * Stored entries past the new count are left in preferences, but the restoring constructor
     * reads only nfil of them.
     */
    public void setEffects(int[] effectIds) {
        // 選択されたエフェクトインデックスをセット
        AudioEffects.INSTANCE.selectEffects(effectIds);
        // 選択されたエフェクトIDはPreferencesに最新の状態を保持しなければならない
        prefs.edit().putInt("nfil", effectIds.length).apply();
        for(int i=0; i<effectIds.length; i++){
            prefs.edit().putInt("fil"+i, effectIds[i]).apply();
        }
        this.effectIds = effectIds;
    }

    /**
     * The listener object is created once, but each call adds it to the list again.
     */
    public final void registerEffectListener() {
        if(effectListener == null) {
            effectListener = new EffectStateListener(this);
        }
        this.addStateListener(effectListener);
    }

    public void disableEffectListener() {
        unregisterEffectListener();
    }

    public final void unregisterEffectListener() {
        this.removeStateListener(effectListener);
    }
    /**
     * Resumes the native effects when leaving PAUSE and suspends them when entering PAUSE; a
     * notification whose old and new states are equal is ignored.
     */
    public class EffectStateListener implements StateListener {
        public NativeAudioSession session;

        public EffectStateListener(NativeAudioSession session) {
            this.session = session;
        }

        @Override
        public void onStateChanged(SessionState stateNew, SessionState statePrev, boolean triggeredByAudioThread) {
            if(statePrev!=stateNew && statePrev == SessionState.PAUSE){
                EffectBankJNI.sounddetailResume();
            }
            else if(statePrev!=stateNew && stateNew == SessionState.PAUSE){
                EffectBankJNI.sounddetailSuspend();
            }
        }

        @Override
        public void onError(int i, boolean b) {
            AppLogger.error("ys", "ステートチェンジ時エラー");
        }
    }

    /*
         インポート実行
    */
    public final void runImport(String srcFilePath, String destFilePath){
        synchronized (stateLock) {
            prevState = state;
            state = SessionState.IMPORT;
        }
        String outputDir = getCacheDirPath();

        notifyStateChanged(false);

        importTask = new AudioDecodeTask(srcFilePath, destFilePath, outputDir, new AudioDecodeTask.Listener() {
            @Override
            public void onProgress(Integer... values) {
                if(importListener == null) return;
                int progress = values[0];
                importListener.onImportProgress(progress);
            }

            @Override
            public void onComplete(Long sampleCount, String outputFilePath) {
                importTask = null;
                synchronized (stateLock) {
                    prevState = state;
                    state = SessionState.CLOSED;
                }
                // The state is set to CLOSED before loadBgmFile, because loadBgmFile does nothing
                // unless the state is CLOSED or PAUSE. Swapping these two steps would leave the
                // decoded file unloaded. A failed import (-1) loads nothing.
                if(sampleCount != -1) loadBgmFile(outputFilePath);

                // The listener hears the result before state listeners hear of CLOSED.
                int aftSamples = sampleCount.intValue();
                boolean cancelled = aftSamples == -1;
                if(importListener != null) importListener.onImported(cancelled, aftSamples);
                notifyStateChanged(false);
            }

            @Override
            public void onCancelled() {
                importTask = null;
                synchronized (stateLock) {
                    prevState = state;
                    state = SessionState.CLOSED;
                }
                notifyStateChanged(false);
            }
        });

        // BGMファイルインポート
        importTask.execute();
    }



    /*
        開発モード時のノイズサプレッション設定
    */
    public final void configureNoiseSuppression(Context context) {
        if (!EnvironmentUtils.isDevelopmentMode()) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }

        if (DebugPreferences.getInstance(this.context).useNoiseSuppression()) {
            audioManager.setParameters("noise_suppression=auto;");
        } else {
            audioManager.setParameters("noise_suppression=off;");
        }
    }

    /**
     * Needs the session CLOSED within 20 short waits; the mix task writes a raw mix to
     * mixExportPath from the BGM copy, recording, effect pre-delay, latency and gains, and
     * exportFile then encodes it.
     */
    public void exportMix(String destMixFileName) {
        if ( !waitForClosed() ) {
            String err = "exportMixAudio  CLOSEのwait失敗";
            AppLogger.error(TAG, err);
            return;
        }

        mixExportTask = new MixExportTask ( bgmPath, recFilePath, mixExportPath, getEffectParam(), latencyMs, bgmGain, recGain, new MixExportTask.Listener() {
            @Override
            public void onResult(Boolean outputSuccess) {
                mixExportTask = null;
                exportFile(mixExportPath, destMixFileName, outputSuccess, ExportMode.MIX );
            }
            @Override
            public void onCancelled() {
                mixExportTask = null;
                synchronized (stateLock) {
                    prevState = state;
                    state = SessionState.CLOSED;
                }
                notifyStateChanged(false);
            }
        });

        mixExportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Needs an existing recording file and a CLOSED session; the raw single-track file goes to
     * recExportPath before exportFile encodes it.
     */
    public void exportRec(String destSingleFileName){
        if ( recFilePath == null ) {
            String err = "exportRecAudio mFilePathRec が null";
            AppLogger.error(TAG, err);
            return;
        }

        File filepath = new File(recFilePath);
        if(!filepath.exists()){
            String err = "exportRecAudio mFilePathRec が存在しない [" + recFilePath + "]";
            AppLogger.error(TAG, err);
            return;
        }

        if ( !waitForClosed() ) {
            String err = "exportRecAudio  CLOSEのwait失敗";
            AppLogger.error(TAG, err);
            return;
        }

        recExportTask = new RecExportTask ( recFilePath, recExportPath, latencyMs, new RecExportTask.Listener() {
            @Override
            public void onResult(Boolean outputSuccess) {
                recExportTask = null;
                exportFile(recExportPath, destSingleFileName, outputSuccess, ExportMode.SINGLE_TRACK );
            }
            @Override
            public void onCancelled() {
                recExportTask = null;
                synchronized (stateLock) {
                    prevState = state;
                    state = SessionState.CLOSED;
                }
                notifyStateChanged(false);
            }
        });

        recExportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /*
        エクスポート発行
    */
    public final void exportFile(String srcFilePath, String destFileName, Boolean inputSuccess, ExportMode mode){
        // On a failed raw write, the state is left unchanged and the listener hears of a failure.
        if (inputSuccess) {
            synchronized (stateLock) {
                prevState = state;
                state = SessionState.EXPORT;
            }
            notifyStateChanged(false);

            if(mode == ExportMode.MIX) {
                mixTrackTask = new LocalAudioEncoder();
                runExport(mixTrackTask, mode, srcFilePath, destFileName);
            }
            else if(mode == ExportMode.SINGLE_TRACK) {
                singleTrackTask = new LocalAudioEncoder();
                runExport(singleTrackTask, mode, srcFilePath, destFileName);
            }
        }
        else{
            String err = "JavaNASession.export rawファイル出力失敗";
            AppLogger.error(TAG, err);
            if(exportListener != null) exportListener.onFinished(true, -1);
        }
    }

    /**
     * Progress is passed on only for MIX. Completion and cancel both clear the mode's encoder
     * field and set CLOSED, and a result of -1 is reported as cancelled.
     */
    public final void runExport(LocalAudioEncoder task, ExportMode mode, String srcFilePath, String destFileName){
        String outDirPath = getCacheDirPath();
        LocalAudioEncoder.Callback cb = new LocalAudioEncoder.Callback() {
            @Override
            public void onProgress(Integer... values) {
                if(mode == ExportMode.SINGLE_TRACK) return;  //録音は進捗表示しない
                if(exportListener == null) return;
                int progress = values[0];
                exportListener.onProgress(progress);
            }

            @Override
            public void onResult(Long aLong) {
                if(mode == ExportMode.MIX) {
                    mixTrackTask = null;
                }
                else if(mode == ExportMode.SINGLE_TRACK) {
                    singleTrackTask = null;
                }
                synchronized (stateLock) {
                    prevState = state;
                    state = SessionState.CLOSED;
                }
                notifyStateChanged(false);

                int exportSamples = aLong.intValue();
                boolean cancelled = (exportSamples == -1);
                if(exportListener == null) return;
                exportListener.onFinished(cancelled, exportSamples);
            }

            @Override
            public void onCancelled() {
                if(mode == ExportMode.MIX) {
                    mixTrackTask = null;
                }
                else if(mode == ExportMode.SINGLE_TRACK) {
                    singleTrackTask = null;
                }
                synchronized (stateLock) {
                    prevState = state;
                    state = SessionState.CLOSED;
                }
                notifyStateChanged(false);
            }
        };
        task.configure(srcFilePath, destFileName, outDirPath, cb);

        // エクスポート
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }



    /*
        エクスポートリスナーセット
    */
    public void setExportListener(@Nullable ExportListener listener) {
        exportListener = listener;
    }

    public void setImportListener(@Nullable ImportListener listener) {
        importListener = listener;
    }

    /**
     * The import task is not touched here; cancelImport stops it.
     */
    public void cancelAllTasks(){
        if(mixExportTask!=null) {
            mixExportTask.cancel(true);
        }
        if(recExportTask!=null) {
            recExportTask.cancel(true);
        }
        if(mixTrackTask!=null) {
            mixTrackTask.cancel(true);
        }
        if(singleTrackTask!=null) {
            singleTrackTask.cancel(true);
        }
    }


    //
    //  内部メソッド/ 関数群　************************************************************************************
    //
    public final void resetPosition(int pos){
        seekSamples(pos, getEffectParam(), latencyMs);
    }

    /**
     * Refused while recording, since the writer owns the file. Both streams are reopened from the
     * start and skipped: with pos 44100, pre-delay 0 and latencyMs 2205, the BGM skip value is
     * 88200 and the recording skip is 46305.
     */
    public final void seekSamples(int pos, int fileSamplesBgm, int latencyMs) {
        if(state == SessionState.REC || state == SessionState.REC2PAUSE){
            String err = "seek 無視 state:" + state.toString();
            AppLogger.error(TAG, err);
            return;
        }

        synchronized(stateLock){
            playedSamples = pos;

            closeBgmStream();
            openBgmStream();
            PcmFileUtils.skipSamples(bgmStream, pos*2);
            closeRecStream();
            openRecStream();
            PcmFileUtils.skipSamples(recStream, pos+fileSamplesBgm+latencyMs);

            // エフェクター状態をリセットする
            AudioEffects.INSTANCE.resetAllEffects();
        }
    }

    /**
     * Reads little-endian 16-bit samples, scales them and clamps to plus or minus 32767; 20000
     * with gain 2.0 becomes 32767 and -20000 becomes -32767, and the short cast truncates toward
     * zero, so 4.5 becomes 4.
     */
    public final void applyGain(byte[] srcBuffer, byte[] distBuffer, double gain) {
        int samplec = srcBuffer.length / 2;

        ByteBuffer bbufSrc = ByteBuffer.wrap(srcBuffer);
        ByteBuffer bbufDist = ByteBuffer.wrap(distBuffer);
        bbufSrc.order(ByteOrder.LITTLE_ENDIAN);
        bbufDist.order(ByteOrder.LITTLE_ENDIAN);
        for(int i = 0; i < samplec; i++){
            double val = bbufSrc.getShort() * gain;
            bbufDist.putShort( (short)Math.min(Short.MAX_VALUE, Math.max(-Short.MAX_VALUE, val)) );
        }
    }

    public final void setPlaybackVolume(float vol) {
        AudioTrack audio = audioTrack;
        if(audio==null) return;
        audio.setVolume(vol);
    }

    /**
     * stop is called only on initialized devices, while release runs for any existing device; the
     * track is also flushed so queued audio is dropped.
     */
    public final void releaseAudio() {
        AudioRecord record = audioRecord;
        if(record != null) {
            if(record.getState() != AudioRecord.STATE_UNINITIALIZED) {
                audioRecord.stop();
            }
            audioRecord.release();
            audioRecord = null;
        }
        AudioTrack track = audioTrack;
        if(track != null) {
            if(track.getState() != AudioTrack.STATE_UNINITIALIZED) {
                audioTrack.stop();
                audioTrack.flush();
            }
            audioTrack.release();
            audioTrack = null;
        }
    }

    /**
     * The BGM stream is left open; the next seek reopens it anyway.
     */
    public final void releaseAll() {
        releaseAudio();
        closeRecStream();
        closeRecOutStream();

        playedSamples = 0;
    }

    /**
     * Fixes the recording and export paths, loads preferences and the buffer size, then returns
     * early unless noise reduction is on; only then is VOICE_RECOGNITION used as the source and
     * the effect listener registered.
     */
    public final void init(Context context) {
        this.context = context;
        recFilePath = getFilesDirPath() + "/jna01rec.bin";
        recExportPath = String.format("%s%s", getCacheDirPath(), "/rec2export.raw");
        mixExportPath = String.format("%s%s", getCacheDirPath(), "/mix2export.raw");

        peakHistory = new ArrayList<>();
        peakHistoryRec = new ArrayList<>();
        // セッション復元用のPreferences
        {
            prefs = context.getSharedPreferences("javanasession_restore", Context.MODE_PRIVATE);
        }

        bufferSize = RecordPreferences.getInstance(this.context).getRecordingBuffer();

        configureNoiseSuppression(context);

        if (!RecordPreferences.getInstance(this.context).isNoiseReduction()) {
            return;
        }

        this.audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
        registerEffectListener();
    }

    /**
     * bufferSize becomes the largest of the stored size and both minimums; with 4096, 3584 and
     * 7104 it becomes 7104. Each failure reports error 1.
     */
    public final boolean initAudio() {
        int s0 = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int s1 = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);

        bufferSize = Math.max(bufferSize, s0);
        bufferSize = Math.max(bufferSize, s1);
        try {
            //AudioRecord 必須
            audioRecord = new AudioRecord(audioSource, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (IllegalArgumentException e) {
            String err = "AudioRecordの初期化失敗 " + "IllegalArgumentException : AudioRecordの初期化に失敗しました\nアプリを再起動してください";
            AppLogger.error(TAG, err);
            notifyError(1, false);
            return false;
        }

        if(!waitForAudioRecord()){
            String err = "AudioRecordの初期化失敗 : " + "AudioRecordの初期化に失敗しました\nアプリを再起動してください";
            AppLogger.error(TAG, err);
            notifyError(1, false);
            return false;
        }

        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);

        if(!waitForAudioTrack()){
            String err = "AudioTrackの初期化失敗 : " + "AudioTrackの初期化失敗\nアプリを再起動してください";
            AppLogger.error(TAG, err);
            notifyError(1, false);
            return false;
        }
        audioTrack.setPlaybackHeadPosition(0);
        return true;
    }

    /**
     * Each wait helper checks up to 20 times with waitBriefly between checks before giving up.
     */
    private static final int AUDIOINITWAITTRY = 20;
    public final boolean waitForAudioRecord(){
        for(int i=0; i<AUDIOINITWAITTRY; i++){
            AudioRecord record = audioRecord;
            if(record!=null && record.getState() == AudioRecord.STATE_INITIALIZED)
                return true;
            PcmFileUtils.waitBriefly();
        }
        return false;
    }
    public final boolean waitForAudioTrack(){
        for(int i=0; i<AUDIOINITWAITTRY; i++){
            AudioTrack track = audioTrack;
            if(track!=null && track.getState() == AudioTrack.STATE_INITIALIZED)
                return true;
            PcmFileUtils.waitBriefly();
        }
        return false;
    }
    public final boolean waitForClosed(){
        for(int i=0; i<AUDIOINITWAITTRY; i++){
            if(state == SessionState.CLOSED)
                return true;
            PcmFileUtils.waitBriefly();
        }
        return false;
    }

    private static final double ZERO_LEVEL = -100;
    /**
     * Finds the largest normalized magnitude in the block and converts it to dB: 16384 gives about
     * 0.5, or -6.02 dB, 32767 gives 0 dB, and a peak at or under 0.00001 returns -100.
     */
    public final double measureLevel(byte[] buf) {
        final int samplec = buf.length/2;
        double p = 0;
        ByteBuffer bbuf = ByteBuffer.wrap(buf);
        bbuf.order(ByteOrder.LITTLE_ENDIAN);
        for(int i = 0; i < samplec; i++){
            short val = bbuf.getShort();
            // 1 / 32767 を掛けて正規化
            double mag = val * 3.051850947599719e-05;
            p = Math.max( Math.abs(mag), p);
        }

        double dB;
        if(p > 0.00001) { // -100dB以下はカット
            dB = toDb(p);
            return Math.max(dB, ZERO_LEVEL);
        }
        else{
            return ZERO_LEVEL;
        }
    }
    public final double toDb(double level)
    {
        // Amplitude ratio to decibels, 20·log10; 0.1 gives -20.
        return 20.0 * Math.log10( Math.abs(level) );
    }

	/**
	 * Each call appends one level per history and drops the oldest beyond five, holding each
	 * list's own lock as getPeakLevel does.
	 */
	public final void updateLevels(byte[] b1, byte[] b2, byte[] b3, byte[] b5){
        //b1: マイク入力
        final double l0 = measureLevel(b1);
        synchronized (peakHistory) {
            peakHistory.add(l0);
            while (peakHistory.size() > maxLevelArraySize) {
                peakHistory.remove(0);
            }
        }

        //b5: 出力
        final double l5 = measureLevel(b5);
        synchronized (peakHistoryRec) {
            peakHistoryRec.add(l5);
            while (peakHistoryRec.size() > maxLevelArraySize) {
                peakHistoryRec.remove(0);
            }
        }
    }

    public final void closeBgmStream(){
        PcmFileUtils.closeDataInputStream(bgmStream);
        bgmStream = null;
        bgmSamples = 0;
    }

    /**
     * Refuses to replace an open reader, so callers close first; a failed open leaves recSamples
     * at 0.
     */
    public final void openRecStream() {
        if(recStream != null) {
            AppLogger.error(TAG, "dis_recはすでにオープンされてる");
            return;
        }

        recStream = PcmFileUtils.openRecordInputStream(recFilePath, this.latencyMs);
        if(recStream == null) {
            AppLogger.error(TAG, "generateDataInputStreamRec() Openに失敗");
            recStream = null;
            recSamples = 0;
            return;
        }
        try{
            recSamples = recStream.available() / 2;
        }
        catch(IOException e){
            AppLogger.error(TAG, "IOException Can't get mSamplesRec");
        }
    }

    /**
     * Any previous writer is closed before a new one is opened on the same recording file.
     */
    public final void openRecOutStream(){
        closeRecOutStream();
        recOutStream = PcmFileUtils.openOutputStream(recFilePath);
    }

    public final void closeRecStream(){
        PcmFileUtils.closeDataInputStream(recStream);
        recStream = null;
        recSamples = 0;
    }
    public final void openBgmStream(){
        bgmStream = PcmFileUtils.openBgmInputStream(bgmPath);
        if(bgmStream == null) {
            AppLogger.error(TAG, "DataInputStreamBgmの生成失敗");
            bgmSamples = 0;
            return;
        }

        try {
            bgmSamples = bgmStream.available()/2;
        }
        catch (IOException e) {
            String err = "openDataInputStreamBgm : " + e.getMessage();
            AppLogger.error(TAG, err);
        }
    }
    public final void closeRecOutStream() {
        PcmFileUtils.closeDataOutputStream(recOutStream);
        recOutStream = null;
    }

    /**
     * While recording, returns the fixed 90-second length. Otherwise returns the longer of the BGM
     * frames and the recording minus latencyMs: bgmSamples 882000 gives 441000, recSamples 300000
     * with latency 2205 gives 297795, so 441000 wins.
     */
    public final int getPlaybackSamples(){
        if(state == SessionState.REC || state == SessionState.REC2PAUSE) {
            //録音中は固定値を返す
            return 3969000;
        }
        else {
            if(bgmSamples/2 > recSamples - latencyMs){
                return bgmSamples/2;
            }
            else{
                return recSamples - (int)latencyMs;
            }
        }
    }
    public final int getRecordSamples(){
        if(state == SessionState.REC || state == SessionState.REC2PAUSE) {
            //録音中は固定値を返す
            return 3969000;
        }
        else {
            return recSamples - (int)latencyMs;
        }
    }

    /**
     * Maps the first selected effect's ordinal to its pre-delay in samples.
     */
    public final int getEffectParam(){
        int type = getEffect().ordinal();
        return PcmFileUtils.getPreDelaySample(type);
    }

    public final String getFilesDirPath() {
        return getFilesPath(context);
    }

    public String getCacheDirPath() {
        return getCachePath(context);
    }

    /**
     * Reports low space when the cache volume has less than 10 MiB free; exactly 10 MiB counts as
     * enough.
     */
    public boolean hasLowDiskSpace() {
        long mbyte = 1024 * 1024;

        long freeSpace = context.getCacheDir().getFreeSpace();
        if (10 * mbyte <= freeSpace) {
            return false;
        }

        return true;
    }



}
