/*
 * Stand-in for the Google Mobile Ads banner view. The ad service is not rebuilt: this view
 * inflates from the layout and shows whatever background the layout gives it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in serves no ads, so there is nothing to request. */
    public void loadAd(AdRequest request) {
    }

    /** No ad refreshes, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }
}
