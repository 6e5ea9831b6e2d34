/*
 * Shows a swipeable full-screen gallery of twenty animal pictures and plays a matching sound clip
 * for whichever picture is on screen. onCreate fills a ViewFlipper with one image per entry of the
 * resource array, jumps to the index passed in the launching Intent, and starts that index's clip.
 * onTouchEvent turns a horizontal swipe into a move to the previous or next picture and then swaps
 * the shared player for one built from the new index. The lifecycle callbacks reset the shared
 * player when the screen is left or paused and release it when the activity is destroyed.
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

public class WildDynamicFlipper extends Activity
{
	/**
	 * Picture resources in display order; because each one is appended as the next flipper child,
	 * an entry's array index is also its child index, and that index is what the sound switches
	 * below use as their case number.
	 */
	int[] gallery_grid_Images =
		{
			R.drawable.badger,
			R.drawable.bear,
			R.drawable.blackpanther,
			R.drawable.cheetah,
			R.drawable.deer,
			R.drawable.elephant,
			R.drawable.fox,
			R.drawable.giraffe,
			R.drawable.gorilla,
			R.drawable.impala,
			R.drawable.jackal,
			R.drawable.kangaroo,
			R.drawable.langur,
			R.drawable.lion,
			R.drawable.rhino,
			R.drawable.tiger,
			R.drawable.wildbeest,
			R.drawable.wildboar,
			R.drawable.wolf,
			R.drawable.zebra,
			};
	Button btn;
	MediaPlayer player;
	ViewFlipper flip;
	/**
	 * X coordinate recorded on ACTION_DOWN and compared with the ACTION_UP coordinate to tell the
	 * swipe direction.
	 */
	float lastX = 0;    
	 	/**
	 	 * The layout must be set and the flipper looked up before setFlipperImage runs, since it
	 	 * adds children to this.flip.
	 	 */
	 	public void onCreate( Bundle bundle )
	    {
	        super.onCreate( bundle );

	        this.setContentView( R.layout.viewflipperdynamic );
	        this.flip = this.findViewById( R.id.flipper );
	     
	    	// Adds children in array order, so after the loop child 0 is the first array entry and
	    	// child 19 the last.
	    	for ( int i = 0; i < this.gallery_grid_Images.length; i++ )
		    {
	    			this.setFlipperImage( this.gallery_grid_Images[ i ] );
		    }
	    			// The launching Intent may carry the index to open on; with no "key" extra it
	    			// falls back to 0, the first picture.
	    			Intent i = getIntent();
	                // Receiving the Data
	                int num = i.getIntExtra("key",0);
	    	this.flip.setDisplayedChild(num);
	    	 // This player is the one the switch below resets and releases, so the clip chosen by
	    	 // num is what keeps playing.
	    	 player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.jackal);
	         player.start();
	    	
				// Keeps a handle on the old player because the switch reassigns the player field;
				// it is released after the new one has been created and started.
				MediaPlayer previous = player;
				// Chooses the clip from num itself rather than from the flipper, so a num outside
				// 0 to 19 lands on the default sound.
				switch (num) {
				
				case 0:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.badger);
			         player.start();
				
					break;
				
				case 1:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.bear);
			         player.start();
					
					break;
				
				case 2:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.lepord);
			         player.start();
					
					break;
					
				case 3:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.cheetah);
			         player.start();
					
					break;
					
				case 4:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.deer);
			         player.start();
					
					break;	
					
				case 5:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.elephant);
			         player.start();
					
					break;
					
				case 6:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.fox);
			         player.start();
					
					break;
				
				case 7:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.giraffe);
			         player.start();
					
					break;
				
				case 8:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.gorilla);
			         player.start();
					
					break;
				
				case 9:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.impala);
			         player.start();
					
					break;
							
				case 10:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.jackal);
			         player.start();
					
					break;
					
				case 11:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.kangaroo);
			         player.start();
					
					break;
				
				case 12:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.langur);
			         player.start();
					
					break;
				
				case 13:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.lion);
			         player.start();
					
					break;	
					
				case 14:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.rhino2);
			         player.start();
					
					break;
					
				case 15:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.tiger);
			         player.start();
					
					break;
							
				case 16:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wildbeest);
			         player.start();
					
					break;
				
				case 17:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wildboar);
			         player.start();
					
					break;
					
				case 18:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wolf4);
			         player.start();
					
					break;
					
				case 19:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.zebra1);
			         player.start();
					
					break;
					
				default:
					player.reset();
					player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.cartoon);
			         player.start();
					
					break;
			}
			previous.release();
	     
	    }
	    
	    
	    
	    
	    
	    
	    
	
	    /**
	     * Wraps one drawable in a new ImageView and appends it as the flipper's last child, so
	     * call order decides child index.
	     */
	    private void setFlipperImage( int res )
	    {
	    	// Logs the resource id each time an image is added.
	    	Log.i("Set Filpper Called", res+"");
	            ImageView image = new ImageView( this.getApplicationContext() );
	                    image.setBackgroundResource( res );
	            this.flip.addView( image );
	    }
	    
	    
	    
	    
	    
	    
	    
	    /**
	     * Only ACTION_DOWN and ACTION_UP are handled: the first stores lastX, the second compares
	     * it with the release point to pick a direction, and equal coordinates change nothing. The
	     * method always returns false.
	     */
	    public boolean onTouchEvent(MotionEvent touchevent) 
	    {
	    	switch (touchevent.getAction())
	    	{
	    	// when user first touches the screen we get the x coordinate
	    	case MotionEvent.ACTION_DOWN: 
	    	{
	    	// Remembered here because the release event alone does not say where the swipe
	    	// started.
	    	lastX = touchevent.getX();
	    	break;
	    	}
	    	case MotionEvent.ACTION_UP: 
	    	{
	    	// Release point; if it is greater than lastX the finger moved right, which goes back
	    	// one picture.
	    	float currentX = touchevent.getX();


	    	//Handling left to right screen swap.
	    	if (lastX < currentX)
	    	{


	    	// Stops at the first picture instead of letting the flipper wrap around to the last.
	    	if(flip.getDisplayedChild() == 0)
	    	break;  


	    	// The incoming view slides in from the left and the outgoing one leaves to the right,
	    	// matching a backward move.
	    	flip.setInAnimation(this, R.anim.slide_in_from_left);


	    	flip.setOutAnimation(this, R.anim.slide_out_to_right);


	    	flip.showPrevious();

	    	// Same swap pattern as in onCreate: the old player is held here, the field gets a new
	    	// player for the new child index, and the old one is released after the switch.
	    	MediaPlayer previous = player;
	    	// Reads the index after showPrevious, so the clip matches the picture now on screen.
	    	switch (flip.getDisplayedChild()) {
			
			case 0:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.badger);
		         player.start();
			
				break;
			
			case 1:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.bear);
		         player.start();
				
				break;
			
			case 2:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.lepord);
		         player.start();
				
				break;
				
			case 3:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.cheetah);
		         player.start();
				
				break;
				
			case 4:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.deer);
		         player.start();
				
				break;	
				
			case 5:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.elephant);
		         player.start();
				
				break;
				
			case 6:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.fox);
		         player.start();
				
				break;
			
			case 7:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.giraffe);
		         player.start();
				
				break;
			
			case 8:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.gorilla);
		         player.start();
				
				break;
			
			case 9:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.impala);
		         player.start();
				
				break;
						
			case 10:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.jackal);
		         player.start();
				
				break;
				
			case 11:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.kangaroo);
		         player.start();
				
				break;
			
			case 12:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.langur);
		         player.start();
				
				break;
			
			case 13:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.lion);
		         player.start();
				
				break;	
				
			case 14:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.rhino2);
		         player.start();
				
				break;
				
			case 15:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.tiger);
		         player.start();
				
				break;
						
			case 16:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wildbeest);
		         player.start();
				
				break;
			
			case 17:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wildboar);
		         player.start();
				
				break;
				
			case 18:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wolf4);
		         player.start();
				
				break;
				
			case 19:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.zebra1);
		         player.start();
				
				break;
				
			default:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.cartoon);
		         player.start();
		         
				break;
		}
		previous.release();
	    	
	    	}
	    	// if right to left sweep event on screen
	    	if (lastX > currentX)
	    	{
	    	// Index 19 is the last of the twenty children, so a forward swipe there does nothing
	    	// instead of wrapping to the first picture.
	    	if (flip.getDisplayedChild() == 19)
	    	break;
	    	// set the required Animation type to ViewFlipper
	    	// The Next screen will come in form Right and current Screen will go OUT from Left 
	    	flip.setInAnimation(this, R.anim.slide_in_from_right);
	    	// With slide_in_from_right above, the next picture enters from the right while the
	    	// current one exits to the left.
	    	flip.setOutAnimation(this, R.anim.slide_out_to_left);
	    	// Show The Next Screen
	    	flip.showNext();
	    	
	    	
	    	// Holds the current player so it can be released once the switch below has assigned a
	    	// new one for the child now showing.
	    	MediaPlayer previous = player;
	    	// Uses the child index after showNext; a forward move never lands on 0, because the
	    	// last-index check above blocks the wrap.
	    	switch (flip.getDisplayedChild()) {
			
			case 0:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.cartoon);
		         player.start();
			
				break;
			
			case 1:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.bear);
		         player.start();
				
				break;
			
			case 2:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.lepord);
		         player.start();
				
				break;
				
			case 3:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.cheetah);
		         player.start();
				
				break;
				
			case 4:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.deer);
		         player.start();
				
				break;	
				
			case 5:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.elephant);
		         player.start();
				
				break;
				
			case 6:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.fox);
		         player.start();
				
				break;
			
			case 7:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.giraffe);
		         player.start();
				
				break;
			
			case 8:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.gorilla);
		         player.start();
				
				break;
			
			case 9:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.impala);
		         player.start();
				
				break;
						
			case 10:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.jackal);
		         player.start();
				
				break;
				
			case 11:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.kangaroo);
		         player.start();
				
				break;
			
			case 12:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.langur);
		         player.start();
				
				break;
			
			case 13:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.lion);
		         player.start();
				
				break;	
				
			case 14:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.rhino2);
		         player.start();
				
				break;
				
			case 15:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.tiger);
		         player.start();
				
				break;
						
			case 16:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wildbeest);
		         player.start();
				
				break;
			
			case 17:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wildboar);
		         player.start();
				
				break;
				
			case 18:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.wolf4);
		         player.start();
				
				break;
				
			case 19:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.zebra1);
		         player.start();
				
				break;
				
			// Here the new player is created but not started.
			default:
				player.reset();
				player = MediaPlayer.create(WildDynamicFlipper.this, R.raw.cartoon);
				break;
			}
			previous.release();
	    	
	    	}
	    	// Leaves the outer switch once both direction checks have run for this release event.
	    	break;
	    	}
	    	}


	    	return false;
	}


	

		
	    
	     /**
	      * Resets the shared player after the default back handling so no clip keeps sounding once
	      * the screen closes.
	      */
	     public void onBackPressed()
	     {
	    	 super.onBackPressed();
	    	 
	    	 player.reset();
	     }
	     
	     
	     
	     /**
	      * Resetting here stops any clip when the activity leaves the foreground; the player
	      * object stays assigned until onDestroy releases it.
	      */
	     protected void onPause() 
	     {
	            super.onPause();
	            player.reset();
	        }

	     /**
	      * Frees the player held in the field when the activity is destroyed; switch-time swaps
	      * have already released the earlier ones.
	      */
	     protected void onDestroy()
	     {
	            super.onDestroy();
	            player.release();
	        }
}
