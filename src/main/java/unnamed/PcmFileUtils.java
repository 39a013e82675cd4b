package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * PCMファイル関連の便利メソッド静的クラス
 */
public class PcmFileUtils {
    /**
     * Tag passed to every AppLogger call in this class.
     */
    public static final String TAG = "ui4";

    /**
     * コピー<br />
     * コピー先が既にあれば削除してから書き込む
     *
     * @param src コピー元
     * @param dst コピー先
     * @return 処理の成功の程
     */
    public static boolean copyFile(String src, String dst) {
        // Only identical path strings are treated as the same file; that case reports success
        // without deleting or copying anything.
        if (src.compareTo(dst) == 0) {
            return true;
        }
        byte[] b;
        int sub;
        final int length = 8192;
        File dst_file;
        BufferedInputStream infile = null;
        BufferedOutputStream outfile = null;
        try {
            dst_file = new File(dst);
            if (dst_file.exists()) {
                dst_file.delete();
            }
            infile = new BufferedInputStream(new FileInputStream(src));
            outfile = null;
            try {
                outfile = new BufferedOutputStream(new FileOutputStream(dst));

                // Each pass copies up to 8192 bytes, and the count passed to write is the count
                // just read.
                while (infile.available() > 0) {
                    b = new byte[length];
                    sub = infile.read(b, 0, length);
                    outfile.write(b, 0, sub);      //copy
                }

                // Both streams are closed on every exit path; the output close helper flushes
                // before closing.
                outfile.flush();
                closeFileStreams(infile, outfile);
                return true;
            } catch (Exception e) {
                AppLogger.error(TAG, "JavaNASession.copyFile  例外発生");
                closeFileStreams(infile, outfile);
                return false;
            }
        } catch (Exception e) {
            // Reached for failures before the output stream exists, such as a missing source;
            // outfile is still null there and the close helper skips it.
            AppLogger.error(TAG, "JavaNASession.copyFile  例外発生");
            closeFileStreams(infile, outfile);
            return false;
        }
    }

    /**
     * {@link DataInputStream}の取得 at BGM
     *
     * @param filepath ファイルまでの絶対パス
     * @return データインプットストリーム
     */
    public static DataInputStream openBgmInputStream(String filepath) {
        // A null path returns null without logging; a missing file is logged and also returns
        // null.
        if (filepath == null) return null;
        File bgm_file = new File(filepath);
        if (!bgm_file.exists()) {
            AppLogger.error(TAG, "generateDataInputStreamBgm(): 例外発生　ファイルがないようです");
            return null;
        }

        DataInputStream dis;
        try {
            // The caller owns the returned stream and must close it; reads go through a 16384-byte
            // buffer.
            dis = new DataInputStream(new BufferedInputStream(new FileInputStream(filepath), 16384));
            return dis;
        } catch (FileNotFoundException e) {
            AppLogger.error(TAG, "DataInputStreamの生成失敗");
            return null;
        }
    }

    /**
     * 録音用の{@link DataInputStream}取得 at レコード
     *
     * @param filepath    ファイルまでの絶対パス
     * @param avail_limit 必要なデータインプットストリームの有効データ数<br />
     *                    これに満たなかったらnullを返す
     * @return データインプットストリーム
     */
    public static DataInputStream openRecordInputStream(String filepath, int avail_limit) {
        DataInputStream dis = null;

        // DataInputStream 生成
        try {
            dis = new DataInputStream(new BufferedInputStream(new FileInputStream(filepath), 16384));
        } catch (FileNotFoundException e) {
            String message = "openDataInputStreamRec : FileNotFoundException : " + e.getMessage();
            AppLogger.error(TAG, message);
            return null;
        }

        // Fewer than avail_limit readable bytes counts as failure. The stream is closed here, so
        // the caller gets either a usable stream or null. For a freshly opened file, available()
        // is roughly the file length.
        try {
            // 必要なサイズがあるか？
            if (dis.available() < avail_limit) {
                closeDataInputStream(dis);
                AppLogger.error(TAG, "dis_recをオープンできなかった　サイズ不足");
                return null;
            } else {
                return dis;
            }
        } catch (IOException e) {
            String message = "openDataInputStreamRec : IOException : " + e.getMessage();
            AppLogger.error(TAG, message);
            closeDataInputStream(dis);
            return null;
        }
    }

