package com.calvonia.adplugin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WfLoadingView extends View { 
	int phase;
	private Paint paint ;      // 画笔
	private final int defaultColor = 0xff999999;
	private final int defaultStrokeWidth = 10;
	private final int defaultLineLength = 20;
	private int strokeWidth = defaultStrokeWidth;
	private int color = defaultColor;
	private int lineLength = defaultLineLength;
	private int height;        // 在 onMeasure 中计算
	private int width;
	private int centerX;
	private int centerY;

	public WfLoadingView(Context context) {
		this(context, null);
	}

	public WfLoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WfLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		phase = 1;

		// 初始化画笔并应用属性
		initPaint(context, attrs);
	}

	private void initPaint(Context context, AttributeSet attrs) {
		paint = new Paint();
		paint.setAntiAlias(true); // 打开抗锯齿
		paint.setStrokeCap(Paint.Cap.ROUND); // 设置线条两端为圆头
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(color);
		paint.setStrokeWidth(strokeWidth);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < 12; i++) {
			int alpha = (phase+i+1)%12 * 255 / 12;
			paint.setAlpha(alpha);
			canvas.drawLine(centerX, centerY - lineLength, centerX, centerY - 2* lineLength, paint);
			canvas.rotate(30, centerX, centerY);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		width = MeasureSpec.getSize(widthMeasureSpec);    // 控件宽度
		height = MeasureSpec.getSize(heightMeasureSpec);  // 控件高度
		centerX = width / 2;  // 容器宽度的一半
		centerY = height / 2; // 容器高度的一半

		ValueAnimator waveAnimator = ValueAnimator.ofInt(12, 1);
		waveAnimator.setDuration(1000);
		waveAnimator.setInterpolator(new LinearInterpolator());
		waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
		waveAnimator.setRepeatMode(ValueAnimator.RESTART);
		waveAnimator.addUpdateListener(new LoadingAnimListener(this));
		waveAnimator.start();
	}
}
