package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Writes the take mixed over the instrumental as raw 16-bit stereo PCM, the way the session plays
 * it back: the recording is skipped past the effect's pre-delay and the latency, run with the
 * instrumental through the effect engine, spread to stereo and mixed at the two gains. Like
 * playback, the mix runs as long as the longer of the two; a take without an instrumental is the
 * recording alone.
 */
public class MixExportTask extends AsyncTask<Void, Integer, Boolean> {

    public interface Listener {
        void onResult(Boolean outputSuccess);

        void onCancelled();
    }

    public static final String TAG = MixExportTask.class.getSimpleName();

    public final String bgmPath;
    public final String recPath;
    public final String outputPath;
    public final int effectOffsetSamples;
    public final int latencySamples;
    public final double bgmGain;
    public final double recGain;
    public final Listener listener;

    public MixExportTask(String bgmPath, String recPath, String outputPath, int effectOffsetSamples,
                         int latencySamples, double bgmGain, double recGain, Listener listener) {
        this.bgmPath = bgmPath;
        this.recPath = recPath;
        this.outputPath = outputPath;
        this.effectOffsetSamples = effectOffsetSamples;
        this.latencySamples = latencySamples;
        this.bgmGain = bgmGain;
        this.recGain = recGain;
        this.listener = listener;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        DataInputStream bgm = PcmFileUtils.openBgmInputStream(bgmPath);
        DataInputStream rec = PcmFileUtils.openRecordInputStream(recPath, 0);
        DataOutputStream out = PcmFileUtils.openOutputStream(outputPath);
        if (rec == null || out == null) {
            PcmFileUtils.closeAllDataStreams(bgm, rec, out);
            return false;
        }
        PcmFileUtils.skipSamples(rec, effectOffsetSamples + latencySamples);
        AudioEffects.INSTANCE.resetAllEffects();

        byte[] bgmBlock = new byte[1024];
        byte[] recBlock = new byte[512];
        byte[] work = new byte[1536];
        byte[] recStereo = new byte[1024];
        byte[] mixed = new byte[1024];
        while (!isCancelled()) {
            java.util.Arrays.fill(bgmBlock, (byte) 0);
            java.util.Arrays.fill(recBlock, (byte) 0);
            int bgmRead = PcmFileUtils.loadPcm(bgmBlock, bgm);
            int recRead = PcmFileUtils.loadPcm(recBlock, rec);
            if (bgmRead <= 0 && recRead <= 0) {
                break;
            }
            System.arraycopy(recBlock, 0, work, 0, 512);
            System.arraycopy(bgmBlock, 0, work, 512, 1024);
            PcmFileUtils.processSoundDetailMulti(work, 2, 1536, 512, 2);
            System.arraycopy(work, 0, recStereo, 0, 512);
            System.arraycopy(work, 512, bgmBlock, 0, 1024);
            PcmFileUtils.monoToStereo(recStereo);
            PcmFileUtils.mixPcm(bgmBlock, recStereo, mixed, bgmGain, recGain);
            PcmFileUtils.savePcmRange(mixed, out, Math.max(bgmRead, recRead * 2));
        }
        PcmFileUtils.closeAllDataStreams(bgm, rec, out);
        return !isCancelled();
    }

    @Override
    public void onPostExecute(Boolean outputSuccess) {
        listener.onResult(outputSuccess);
    }

    @Override
    public void onCancelled(Boolean result) {
        listener.onCancelled();
    }
}
