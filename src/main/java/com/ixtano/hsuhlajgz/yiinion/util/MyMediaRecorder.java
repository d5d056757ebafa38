/*
 * Wraps one MediaRecorder at a time. setMyRecAudioFile picks the output file and startRecorder
 * builds and starts a recorder. getMaxAmplitude polls its peak, and stopRecording releases it and
 * clears the field, which the other methods treat as not recording.
 */
package com.ixtano.hsuhlajgz.yiinion.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a file, so that its loudness can be read.
 */
public class MyMediaRecorder {
    private File myRecAudioFile;
    private MediaRecorder mMediaRecorder;

    public void setMyRecAudioFile(File file) {
        myRecAudioFile = file;
    }

    /**
     * @return whether recording started; a busy or forbidden microphone throws
     */
    public boolean startRecorder() {
        if (myRecAudioFile == null) return false;
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, file, then prepare. Any other
        // order throws IllegalStateException.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mMediaRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
        try {
            mMediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Frees the recorder that failed to prepare. Its stop call throws, the throw is
            // caught, and release still runs.
            stopRecording();
            return false;
        }
        mMediaRecorder.start();
        return true;
    }

    /**
     * @return the highest amplitude since the last call, 0 when not recording
     */
    public float getMaxAmplitude() {
        return mMediaRecorder == null ? 0 : mMediaRecorder.getMaxAmplitude();
    }

    public void stopRecording() {
        if (mMediaRecorder == null) return;
        try {
            // stop throws a RuntimeException when nothing has been recorded, as after a failed
            // prepare or right after start. Catching it lets release always run.
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mMediaRecorder.release();
        mMediaRecorder = null;
    }
}
