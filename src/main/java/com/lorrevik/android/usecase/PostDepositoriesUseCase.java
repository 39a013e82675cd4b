/*
 * Declares one contract that takes twenty values and emits one PostDepositoriesViewModel through
 * an RxJava Single. The values are text metadata, a public flag, latency levels and volume, size,
 * duration, token, file name, format, wave data, auto volume, measure bounds and a RecordingType.
 * Callers must pass them in the declared order, because many share a type, such as the six leading
 * Strings.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.data.RecordingType;
import com.lorrevik.android.fragments.viewmodel.PostDepositoriesViewModel;

import io.reactivex.Single;

import java.util.List;

public interface PostDepositoriesUseCase {

    Single<PostDepositoriesViewModel> execute(String title, String description, String tags,
                                              String genre, String instruments, String engineerName, boolean isPublic,
                                              int lowestLatencyLevel, int startLatencyLevel, float latencyVolume,
                                              int fileSize, long duration, String token, String filename,
                                              String format, List<Float> waveData, double autoVolume,
                                              double startMeasure, double endMeasure, RecordingType type
    );
}
