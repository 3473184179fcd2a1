/*
 * Asks a camera app to write a photo into a new file under the app's external pictures folder,
 * then hands that file's path back to the caller. The path survives recreation through the saved
 * state, so it is still known when the camera's result arrives.
 */
package com.elnenix.weekend.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照：交给系统相机把照片写进文件，成功后以 "image_path" 返回文件路径。
 */
public class UseCameraActivity extends Activity {

    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the camera request is already under way, so only the path is restored
        // and no second camera is started.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("image_path");
            return;
        }
        // The file name is the current time in milliseconds followed by .jpg.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        imagePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // With no camera app to answer, the activity finishes without setting a result.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("image_path", imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither the request code nor the returned data is checked; on any other result code the
        // caller gets the default canceled result.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra("image_path", imagePath));
        }
        finish();
    }
}
