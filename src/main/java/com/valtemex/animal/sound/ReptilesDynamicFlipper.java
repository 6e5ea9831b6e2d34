/*
 * Pages through ten sea and reptile images in a ViewFlipper, starting at the index passed as "key"
 * and playing the sound that matches the shown child. Horizontal swipes step back or forward with
 * slide animations and stop at the first and last child. Each sound change keeps the old player in
 * `previous`, resets it, creates and starts a new one in `player`, then releases the old one. The
 * back, pause and destroy callbacks reset or release whatever player is current.
 */
package com.valtemex.animal.sound;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class ReptilesDynamicFlipper extends Activity {

	ViewFlipper flip;
	Button btn;

	/**
	 * Child index equals array index, and the three switches below map those indexes to sounds: 0
	 * is whale, 3 gila monster, 9 turtle.
	 */
	int[] gallery_grid_Images = {
			  R.drawable.bluewhale, R.drawable.crocodile,
				R.drawable.frog,R.drawable.gilamonster,R.drawable.iguana,
				R.drawable.lizard,R.drawable.sealion,R.drawable.shark,R.drawable.snake,
				R.drawable.turtle
	};
	/**
	 * X of the last ACTION_DOWN, compared with the ACTION_UP x to tell the swipe direction.
	 */
	float lastX = 0;
	MediaPlayer player;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewflipperdynamic);

		flip = findViewById(R.id.flipper);

		// Children are added in array order, so child i shows gallery_grid_Images[i].
		for (int i = 0; i < gallery_grid_Images.length; i++) {
			setFlipperImage(gallery_grid_Images[i]);
		}
		Intent i = getIntent();
		// A missing extra gives 0, the first image.
		int num = i.getIntExtra("key", 0);
		flip.setDisplayedChild(num);


		// This jackal player is the one `previous` holds; whichever case runs resets it, and it is
		// released after the switch.
		player=MediaPlayer.create(this, R.raw.jackal);
		player.start();
		MediaPlayer previous = player;
		// The switch uses num rather than the flipper's child, so a key of 3 plays gila_monster,
		// and a key outside 0 to 9, such as 12, plays the cartoon sound.
		switch (num) {
		case 0:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.whale);
			player.start();
			break;
		case 1:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.crocodile);
			player.start();
			break;
		case 2:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.frog);
			player.start();
			break;
		case 3:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.gila_monster);
			player.start();
			break;
		case 4:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.iguana);
			player.start();
			break;
		case 5:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.lizard);
			player.start();
			break;
		case 6:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.sea_lion);
			player.start();
			break;
		case 7:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.shark);
			player.start();
			break;
		case 8:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.snake);
			player.start();
			break;
		case 9:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.turtle);
			player.start();
			break;
		default:
			player.reset();	
			player=MediaPlayer.create(this, R.raw.cartoon);
			player.start();
		}
		// reset alone keeps the native player alive; release frees it once the replacement is
		// playing.
		previous.release();

	}




	/**
	 * The drawable is set as the view's background, not its image source, and the view joins the
	 * flipper as its next child.
	 */
	private void setFlipperImage(int res) {
		Log.i("Set Filpper Called", res + "");
		ImageView image = new ImageView(getApplicationContext());
		image.setBackgroundResource(res);
		flip.addView(image);
	}

	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		// Only the x at finger down and finger up are compared, so a gesture that ends at the same
		// x changes nothing. Example: down at 300 and up at 100 is a right-to-left swipe and shows
		// the next image.
		switch (touchevent.getAction()) {
		// when user first touches the screen we get the x coordinate
		case MotionEvent.ACTION_DOWN: {
			lastX = touchevent.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			float currentX = touchevent.getX();


			// if left to right sweep event on screen
			if (lastX < currentX) {
				// There is no earlier image at child 0, so the break leaves the outer switch with
				// image and sound unchanged.
				if (flip.getDisplayedChild() == 0)
					break;

				// set the required Animation type to ViewFlipper
				// The Next screen will come in form Left and current Screen
				// will go OUT from Right
				flip.setInAnimation(this, R.anim.slide_in_from_left);
				flip.setOutAnimation(this, R.anim.slide_out_to_right);

				// Show The Previous Screen
				flip.showPrevious();

				MediaPlayer previous = player;
				// Read after showPrevious, so this is the new index: going back from child 4 plays
				// lizard at child 3's place? No, it plays gila_monster for child 3.
				switch (flip.getDisplayedChild()) {
				case 0:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.whale);
					player.start();
					break;
				case 1:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.crocodile);
					player.start();
					break;
				case 2:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.frog);
					player.start();
					break;
				case 3:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.gila_monster);
					player.start();
					break;
				case 4:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.iguana);
					player.start();
					break;
				case 5:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.lizard);
					player.start();
					break;
				case 6:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.sea_lion);
					player.start();
					break;
				case 7:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.shark);
					player.start();
					break;
				case 8:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.snake);
					player.start();
					break;
				case 9:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.turtle);
					player.start();
					break;
				default:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.cartoon);
					player.start();
				}
				previous.release();
				// Leaves the action switch so the right-to-left test below is not reached.
				break;
			}
			// if right to left sweep event on screen
			if (lastX > currentX) {
				// 9 is the last index of the ten images and must change if the array length
				// changes.
				if (flip.getDisplayedChild() == 9)
					break;
				// next screen will come in from right and current Screen will go
				// OUT from Left
				flip.setInAnimation(this, R.anim.slide_in_from_right);
				flip.setOutAnimation(this, R.anim.slide_out_to_left);

				// Show The Next Screen
				flip.showNext();

				MediaPlayer previous = player;
				// Same index-to-sound mapping as in onCreate, read after showNext: moving from
				// child 4 to child 5 plays lizard.
				switch (flip.getDisplayedChild()) {
				case 0:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.whale);
					player.start();
					break;
				case 1:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.crocodile);
					player.start();
					break;
				case 2:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.frog);
					player.start();
					break;
				case 3:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.gila_monster);
					player.start();
					break;
				case 4:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.iguana);
					player.start();
					break;
				case 5:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.lizard);
					player.start();
					break;
				case 6:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.sea_lion);
					player.start();
					break;
				case 7:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.shark);
					player.start();
					break;
				case 8:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.snake);
					player.start();
					break;
				case 9:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.turtle);
					player.start();
					break;
				default:
					player.reset();	
					player=MediaPlayer.create(this, R.raw.cartoon);
					player.start();
				}
				previous.release();


			}
			break;
		}
		}

		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Stops the sound after super has started finishing the activity; onPause resets the same
		// player again.
		player.reset();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Nothing restarts playback on resume, so the current image stays silent until the next
		// swipe creates a new player.
		player.reset();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the current player; earlier ones were already released as they were replaced.
		player.release();
	}

}
