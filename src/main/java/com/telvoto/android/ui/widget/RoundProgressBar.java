/*
 * Draws a progress ring: a full base circle, then a progress arc from 12 o'clock sweeping
 * clockwise by progress/max of 360 degrees, and in STROKE style the whole-number percentage as
 * centred text. Colours, text size, ring width, max, text display and style come from styled
 * attributes, with defaults. One Paint is reused and reconfigured step by step in onDraw, so each
 * drawing step sets every paint property it relies on.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.telvoto.android.ResourceIds;

/**
 * 圆形进度条: 底圆 + 进度圆弧(或扇形) + 中间的百分比文字
 */
public class RoundProgressBar extends View {

	/**
	 * Values of the style attribute: STROKE draws an arc outline plus the percent text, FILL draws
	 * a filled wedge and no text.
	 */
	public static final int STROKE = 0;
	public static final int FILL = 1;

	private final Paint paint = new Paint();

	private int roundColor;
	private int roundProgressColor;
	private int textColor;
	private float textSize;
	private float roundWidth;
	private int max;
	/**
	 * Scales the sweep directly, so it is expected to run from 0 to max.
	 */
	private int progress;
	private boolean textIsDisplayable;
	private int style;

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.RoundProgressBar);
		roundColor = a.getColor(ResourceIds.styleable.RoundProgressBar_roundColor, Color.LTGRAY);
		roundProgressColor = a.getColor(ResourceIds.styleable.RoundProgressBar_roundProgressColor, Color.RED);
		textColor = a.getColor(ResourceIds.styleable.RoundProgressBar_textColor, Color.RED);
		// Defaults are raw pixels: 15 for the text size and 5 for the ring width.
		textSize = a.getDimension(ResourceIds.styleable.RoundProgressBar_textSize, 15);
		roundWidth = a.getDimension(ResourceIds.styleable.RoundProgressBar_roundWidth, 5);
		max = a.getInteger(ResourceIds.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = a.getBoolean(ResourceIds.styleable.RoundProgressBar_textIsDisplayable, true);
		style = a.getInt(ResourceIds.styleable.RoundProgressBar_style, STROKE);
		a.recycle();
		paint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Uses a square of the smaller side, anchored at the top-left; a 200 x 120 view gives
		// centre 60.
		int centre = Math.min(getWidth(), getHeight()) / 2;
		// Pulls the circle in by half the stroke width so the whole ring stays inside; centre 60
		// with width 5 gives 57.5, truncated to 57.
		int radius = (int) (centre - roundWidth / 2);

		// 底圆
		paint.setColor(roundColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		canvas.drawCircle(centre, centre, radius, paint);

		// 百分比文字
		int percent = (int) (((float) progress / (float) max) * 100);
		if (textIsDisplayable && style == STROKE) {
			paint.setStrokeWidth(0);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			float textWidth = paint.measureText(percent + "%");
			// The baseline sits half the text size below the centre, so the digits sit roughly
			// centred vertically.
			canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint);
		}

		// 进度
		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundProgressColor);
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
		// Example: progress 25 of 100 sweeps 90 degrees, from 12 o'clock (-90) to 3 o'clock.
		float sweep = 360f * progress / max;
		if (style == FILL) {
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			if (progress != 0) {
				// useCenter closes the arc to the centre as a pie slice; nothing is drawn at zero
				// progress.
				canvas.drawArc(oval, -90, sweep, true, paint);
			}
		} else {
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawArc(oval, -90, sweep, false, paint);
		}
	}

	/**
	 * postInvalidate lets callers on any thread set progress; the redraw happens on the UI thread.
	 */
	public synchronized void setProgress(int progress) {
		this.progress = progress;
		postInvalidate();
	}
}
