/*
 * A TextView with only the two-argument constructor, so it can be built from layout XML.
 */
package com.purpleplayer.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/* The text view that the VOD/series card shows its channel title in. */
public class l19BtnTextView extends TextView {

	public l19BtnTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
