/*
 * Draws a progress figure centred in the view in one of two modes: an arc starting at the top
 * whose sweep follows a percentage, or two lines from the centre marking the same start and end
 * angles. setArc fixes the radius from a width, setRate turns a percentage into the sweep angle,
 * and setDrawType and setColors pick the mode and the arc colour. onDraw reads only the radius,
 * the sweep angle and the mode.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.telvoto.android.R;

public class RoundMoneyView extends View implements Runnable {

	private SweepGradient sweepGradient;

	/**
	 * Degrees clockwise from the top, set by setRate.
	 */
	private int sweepAngle = 0;
	private Paint arcPaint;
	public int arcSize;
	public static int TYPE_ARC = 1;
	public static int TYPE_LINE = 2;
	private Point centerPoint;
	private int count;
	private Paint linePaint;
	private Point pivotPoint;

	private RectF arcBounds = new RectF();
	private int radius;

	public int drawType = 1;

	private final Context context;

	public RoundMoneyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);
		arcPaint.setStyle(Paint.Style.STROKE); // 设置为描边的
		// Stroke widths are given in dp and converted once here, so they scale with screen
		// density.
		arcPaint.setStrokeWidth(dpToPx(context, 25)); // 描边宽度

		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(getResources().getColor(R.color.white));
		linePaint.setStrokeWidth(dpToPx(context, 18));
	}

	public RoundMoneyView(Context context) {
		this(context, null);
	}

	public void setDrawType(final int drawType) {
		this.drawType = drawType;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (drawType == TYPE_ARC) {
			RectF oval = new RectF();
			oval.left = getWidth() / 2 - radius;
			oval.top = getHeight() / 2 - radius;
			oval.right = getWidth() / 2 + radius;
			oval.bottom = getHeight() / 2 + radius;
			// A start angle of -90 puts the arc's beginning at the top; drawArc sweeps clockwise
			// by sweepAngle, and useCenter false draws only the stroke without closing it to the
			// centre.
			canvas.drawArc(oval, -90, sweepAngle, false, arcPaint); // 根据进度画圆弧
		} else {
			// In line mode the lines are drawn 20dp longer than radius, without changing radius
			// itself.
			int radius = this.radius + dpToPx(context, 20);
			// Converts degrees to radians with 3.14 and adds 4.71, about 3π/2, so an angle of 0
			// points straight up in screen coordinates. For sweepAngle 90 the angle is 6.28, cos ≈
			// 1 and sin ≈ 0, so the end lies to the right of centre, matching where the arc would
			// end.
			float startAngle = (float) ((float) sweepAngle / 180 * 3.14 + 4.71);
			float locationX1 = (float) ((radius * Math.cos(startAngle) + getWidth() / 2));
			float locationY1 = (float) ((radius * Math.sin(startAngle) + getHeight() / 2));
			canvas.drawLine(locationX1, locationY1, getWidth() / 2,
					getHeight() / 2, linePaint);
			// The second line always points straight up, marking where the arc starts.
			float startAngle2 = (float) ((float) 4.71);
			float locationX2 = (float) ((radius * Math.cos(startAngle2) + getWidth() / 2));
			float locationY2 = (float) ((radius * Math.sin(startAngle2) + getHeight() / 2));
			canvas.drawLine(locationX2, locationY2, getWidth() / 2,
					getHeight() / 2, linePaint);
		}
	}

	public void setColors(final int color) {
		arcPaint.setColor(getResources().getColor(color));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Reads the current width and height, which are 0 before the view has been laid out. radius is
	 * half of arcWidth, so a width of 200 pixels gives a radius of 100.
	 */
	public void setArc(int arcWidth) {
		arcSize = arcWidth;
		int centerY = getHeight();
		int centerX = getWidth();
		int offsetX = centerY / 2 - arcWidth / 2;

		centerPoint = new Point(centerY / 2, centerX / 2);
		pivotPoint = new Point(centerY / 2, centerX / 2);

		radius = arcWidth / 2;
		arcBounds.set(offsetX, offsetX, centerX - offsetX, centerY - offsetX);
		invalidate();
	}

	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel: 25dp at density 1.5 is 37.5,
	 * which becomes 38.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	public void run() {

	}

	/**
	 * Integer arithmetic truncates: 25 gives 90 degrees and 33 gives 118. postInvalidate lets this
	 * be called from a non-UI thread.
	 */
	public void setRate(int left) {
		sweepAngle = 360 * left / 100;
		postInvalidate();
	}
}
