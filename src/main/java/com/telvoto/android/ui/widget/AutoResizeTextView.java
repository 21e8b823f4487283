/*
 * Shrinks the text one pixel at a time until it fits the width between the paddings, but never
 * below 8 px. maxTextSize holds the size last requested, by the constructor or setTextSize, and
 * every refit starts from it, so shorter text or a wider view can grow back. A refit runs when the
 * text, the width or the requested size changes.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 文字过长时自动缩小字号以适应宽度的TextView
 */
public class AutoResizeTextView extends TextView {

	// 最小字号(px)
	private static final float MIN_TEXT_SIZE = 8;

	// 设置的字号, 缩小从这里开始
	private float maxTextSize;

	/**
	 * Scratch paint, copied from the view's paint on each refit, so measuring at trial sizes
	 * leaves the real paint alone.
	 */
	private final Paint testPaint = new Paint();

	public AutoResizeTextView(Context context) {
		super(context);
		maxTextSize = getTextSize();
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxTextSize = getTextSize();
	}

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		maxTextSize = getTextSize();
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		// Read back in pixels, so the unit passed in no longer matters; the refit shrinks from
		// this size.
		maxTextSize = getTextSize();
		refitText(getText().toString(), getWidth());
	}

	/**
	 * 从设置的字号开始逐步缩小, 直到文字宽度不超过可用宽度或到最小字号
	 */
	private void refitText(String text, int viewWidth) {
		int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
		// Before the first layout the width is 0, so nothing is measured; onSizeChanged refits
		// once a width exists.
		if (availableWidth <= 0 || maxTextSize <= 0) {
			return;
		}
		float size = maxTextSize;
		testPaint.set(getPaint());
		testPaint.setTextSize(size);
		// Example: starting at 20 px, text measuring 130 px against 100 px available steps down to
		// the first size that fits, or stops at 8 px even if still too wide.
		while (size > MIN_TEXT_SIZE && testPaint.measureText(text) > availableWidth) {
			size -= 1;
			testPaint.setTextSize(size);
		}
		// Goes to super so maxTextSize keeps the requested size rather than the shrunk one.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refitText(text.toString(), getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only a width change can alter the fit, so height-only changes skip the refit.
		if (w != oldw) {
			refitText(getText().toString(), w);
		}
	}
}
