/*
 * Encodes a raw audio file to AAC with the platform MediaCodec on an AsyncTask worker thread, and
 * writes the result as an MP4 audio file. The constructor opens the source stream. doInBackground
 * runs proc and then closes that stream. onPostExecute or onCancelled then posts the Result to the
 * caller's Handler. proc works in two phases. First it feeds the file to the encoder and spools
 * the encoded frames, their sizes and their chunk offsets into three temporary cache files. Then
 * it writes ftyp and a hand-built moov box sized from the first phase's counters, copies the
 * spools behind it, and renames the result to the requested path; a failure or cancel deletes that
 * file instead.
 */
package com.lorrevik.android.nasession;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.util.Log;

import io.fabric.sdk.android.Fabric;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The three generic types are the nested Parameter, Progress and Result holders; each instance
 * runs one encode and holds the open source stream in fis_ from construction until doInBackground
 * finishes.
 */
public class BackgroundAudioEncodeTask extends AsyncTask<BackgroundAudioEncodeTask.Parameter,
                                                  BackgroundAudioEncodeTask.Progress,
                                                  BackgroundAudioEncodeTask.Result> {

    // エラーコードリスト
    public static final int SESSION_ERROR_NONE = 0;
    /**
     * Result.errorCode takes one of these values: zero means the output file was written and
     * renamed, and negative values tell which stage failed. proc starts from SESSION_ERROR_UNKNOWN
     * and overwrites it only on a known outcome.
     */
    public static final int SESSION_ERROR_UNKNOWN = -1;
    public static final int SESSION_ERROR_FILE_IO_ERROR = -2;
    public static final int SESSION_ERROR_NOT_ENOUGH_MEMORY = -3;
    public static final int SESSION_ERROR_CANT_PREPARE_AUDIOCODEC = -4;

    private static final String TAG = "jm";

    /**
     * MIME type used both to create the encoder and in the format it is configured with.
     */
    private static final String DST_AUDIO_MIME_TYPE = "audio/mp4a-latm";
    /**
     * The same bit rate is configured on the encoder and also written twice into the esds
     * descriptor, so the container matches what the encoder was told.
     */
    private static final int DST_AUDIO_BIT_RATE = 64000;

    /**
     * Byte count of each PCM read and the KEY_MAX_INPUT_SIZE given to the encoder; buf4fis_ is
     * allocated with this length, so no read exceeds it, and a read shorter than this is taken as
     * end of input.
     */
    private static final int ENCODER_BUFFER_SIZE = 2048;

    /**
     * Declared length of every encoded frame in the stts box, in ticks of the 44100 timescale used
     * by mdhd; the container assumes all frames have this length.
     */
    private static final int SAMPLE_DURATION = 1024;
    /**
     * Encoded frames per chunk: one stco offset is recorded for every 22nd frame, and stsc
     * describes the full chunks plus a shorter last one, e.g. 50 frames give chunks of 22, 22 and
     * 6.
     */
    private static final int SAMPLES_PER_CHUNK = 22;

    private Context ctx_;
    /**
     * Source PCM stream, null when the constructor could not open the file;
     * nativeCleanupRecordingMixdown closes and clears it.
     */
    private FileInputStream fis_;
    /**
     * Staging array for each read; nativePrepareRecordingMixdown allocates it and must run before
     * the first nativeProcessRecordingMixdown call.
     */
    private byte[] buf4fis_;

    private static JavaNASession session_ = null;
    /**
     * Receives the final Message: what is -1 for a cancelled run and 0 otherwise, and obj is the
     * Result.
     */
    private Handler handler_ = null;

    // タイムアウト定義
    private static final long TIMEOUT_US = 50000L;  // 50000us = 0.05sec

    // 構造体
    class Parameter {
        /**
         * Target path; File.renameTo moves the finished file there, so it takes this name only
         * after every box was written.
         */
        String outputPath;
    }
    /**
     * One Progress instance is reused and changed in place. Phase 0 counts PCM bytes fed to the
     * encoder against the source size. Phase 1 counts bytes written to the container against a
     * computed total.
     */
    class Progress {
        int phase;
        int processedBytes;
        int totalBytes;
        int totalPhase;
    }
    /**
     * errorCode is one of the SESSION_ERROR_ constants; iscancelled records isCancelled() at the
     * end of proc and selects the Message code in onPostExecute.
     */
    class Result {
        int errorCode;
        boolean iscancelled;
    }

    // コンストラクタ
    public BackgroundAudioEncodeTask( String fname, String opath, JavaNASession session,
                                      Handler handler, Context ctx ) {
        // The Handler and Context are kept for the callbacks and the cache directory lookup;
        // session_ is static, so each new task replaces the value seen by all instances.
        session_ = session;
        handler_ = handler;
        ctx_ = ctx;
        // ファイル読み込み準備
        try {
            // On failure fis_ stays null, and proc then ends the task with a file I/O error.
            fis_ = new FileInputStream( new File( fname ) );
        } catch ( Exception e ) {
            // The failure is only logged, and sent to Crashlytics when Fabric is initialized; the
            // task is still built, and proc later returns SESSION_ERROR_FILE_IO_ERROR because fis_
            // is null.
            Log.e( TAG, "BackgroundAudioEncodeTask  fis準備でエラー発生" );
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception("BackgroundAudioEncodeTask  fis準備でエラー発生"));
            }
        }
    }

    /**
     * The publishProgress calls in proc arrive here on the main thread, where nothing is done with
     * them.
     */
    @Override
    protected void onProgressUpdate( Progress... progress ) {
    }

    /**
     * Called on the main thread instead of onPostExecute when the task was cancelled; result is
     * whatever doInBackground returned, and the Handler gets what = -1.
     */
    @Override
    protected void onCancelled( Result result ) {
        if ( BuildConfig.DEBUG ) {
            Log.v( TAG, "======== BackgroundAudioEncodeTask.onCancelled() ========" );
        }

        Message message = handler_.obtainMessage();
        message.what = -1;
        message.obj = result;
        handler_.sendMessage( message );
    }

    /**
     * Called on the main thread after an uncancelled run; it still checks iscancelled, which proc
     * set from isCancelled() just before returning.
     */
    @Override
    protected void onPostExecute( Result result ) {
        if ( BuildConfig.DEBUG ) {
            Log.v( TAG, "======== BackgroundAudioEncodeTask.onPostExecute() ========" );
        }

        Message message = handler_.obtainMessage();
        message.what = result.iscancelled ? -1 : 0;
        message.obj = result;
        handler_.sendMessage( message );
    }

    /**
     * Allocates the read buffer and returns FileInputStream.available() as the byte total for
     * progress; on an exception it returns 0, which affects only progress, since encoding reads
     * until the stream ends.
     */
    private int nativePrepareRecordingMixdown() {
        int totalSize = 0;
        buf4fis_ = new byte[ ENCODER_BUFFER_SIZE ];

        try {
            totalSize = fis_.available();
        }
        catch ( Exception e ) {
            Log.e( TAG, "BackgroundAudioEncodeTask,nativePrepareRecorgindMixdown "+
                   "でfis_.available失敗" );
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception("BackgroundAudioEncodeTask,nativePrepareRecorgindMixdown " +
                        "でfis_.available失敗"));
            }
        }

        return totalSize;
    }

    /**
     * Closes and clears fis_, and does nothing when it is already null. doInBackground calls it
     * from a finally block, so the source stream is released whether proc returns or throws.
     */
    private void nativeCleanupRecordingMixdown() {
        if ( fis_ != null ) {
            try {
                fis_.close();
            }
            catch ( IOException e ) {
                if ( BuildConfig.DEBUG ) {
                    Log.e( TAG, e.getLocalizedMessage() );
                }
            }
            fis_ = null;
        }
    }

    /**
     * Reads up to len bytes into buf4fis_ and appends them at buf's position, returning the count.
     * It returns a value of zero or less when nothing was read (FileInputStream.read gives -1 at
     * end of stream), and -1 on an exception; in those cases nothing is put into buf. len must not
     * exceed buf4fis_.length.
     */
    private int nativeProcessRecordingMixdown( ByteBuffer buf, int len ) {
        int l;
        try {
            l = fis_.read( buf4fis_, 0, len );
            if ( 0 >= l ) {
                return l;
            }
        }
        catch ( Exception e ) {
            Log.e( TAG, "BackgroundAudioEncodeTask.nativeProcessRecordingMixdown "+
                   " fis_.read 失敗" );
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception("BackgroundAudioEncodeTask.nativeProcessRecordingMixdown " +
                        " fis_.read 失敗"));
            }
            return -1;
        }
        buf.put( buf4fis_, 0, l );

        return l;
    }

    /**
     * Runs the whole encode on the worker thread. Early returns for a missing source, encoder
     * setup or spool-file opening come before encoding starts. Later I/O errors and cancellation
     * fall through to the cleanup at the end, which deletes the spool files and renames or deletes
     * the assembled file.
     */
    private Result proc( Parameter parameter ) {
        Result result = new Result();
        Progress progress = new Progress();
        progress.totalPhase = 2;
        result.errorCode = SESSION_ERROR_UNKNOWN;
        // A source that failed to open ends the run before any encoder or file is created.
        if ( fis_ == null ) {
            result.errorCode = SESSION_ERROR_FILE_IO_ERROR;
            return result;
        }

        // エンコーダ側の処理
        int inputBufferSize = ENCODER_BUFFER_SIZE;

        // エディットフォーマット設定
        MediaFormat oformat = new MediaFormat();
        // Target format is AAC LC, 44100 Hz, one channel, 64 kbit/s; the header boxes below write
        // 44100 as a literal for the timescale and sample rate, so a rate change here needs those
        // literals changed too.
        oformat.setString( MediaFormat.KEY_MIME, DST_AUDIO_MIME_TYPE );
        oformat.setInteger(
                MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC );
        oformat.setInteger( MediaFormat.KEY_SAMPLE_RATE, 44100 );
        oformat.setInteger( MediaFormat.KEY_CHANNEL_COUNT, 1 );
        oformat.setInteger( MediaFormat.KEY_BIT_RATE, DST_AUDIO_BIT_RATE );
        oformat.setInteger( MediaFormat.KEY_MAX_INPUT_SIZE, inputBufferSize );

        // エンコーダ準備
        MediaCodec encoder;
        // Creation or configuration failures end the task with
        // SESSION_ERROR_CANT_PREPARE_AUDIOCODEC before any temporary file is opened.
        try {
            encoder = MediaCodec.createEncoderByType( DST_AUDIO_MIME_TYPE );
            encoder.configure( oformat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE );
        }
        catch ( Exception e ) {
            Log.e( TAG,
                    "BackgroundAudioEncodeTask.proc  MediaCodecのcreateとconfigureでエラー" );
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception("BackgroundAudioEncodeTask.proc  " +
                        "MediaCodecのcreateとconfigureでエラー"));
            }
            result.errorCode = SESSION_ERROR_CANT_PREPARE_AUDIOCODEC;
            return result;
        }

        // 初期化ループ用一時変数
        boolean sawInputEOS = false;
        // Loop state: the two EOS flags stop input reading and the loop. sampleNumForSTSZ and
        // sampleNumForSTCO both count encoded frames written, and chunkNum counts stco entries.
        boolean sawOutputEOS = false;
        int totalBytesRead = 0;
        long presentationTimeUs = 0;
        // sampleNum counts PCM samples fed in (bytes / 2) and becomes the duration written to
        // mvhd, tkhd and mdhd.
        int sampleNum = 0;
        int sampleNumForSTCO = 0;
        // Offset of the next frame from the start of mdat's payload; the 8 bytes of the mdat
        // header are not included here but are in sizeOfMDATbox, which starts at 8.
        int sampleDataOffset = 0;
        // Scratch array for each box and each 4-byte table entry; the largest block built in it is
        // the 87-byte mp4a entry.
        byte[] buf = new byte[1024];
        int sampleNumForSTSZ = 0;
        int chunkNum = 0;
        int sizeOfMDATbox = 8;
        int sizeOfSTCOdata = 0;
        int sizeOfSTSZdata = 0;

        // 一時ファイル生成
        File stsz_file = generateAppCacheFile( ctx_ );
        // Three spool files with random names in the cache directory. stsz collects one 4-byte
        // size per frame, stco one 4-byte payload offset per chunk, and mdat the raw frames. moov
        // is written ahead of mdat and its size depends on the frame count, so these must be kept
        // until encoding ends.
        File stco_file = generateAppCacheFile( ctx_ );
        File mdat_file = generateAppCacheFile( ctx_ );
        BufferedOutputStream stsz = null;
        BufferedOutputStream stco = null;
        BufferedOutputStream mdat = null;
        try {
            stsz = new BufferedOutputStream( new FileOutputStream( stsz_file ) );
            stco = new BufferedOutputStream( new FileOutputStream( stco_file ) );
            mdat = new BufferedOutputStream( new FileOutputStream( mdat_file ) );
        }
        catch ( FileNotFoundException e ) {
            if ( BuildConfig.DEBUG ) {
                Log.e( TAG, e.getLocalizedMessage() );
            }
            // The encoder was configured but not started, so it is only released; the streams
            // opened before the failing one are closed.
            encoder.release();
            try {
                if ( stsz != null ) {
                    stsz.close();
                }
                if ( stco != null ) {
                    stco.close();
                }
            }
            catch ( IOException ex ) {
                if ( BuildConfig.DEBUG ) {
                    Log.e( TAG, ex.getLocalizedMessage() );
                }
            }
            result.errorCode = SESSION_ERROR_FILE_IO_ERROR;
            return result;
        }

        // ファイル書き込み開始
        encoder.start();

        // The source size is read only after encoder.start; it sets progress.totalBytes for phase
        // 0 and is 0 if available() failed.
        int size = nativePrepareRecordingMixdown();
        progress.phase = 0;
        progress.totalBytes = size;
        publishProgress( progress );

        // Buffer arrays from the array-based MediaCodec API; the indices from the dequeue calls
        // index into them, and the output array is refreshed on INFO_OUTPUT_BUFFERS_CHANGED.
        ByteBuffer[] codecInputBuffers = encoder.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = encoder.getOutputBuffers();

        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean failed = false;
        try {
            // Loops until the encoder emits a buffer flagged END_OF_STREAM or the task is
            // cancelled; each pass offers at most one input buffer and takes at most one output
            // buffer, each waiting up to TIMEOUT_US.
            while ( !sawOutputEOS && !isCancelled() ) {
                // 進捗だし
                progress.processedBytes = totalBytesRead;
                publishProgress( progress );

                // エンコーダにデータをプッシュ
                if ( !sawInputEOS ) {
                    int inputBufIndex = encoder.dequeueInputBuffer( TIMEOUT_US );
                    // A negative index means no input buffer came free within the timeout; the
                    // read is tried again on the next pass.
                    if ( 0 <= inputBufIndex ) {
                        ByteBuffer dstBuf = codecInputBuffers[inputBufIndex];
                        ((Buffer) dstBuf).clear();
                        // Data is read straight into the codec's input buffer after clear(), so it
                        // starts at position 0, matching the offset of 0 passed to
                        // queueInputBuffer.
                        int length = nativeProcessRecordingMixdown( dstBuf, inputBufferSize );
                        // A read error or end of stream queues an empty buffer, and a read shorter
                        // than 2048 bytes queues its data; either way that buffer carries
                        // END_OF_STREAM and no more input is read. Example: 5000 bytes give reads
                        // of 2048, 2048 and 904, the last flagged; 4096 bytes give two full reads
                        // and then an empty flagged buffer.
                        if ( 0 > length ) {
                            length = 0;
                            sawInputEOS = true;
                        }
                        else if ( inputBufferSize > length ) {
                            sawInputEOS = true;
                        }

                        encoder.queueInputBuffer( inputBufIndex, 0, length, presentationTimeUs,
                                                  sawInputEOS ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0 );

                        // サンプル数更新
                        sampleNum += length / 2;
                        // totalBytesRead feeds progress.processedBytes; sampleNum assumes 2 bytes
                        // per sample with the one configured channel, so a full 2048-byte read
                        // adds 1024 samples.
                        totalBytesRead += length;
                    }
                }

                // エンコーダからデータを引っぺがす
                int res = encoder.dequeueOutputBuffer( info, TIMEOUT_US );
                // Only non-negative results are buffer indices; the two INFO_ codes are handled
                // below, and any other negative code just moves on to the next pass.
                if ( 0 <= res ) {
                    ByteBuffer encBuf = codecOutputBuffers[res];
                    // Empty buffers and codec-config buffers are kept out of mdat and the tables,
                    // so every table entry is a frame; decoder setup is carried by the fixed esds
                    // bytes instead. An empty buffer can still carry END_OF_STREAM, which is
                    // checked below.
                    if ( 0 < info.size && 0 == ( info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG ) ) {
                        byte[] encdata = new byte[info.size];
                        // Copies info.size bytes from the buffer's current position into a new
                        // array.
                        encBuf.get( encdata );

                        // 一時ファイルにデータ追加
                        write32bitBE( buf, 0, encdata.length );
                        // Each frame size goes to the stsz spool as a 4-byte big-endian value, in
                        // arrival order, which is also the order of the frames in mdat.
                        stsz.write( buf, 0, 4 );
                        // データ数更新
                        sampleNumForSTSZ++;
                        sizeOfSTSZdata += 4;
                        // チャンク先頭のサンプルならオフセットを追加
                        if ( 0 == sampleNumForSTCO % SAMPLES_PER_CHUNK ) {
                            // Runs for frames 0, 22, 44 and so on. The recorded offset is relative
                            // to mdat's payload and becomes an absolute file position when stco is
                            // copied into the final file. Example: if the first 22 frames total
                            // 4000 bytes, the second chunk is stored as 4000.
                            write32bitBE( buf, 0, sampleDataOffset );
                            stco.write( buf, 0, 4 );
                            // データ数更新
                            chunkNum++;
                            sizeOfSTCOdata += 4;
                        }
                        mdat.write( encdata );
                        // サンプルデータ数更新
                        sizeOfMDATbox += encdata.length;
                        // Both grow by the frame size, so sizeOfMDATbox ends as 8 plus all frame
                        // bytes, the full mdat box size, while sampleDataOffset stays 8 smaller.
                        sampleDataOffset += encdata.length;
                        sampleNumForSTCO++;
                    }
                    ((Buffer) encBuf).clear();
                    // Hands the buffer back to the codec for reuse; false means nothing is
                    // rendered.
                    encoder.releaseOutputBuffer( res, false );

                    // END_OF_STREAM on any output buffer ends the loop after this pass; the next
                    // queued input reuses this buffer's timestamp.
                    sawOutputEOS = ( 0 != ( info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM ) );
                    presentationTimeUs = info.presentationTimeUs;
                }
                else if ( MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED == res ) {
                    // Indices returned after this event refer to the new array, so the cached one
                    // is replaced.
                    codecOutputBuffers = encoder.getOutputBuffers();
                }
                else if ( MediaCodec.INFO_OUTPUT_FORMAT_CHANGED == res ) {
                    encoder.getOutputFormat();
                }
            }
        }
        catch ( IOException e ) {
            // Only spool-write failures arrive here; they mark the run failed, so the container
            // phase is skipped while the spool files are still deleted at the end.
            if ( BuildConfig.DEBUG ) {
                Log.e( TAG, e.getLocalizedMessage() );
            }
            result.errorCode = SESSION_ERROR_FILE_IO_ERROR;
            failed = true;
        }
        finally {
            // The encoder is stopped and released and the spools closed on every exit from the
            // loop, including cancellation and exceptions; closing flushes the buffered spool
            // data, so a close failure also marks the run failed.
            encoder.stop();
            encoder.release();
            try {
                if ( stsz != null ) {
                    stsz.close();
                }
                if ( stco != null ) {
                    stco.close();
                }
                if ( mdat != null ) {
                    mdat.close();
                }
            }
            catch ( IOException e ) {
                if ( BuildConfig.DEBUG ) {
                    Log.e( TAG, e.getLocalizedMessage() );
                }
                failed = true;
                result.errorCode = SESSION_ERROR_FILE_IO_ERROR;
            }
        }

        // Ok, now let's make whole file

        BufferedInputStream stszIn = null;
        // The spools are reopened for reading and the output is assembled in a fourth cache file;
        // this runs even after a failure, and any stream that did open is closed below.
        BufferedInputStream stcoIn = null;
        BufferedInputStream mdatIn = null;
        BufferedOutputStream whole = null;

        File meta_file = generateAppCacheFile( ctx_ );  // 出力用ファイルPath の生成

        try {
            stszIn = new BufferedInputStream( new FileInputStream( stsz_file ) );
            stcoIn = new BufferedInputStream( new FileInputStream( stco_file ) );
            mdatIn = new BufferedInputStream( new FileInputStream( mdat_file ) );
            whole = new BufferedOutputStream( new FileOutputStream( meta_file ) );
        }
        catch ( FileNotFoundException e ) {
            if ( BuildConfig.DEBUG ) {
                Log.e( TAG, e.getLocalizedMessage() );
            }
            // whole is set to null so the closing code below skips it; any of the spool inputs
            // that did open are still closed there.
            failed = true;
            result.errorCode = SESSION_ERROR_FILE_IO_ERROR;
            whole = null;
        }

        // ヘッダ以降のメタデータ処理章
        if ( !failed && !isCancelled() ) {
            // Phase 1 writes ftyp, then moov with mvhd and trak nested inside, then mdat with the
            // spooled frames. Each step checks isCancelled, so a cancel stops further writing and
            // the partial file is deleted at the end.
            progress.phase = 1;
            byte[] copybuf = new byte[2048];

            // 1904/01/01 からの経過秒数
            Calendar baseTime = new GregorianCalendar( TimeZone.getTimeZone( "GMT" ) );
            // Timestamps count seconds since the start of 1904 in GMT. The cast to int keeps the
            // low 32 bits of the difference, so write32bitBE writes the unsigned count even where
            // the int reads negative.
            baseTime.set( 1904, 0, 1, 0, 0, 0 );
            Calendar epochTime = new GregorianCalendar( TimeZone.getTimeZone( "GMT" ) );
            int time = (int) ( ( epochTime.getTime().getTime() - baseTime.getTime().getTime() ) / 1000 );

            // 骨組み準備
            int stscEntryNum = ( sampleNumForSTSZ % SAMPLES_PER_CHUNK != 0 ) ? 2 : 1;

            // 各ボックスのサイズ計算
            int sizeOfSTCObox = chunkNum * 4 + 8 + 8;
            // Each table box size is an 8-byte header, plus its version/flags and count fields,
            // plus its entries. stco has 8 field bytes and 4 per chunk, stsz has 12 and 4 per
            // frame, and stsc has 8 and 12 per entry, with a second entry only when the last chunk
            // is partial. Example: 50 frames in 3 chunks give stco 28, stsz 220 and stsc 40.
            int sizeOfSTSZbox = sampleNumForSTSZ * 4 + 12 + 8;
            int sizeOfSTSCbox = stscEntryNum * 12 + 8 + 8;
            // Each constant is the byte count of the fixed boxes written at that level. 127 is
            // stsd (16 plus the 87-byte mp4a) plus stts (24). 52 is smhd (16) plus dinf (36), 66
            // is mdhd (32) plus hdlr (34), 92 is tkhd and 108 is mvhd. The trailing 8 is each
            // container's own header. The written size fields come from these sums, so changing a
            // fixed box means changing its sum.
            int sizeOfSTBLbox = sizeOfSTSCbox + 127 + sizeOfSTSZbox + sizeOfSTCObox + 8;
            int sizeOfMINFbox = sizeOfSTBLbox + 52 + 8;
            int sizeOfMDIAbox = sizeOfMINFbox + 66 + 8;
            int sizeOfTRAKbox = sizeOfMDIAbox + 92 + 8;
            int sizeOfMOOVbox = sizeOfTRAKbox + 108 + 8;
            // ftyp(28) と mdat ヘッダ(8) の分だけチャンクオフセットをずらす
            int sampleDataOffsetSTCOBias = sizeOfMOOVbox + 8 + 28;

            // メタデータの作成
            progress.totalBytes = sizeOfMOOVbox + 28 + sizeOfSTSZbox + sizeOfSTCObox + sizeOfMDATbox;
            // sampleDataOffsetSTCOBias, set above, is the 28-byte ftyp plus the whole moov plus
            // the 8-byte mdat header, the absolute position of the first frame.
            // progress.totalBytes serves only for progress reporting.
            progress.processedBytes = 0;
            publishProgress( progress );

            try {
                // File部 (ftyp は必ず先頭)
                if ( !isCancelled() ) {
                    // The major brand, a zero minor version and three compatible brands bring x to
                    // 28, which is then written into the first four bytes as the box size;
                    // sampleDataOffsetSTCOBias also assumes that 28.
                    int x = 4;
                    x += writeBoxType( buf, x, "ftyp" );
                    x += writeBoxType( buf, x, "M4A " );
                    x += write32bitBE( buf, x, 0 );
                    x += writeBoxType( buf, x, "M4A " );
                    x += writeBoxType( buf, x, "mp42" );
                    x += writeBoxType( buf, x, "isom" );
                    write32bitBE( buf, 0, x );

                    try {
                        whole.write( buf, 0, x );
                        progress.processedBytes += x;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        // Each step rethrows to the outer catch, which marks the run failed and
                        // skips every remaining step.
                        throw e;
                    }
                }

                if ( !isCancelled() ) {
                    // Container boxes such as moov write only their 8-byte header with the
                    // precomputed total size; their children follow as separate writes, so the
                    // write order defines the nesting.
                    int x = 4;
                    x += writeBoxType( buf, x, "moov" );
                    write32bitBE( buf, 0, sizeOfMOOVbox );

                    try {
                        whole.write( buf, 0, x );
                        progress.processedBytes += x;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }

                // movie Info(mvhd)
                if ( !isCancelled() ) {
                    // Timescale 44100 with sampleNum as the duration gives the length in PCM
                    // samples, e.g. 441000 samples declare 10 seconds. The fixed fields between
                    // duration and next track id bring the box to 108 bytes, the value used in
                    // sizeOfMOOVbox.
                    int x = 4;
                    x += writeBoxType( buf, x, "mvhd" );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, time );     // creation time
                    x += write32bitBE( buf, x, time );     // modification time
                    x += write32bitBE( buf, x, 44100 );    // sampling
                    x += write32bitBE( buf, x, sampleNum ); // duration
                    x += write32bitBE( buf, x, 0x00010000 );
                    x += write16bitBE( buf, x, 0x0100 );
                    x += write16bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0x00010000 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0x00010000 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0x40000000 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 2 );        // next track id
                    write32bitBE( buf, 0, x );

                    try {
                        whole.write( buf, 0, x );
                        progress.processedBytes += x;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    int x = 4;
                    x += writeBoxType( buf, x, "trak" );
                    write32bitBE( buf, 0, sizeOfTRAKbox );

                    try {
                        whole.write( buf, 0, x );
                        progress.processedBytes += x;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    // Track id 1 matches the next track id of 2 written in mvhd, and the duration
                    // equals mvhd's; the box totals 92 bytes, the value used in sizeOfTRAKbox.
                    int x = 4;
                    x += writeBoxType( buf, x, "tkhd" );
                    x += write32bitBE( buf, x, 0x00000001 ); // verflags
                    x += write32bitBE( buf, x, time );     // creation time
                    x += write32bitBE( buf, x, time );     // modification time
                    x += write32bitBE( buf, x, 1 );        // track id
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, sampleNum ); // duration
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write16bitBE( buf, x, 0 );
                    x += write16bitBE( buf, x, 0 );
                    x += write16bitBE( buf, x, 0x0100 );   // volume
                    x += write16bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0x00010000 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0x00010000 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0x40000000 );
                    x += write32bitBE( buf, x, 0 );
                    x += write32bitBE( buf, x, 0 );
                    write32bitBE( buf, 0, x );

                    try {
                        whole.write( buf, 0, x );
                        progress.processedBytes += x;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                // movie Info(mdia)
                if ( !isCancelled() ) {
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "mdia" );
                    write32bitBE( buf, 0, sizeOfMDIAbox );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    // Repeats the 44100 timescale and the sampleNum duration; this box totals 32
                    // bytes.
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "mdhd" );
                    dx += write32bitBE( buf, dx, 0x00000000 );
                    dx += write32bitBE( buf, dx, time ); // creation time
                    dx += write32bitBE( buf, dx, time ); // modification time
                    dx += write32bitBE( buf, dx, 44100 ); // sampling
                    dx += write32bitBE( buf, dx, sampleNum ); // duration = sample num
                    dx += write16bitBE( buf, dx, 0 ); // Language
                    dx += write16bitBE( buf, dx, 0 ); // Pre-defined
                    write32bitBE( buf, 0, dx );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    // Declares handler type soun for an audio track and totals 34 bytes; with mdhd
                    // it makes the 66 in sizeOfMDIAbox.
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "hdlr" );
                    dx += write32bitBE( buf, dx, 0 ); // verflags
                    dx += write32bitBE( buf, dx, 0 ); // pre-defined
                    dx += writeBoxType( buf, dx, "soun" ); // handler_type
                    dx += write32bitBE( buf, dx, 0 ); // reserved
                    dx += write32bitBE( buf, dx, 0 ); // reserved
                    dx += write32bitBE( buf, dx, 0 ); // reserved
                    dx += write16bitBE( buf, dx, 0 ); // null
                    write32bitBE( buf, 0, dx );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                // movie Info(minf)
                if ( !isCancelled() ) {
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "minf" );
                    write32bitBE( buf, 0, sizeOfMINFbox );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    // 16 bytes of header, flags, balance and reserved; with dinf it makes the 52
                    // in sizeOfMINFbox.
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "smhd" );
                    dx += write32bitBE( buf, dx, 0 ); // verflags
                    dx += write16bitBE( buf, dx, 0 ); // balance
                    dx += write16bitBE( buf, dx, 0 ); // reserved
                    write32bitBE( buf, 0, dx );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    // The dinf size is written as 36, its 8-byte header plus the 28-byte dref
                    // written next, so the two writes must stay in this order.
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "dinf" );
                    write32bitBE( buf, 0, 36 );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    // One 12-byte url entry with flags value 1 and no location string; the dx
                    // total of 28 becomes the dref size.
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "dref" );
                    dx += write32bitBE( buf, dx, 0 ); // verflags
                    dx += write32bitBE( buf, dx, 1 ); // entry_count = 1
                    dx += write32bitBE( buf, dx, 12 );// entry_size
                    dx += writeBoxType( buf, dx, "url " );
                    dx += write32bitBE( buf, dx, 0x00000001 );
                    write32bitBE( buf, 0, dx );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "stbl" );
                    write32bitBE( buf, 0, sizeOfSTBLbox );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    // Only the 16-byte stsd header is written here, with a fixed size of 103 that
                    // counts the 87-byte mp4a entry that follows.
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "stsd" );
                    dx += write32bitBE( buf, dx, 0 ); // verflags
                    dx += write32bitBE( buf, dx, 1 ); // entry_count = 1
                    write32bitBE( buf, 0, 103 );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    // The sample entry starts with a fixed size of 87, the byte count this block
                    // reaches; the esds inside is declared as 51 bytes, 87 minus the 36 before it.
                    // These descriptor bytes are fixed and do not come from the encoder's output
                    // format, so they must be kept in step with the encoder settings above by
                    // hand.
                    int dx = write32bitBE( buf, 0, 87 );
                    dx += writeBoxType( buf, dx, "mp4a" );
                    dx += write32bitBE( buf, dx, 0 );     // reserved (4bytes)
                    dx += write16bitBE( buf, dx, 0 );     // reserved (2bytes)
                    dx += write16bitBE( buf, dx, 1 );     // data reference index
                    dx += write32bitBE( buf, dx, 0 );     // reserved
                    dx += write32bitBE( buf, dx, 0 );     // reserved
                    dx += write16bitBE( buf, dx, 2 );     // audio_channel_count
                    dx += write16bitBE( buf, dx, 16 );    // audio_sample_size
                    dx += write16bitBE( buf, dx, 0 );     // audio_compress_id
                    dx += write32bitBE( buf, dx, 44100 ); // sampling rate
                    dx += write16bitBE( buf, dx, 0 );
                    // ここからESDS
                    dx += write32bitBE( buf, dx, 51 );
                    dx += writeBoxType( buf, dx, "esds" );
                    dx += write32bitBE( buf, dx, 0 ); // version
                    buf[dx++] = 0x03;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = 34; // len
                    dx += write16bitBE( buf, dx, 0 ); // es id
                    buf[dx++] = 0;    // flags
                    buf[dx++] = 4;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = 20; // len
                    buf[dx++] = 64;
                    buf[dx++] = 21;
                    buf[dx++] = 0;
                    buf[dx++] = 24;
                    buf[dx++] = 0;
                    dx += write32bitBE( buf, dx, DST_AUDIO_BIT_RATE );
                    dx += write32bitBE( buf, dx, DST_AUDIO_BIT_RATE );

                    buf[dx++] = 0x05;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = 2; // len
                    buf[dx++] = (byte) 0x12; // AudioSpecificConfig (AAC LC)
                    buf[dx++] = 0x08;

                    buf[dx++] = 0x06;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = (byte) 0x80;
                    buf[dx++] = 1; // len
                    buf[dx++] = 2;

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }

                if ( !isCancelled() ) {
                    // One entry declares that all sampleNumForSTSZ frames last SAMPLE_DURATION
                    // ticks each; the box totals 24 bytes.
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "stts" );
                    dx += write32bitBE( buf, dx, 0 ); // verflags
                    dx += write32bitBE( buf, dx, 1 ); // entry_count
                    dx += write32bitBE( buf, dx, sampleNumForSTSZ ); // sample_count
                    dx += write32bitBE( buf, dx, SAMPLE_DURATION ); // sample_delta
                    write32bitBE( buf, 0, dx );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "stsc" );
                    dx += write32bitBE( buf, dx, 0 ); // verflags
                    dx += write32bitBE( buf, dx, stscEntryNum ); // entry_count
                    dx += write32bitBE( buf, dx, 1 ); // first
                    dx += write32bitBE( buf, dx, SAMPLES_PER_CHUNK ); // spc
                    dx += write32bitBE( buf, dx, 1 ); // sample description index
                    // A partial last chunk needs a second run starting at chunk frames / 22 + 1.
                    // Example: 50 frames leave 6, so the second entry starts at chunk 3 with 6
                    // frames; 44 frames leave 0, and the single entry covers both chunks.
                    int lastChunkSamples = sampleNumForSTSZ % SAMPLES_PER_CHUNK;
                    if ( 0 < lastChunkSamples ) { // For last fragment
                        dx += write32bitBE( buf, dx, sampleNumForSTSZ / SAMPLES_PER_CHUNK + 1 );
                        dx += write32bitBE( buf, dx, lastChunkSamples );
                        dx += write32bitBE( buf, dx, 1 );
                    }
                    // The size comes from sizeOfSTSCbox rather than dx; both equal 16 plus 12 per
                    // entry because stscEntryNum and lastChunkSamples use the same remainder test.
                    write32bitBE( buf, 0, sizeOfSTSCbox );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "stsz" );
                    dx += write32bitBE( buf, dx, 0 ); // verflags
                    dx += write32bitBE( buf, dx, 0 ); // sample_size
                    dx += write32bitBE( buf, dx, sampleNumForSTSZ ); // sample_count
                    // A sample_size of 0 means each frame has its own entry; those entries are the
                    // stsz spool, copied right after this header.
                    write32bitBE( buf, 0, sizeOfSTSZbox );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }

                    // サンプルサイズ一覧をコピー
                    try {
                        // Copies the spool in pieces of up to 2048 bytes while available() reports
                        // data; a cancel stops the copy, and the partial file is deleted later.
                        while ( !isCancelled() && 0 < stszIn.available() ) {
                            int len = stszIn.read( copybuf );
                            whole.write( copybuf, 0, len );
                            progress.processedBytes += len;
                            publishProgress( progress );
                        }
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "stco" );
                    dx += write32bitBE( buf, dx, 0 ); // verflags
                    dx += write32bitBE( buf, dx, chunkNum ); // entry_count
                    write32bitBE( buf, 0, sizeOfSTCObox );

                    long index;
                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                        index = 0;
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }

                    // チャンクオフセットをファイル先頭基準に補正してコピー
                    try {
                        // Each entry is read as 4 bytes, increased by sampleDataOffsetSTCOBias and
                        // written back as an absolute file position; at most chunkNum entries are
                        // copied. Example: with a 600-byte moov the bias is 636, so a stored 0
                        // becomes 636, the first byte after the mdat header.
                        while ( !isCancelled() && index < chunkNum && 0 < stcoIn.available() ) {
                            int len = stcoIn.read( copybuf, 0, 4 );

                            int w = ( copybuf[0] & 0xff ) << 24 |
                                    ( copybuf[1] & 0xff ) << 16 |
                                    ( copybuf[2] & 0xff ) << 8 |
                                    ( copybuf[3] & 0xff );
                            w += sampleDataOffsetSTCOBias;
                            copybuf[0] = (byte) ( ( w & 0xff000000 ) >> 24 );
                            copybuf[1] = (byte) ( ( w & 0x00ff0000 ) >> 16 );
                            copybuf[2] = (byte) ( ( w & 0x0000ff00 ) >> 8 );
                            copybuf[3] = (byte) ( w & 0x000000ff );
                            whole.write( copybuf, 0, len );
                            progress.processedBytes += len;
                            publishProgress( progress );
                            index++;
                        }
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
                if ( !isCancelled() ) {
                    int dx = 4;
                    dx += writeBoxType( buf, dx, "mdat" );
                    // sizeOfMDATbox already includes this 8-byte header, so it is the full box
                    // size, and the payload copied next starts where the stco bias expects.
                    write32bitBE( buf, 0, sizeOfMDATbox );

                    try {
                        whole.write( buf, 0, dx );
                        progress.processedBytes += dx;
                        publishProgress( progress );
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }

                    // エンコード済みデータをコピー
                    try {
                        while ( !isCancelled() && 0 < mdatIn.available() ) {
                            int len = mdatIn.read( copybuf );
                            whole.write( copybuf, 0, len );
                            progress.processedBytes += len;
                            publishProgress( progress );
                        }
                    }
                    catch ( IOException e ) {
                        if ( BuildConfig.DEBUG ) {
                            Log.e( TAG, e.getLocalizedMessage() );
                        }
                        throw e;
                    }
                }
            }
            catch ( IOException e ) {
                if ( BuildConfig.DEBUG ) {
                    Log.e( TAG, e.getLocalizedMessage() );
                }
                failed = true;
                result.errorCode = SESSION_ERROR_FILE_IO_ERROR;
            }
        }

        // Closing whole flushes its buffer to meta_file, so a close failure marks the run failed
        // even when every write succeeded.
        try {
            if ( whole != null ) {
                whole.close();
            }

            if ( stszIn != null ) {
                stszIn.close();
            }
            if ( stcoIn != null ) {
                stcoIn.close();
            }
            if ( mdatIn != null ) {
                mdatIn.close();
            }
        }
        catch ( IOException e ) {
            if ( BuildConfig.DEBUG ) {
                Log.e( TAG, e.getLocalizedMessage() );
            }
            failed = true;
            result.errorCode = SESSION_ERROR_FILE_IO_ERROR;
        }

        // The spool files are removed on every path that reaches this point, whether the run
        // succeeded or not.
        if ( stsz_file.exists() ) {
            stsz_file.delete();
        }
        if ( stco_file.exists() ) {
            stco_file.delete();
        }
        if ( mdat_file.exists() ) {
            mdat_file.delete();
        }

        // The assembled file is moved to outputPath only when nothing failed and the task was not
        // cancelled. File.renameTo can fail, for example across file systems; then the cache file
        // is deleted and SESSION_ERROR_FILE_IO_ERROR is returned.
        if ( !failed && !isCancelled() ) {
            if ( meta_file.renameTo( new File( parameter.outputPath ) ) ) {
                result.errorCode = SESSION_ERROR_NONE;
            }
            else {
                result.errorCode = SESSION_ERROR_FILE_IO_ERROR;
                meta_file.delete();
            }
        }
        else {
            if ( meta_file.exists() ) {
                meta_file.delete();
            }
        }

        // A cancel that hit no error leaves errorCode at SESSION_ERROR_UNKNOWN; onPostExecute uses
        // this flag to choose the Message code.
        result.iscancelled = isCancelled();
        return result;
    }


    /**
     * Runs proc for the first Parameter only and returns null when none is given; the finally
     * block closes the source stream whether proc returns or throws.
     */
    @Override
    protected Result doInBackground( Parameter... params ) {
        if ( BuildConfig.DEBUG ) {
            Log.v( TAG, "======== BackgroundAudioEncodeTask.doInBackground() ========" );
        }
        try {
            return ( 0 < params.length ) ? proc( params[0] ) : null;
        }
        finally {
            nativeCleanupRecordingMixdown();
        }
    }


    /**
     * Builds, without creating it, a unique path in the audio cache directory named tmp plus a
     * random UUID; the file appears when a FileOutputStream opens it, and null is returned when
     * there is no directory.
     */
    private static File generateAppCacheFile( Context context ) {
        File file = null;
        File cacheDir = getAppCacheDir( context );
        if ( cacheDir != null ) {
            UUID uuid = UUID.randomUUID();
            file = new File( cacheDir, "tmp" + uuid.toString() );
        }
        else {
            if ( BuildConfig.DEBUG ) {
                Log.e( TAG, "Cache directory is not found." );
            }
        }

        return file;
    }

    /**
     * The directory path comes from JavaNASession; nothing here creates the directory, so opening
     * a spool file throws FileNotFoundException if the directory is absent.
     */
    private static File getAppCacheDir( Context context ) {
        return new File( JavaNASession.getCacheAudioDirPathWithContext( context ) );
    }

    // 4-byte RE 32bit BIGENDIAN
    private static int write32bitBE( byte[] buf, int bias, int val ) {
        // Writes val as 4 big-endian bytes at buf[bias] to buf[bias + 3] and returns 4, which
        // callers add to their running offset. The top-byte shift sign-extends negative values,
        // but the byte cast keeps only the low 8 bits, so any int is written correctly. Example:
        // 103 gives 00 00 00 67.
        buf[bias + 0] = (byte) ( ( val & 0xFF000000 ) >> 24 );
        buf[bias + 1] = (byte) ( ( val & 0x00FF0000 ) >> 16 );
        buf[bias + 2] = (byte) ( ( val & 0x0000FF00 ) >> 8 );
        buf[bias + 3] = (byte) ( val & 0x000000FF );

        return 4;
    }

    // 2-byte RE 16bit BIGENDIAN
    private static int write16bitBE( byte[] buf, int bias, int val ) {
        // Writes the low 16 bits of val big-endian and returns 2; higher bits are dropped.
        buf[bias + 0] = (byte) ( ( val & 0xFF00 ) >> 8 );
        buf[bias + 1] = (byte) ( val & 0x00FF );

        return 2;
    }

    /**
     * Writes exactly 4 bytes from a box or brand name: characters past the fourth are dropped,
     * missing ones become spaces, and each char keeps only its low 8 bits. It returns 4, so "url"
     * and "url " write the same bytes.
     */
    private static int writeBoxType( byte[] buf, int bias, String string ) {
        int i = 0;
        while ( 4 > i ) {
            buf[bias + i] = ( i < string.length() ? (byte) ( string.charAt( i ) ) : (byte) 0x20 );
            i++;
        }
        return ( i );
    }

    /**
     * This member class shadows any package-level BuildConfig inside BackgroundAudioEncodeTask, so
     * every DEBUG check here reads this field; it starts as true, so the debug logs run unless it
     * is changed.
     */
    private static class BuildConfig {
        public static boolean DEBUG = true;
    }
}
