/*
 * Draws an animated stack of sine-shaped strokes whose height tapers to zero at both horizontal
 * edges. The constructors call initPaints once to build the two paints and the reused path. onDraw
 * then traces waveCount curves per frame, advances phase and calls invalidate, so frames keep
 * coming while the view is drawn. setAmplitude changes the shared amplitudeScale, which the next
 * frame reads.
 */
package com.welvonor.secondstudy.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveformView extends View
{
  public Paint basePaint;
  public Paint highlightPaint;
  public float lastX;
  public float lastY;
  public float amplitudeScale = .23f/4.0f;
  public float baseStrokeWidth = 4f;
  public float highlightStrokeWidth = 1.5f;
  public int baseColor = 0xFFFFFFFF;
  public int step = 2;
  public float frequency = 1.5f/8.0f;
  public int waveCount = 5;

  public float phaseStep = -1.5f/8.0f;
  public float phase = phaseStep;

  public Path wavePath;

  public final void initPaints(){
    basePaint = new Paint();
    basePaint.setStrokeWidth(baseStrokeWidth);
    basePaint.setAntiAlias(true);
    basePaint.setStyle(Paint.Style.STROKE);
    basePaint.setColor(baseColor);

    highlightPaint = new Paint();
    highlightPaint.setStrokeWidth(highlightStrokeWidth);
    highlightPaint.setAntiAlias(true);
    highlightPaint.setStyle(Paint.Style.STROKE);
    highlightPaint.setColor(0xFFFFFFFF);

    wavePath = new Path();
  }

  public WaveformView(Context context) {
    this(context, null);
  }

  public WaveformView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints();
  }

  public void setAmplitude(float amplitude){
    // Uses the default scale as a floor, so zero or negative input still leaves a visible wave.
    amplitudeScale = Math.max(amplitude,.23f/4.0f);
  }

  @Override
  public void onDraw(Canvas canvas) {
    final int canvasWidth = getWidth();
    final int canvasHeight = getHeight();
    for (int k = 0; k < waveCount; k++){
      float halfHeight = canvasHeight / 2f;
      float halfWidth = canvasWidth / 2f;
      float height = halfHeight / 2 - 4;
      // With waveCount 5 and k 2, range is 0.6, scaling is 0.4 times amplitudeScale and opacity is
      // about 0.73, giving alpha 186. At k 4, range is 0.2 and scaling turns negative, which flips
      // that curve.
      float range = 1- k* 1f/waveCount;
      float scaling = (range * 1.5f - 0.5f) * amplitudeScale;
      float opacity = (float)Math.min(1, (range/3)*2 + (1f/3));

      if(k!=0){
        highlightPaint.setAlpha((int) (opacity * 255));
      }

      wavePath.reset();

      for (int x = 0; x < step + canvasWidth; x+=step){
        // Equals 1 at the centre and 0 at x 0 and x canvasWidth, so every curve's ends sit on the
        // vertical midline.
        float parabolicScaling = 1 - (float) Math.pow((1f/halfWidth) * (x - halfWidth),2);
        float y = parabolicScaling * height * scaling * (float) Math.sin((x * 180 * frequency) / (canvasWidth * Math.PI) + phase) + halfHeight;
        if(x==0){
          wavePath.moveTo(x,y);
        }else{
          wavePath.lineTo(x,y);
        }
        lastX=x;
        lastY=y;
      }

      if(k==0){
        canvas.drawPath(wavePath,basePaint);
      }else{
        canvas.drawPath(wavePath,highlightPaint);
      }
    }
    phase += phaseStep;
    invalidate();
  }
}
