/*
 * Limits everything the children draw to a rounded rectangle the size of this view, with 8 dp
 * corners.
 */
package com.libsdk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/* A FrameLayout that clips its children to rounded corners. */
public class SkyRoundCornerLayout extends FrameLayout {
	private final Path path = new Path();
	private final float radius;

	public SkyRoundCornerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 8 dp converted to pixels, for example 16 px at density 2.
		radius = 8 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The path is rebuilt on every draw, so the clip follows size changes.
		path.reset();
		path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(path);
		super.dispatchDraw(canvas);
		canvas.restore();
	}
}
