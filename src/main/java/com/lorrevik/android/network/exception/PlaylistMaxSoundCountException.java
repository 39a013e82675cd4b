package com.lorrevik.android.network.exception;

/**
 * throw when playlist has MAX included sound
 */
public class PlaylistMaxSoundCountException extends NanaAPIRetrofitException {

}
