/*
 * Draws one stroked arc that starts at the top and sweeps clockwise by an angle taken from a
 * percentage, coloured by a sweep gradient. layoutArc has to run before the arc can show: it
 * places the arc bounds as a square of the given diameter centred in the view and puts the
 * gradient shader on the shared paint. setRate only changes the angle and asks for a redraw.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.telvoto.android.R;

public class RoundView extends View implements Runnable{
    /**
     * The same Paint is used by onDraw and by layoutArc, which attaches the shader to it, so every
     * redraw uses the most recent gradient.
     */
    private Paint paint;
    /**
     * Sweep in degrees, from 0 up to 360 for rates from 0 to 100.
     */
    private int sweepAngle = 0;
    private RectF arcBounds = new RectF();
    private Point centerPoint;
    private Point gradientCenter;
    private SweepGradient sweepGradient;
    public int diameter;
    int backColor = 0x99e7fcfa;
    private int maxProgress = 80;
    private int strokeInset;
    private final Context context;
    private int whiteColor = getResources().getColor(R.color.white);
    public int offset;
    private int radius;


    public RoundView(Context context) {
        this(context,null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The 3 dp stroke becomes pixels; at density 2 it is 6 px.
        paint.setStrokeWidth(dpToPx(context, 3));

    }

    public void setBackCirle(int backColor){
        this.backColor = backColor;
    }
    int defaultSize = 40;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(arcBounds != null) {
            // Canvas angles start at 3 o'clock and grow clockwise, so -90 starts the arc at 12
            // o'clock. useCenter false draws only the rim, not a filled wedge.
            canvas.drawArc(arcBounds, -90, sweepAngle, false, paint);
        }

    }

    //按给定直径设置圆弧区域和渐变着色
    public void layoutArc(int diameter,int offset){
        this.offset = offset;
        this.diameter = diameter;
        int w = this.getHeight();
        int h = this.getWidth();

        // For a 200 px square view and a diameter of 120, the inset is 100 - 60 = 40, so the
        // bounds run from 40 to 160: a 120 px square centred in the view. A diameter larger than
        // the view gives a negative inset, and the arc is clipped at the edges.
        int inset = (w/2)-(diameter/2);

        centerPoint = new Point(w/2,h/2);
        gradientCenter = new Point(w/2,h/2);
        radius = diameter/2;


        arcBounds.set(inset, inset, h - inset, w - inset);

        // The gradient is centred on the view's centre so its colours rotate around the arc. With
        // null positions, the colours are spread evenly around the full circle.
        sweepGradient = new SweepGradient(gradientCenter.x, gradientCenter.y,
                new int[]{getContext().getResources().getColor(R.color.color7),
                        getContext().getResources().getColor(R.color.color71),
                        getContext().getResources().getColor(R.color.color72),
                        getContext().getResources().getColor(R.color.color8),

                        getContext().getResources().getColor(R.color.color9),
                        getContext().getResources().getColor(R.color.color10),
                        getContext().getResources().getColor(R.color.color11),
                        getContext().getResources().getColor(R.color.color12),

                        getContext().getResources().getColor(R.color.color13),
                        getContext().getResources().getColor(R.color.color15),
                        getContext().getResources().getColor(R.color.color16),
                        getContext().getResources().getColor(R.color.color17),

                        getContext().getResources().getColor(R.color.color1),
                        getContext().getResources().getColor(R.color.color1),
                        getContext().getResources().getColor(R.color.color3),
                        getContext().getResources().getColor(R.color.color31),


                        getContext().getResources().getColor(R.color.color4),
                        getContext().getResources().getColor(R.color.color5),
                        getContext().getResources().getColor(R.color.color6),
                }, null);
        // An identity local matrix leaves the gradient unrotated, so its first colour sits at 3
        // o'clock, a quarter turn ahead of where the arc starts.
        Matrix matrix = new Matrix();
        sweepGradient.setLocalMatrix(matrix);
        paint.setShader(sweepGradient);
        // invalidate must be called on the UI thread; it redraws with the new bounds and shader.
        this.invalidate();

    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5,
     * which becomes 5.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void run() {
        // Requests 99 redraws spaced 15 ms apart. postInvalidate is used so this can run on a
        // background thread. If the sleep is interrupted, the interrupt flag is set again and the
        // loop stops.
        for(int i=1;i<100;i++)
            try{
                postInvalidate();
                Log.e("i",i+"");
                Thread.sleep(15);
            }catch(Exception e){
                Thread.currentThread().interrupt();
                break;
            }
    }

    public void setRate(int rate) {
        // Multiplying before dividing keeps integer precision: rate 25 gives 90 degrees and rate
        // 33 gives 11880 / 100 = 118. postInvalidate makes this callable from any thread.
        sweepAngle =  (360*rate)/100;
        this.postInvalidate();
    }
}
