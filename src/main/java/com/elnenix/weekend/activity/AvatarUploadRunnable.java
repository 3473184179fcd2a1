/*
 * Reads the picked image URI, encodes it to Base64 and hands the result to the activity's upload
 * request.
 */
package com.elnenix.weekend.activity;

import android.net.Uri;

import com.elnenix.weekend.util.ImageLoaderUtils;

import java.io.IOException;

final class AvatarUploadRunnable implements Runnable {

	private final UserInfoActivity activity;
	private final Uri uri;

	AvatarUploadRunnable(UserInfoActivity activity, Uri uri) {
		this.activity = activity;
		this.uri = uri;
	}

	@Override
	public final void run() {
		// On an IOException only the stack trace is printed, so no upload request is made.
		try {
			activity.requestImageUpload(ImageLoaderUtils.uriToBase64(activity.context, uri));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
