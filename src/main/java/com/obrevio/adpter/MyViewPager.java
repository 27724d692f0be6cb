/*
 * A ViewPager that shares horizontal drags with a zoomable ImageViewTouch. On each move it
 * compares the finger's x with the x at touch-down, and lets the pager page only if the image
 * cannot scroll any further that way. setImage must be called before any drag reaches the pager,
 * because move events call image.canScroll. setRotate(true) stops the pager from intercepting
 * moves at all.
 */
package com.obrevio.adpter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class MyViewPager extends ViewPager {
	private float oldX;
	
	private ImageViewTouch image;
	
	private boolean isRotate=false;

	public MyViewPager(Context context) {
		super(context);
	}

	
	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	

	// Lets the pager take a horizontal swipe only when the image can no longer scroll that way
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean result;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			oldX = ev.getX();
			result=super.onInterceptTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			float x = ev.getX();
			// Direction is measured from the touch-down point, not from the last move: a down at
			// x=100 and a move at x=80 take the else branch and ask canScroll(-1).
			if (x >= oldX) {
				if(!isRotate){
					if (!image.canScroll(1)) {
						result = super.onInterceptTouchEvent(ev);
					}else{
						result=false;
					}
				}else{
					result=false;
				}
			} else {
				if(!isRotate){
					if (!image.canScroll(-1)) {
						result = super.onInterceptTouchEvent(ev);
					}else{
						result=false;
					}
				}else{
					result=false;
				}
			}

			break;
		default:
			result=super.onInterceptTouchEvent(ev);
			break;
		}
		return result;
	}
	
	
	
	

	public void setImage(ImageViewTouch image) {
		this.image = image;
	}


   
    public boolean isRotate() {
		return isRotate;
	}

    public void setRotate(boolean isRotate) {
		this.isRotate = isRotate;
	}
}
