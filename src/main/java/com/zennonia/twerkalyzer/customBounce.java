/*
 * Decaying sine easing that overshoots and settles: t=0 gives 0, t=1 gives 1.
 */
package com.zennonia.twerkalyzer;

import android.view.animation.Interpolator;

public class customBounce implements Interpolator {
   
	public float getInterpolation(float t){
	   
   		float period = 0.8f;
   		return (float) (Math.pow(2,-10*t) * Math.sin((t-period/4) * (2 * Math.PI) / period) + 1);
	}
	
   }
