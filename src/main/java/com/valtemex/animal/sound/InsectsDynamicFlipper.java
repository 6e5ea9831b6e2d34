/*
 * Shows a swipeable gallery of 8 insect pictures and plays a sound clip for the picture on screen.
 * onCreate fills the ViewFlipper in array order, opens at the index passed under "key", and picks
 * that index's clip. onTouchEvent turns a press and release into a one-picture step and swaps the
 * clip. Each switch reuses the player field in a fixed order: keep the old instance, reset it,
 * create the new one, then release the old. Lifecycle callbacks reset the player on pause or back
 * press and release it on destroy.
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

public class InsectsDynamicFlipper extends Activity{
	MediaPlayer player;
	ViewFlipper flip;
	/**
	 * Drawable ids whose positions become child indexes 0 to 7; the switches below rely on this
	 * order.
	 */
	int gallery_grid_Images[]=new int[]{R.drawable.ant,R.drawable.butterfly,R.drawable.fly,R.drawable.grasshopper,R.drawable.honeybee,R.drawable.mosquito,R.drawable.snail,R.drawable.spider};
	/**
	 * X of the last press, kept so the release can be compared with it.
	 */
	float lastX=0;
	 Button btn;
	 
	 public void onCreate(Bundle savedInstanceState)
	    {  
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.viewflipperdynamic);  
	
	     flip=findViewById(R.id.flipper);
	     
	     
	        for(int i=0;i<gallery_grid_Images.length;i++)
	        {
	        	setFlipperImage(gallery_grid_Images[i]);
	        }
	
	        Intent intents=getIntent();
	        // Starting index from the caller, or 0 when the extra is missing.
	        int i=intents.getIntExtra("key",0);
	         flip.setDisplayedChild(i);
	         // Created and started so that previous holds an instance; each branch resets it and
	         // it is released after the switch.
	         player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.jackal);
			 player.start();
	        MediaPlayer previous=player;
	        // Maps the index to a clip; key 2 plays the fly clip, and a key outside 0 to 7 reaches
	        // default with the cartoon clip.
	        switch(i)
	        {
	        case 0:
	        	player.reset();
	        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.cartoon);
	        	 break;
	        case 1:
	        	 
	        	  player.reset();
		        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.butter);
					player.start();
	        	 break;
	        	 
	        case 2:
	        	  player.reset();
		        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.fly);
					player.start();
	        	 break;
	        case 3:
	        	  player.reset();
		        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.grasshopper);
					player.start();
	        	 break;
	        case 4:	        	 
           	  player.reset();
	        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.honey_bee);
				player.start();
	        	 break;
	        case 5:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.mosquito);
				player.start();
	        	 break;
	        case 6:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.snail);
				player.start();
	        	 break;
	        case 7:	        	 
          	  player.reset();
	        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.spider);
				player.start();
	        	 break;
	        
	        default:
	        	 
	        	player.reset();
	        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.cartoon);
				player.start();
			
	        }
	        // The field now holds the new player, so only the replaced one is freed.
	        previous.release();
	
     
	
	}
	 /**
	  * Appends one image view with the drawable as background; calls in array order keep child
	  * indexes equal to array positions.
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
				// Release right of the press, for example 50 then 250, steps back one picture;
				// equal x values do nothing.
				if (lastX < currentX)
				{
					
					// At child 0 break leaves the switch, so no animation runs and the clip stays.
					if(flip.getDisplayedChild()==0)
						break;
					
					
	
					flip.setInAnimation(this,R.anim.slide_in_from_left);
					flip.setOutAnimation(this, R.anim.slide_out_to_right);
					flip.showPrevious();
					
					MediaPlayer previous=player;
					// Read after showPrevious, so it is the index of the picture now shown.
					switch (flip.getDisplayedChild())
					{
					case 0 :
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.cartoon);
						break;
					case 1 :
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.butter);
						player.start();
						break;
					case 2:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.fly);
						player.start();
						break;
					case 3:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.grasshopper);
						player.start();
						break;
					case 4:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.honey_bee);
						player.start();
						break;
					case 5:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.mosquito);
						player.start();
						break;
					case 6:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.snail);
						player.start();
						break;	       
					case 7:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.spider);
						player.start();
						break;
					default:
						player.reset();
			        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.cartoon);
						player.start();
						break;
					}				
					previous.release();
				}
				
				// Release left of the press steps forward; when the branch above has run, this
				// test is false.
				if (lastX > currentX)
				{
					// 7 is the last of 8 children; stopping here keeps showNext from wrapping to
					// child 0.
					if(flip.getDisplayedChild()==7)
						break;				
					
					flip.setInAnimation(this,R.anim.slide_in_from_right);
					flip.setOutAnimation(this, R.anim.slide_out_to_left);
					flip.showNext();
					
					MediaPlayer previous=player;
					switch (flip.getDisplayedChild())
					{
					case 0 :
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.cartoon);
						break;
					case 1 :
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.butter);
						player.start();
						break;
					case 2:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.fly);
						player.start();
						break;
					case 3:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.grasshopper);
						player.start();
						break;
					case 4:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.honey_bee);
						player.start();
						break;
					case 5:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.mosquito);
						player.start();
						break;
					case 6:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.snail);
						player.start();
						break;				
					case 7:
						player.reset();
						player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.spider);
						player.start();
						break;
					default:
						player.reset();
			        	player=MediaPlayer.create(InsectsDynamicFlipper.this, R.raw.cartoon);
						player.start();
						break;
					}					
					previous.release();
					break;
				}
			}
		}
		
		
		// The event is reported as not consumed even when a swipe was handled.
		return false;
	}
	
	 @Override
	    public void onBackPressed() {	       
	        super.onBackPressed();
	        // Stops the clip and leaves the player idle after the parent handles the back press.
	        player.reset();
	        
	    }
	 @Override
	 protected void onPause() {	       
	        super.onPause();
	        // Silences playback when the activity is paused; a new clip starts only on the next
	        // picture change.
	        player.reset();
	        
	 }
	 @Override
	 protected void onDestroy() {
	        super.onDestroy();
	        // Frees the current player as the activity is destroyed.
	        player.release();
	 }
	
	

}
