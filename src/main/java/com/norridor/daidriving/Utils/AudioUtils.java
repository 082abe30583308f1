/*
 * Requests storage and microphone permissions and records microphone audio to a file through one
 * shared static MediaRecorder. getPermission also sets appHome to a folder under external storage.
 * stopRecordAudio releases the recorder and clears the field, so a start after a stop always
 * builds a new recorder.
 */
package com.norridor.daidriving.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;

import java.io.IOException;

public class AudioUtils {

    public static String appHome;

    public static String[] permission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    //获取所需权限
    public static void getPermission(Activity act) {
        appHome = Environment.getExternalStorageDirectory().getAbsolutePath() + "/myApp";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permission.length; i++) {
                if (act.checkSelfPermission(permission[i]) != PackageManager.PERMISSION_GRANTED) {
                    // The whole array is requested once, with the index of the first missing
                    // permission as the request code.
                    act.requestPermissions(permission, i);
                    break;
                }
            }
        }
    }


    public static MediaRecorder recorder;

    public static void startRecordAudio(String path) {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }

        // MediaRecorder needs this order: source, then format, then encoder and file, then prepare
        // before start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);//声音源-麦克风
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);//输出格式-3GP
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);//音频编码-AMR_NB
        recorder.setOutputFile(path);//输出文件路径

        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            // A recorder that failed to prepare is released, so the next start builds a new one.
            recorder.release();
            recorder = null;
        }

    }

    public static void stopRecordAudio() {
        if (recorder != null) {
            // stop throws when nothing was recorded; the recorder is released all the same.
            try {
                recorder.stop();
            } finally {
                recorder.reset();
                recorder.release();
                recorder = null;
            }
        }
    }


}
