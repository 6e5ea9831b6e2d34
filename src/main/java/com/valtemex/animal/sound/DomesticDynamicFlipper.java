/*
 * Shows a swipeable full-screen gallery of 14 domestic-animal pictures and plays a sound clip for
 * whichever picture is visible. onCreate adds the pictures to the ViewFlipper in array order,
 * moves to the index given under "key" in the launching Intent, and plays that index's clip.
 * onTouchEvent turns a press and release into a step back or forward and swaps the clip to match.
 * The shared player field is handed over in the same order in each switch: keep the old instance,
 * reset it, create and start the new one, then release the old. Pause and back press reset the
 * player, and destroy releases it.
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

public class DomesticDynamicFlipper extends Activity{
	/**
	 * The player for the picture now on screen; each picture change swaps in a new instance, and
	 * the lifecycle methods act on the current one.
	 */
	MediaPlayer player;
	ViewFlipper flip;
	/**
	 * Drawable ids whose positions become the flipper's child indexes 0 to 13; each switch below
	 * assumes this exact order, so both must change together.
	 */
	int gallery_grid_Images[]=new int[]{R.drawable.buffalo,R.drawable.camel,R.drawable.cat,R.drawable.cow,R.drawable.dog,R.drawable.donkey,R.drawable.goat,R.drawable.horse,R.drawable.mouse,R.drawable.ox,R.drawable.pig,R.drawable.rabbit,R.drawable.sheep,R.drawable.squirrel};
	/**
	 * X of the most recent press, compared with the release position to decide the swipe
	 * direction.
	 */
	float lastX=0;
	 Button btn;
	 
	 public void onCreate(Bundle savedInstanceState)
	    {  
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.viewflipperdynamic);  
	
	     flip=findViewById(R.id.flipper);
	     
	     
	        // One child view per array entry, so after the loop child n shows
	        // gallery_grid_Images[n].
	        for(int i=0;i<gallery_grid_Images.length;i++)
	        {
	        	setFlipperImage(gallery_grid_Images[i]);
	        }
	
	        Intent intents=getIntent();
	        // Defaults to 0 when the caller sends no "key" extra, so the gallery then starts at
	        // its first picture.
	        int i=intents.getIntExtra("key",0);
	         // ViewAnimator wraps an out-of-range index here, to 0 when it is too large and to the
	         // last child when it is negative.
	         flip.setDisplayedChild(i);
	         // This first player exists so that previous has an instance to hand over; each branch
	         // resets it, and it is released once the switch ends.
	         player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.jackal);
			 player.start();
	        MediaPlayer previous=player;
	        // Chooses the clip from the same index as the displayed picture; key 4 plays the dog
	        // clip, and a key outside 0 to 13 lands in default with the cartoon clip.
	        switch(i)
	        {
	        case 0:
	        	player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.buffalo);
				player.start();
	        	 break;
	        case 1:
	        	 
	        	  player.reset();
		        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.camel);
					player.start();
	        	 break;
	        	 
	        case 2:
	        	  player.reset();
		        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cat);
					player.start();
	        	 break;
	        case 3:
	        	  player.reset();
		        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cow);
					player.start();
	        	 break;
	        case 4:	        	 
           	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.dog);
				player.start();
	        	 break;
	        case 5:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.donkey);
				player.start();
	        	 break;
	        case 6:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.goat);
				player.start();
	        	 break;
	        case 7:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.horse);
				player.start();
	        	 break;
	        case 8:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.rat);
				player.start();
	        	 break;
	        case 9:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.ox);
				player.start();
	        	 break;
	        case 10:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.pig);
				player.start();
	        	 break;
	        case 11:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.rabbit);
				player.start();
	        	 break;
	        case 12:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.sheep);
				player.start();
	        	 break;
	        case 13:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.squirrel);
				player.start();
	        	 break;
	        
	        default:
	        	 
	        	player.reset();
	        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cartoon);
				player.start();
			
	        }
	        // Releases the replaced instance only after the field already holds its successor.
	        previous.release();
	
	}
	 /**
	  * Creates an image view from the application context, uses the drawable as its background and
	  * appends it, so calls must follow array order to keep indexes aligned.
	  */
	 private void setFlipperImage(int res)
	    {    	
	    	Log.i("Set Filpper Called",res+"");		    	
			ImageView image=new ImageView(getApplicationContext());
			
			image.setBackgroundResource(res);
			
			flip.addView(image);
			
		}
	
	 

	@Override
	public boolean onTouchEvent(MotionEvent touchevent)
	{
		// Handles only press and release; all other touch actions are ignored.
		switch(touchevent.getAction())
		{			
			case MotionEvent.ACTION_DOWN:
			{
				lastX=touchevent.getX();
				break;
			}
			case MotionEvent.ACTION_UP:
			{	
				float currentX=touchevent.getX();					
				// Release to the right of the press, for example 80 then 260, means a step back;
				// with equal x neither branch runs.
				if (lastX < currentX)
				{
					
					// Already at child 0, so break exits the switch and neither the picture nor
					// the clip changes.
					if(flip.getDisplayedChild()==0)
						break;
					
					
	
					// Set before the change so the previous picture slides out to the right while
					// the new one slides in from the left.
					flip.setInAnimation(this,R.anim.slide_in_from_left);
					flip.setOutAnimation(this, R.anim.slide_out_to_right);
					flip.showPrevious();
					
					MediaPlayer previous=player;
					// Reads the index after the flipper has moved, so going back from 9 to 8 plays
					// the clip for child 8.
					switch (flip.getDisplayedChild())
					{
					case 0 :
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.buffalo);
						player.start();
						break;
					case 1 :
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.camel);
						player.start();
						break;
					case 2:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cat);
						player.start();
						break;
					case 3:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cow);
						player.start();
						break;
					case 4:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.dog);
						player.start();
						break;
					case 5:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.donkey);
						player.start();
						break;
					case 6:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.goat);
						player.start();
						break;	       
					case 7:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.horse);
						player.start();
						break;
					case 8:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.rat);
						player.start();
						break;
					case 9:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.ox);
						player.start();
						break;
					case 10:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.pig);
						player.start();
						break;
					case 11:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.rabbit);
						player.start();
						break;
					case 12:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.sheep);
						player.start();
						break;
					case 13:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.squirrel);
						player.start();
						break;
					default:
						player.reset();
			        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cartoon);
						player.start();
						break;
					}				
					previous.release();
				}
				
				// Release to the left of the press means a step forward; after a right swipe this
				// is false, so at most one branch acts per release.
				if (lastX > currentX)
				{
					// 13 is the last child of 14; stopping here keeps the flipper from wrapping
					// back to child 0.
					if(flip.getDisplayedChild()==13)
						break;				
					
					flip.setInAnimation(this,R.anim.slide_in_from_right);
					flip.setOutAnimation(this, R.anim.slide_out_to_left);
					flip.showNext();
					
					MediaPlayer previous=player;
					switch (flip.getDisplayedChild())
					{
					case 0 :
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.buffalo);
						player.start();
						break;
					case 1 :
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.camel);
						player.start();
						break;
					case 2:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cat);
						player.start();
						break;
					case 3:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cow);
						player.start();
						break;
					case 4:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.dog);
						player.start();
						break;
					case 5:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.donkey);
						player.start();
						break;
					case 6:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.goat);
						player.start();
						break;				
					case 7:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.horse);
						player.start();
						break;
					case 8:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.rat);
						player.start();
						break;
					case 9:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.ox);
						player.start();
						break;
					case 10:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.pig);
						player.start();
						break;
					case 11:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.rabbit);
						player.start();
						break;
					case 12:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.sheep);
						player.start();
						break;
					case 13:
						player.reset();
						player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.squirrel);
						player.start();
						break;
					default:
						player.reset();
			        	player=MediaPlayer.create(DomesticDynamicFlipper.this, R.raw.cartoon);
						player.start();
						break;
					}					
					previous.release();
					break;
				}
			}
		}
		
		
		// False tells the system the event was not consumed; the handling above has already run
		// either way.
		return false;
	}
	
	 @Override
	    public void onBackPressed() {	       
	        super.onBackPressed();
	        // Stops the clip and leaves the player idle once the parent has handled the back
	        // press.
	        player.reset();
	        
	    }
	 @Override
	 protected void onPause() {	       
	        super.onPause();
	        // Silences the clip whenever the activity is paused; playback starts again only on the
	        // next picture change.
	        player.reset();
	        
	 }
	 @Override
	 protected void onDestroy() {
	        super.onDestroy();
	        // Frees the current player's native resources as the activity is destroyed.
	        player.release();
	 }
	
	

}
