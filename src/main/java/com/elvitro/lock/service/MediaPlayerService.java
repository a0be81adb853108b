/*
 * A process-wide player that is set up through chained setters and then started. Each start
 * releases the player before it, so at most one sound plays at a time. initMedia must run before
 * start, because start resolves the sound through the stored context.
 */
package com.elvitro.lock.service;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the raw sound "music" + mediaName soundCount times, or over and over until stop() when
 * soundCount is 0.
 */
public class MediaPlayerService {

    private static MediaPlayerService instance;

    private Context context;
    private int mediaName;
    private int soundCount;
    private boolean noPlayMedia;
    private MediaPlayer mediaPlayer;

    public static synchronized MediaPlayerService getInstance() {
        if (instance == null) {
            instance = new MediaPlayerService();
        }
        return instance;
    }

    public MediaPlayerService initMedia(Context context) {
        // Only the application context is kept, so the long-lived singleton holds on to no
        // activity.
        this.context = context.getApplicationContext();
        return this;
    }

    public MediaPlayerService setMediaName(int mediaName) {
        this.mediaName = mediaName;
        return this;
    }

    public MediaPlayerService setSoundCount(int soundCount) {
        this.soundCount = soundCount;
        return this;
    }

    public MediaPlayerService setNoPlayMedia(boolean noPlayMedia) {
        this.noPlayMedia = noPlayMedia;
        return this;
    }

    public void start() {
        stop();
        // Muting still runs the stop above, so turning sound off also silences anything already
        // playing.
        if (noPlayMedia) return;
        // The raw resource is found by name: mediaName 5 looks up "music5".
        int resId = context.getResources().getIdentifier("music" + mediaName, "raw", context.getPackageName());
        mediaPlayer = MediaPlayer.create(context, resId);
        // A looping player does not report completion, so with soundCount 0 the listener below
        // never runs and the sound repeats until stop().
        mediaPlayer.setLooping(soundCount == 0);
        // A one-element array lets the lambda count down. With soundCount 3, the completions take
        // it to 2 and 1 and restart the sound, and at 0 playback ends, giving three plays in all.
        int[] left = {soundCount};
        mediaPlayer.setOnCompletionListener(mp -> {
            if (--left[0] > 0) mp.start();
        });
        mediaPlayer.start();
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Release frees the native player. Setting the field to null afterwards makes a second
            // stop() a no-op.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
