/*
 * Draws a 3×3 unlock-pattern grid and turns a finger trace across it into a comma-separated string
 * of point indices. The first onDraw sizes the grid from the view and loads the bitmaps. After
 * that, onTouchEvent hit-tests each event against the nine points, appends newly touched ones to
 * selectedPoints and requests a redraw, and drawPattern paints the point states plus stretched
 * line bitmaps between consecutive selections. On release, a pattern shorter than the minimum is
 * shown in the error state and cleared, while a long enough one disables touch and is passed to
 * the OnCompleteListener. Touch then stays disabled until enableTouch or reset runs, for example
 * through clearAfterDelay with a delay of 1 or less.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.bean.Point;
import com.telvoto.android.util.BitmapScaler;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.PointHitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LocusPassWordView extends View {

	/**
	 * Decoded on the first draw and, if the circle is wider than a grid cell, replaced by the
	 * results of BitmapScaler.scale with one shared factor, so points and line pieces stay in
	 * proportion.
	 */
	private Bitmap normalBitmap;
	private Bitmap checkBitmap;
	private Bitmap checkErrorBitmap;
	private Bitmap lineBitmap;
	private Bitmap lineEndBitmap;
	private Bitmap lineErrorBitmap;
	private Bitmap lineEndErrorBitmap;
	/**
	 * After initBitmaps both hold the side of the centred square, not the raw view size.
	 */
	private float viewWidth = 0;
	private float viewHeight = 0;
	private boolean initialized = false;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnCompleteListener onCompleteListener;
	/**
	 * Row-major grid in which pointGrid[row][col] gets index row*3+col; the entries stay null
	 * until initBitmaps runs.
	 */
	private Point[][] pointGrid = new Point[3][3];
	/**
	 * Half the normal bitmap's height; it is subtracted to centre each bitmap on its point and is
	 * reused as the touch hit radius.
	 */
	private float pointOffset = 0;
	/**
	 * Order of selection, which is both the order the lines are drawn in and the order of indices
	 * in the password.
	 */
	private List<Point> selectedPoints = new ArrayList<Point>();
	/**
	 * True only while a gesture that started on a point is in progress; move events are ignored
	 * otherwise.
	 */
	private boolean touching = false;
	/**
	 * Delay used by clearWithDelay and redrawError; at its default of 0 they clear at once.
	 */
	private long clearDelay = 0;
	private int passwordMinLength = 4;
	/**
	 * Cleared when a complete pattern is handed to the listener, so later touches are refused
	 * until enableTouch or reset runs.
	 */
	private boolean touchEnabled = true;
	private Context context;
	/**
	 * Reused for every segment; setScale in drawLine replaces its previous contents before the
	 * translate is applied.
	 */
	private Matrix matrix = new Matrix();
	public LocusPassWordView(Context context) {
		super(context);
		this.context = context;
	}

	public LocusPassWordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public LocusPassWordView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Sizing needs getWidth and getHeight, which only hold real values once the view has been
		// laid out, so setup waits for the first draw.
		if (!initialized) {
			initBitmaps();
		}
		drawPattern(canvas);
	}

	/**
	 * 连线的透明度
	 */
	private int lineAlpha = 50;

	/**
	 * 绘制九宫格图案
	 * 
	 * @param canvas
	 *            画布
	 */
	private void drawPattern(Canvas canvas) {
		// The state picks the bitmap, and subtracting pointOffset puts the bitmap's centre on the
		// point.
		for (int i = 0; i < pointGrid.length; i++) {
			// 每列
			for (int j = 0; j < pointGrid[i].length; j++) {
				Point point = pointGrid[i][j];
				if (point.state == Point.STATE_CHECK) {
					canvas.drawBitmap(checkBitmap, point.x - pointOffset, point.y - pointOffset, paint);
				} else if (point.state == Point.STATE_CHECK_ERROR) {
					canvas.drawBitmap(checkErrorBitmap, point.x - pointOffset, point.y - pointOffset, paint);
				} else {
					canvas.drawBitmap(normalBitmap, point.x - pointOffset, point.y - pointOffset, paint);
				}
			}
		}

		// Lines are drawn after the points so they lie on top, using lineAlpha on the shared paint
		// for the duration.
		if (selectedPoints.size() > 0) {
			int alpha = paint.getAlpha();
			paint.setAlpha(lineAlpha);
			Point a = selectedPoints.get(0);
			for (int i = 1; i < selectedPoints.size(); i++) {
				Point b = selectedPoints.get(i);
				drawLine(canvas, a, b);
				a = b;
			}
			// While the finger is between points, a last segment runs from the newest selected
			// point to the finger.
			if (drawingLine) {
				drawLine(canvas, a, new Point((int) touchX, (int) touchY));
			}
			// Restores the paint's alpha so the point bitmaps on the next draw are not faded.
			paint.setAlpha(alpha);
			lineAlpha = paint.getAlpha();
		}
	}

	private void initBitmaps() {		
		
		// Shrinks the longer side to the shorter one and keeps half the difference as a margin
		// that centres the square; for example, 400×600 gives a 400×400 area with marginY 100.
		this.viewWidth = this.getWidth();
		this.viewHeight = this.getHeight();
		float marginX = 0;
		float marginY = 0;
		if (viewWidth > viewHeight) {
			marginX = (viewWidth - viewHeight) / 2;
			viewWidth = viewHeight;
		} else {
			marginY = (viewHeight - viewWidth) / 2;
			viewHeight = viewWidth;
		}

		this.normalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.touchcircle_brown);
		this.checkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.touchcircle_orange);
		this.checkErrorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.locus_round_click_error);
		this.lineBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.locus_line);
		this.lineEndBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.locus_line_semicircle);
		this.lineErrorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.locus_line_error);
		this.lineEndErrorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.locus_line_semicircle_error);

		float space = viewWidth;
		if (viewWidth > viewHeight) {
			space = viewHeight;
		}
		// Each cell is a quarter of the side, so a side of 400 gives length 100 and offset 50.
		float length = space / 8 * 2;
		float offset = length / 2;
		float padding = space % 16 / 2;
		marginX += padding + padding;
		// Oversized circles are scaled down to fit a cell, and every bitmap shares the factor; for
		// example, a 120-pixel circle in a 100 cell scales by 100/120.
		if (normalBitmap.getWidth() > length) {
			float scale = 1f * length / normalBitmap.getWidth();
			this.normalBitmap = BitmapScaler.scale(normalBitmap, scale);
			this.checkBitmap = BitmapScaler.scale(checkBitmap, scale);
			this.checkErrorBitmap = BitmapScaler.scale(checkErrorBitmap, scale);
			this.lineBitmap = BitmapScaler.scale(lineBitmap, scale);
			this.lineEndBitmap = BitmapScaler.scale(lineEndBitmap, scale);
			this.lineErrorBitmap = BitmapScaler.scale(lineErrorBitmap, scale);
			this.lineEndErrorBitmap = BitmapScaler.scale(lineEndErrorBitmap, scale);
			// Integer half of the scaled width, so the edge points sit half a circle in from the
			// square's edges.
			offset = normalBitmap.getWidth() / 2;
		}
		// Columns sit at offset, half the width and width minus offset, and rows likewise, shifted
		// down by marginY. For 400×600 with offset 50, x is 50, 200, 350 and y is 150, 300, 450.
		this.pointGrid[0][0] = new Point(0 + offset, marginY + 0 + offset);
		this.pointGrid[0][1] = new Point(this.viewWidth / 2, 0 + offset + marginY);
		this.pointGrid[0][2] = new Point(this.viewWidth - offset, marginY + 0 + offset);
		this.pointGrid[1][0] = new Point(0 + offset, viewHeight / 2 + marginY);
		this.pointGrid[1][1] = new Point(this.viewWidth / 2, viewHeight / 2 + marginY);
		this.pointGrid[1][2] = new Point(this.viewWidth - offset, viewHeight / 2 + marginY);
		this.pointGrid[2][0] = new Point(0 + offset, viewHeight + marginY - offset);
		this.pointGrid[2][1] = new Point(this.viewWidth / 2, viewHeight + marginY - offset);
		this.pointGrid[2][2] = new Point(this.viewWidth - offset, viewHeight + marginY - offset);

		// Indices 0 to 8 run row by row, and they become the digits of the password.
		int index = 0;
		for (Point[] ps : pointGrid) {
			for (Point p : ps) {
				p.index = index;
				index++;
			}
		}
		// Must follow any scaling so that the draw offset and hit radius match the bitmap actually
		// drawn.
		pointOffset = normalBitmap.getHeight() / 2;
		initialized = true;
	}

	/**
	 * Draws one segment by rotating the canvas about a so the segment points right along the x
	 * axis, then stretching a body bitmap and capping it with an end piece. The error bitmaps are
	 * used when a is in the error state.
	 */
	private void drawLine(Canvas canvas, Point a, Point b) {
		float offset2;
		float distance = (float) MoneyFormatter.distance(a.x, a.y, b.x, b.y);
		float dx = 0;
		float dy = 0;
		dx = a.x;
		// Centres the line bitmap vertically on a.
		dy = a.y - (lineBitmap.getHeight() / 2f);

		float angle = calculateAngle(a, b);
		canvas.rotate(angle, a.x, a.y);
		if (a.state == Point.STATE_CHECK_ERROR) {
			dy = a.y - (lineErrorBitmap.getHeight() / 2f);
			// The body is stretched so that body plus end piece cover exactly the length; for
			// example, length 150, end 20 and body 10 give an x scale of 13.
			matrix.setScale((distance - lineEndErrorBitmap.getWidth()) / lineErrorBitmap.getWidth(), 1.0f);
			matrix.postTranslate(dx, dy);
			canvas.drawBitmap(lineErrorBitmap, matrix, paint);

			// The end piece starts where the stretched body stops.
			offset2 = a.x + distance - lineEndErrorBitmap.getWidth();
			canvas.drawBitmap(lineEndErrorBitmap, offset2, dy, paint);

		} else {
			matrix.setScale((distance - lineEndBitmap.getWidth()) / lineBitmap.getWidth(), 1.0f);
			matrix.postTranslate(dx, dy);
			canvas.drawBitmap(lineBitmap, matrix, paint);

			offset2 = a.x + distance - lineEndBitmap.getWidth();
			canvas.drawBitmap(lineEndBitmap, offset2, dy, paint);
		}
		// Undoes the rotation so that later segments and bitmaps are drawn unrotated.
		canvas.rotate(-angle, a.x, a.y);
	}

	/**
	 * 计算两点间直线角度
	 * 
	 * @param a
	 *            点A
	 * @param b
	 *            点B
	 * @return 角度
	 */
	public float calculateAngle(Point a, Point b) {
		// Returns degrees for canvas.rotate. Axis-aligned cases are fixed values, such as 180 when
		// b lies straight to the left. Diagonal cases add or subtract MoneyFormatter.angleDegrees
		// of the two side lengths from the quadrant's base angle.
		float ax = a.x;
		float ay = a.y;
		float bx = b.x;
		float by = b.y;
		if (bx == ax) {
			// 正上
			if (by > ay) {
				return 90;
			}
			// 正下
			if (by < ay) {
				return 270;
			}
		} else if (by == ay) {
			// 正右
			if (bx > ax) {
				return 0;
			}
			// 正左
			if (bx < ax) {
				return 180;
			}
		} else if (bx > ax) {
			// 右上
			if (by > ay) {
				return 0 + distance(Math.abs(by - ay), Math.abs(bx - ax));
			}
			// 右下
			if (by < ay) {
				return 360 - distance(Math.abs(by - ay), Math.abs(bx - ax));
			}
		} else if (bx < ax) {
			// 左上
			if (by > ay) {
				return 90 + distance(Math.abs(bx - ax), Math.abs(by - ay));
			}
			// 左下
			if (by < ay) {
				return 270 - distance(Math.abs(bx - ax), Math.abs(by - ay));
			}
		}
		// Reached when both points coincide.
		return 0;
	}

	private float distance(float a, float b) {
		return (float) MoneyFormatter.angleDegrees(a, b);
	}

	/**
	 * 将下标转换成行列值
	 * 
	 * @param index
	 *            下标
	 * @return row,col值
	 */
	public int[] indexToRowCol(int index) {
		// Row-major split; for example, index 7 gives row 2, column 1.
		int row = index / 3;
		int col = index % 3;
		return new int[] { row, col };
	}

	/**
	 * 根据点坐标获取所在的点对象
	 * 
	 * @param x
	 *            X坐标
	 * @param y
	 *            Y坐标
	 * @return 点对象
	 */
	private Point getPointAt(float x, float y) {
		// Returns the first point in row-major order whose circle of radius pointOffset contains
		// the touch, or null. Before initBitmaps the grid holds nulls, and the resulting exception
		// is caught and also yields null.
		try {
			if (pointGrid != null) {
				for (int i = 0; i < pointGrid.length; i++) {
					for (int j = 0; j < pointGrid[i].length; j++) {
						Point p = pointGrid[i][j];
						// The touch coordinates are truncated to int before the test.
						if (PointHitUtil.isPointInCircle(p.x, p.y, pointOffset, (int) x, (int) y)) {
							return p;
						}
					}
				}
			}
			return null;
		} catch (NullPointerException e) {
			return null;
		}catch (Exception e) {
			return null;
		}
	}

	/**
	 * 重置
	 */
	final void reset() {
		// Returns the selected points to normal, empties the selection and re-enables touch; reset
		// by itself does not redraw.
		for (Point point : selectedPoints) {
			point.state = Point.STATE_NORMAL;
		}
		selectedPoints.clear();
		enableTouch();
	}

	private int getPointState(Point point) {
		// 0 means not yet selected. 2 means already selected and not the newest, once more than
		// two points are chosen. 1 covers the newest point, and any selected point while two or
		// fewer are chosen.
		if (selectedPoints.contains(point)) {
			if (selectedPoints.size() > 2) {
				Point last = selectedPoints.get(selectedPoints.size() - 1);
				if (last.index != point.index) {
					return 2;
				}
			}
			return 1;
		}
		return 0;
	}

	/**
	 * 添加选中的点
	 * 
	 * @param point
	 *            点对象
	 */
	private void addPoint(Point point) {
		selectedPoints.add(point);
	}

	/**
	 * 点变得密码串
	 * 
	 * @return 密码
	 */
	private String getPassword() {
		// Joins the indices with commas, so points 0, 4, 8, 5 give 0,4,8,5; a pattern shorter than
		// passwordMinLength gives an empty string.
		if (selectedPoints.size() >= this.passwordMinLength) {
			StringBuffer sf = new StringBuffer();
			for (Point point : selectedPoints) {
				sf.append(",");
				sf.append(point.index);
			}
			// Drops the leading comma that the loop put before the first index.
			return sf.deleteCharAt(0).toString();
		} else {
			return "";
		}
	}

	/**
	 * Trailing-segment flag and the finger position where that segment ends; the flag is cleared
	 * at the start of every touch event.
	 */
	boolean drawingLine = false;
	float touchX;
	float touchY;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the event unconsumed while input is disabled.
		if (!touchEnabled) {
			return false;
		}
		drawingLine = false;
		float x = event.getX();
		float y = event.getY();
		Point updatePoint = null;
		boolean reset = false;
		switch (event.getAction()) {
		// A new gesture cancels any pending delayed clear and wipes the previous pattern; it only
		// starts tracking if it lands on a point.
		case MotionEvent.ACTION_DOWN:
			if (clearTask != null) {
				clearTask.cancel();
				clearTask = null;
			}
			this.reset();
			updatePoint = getPointAt(x, y);
			if (updatePoint != null) {
				touching = true;
			}
			break;
		// Off a point, only the end of the trailing segment moves.
		case MotionEvent.ACTION_MOVE:
			if (touching) {
				updatePoint = getPointAt(x, y);
				if (updatePoint == null) {
					drawingLine = true;
					touchX = x;
					touchY = y;
				}
			}
			break;
		// touching goes false here, so the release point itself is never added by the block below.
		case MotionEvent.ACTION_UP:
			updatePoint = getPointAt(x, y);
			touching = false;
			reset = true;
			break;
		}
		// A state-0 point is selected and appended, a state-2 point only moves the trailing line,
		// and a state-1 point changes nothing.
		if (!reset && touching && updatePoint != null) {
			int state = getPointState(updatePoint);
			if (state == 2) {
				// update touch point but not change state
				drawingLine = true;
				touchX = x;
				touchY = y;
			} else if (state == 0) {
				updatePoint.state = Point.STATE_CHECK;
				addPoint(updatePoint);
			}
		}
		// On release, a single point is dropped silently, a short pattern is flagged, and a long
		// enough one goes to the listener with touch disabled. With no listener, a long pattern
		// stays on screen.
		if (reset) {
			if (selectedPoints.size() == 1) {
				this.reset();
			} else if (selectedPoints.size() < passwordMinLength && selectedPoints.size() > 0) {
				markError();
				clearWithDelay();
				Toast.makeText(getContext(), "密码太短,请重新输入!", Toast.LENGTH_SHORT).show();
			} else if (onCompleteListener != null && selectedPoints.size() >= passwordMinLength) {
				disableTouch();
				onCompleteListener.onComplete(getPassword());
			}
		}
		// postInvalidate queues a redraw and can also be called off the UI thread.
		postInvalidate();
		return true;
	}

	/**
	 * 切换到错误模式
	 */
	private void markError() {
		// Changes states only; the caller's redraw shows them.
		for (Point point : selectedPoints) {
			point.state = Point.STATE_CHECK_ERROR;
		}
	}

	public void redrawError() {
		showErrorAndClear(this.clearDelay);
	}

	/**
	 * Unlike markError, this also schedules or performs the clear.
	 */
	public void showErrorAndClear(long delay) {
		for (Point point : selectedPoints) {
			point.state = Point.STATE_CHECK_ERROR;
		}
		clearAfterDelay(delay);
	}

	public void enableTouch() {
		touchEnabled = true;
	}

	public void disableTouch() {
		touchEnabled = false;
	}

	public void clearWithDelay() {
		this.clearAfterDelay(this.clearDelay);
	}

	/**
	 * A delay above 1 ms keeps the pattern visible with line alpha 130 and schedules a
	 * ClearTimerTask, cancelling any earlier one. A delay of 1 or less resets and redraws at once.
	 */
	public void clearAfterDelay(long delay) {
		if (delay > 1) {
			if (clearTask != null) {
				clearTask.cancel();
			}
			lineAlpha = 130;
			postInvalidate();
			clearTask = new ClearTimerTask(this);
			timer.schedule(clearTask, delay);
		} else {
			this.reset();
			postInvalidate();
		}
	}

	public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
		this.onCompleteListener = onCompleteListener;
	}

	public static interface OnCompleteListener {
		void onComplete(String password);
	}

	/**
	 * The Timer's single background thread runs the scheduled clear tasks, and clearTask keeps
	 * only the latest one so it can be cancelled.
	 */
	private Timer timer = new Timer();
	private TimerTask clearTask = null;

	/**
	 * True when DateUtils.readValue returns a non-empty string for DateUtils.getPhone().
	 */
	public boolean hasPassword() {
		String password = DateUtils.readValue(DateUtils.getPhone(), getContext());
		return StringUtils.isNotEmpty(password);
	}

	/**
	 * Empty input never matches; otherwise the pattern string must equal that same stored value
	 * exactly.
	 */
	public boolean verifyPassword(String password) {
		return StringUtils.isNotEmpty(password)
				&& password.equals(DateUtils.readValue(DateUtils.getPhone(), getContext()));
	}

	public int getPasswordMinLength() {
		return passwordMinLength;
	}

	/**
	 * Governs both the too-short check on release and getPassword; a one-point pattern is
	 * discarded whatever this is set to.
	 */
	public void setPasswordMinLength(int passwordMinLength) {
		this.passwordMinLength = passwordMinLength;
	}

}
