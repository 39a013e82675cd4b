/*
 * Runs on an AsyncTask worker thread. It copies the recorded PCM file to the output chunk by
 * chunk, expanding each chunk from mono to stereo. It then reports to the listener on the main
 * thread, with either the result or a cancel.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Writes the take alone as raw 16-bit stereo PCM (each mono sample on both channels), without
 * the latency lead at its start, for the single-track upload.
 */
public class RecExportTask extends AsyncTask<Void, Integer, Boolean> {

    public interface Listener {
        void onResult(Boolean outputSuccess);

        void onCancelled();
    }

    public final String recPath;
    public final String outputPath;
    public final int latencySamples;
    public final Listener listener;

    public RecExportTask(String recPath, String outputPath, int latencySamples, Listener listener) {
        this.recPath = recPath;
        this.outputPath = outputPath;
        this.latencySamples = latencySamples;
        this.listener = listener;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        DataInputStream rec = PcmFileUtils.openRecordInputStream(recPath, 0);
        DataOutputStream out = PcmFileUtils.openOutputStream(outputPath);
        if (rec == null || out == null) {
            PcmFileUtils.closeDataStreams(rec, out);
            return false;
        }
        PcmFileUtils.skipSamples(rec, latencySamples);
        byte[] mono = new byte[512];
        byte[] stereo = new byte[1024];
        while (!isCancelled()) {
            int read = PcmFileUtils.loadPcm(mono, rec);
            if (read <= 0) {
                break;
            }
            // Mono data fills the first half of the stereo buffer and is widened in place; twice
            // the count read is written because each sample now appears on both channels.
            System.arraycopy(mono, 0, stereo, 0, 512);
            PcmFileUtils.monoToStereo(stereo);
            PcmFileUtils.savePcmRange(stereo, out, read * 2);
        }
        PcmFileUtils.closeDataStreams(rec, out);
        // A cancel stops the loop at the next chunk and makes the result false; AsyncTask then
        // calls onCancelled instead of onPostExecute.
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
