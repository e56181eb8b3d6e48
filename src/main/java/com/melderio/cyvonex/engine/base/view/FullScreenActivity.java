/*
 * AppCompat activity whose onRestart is final and only defers to the superclass.
 */
package com.melderio.cyvonex.engine.base.view;

import androidx.appcompat.app.AppCompatActivity;

public class FullScreenActivity extends AppCompatActivity {
	
	@Override
	public final void onRestart() {
		super.onRestart();
	}
	
}
