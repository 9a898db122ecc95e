/*
 * Animates a WaveView by driving three of its float properties through ObjectAnimators played
 * together in one AnimatorSet. The set is built once in the constructor. start shows the wave and
 * starts the set. cancel ends it.
 */
package com.velvavo.supershield.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

class WaveHelper(private val mWaveView: WaveView) {
    /**
     * Created on first access, which happens during init through initAnimation.
     */
    private val mAnimatorSet: AnimatorSet by lazy {
        AnimatorSet()
    }

    init {
        initAnimation()
    }

    /**
     * start animation
     */
    fun start() {
        mWaveView.setShowWave(true)
        mAnimatorSet.start()
    }

    private fun initAnimation() {
        val animators = ArrayList<Animator>()

        //horizontal animation.
        //wave waves infinitely.
        val waveShiftAnim =
            ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f)
        waveShiftAnim.repeatCount = ValueAnimator.INFINITE
        waveShiftAnim.duration = 1000
        waveShiftAnim.interpolator = LinearInterpolator()
        animators.add(waveShiftAnim)

        //vertical animation.
        //water level rises from 0.3 to 0.4 of the WaveView
        val waterLevelAnim =
            ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", 0.3f, 0.4f)
        // Runs once over ten seconds and then holds at 0.4.
        waterLevelAnim.duration = 10000
        waterLevelAnim.interpolator = DecelerateInterpolator()
        animators.add(waterLevelAnim)

        //amplitude animation.
        //wave grows big then grows small, repeatedly
        val amplitudeAnim =
            ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", 0.07f, 0.1f)
        amplitudeAnim.repeatCount = ValueAnimator.INFINITE
        // REVERSE goes 0.07 to 0.1 and back, each leg taking five seconds.
        amplitudeAnim.repeatMode = ValueAnimator.REVERSE
        amplitudeAnim.duration = 5000
        amplitudeAnim.interpolator = LinearInterpolator()
        animators.add(amplitudeAnim)

        mAnimatorSet.playTogether(animators)
    }

    fun cancel() {
        // end() stops the set, but the wave stays shown because setShowWave is not reset.
        mAnimatorSet.end()
    }

}
