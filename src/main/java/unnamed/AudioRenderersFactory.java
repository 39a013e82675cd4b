/*
 * Extends ExoPlayer's DefaultRenderersFactory so that the audio sink it builds runs a
 * TeeAudioProcessor, which passes each decoded audio buffer to the sink given at construction
 * while the audio carries on to playback.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.TeeAudioProcessor;

/**
 * ExoPlayer's default renderers, with the decoded audio also handed to the given sink (the
 * player's visualizer) on its way to the AudioTrack.
 */
public final class AudioRenderersFactory extends DefaultRenderersFactory {

    private final TeeAudioProcessor.AudioBufferSink audioBufferSink;

    public AudioRenderersFactory(final Context context, final TeeAudioProcessor.AudioBufferSink audioBufferSink) {
        super(context);
        this.audioBufferSink = audioBufferSink;
    }

    @Override
    protected AudioSink buildAudioSink(final Context context, final boolean enableFloatOutput,
                                       final boolean enableAudioTrackPlaybackParams, final boolean enableOffload) {
        // The tee is the only extra processor supplied, and the float-output and playback-params
        // flags are copied from the values ExoPlayer passes in.
        return new DefaultAudioSink.Builder(context)
                .setEnableFloatOutput(enableFloatOutput)
                .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
                .setAudioProcessors(new AudioProcessor[]{new TeeAudioProcessor(audioBufferSink)})
                .build();
    }
}
