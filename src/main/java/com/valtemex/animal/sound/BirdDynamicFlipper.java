/*
 * Shows a swipeable full-screen gallery of 15 bird pictures and plays a sound clip for whichever
 * picture is on screen. onCreate fills the ViewFlipper in array order, jumps to the index passed
 * under "key" in the launching Intent, and starts that index's clip. onTouchEvent compares the x
 * of each press and release to step one picture back or forward and swap the clip. The player
 * field is shared by every method: each switch keeps it as previous, resets it, replaces it with a
 * new player for the new index and then releases the old one. Lifecycle callbacks reset the player
 * on pause or back press and release it on destroy.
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

public class BirdDynamicFlipper extends Activity{
	/**
	 * Holds the clip tied to the visible picture; a new instance replaces it on each picture
	 * change, and the lifecycle methods below act on whichever instance it holds at that moment.
	 */
	MediaPlayer player;
	ViewFlipper flip;
	/**
	 * Drawable ids in display order; position n here becomes child n of the flipper, and every
	 * switch below maps the same n to a sound, so reordering this array means reordering each case
	 * list too.
	 */
	int gallery_grid_Images[]=new int[]{R.drawable.bat,R.drawable.crow,R.drawable.duck,R.drawable.eagle,R.drawable.hen,R.drawable.ostrich,R.drawable.owl,R.drawable.parrot,R.drawable.peacock,R.drawable.pegion,R.drawable.penguin,R.drawable.robin,R.drawable.sparrow,R.drawable.vulture,R.drawable.woodpecker};
	/**
	 * X coordinate of the latest ACTION_DOWN, kept between touch events so that ACTION_UP can tell
	 * which way the finger moved.
	 */
	float lastX=0;
	 Button btn;
	
	 
	 public void onCreate(Bundle savedInstanceState)
	    {  
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.viewflipperdynamic);  
	
	     flip=findViewById(R.id.flipper);
	     
	     
	        // Adds one ImageView per drawable, so after the loop the flipper has 15 children
	        // indexed 0 to 14.
	        for(int i=0;i<gallery_grid_Images.length;i++)
	        {
	        	setFlipperImage(gallery_grid_Images[i]);
	        }
	
	        Intent intents=getIntent();
	        // Index chosen by the caller; it is 0 when the extra is absent, so a plain launch
	        // opens on the first picture.
	        int i=intents.getIntExtra("key",0);
	         flip.setDisplayedChild(i);
	         // A player is created and started first so that previous refers to a live instance;
	         // every branch below resets it, and the line after the switch releases it.
	         player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.jackal);
			 player.start();
	        MediaPlayer previous=player;
	        // Picks the clip for index i; for example key 3 shows the fourth picture and plays the
	        // eagle clip, and any value outside 0 to 14 reaches default and plays the cartoon
	        // clip.
	        switch(i)
	        {
	        case 0:
	        	player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.bat);
				player.start();
	        	 break;
	        case 1:
	        	 
	        	  player.reset();
		        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.crow);
					player.start();
	        	 break;
	        	 
	        case 2:
	        	  player.reset();
		        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.duck);
					player.start();
	        	 break;
	        case 3:
	        	  player.reset();
		        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.eagle);
					player.start();
	        	 break;
	        case 4:	        	 
           	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.hen);
				player.start();
	        	 break;
	        case 5:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.ostrich);
				player.start();
	        	 break;
	        case 6:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.owl);
				player.start();
	        	 break;
	        case 7:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.parrot);
				player.start();
	        	 break;
	        case 8:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.peacock);
				player.start();
	        	 break;
	        case 9:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.pegion);
				player.start();
	        	 break;
	        case 10:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.penguin);
				player.start();
	        	 break;
	        case 11:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.robin);
				player.start();
	        	 break;
	        case 12:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.sparrow);
				player.start();
	        	 break;
	        case 13:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.vulture);
				player.start();
	        	 break;
	        case 14:	        	 
         	  player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.woodpacker2);
				player.start();
	        	 break;
	        
	        default:
	        	 
	        	player.reset();
	        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.cartoon);
				player.start();
			
	        }
	        // By now the player field points to the new instance, so this frees only the one that
	        // was replaced.
	        previous.release();
	
	}
	 /**
	  * Builds an image view with the drawable as its background and appends it as the flipper's
	  * next child; the log line records each resource id as it is added.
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
		// Only ACTION_DOWN and ACTION_UP are handled; moves and other actions pass through with no
		// effect.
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
				// The finger moved right, for example down at x=100 and up at x=300, so step back
				// one picture; equal x values match neither branch, so a tap changes nothing.
				if (lastX < currentX)
				{
					
					// At the first picture there is nothing before it, so break leaves the switch
					// without animating or changing the clip.
					if(flip.getDisplayedChild()==0)
						break;
					
					
	
					// The animations are set before showPrevious because the flipper applies its
					// current in and out animations when the child changes.
					flip.setInAnimation(this,R.anim.slide_in_from_left);
					flip.setOutAnimation(this, R.anim.slide_out_to_right);
					flip.showPrevious();
					
					MediaPlayer previous=player;
					// The index is read after showPrevious, so it names the newly shown picture;
					// moving from 5 to 4 plays the hen clip.
					switch (flip.getDisplayedChild())
					{
					case 0 :
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.bat);
						player.start();
						break;
					case 1 :
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.crow);
						player.start();
						break;
					case 2:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.duck);
						player.start();
						break;
					case 3:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.eagle);
						player.start();
						break;
					case 4:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.hen);
						player.start();
						break;
					case 5:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.ostrich);
						player.start();
						break;
					case 6:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.owl);
						player.start();
						break;	       
					case 7:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.parrot);
						player.start();
						break;
					case 8:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.peacock);
						player.start();
						break;
					case 9:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.pegion);
						player.start();
						break;
					case 10:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.penguin);
						player.start();
						break;
					case 11:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.robin);
						player.start();
						break;
					case 12:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.sparrow);
						player.start();
						break;
					case 13:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.vulture);
						player.start();
						break;
					case 14:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.woodpacker2);
						player.start();
						break;
					default:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.cartoon);
						player.start();
						break;
					}				
					previous.release();
				}
				
				// The finger moved left, for example down at 300 and up at 100, so step forward;
				// when the right-swipe branch has just run, this test is false because lastX is
				// still less than currentX.
				if (lastX > currentX)
				{
					// 14 is the last of the 15 children; stopping here keeps showNext from
					// wrapping round to the first picture.
					if(flip.getDisplayedChild()==14)
						break;				
					
					flip.setInAnimation(this,R.anim.slide_in_from_right);
					flip.setOutAnimation(this, R.anim.slide_out_to_left);
					flip.showNext();
					
					MediaPlayer previous=player;
					switch (flip.getDisplayedChild())
					{
					case 0 :
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.bat);
						player.start();
						break;
					case 1 :
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.crow);
						player.start();
						break;
					case 2:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.duck);
						player.start();
						break;
					case 3:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.eagle);
						player.start();
						break;
					case 4:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.hen);
						player.start();
						break;
					case 5:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.ostrich);
						player.start();
						break;
					case 6:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.owl);
						player.start();
						break;				
					case 7:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.parrot);
						player.start();
						break;
					case 8:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.peacock);
						player.start();
						break;
					case 9:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.pegion);
						player.start();
						break;
					case 10:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.penguin);
						player.start();
						break;
					case 11:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.robin);
						player.start();
						break;
					case 12:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.sparrow);
						player.start();
						break;
					case 13:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.vulture);
						player.start();
						break;
					case 14:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.woodpacker2);
						player.start();
						break;
					default:
						player.reset();
			        	player=MediaPlayer.create(BirdDynamicFlipper.this, R.raw.cartoon);
						player.start();
						break;
					}					
					previous.release();
					break;
				}
			}
		}
		
		
		// Returning false reports the event as not consumed; the code above still acts on every
		// down and up it receives.
		return false;
	}
	
	 @Override
	    public void onBackPressed() {	       
	        super.onBackPressed();
	        // Reset after the parent call stops the clip and returns the player to its idle state
	        // as the activity closes.
	        player.reset();
	        
	    }
	 @Override
	 protected void onPause() {	       
	        super.onPause();
	        // Stops playback whenever the activity leaves the foreground; nothing here restarts it
	        // on resume.
	        player.reset();
	        
	 }
	 @Override
	 protected void onDestroy() {
	        super.onDestroy();
	        // Frees the player's native resources as the activity ends.
	        player.release();
	 }
	
	

}
