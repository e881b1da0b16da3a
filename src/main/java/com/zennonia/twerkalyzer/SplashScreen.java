/*
 * Shows a splash layout that the user taps through: the first two taps swap the background through
 * two transition drawables, and the third stores "first" as 0 in the "twerk_perfs" preferences and
 * opens Twerkalyzer. On later launches that stored 0 makes onCreate forward straight to
 * Twerkalyzer. The tap counter lives only in this activity instance.
 */
package com.zennonia.twerkalyzer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class SplashScreen extends Activity implements View.OnClickListener{

	private LinearLayout mView;
	private SharedPreferences sp;
	private int first;

	private int count = 0;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sp = getSharedPreferences("twerk_perfs", MODE_PRIVATE);
		// The default of -1 means the key was never written, so a first launch always shows the
		// splash.
		first = sp.getInt("first", -1);

		if(first==0){

	        	//start next Activity
	        	Intent i = new Intent(SplashScreen.this,Twerkalyzer.class);
	        	startActivity(i);
	        	// finish() only asks for the close and returns, so the layout below is still set
	        	// before the activity closes.
	        	this.finish();
		}
			
		setContentView(R.layout.activity_splash);
		mView = (LinearLayout)findViewById(R.id.splash);
		mView.setOnClickListener(this);		

	}

	@Override
	public void onClick(View v) {
		// count is 2 only after two earlier taps, so the third tap takes this branch.
		if(v == mView && count >= 2 )
		{
			sp = getSharedPreferences("twerk_perfs", MODE_PRIVATE);

			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("first", 0);
			// commit writes synchronously, so the flag is stored before the activity closes.
			editor.commit();
			//start next Activity
        	Intent i = new Intent(SplashScreen.this,Twerkalyzer.class);
        	startActivity(i);

        	this.finish();
		}
		else{
			TransitionDrawable transition;

			if(count == 0){
				transition = (TransitionDrawable) this.getResources().getDrawable(R.drawable.first_splash_transition); 

				// Crossfades from the drawable's first layer to its second over 100 ms.
				transition.startTransition(100);
				// setBackground exists only from API 16.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					mView.setBackgroundDrawable(transition);
				} else {
					mView.setBackground(transition);
				}
			}
			if(count == 1){
				transition = (TransitionDrawable) this.getResources().getDrawable(R.drawable.second_splash_transition); 

				transition.startTransition(100);
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					mView.setBackgroundDrawable(transition);
				} else {
					mView.setBackground(transition);
				}

				mView.invalidate();
				mView.requestLayout();
			}
			count++;
		}
		
	}
}
