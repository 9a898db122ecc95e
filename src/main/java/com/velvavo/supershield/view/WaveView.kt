/*
 * Draws two filled sine waves clipped to a circle or to the view bounds. Shape, colors and ratios
 * come from the MyWaveView attributes. Setting a ratio or the show flag redraws, and nothing is
 * drawn while showWave is false or the view has no size.
 */
package com.velvavo.supershield.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.velvavo.supershield.R
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * 圆形或方形里的两层水波。WaveHelper 用属性动画改变 waveShiftRatio（水平移动）、
 * waterLevelRatio（水位）和 amplitudeRatio（振幅），每次改变都会重画。
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var showWave = false
    /**
     * Fixed at inflation: waveShapeType 0 means a circle, and any other value means a rectangle.
     */
    private val isCircle: Boolean
    private val waveLengthRatio: Float
    private val frontPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val behindPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clip = Path()
    private val wave = Path()

    var waveShiftRatio = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Fraction of the height that is filled: 0.5 puts the wave's rest line at mid-height, and 1
     * puts it at the top.
     */
    var waterLevelRatio = 0.5f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Wave height as a fraction of the view height: 0.05 on a 200-pixel view swings 10 pixels up
     * and down.
     */
    var amplitudeRatio = 0.05f
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyWaveView)
        frontPaint.color = a.getColor(R.styleable.MyWaveView_frontWaveColor, 0x8803DAC5.toInt())
        behindPaint.color = a.getColor(R.styleable.MyWaveView_behindWaveColor, 0x4403DAC5)
        amplitudeRatio = a.getFloat(R.styleable.MyWaveView_amplitudeRatio, amplitudeRatio)
        waveLengthRatio = a.getFloat(R.styleable.MyWaveView_waveLengthRatio, 1f)
        waveShiftRatio = a.getFloat(R.styleable.MyWaveView_waveShiftRatio, 0f)
        waterLevelRatio = a.getFloat(R.styleable.MyWaveView_waveWaterLevel, waterLevelRatio)
        isCircle = a.getInt(R.styleable.MyWaveView_waveShapeType, 0) == 0
        showWave = a.getBoolean(R.styleable.MyWaveView_showWave, false)
        a.recycle()
    }

    fun setShowWave(show: Boolean) {
        showWave = show
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showWave || width == 0 || height == 0) return
        val w = width.toFloat()
        val h = height.toFloat()
        clip.reset()
        if (isCircle) {
            // The circle uses the shorter side, so a non-square view shows a centered circle.
            clip.addCircle(w / 2, h / 2, min(w, h) / 2, Path.Direction.CW)
        } else {
            clip.addRect(0f, 0f, w, h, Path.Direction.CW)
        }
        canvas.save()
        canvas.clipPath(clip)
        // 后面一层错开四分之一个波长
        drawWave(canvas, behindPaint, 0.25f)
        drawWave(canvas, frontPaint, 0f)
        canvas.restore()
    }

    private fun drawWave(canvas: Canvas, paint: Paint, offset: Float) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Canvas y grows downward, so a ratio of 0.7 on 200 pixels puts the rest line at y 60.
        val level = h * (1 - waterLevelRatio)
        val amplitude = h * amplitudeRatio
        val length = w * waveLengthRatio
        wave.reset()
        // Starts at the bottom left, traces the wave every 2 pixels, then closes along the bottom
        // so the area under the wave is filled.
        wave.moveTo(0f, h)
        var x = 0f
        while (x <= w) {
            // A shift of 1 moves the wave by one whole wavelength, so animating it from 0 to 1
            // loops seamlessly.
            val angle = 2 * PI * (x / length + waveShiftRatio + offset)
            wave.lineTo(x, level + amplitude * sin(angle).toFloat())
            x += 2f
        }
        wave.lineTo(w, h)
        wave.close()
        canvas.drawPath(wave, paint)
    }
}