    /**
     * {@link DataOutputStream}の取得
     *
     * @param filepath ファイルまでの絶対パス
     * @return データアウトプットストリーム
     */
    public static DataOutputStream openOutputStream(String filepath) {
        // ファイルを削除する
        File file = new File(filepath);
        // Any existing file is deleted first. On failure null is returned, so callers must check
        // before writing.
        if (file.exists()) {
            file.delete();
        }

        DataOutputStream dos;
        try {
            dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(filepath)));
            return dos;
        } catch (FileNotFoundException e) {
            AppLogger.error(TAG, "PrepareEncodeTask.generateDataOutputStream");
            return null;
        }
    }

    public static int getPreDelaySample(int sound_level) {
        // Delegates to the shared effects instance.
        return AudioEffects.INSTANCE.getPreDelaySample(sound_level);
    }

    /**
     * PCM 読み込み
     *
     * @param pcm  ロード先バッファ
     * @param dis  PCMデータを読み込むデータインプットストリーム
     * @return {@link DataInputStream#read(byte[], int, int)}の結果次第
     */
    public static int loadPcm(byte[] pcm, DataInputStream dis) {
        // Returns 0 for a null stream or when the read throws, and -1 at end of stream. Otherwise
        // it returns the bytes read, which may be fewer than pcm.length.
        if (dis == null) return 0;

        int read_bytes = 0;
        try {
        read_bytes = dis.read(pcm, 0, pcm.length);
        } catch (Exception e) {
            String message = "loadPcm : " + e.getMessage();
            AppLogger.error(TAG, message);
        }
        return read_bytes;
    }

    /**
     * ミックスしつつ、ミックス後のデータを出力配列に入れる
     *
     * @param pcm1   入力リソース
     * @param pcm2   入力リソース
     * @param out    ミックス結果を格納する配列
     * @param level1 pcm1に対するVolume値
     * @param level2 pcm2に対するVolume値
     */
    public static void mixPcm(byte[] pcm1, byte[] pcm2, byte[] out, double level1, double level2) {
        // Data is 16-bit little-endian stereo, 4 bytes per frame, left sample then right.
        ByteBuffer bb1 = ByteBuffer.wrap(pcm1);
        ByteBuffer bb2 = ByteBuffer.wrap(pcm2);
        ByteBuffer bb_out = ByteBuffer.wrap(out);
        bb1.order(ByteOrder.LITTLE_ENDIAN);
        bb2.order(ByteOrder.LITTLE_ENDIAN);
        bb_out.order(ByteOrder.LITTLE_ENDIAN);

        // Trailing bytes beyond a multiple of 4 are ignored; 4098 bytes give 1024 frames.
        int short1_len = pcm1.length / 2 / 2; // /4
        int short2_len = pcm2.length / 2 / 2; // /4
        // The output covers the longer input, so out must hold at least short_len * 4 bytes or
        // putShort overflows the buffer.
        int short_len = Math.max(short1_len, short2_len);

        for (int i = 0; i < short_len; i++) {
            short s11 = 0, s12 = 0;
            short s21 = 0, s22 = 0;

            // Past the end of the shorter input its samples stay 0, which is silence.
            if (i < short1_len) {
                s11 = bb1.getShort();
                s12 = bb1.getShort();
            }
            if (i < short2_len) {
                s21 = bb2.getShort();
                s22 = bb2.getShort();
            }

            double dl = ((double) s11 * level1) + ((double) s21 * level2);
            double dr = ((double) s12 * level1) + ((double) s22 * level2);
            // Clamped to ±32767 before narrowing, so loud sums saturate instead of wrapping. For
            // example, 20000 * 1.0 + 20000 * 0.8 = 36000 becomes 32767.
            dl = Math.min(32767, Math.max(-32767, dl));
            dr = Math.min(32767, Math.max(-32767, dr));
            // The cast truncates toward zero, so 100.9 becomes 100 and -100.9 becomes -100.
            bb_out.putShort((short)dl);
            bb_out.putShort((short)dr);
        }
    }

    /**
     * エフェクター適応
     *
     * @param pcm 適応するPCMデータ
     */
    public static void processAudio(byte[] pcm) {
        // The whole array length is passed, so every byte of pcm goes to the effect chain.
        AudioEffects.INSTANCE.process(pcm, pcm.length);
    }

    /**
     * サウンドディテール処理をまとめて適用
     *
     * @param pcm 処理するPCMデータ
     */
    public static void processSoundDetailMulti(byte[] pcm, int width, int height, int point_sound_level, int olimit) {
        AudioEffects.INSTANCE.sounddetailProcessMulti(pcm, width, height, point_sound_level, olimit);
    }

    /**
     * Close stream which is not used
     *
     * @param stream BufferedInputStream which has to be closed
     */
    public static void closeInputStream(BufferedInputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            String message = "release : " + e.getMessage();
            AppLogger.error(TAG, message);
        }
    }

    /**
     * Close stream which is not used
     *
     * @param in  BufferedInputStream which has to be closed
     * @param out BufferedOutputStream which has to be closed
     */
    public static void closeFileStreams(BufferedInputStream in, BufferedOutputStream out) {
        // Each helper catches its own IOException, so a failing input close never prevents the
        // output close.
        closeInputStream(in);
        closeOutputStream(out);
    }

    /**
     * Close stream which is not used
     *
     * @param stream BufferedOutputStream which has to be closed
     */
    public static void closeOutputStream(BufferedOutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            // Flushed before close so buffered bytes reach the file. Errors here go to the crash
            // reporter rather than the log.
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.getMessage();
            CrashReporter.log("release IOException");
        }
    }

    /**
     * Close stream which is not used
     *
     * @param stream DataInputStream which has to be closed
     */
    public static void closeDataInputStream(DataInputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            String message = "release : " + e.getMessage();
            AppLogger.error(TAG, message);
        }
    }

    /**
     * Close stream which is not used
     *
     * @param in     DataInputStream which has to be closed
     * @param in_rec DataInputStream which has to be closed
     * @param out    DataOutputStream which has to be closed
     */
    public static void closeAllDataStreams(DataInputStream in, DataInputStream in_rec, DataOutputStream out) {
        closeDataInputStream(in);
        closeDataInputStream(in_rec);
        closeDataOutputStream(out);
    }

    /**
     * Close stream which is not used
     *
     * @param in  DataInputStream which has to be closed
     * @param out DataOutputStream which has to be closed
     */
    public static void closeDataStreams(DataInputStream in, DataOutputStream out) {
        closeDataInputStream(in);
        closeDataOutputStream(out);
    }

    /**
     * Close stream which is not used
     *
     * @param stream DataOutputStream which has to be closed
     */
    public static void closeDataOutputStream(DataOutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            // Flushed before close so buffered bytes are written; a failure is only logged.
            stream.flush();
            stream.close();
        } catch (IOException e) {
            String message = "release : " + e.getMessage();
            AppLogger.error(TAG, message);
        }
    }

    /**
     * PCM保存
     *
     * @param pcm1 PCMデータ全範囲をライトする
     * @param dos  PCMデータを書き込むデータアウトプットストリーム
     * @return 書き込みを指定したバイト数。ストリームがnullなら0
     */
    public static int savePcm(byte[] pcm1, DataOutputStream dos) {
        // The length is read before the stream check, so a null pcm1 throws NullPointerException
        // even when dos is null.
        return savePcmRange(pcm1, dos, pcm1.length);
    }

    /**
     * pcm保存
     *
     * @param pcm    書き込むデータ
     * @param dos    PCMデータを書き込むデータアウトプットストリーム
     * @param length 書き込むバイト数。ここにpcm.lengthを入れると
     *               {@link #savePcm(byte[], DataOutputStream)}と同じ
     * @return 書き込みを指定したバイト数。ストリームがnullなら0
     */
    public static int savePcmRange(byte[] pcm, DataOutputStream dos, int length) {
        // A null stream writes nothing and returns 0. Otherwise length is returned even when the
        // write throws; the exception is only logged.
        if (dos == null) return 0;

        try {
            dos.write(pcm, 0, length);
        } catch (Exception e) {
            String message = "savePcm : " + e.getMessage();
            AppLogger.error(TAG, message);
        }
        return length;
    }

    /**
     * ポインタを移動<br />
     * データインプットストリームのポインタを framecount * 2 バイト進める
     *
     * @param dis        データインプットストリーム
     * @param framecount データポインタをどこまで進めるか
     */
    public static void skipSamples(DataInputStream dis, int framecount) {
        if (dis == null) {
            AppLogger.error(TAG, "NASessionUtils.skipBytes dataInputStream is null");
            return;
        }
        // One frame counts as 2 bytes here, so 1000 frames skip 2000 bytes.
        int byte_num = framecount * 2;
        try {
            dis.skipBytes(byte_num);
        } catch (IOException e) {
            String message = "NASessionUtils.skipBytes" + e.getMessage();
            AppLogger.error(TAG, message);
        }
    }

    /**
     * Spreads the mono 16-bit samples in the first half of pcm over the whole array as stereo
     * frames, each sample copied to both channels. Works from the end so no sample is overwritten
     * before it is read.
     *
     * @param pcm mono data in its first half; stereo data of the same samples afterwards
     */
    public static void monoToStereo(byte[] pcm) {
        for (int i = pcm.length / 4 - 1; i >= 0; i--) {
            byte lo = pcm[i * 2];
            byte hi = pcm[i * 2 + 1];
            pcm[i * 4] = lo;
            pcm[i * 4 + 1] = hi;
            pcm[i * 4 + 2] = lo;
            pcm[i * 4 + 3] = hi;
        }
    }

    public static void waitBriefly() {
        // 100ミリ秒のビジーウェイト
        long now = System.currentTimeMillis();
        // Spins the CPU until more than 100 ms of wall-clock time has passed, blocking the calling
        // thread throughout.
        while ((System.currentTimeMillis() - now) <= 100L) {
        }
    }

}
