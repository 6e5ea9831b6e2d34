/*
 * Main menu of five category images, each starting its own grid activity, with a door sound played
 * once when the menu is created. One click handler serves all five images by comparing the clicked
 * view with the stored fields. The single player is created in onCreate, reset in onPause and
 * released in onDestroy, so that order must hold.
 */
package com.valtemex.animal.sound;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class MenuClass extends Activity implements View.OnClickListener {

	ImageView wild;
	ImageView domestics;
	ImageView insects;
	ImageView reptiles;
	ImageView birds;
	MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menulayout);

		wild = findViewById(R.id.cwild);
		domestics = findViewById(R.id.cdomestic);
		insects = findViewById(R.id.cinsect);
		birds = findViewById(R.id.cbird);
		reptiles = findViewById(R.id.creptiles);
		wild.setOnClickListener(this);
		domestics.setOnClickListener(this);
		insects.setOnClickListener(this);
		reptiles.setOnClickListener(this);
		birds.setOnClickListener(this);

		// create returns a prepared player, so start can follow at once; nothing restarts it
		// later, so the sound plays only after a fresh onCreate.
		player=MediaPlayer.create(this, R.raw.door);
		player.start();



	}

	@Override
	public void onClick(View v) {

		// Views are matched by reference against the fields set in onCreate; the images are
		// distinct, so at most one branch fires per click.
		if (v == wild) {
			Intent grid = new Intent(getApplicationContext(), MammalsGrid.class);
			startActivity(grid);

		}
		if (v == reptiles) {
			Intent grid = new Intent(getApplicationContext(),
					ReptilesGrid.class);
			startActivity(grid);
		}
		if (v == domestics) {
			Intent grid = new Intent(getApplicationContext(),
					DomesticGrid.class);
			startActivity(grid);

		}
		if (v == birds) {
			Intent grid = new Intent(getApplicationContext(),
					BirdsGrid.class);
			startActivity(grid);

		}
		if (v == insects) {
			Intent grid = new Intent(getApplicationContext(),
					InsectsGrid.class);
			startActivity(grid);

		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		// reset stops playback and returns the player to its idle state; onResume does not restart
		// it, so coming back to the menu is silent.
		player.reset();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onPause always runs before this, so the player being released has already been reset.
		player.release();
	}
}
