/*
 * Loads an animation resource once and plays that same Animation instance on views. It registers
 * itself as the listener, with empty callbacks.
 */
package com.photoselector.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

public final class AnimationPlayer implements Animation.AnimationListener {

	private Animation animation;

	public AnimationPlayer(Context context, int animId) {
		animation = AnimationUtils.loadAnimation(context, animId);
		animation.setAnimationListener(this);
	}

	/**
	 * Returns this, so the call can be chained after construction.
	 */
	public final AnimationPlayer withLinearInterpolator() {
		animation.setInterpolator(new LinearInterpolator());
		return this;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Every call reuses the single Animation instance loaded in the constructor.
	 */
	public final void start(View view) {
		view.startAnimation(animation);
	}

}
