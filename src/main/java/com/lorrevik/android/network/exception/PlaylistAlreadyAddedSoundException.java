package com.lorrevik.android.network.exception;

/**
 * throw when sound has already been added to the playlist
 */
public class PlaylistAlreadyAddedSoundException extends NanaAPIRetrofitException {

}
