/*
 * Shows the start layout and starts MenuClass when its start button is tapped.
 */
package com.valtemex.animal.sound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The start screen, the launcher activity. Its start button opens the category menu.
 */
public class MainActivity extends Activity {

	Button start;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		start = findViewById(R.id.startButton);
		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The intent is started from this activity, so the menu opens in the current task
				// on top of the start screen.
				Intent menu = new Intent(getApplicationContext(), MenuClass.class);
				startActivity(menu);
			}
		});
	}
}
