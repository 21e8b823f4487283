/*
 * Mutable point of the gesture lock grid; the drawing code changes its state in place.
 */
package com.telvoto.android.bean;

/**
 * One point of the gesture lock grid: its centre, its index (0 to 8 in row order) and its state.
 */
public class Point {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_CHECK = 1;
    public static final int STATE_CHECK_ERROR = 2;

    public float x;
    public float y;
    public int state = STATE_NORMAL;
    /**
     * Not set by the constructor and stays 0 until assigned; in row order index = row * 3 +
     * column, e.g. row 1, column 2 gives 5.
     */
    public int index;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
