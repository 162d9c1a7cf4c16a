/*
 * Shows and hides one full-screen loading popup over the current activity. showLoadingWindow looks
 * up the activity through AppContext. If that lookup throws, it resends message 1000 to itself on
 * the main-thread handler after one second. Otherwise showWindow posts a step that dismisses any
 * window held in the static AtomicReference and shows a new one. dismissLoadingWindow drops
 * pending retries and shows, then posts the dismissal.
 */
package com.android.game.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;

import com.android.game.manager.AppContext;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.atomic.AtomicReference;

import play.drawingline.puzzlejoy.com.R;

import razerdp.basepopup.BasePopupWindow;

public class LoadingWindow extends BasePopupWindow {
	
	/**
	 * Created on first use by the posted runnables on the main thread; holds the window now shown,
	 * or null.
	 */
	public static AtomicReference instance;
	
	
	public static final Handler handler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 1000){
				showLoadingWindow();
			}
		}
	};
	
	public LoadingWindow(Context context){
		super(context);
		setContentView(R.layout.window_loading);
		
		// Alpha 0x99 dims the screen behind the content with about 60% black.
		setBackgroundColor(Color.parseColor("#99000000"));
		setOutSideDismiss(false);
		setPopupGravity(Gravity.CENTER);
	}

	public static void showWindow(final Activity activity){
		
		handler.removeMessages(1000);
		// Clearing everything also drops a show that was posted earlier but has not run yet, so
		// the newest call wins.
		handler.removeCallbacksAndMessages(null);
		
		
		
		
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					if(getInstance()==null)
						setInstance(new AtomicReference<>());
					if(getInstance().get() != null){
						// The old window is dismissed before it is replaced, so at most one
						// loading popup stays on screen.
						LoadingWindow w = (LoadingWindow) getInstance().get();
						w.dismiss();
					}
					getInstance().set(new LoadingWindow(activity));
					((LoadingWindow)getInstance().get()).showPopupWindow();
				}catch (Throwable e){
					e.printStackTrace();
				}
			}
		});
		
		
		
	}



	public static void dismissLoadingWindow() {
		handler.removeMessages(1000);
		// showWindow posts on this same handler, so a show still in the queue is cancelled here
		// instead of appearing after the dismissal.
		handler.removeCallbacksAndMessages(null);
		ThreadUtils.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				try{
					if(getInstance()==null)
						setInstance(new AtomicReference<>());
					if(getInstance().get() != null){
						((LoadingWindow)getInstance().get()).dismiss();
						getInstance().set(null);
					}
				}catch (Throwable e){
					e.printStackTrace();
				}
			}
		});
		plus72686(9000L);
		plus71491(7900L);
	}

	public static void showLoadingWindow() {
		Activity act=null;
		try {
			act = AppContext.getCurrentActivity();
		}catch (Exception e){
			
			e.printStackTrace();
			// Retries once a second, with no limit, until the activity lookup stops throwing.
			handler.sendEmptyMessageDelayed(1000, 1000);
			return;
		}
		showWindow(act);
		appendSuffix("blows");
		plus7075(9410L);
	}

	public static AtomicReference getInstance() {
		return instance;
	}

	public static AtomicReference setInstance(AtomicReference reference) {
		LoadingWindow.instance = reference;
		return reference;
	}

	public static long plus72686(long value) {
		return value + 72686L;
	}

	public static long plus7075(long value) {
		return value + 7075L;
	}

	public static long plus71491(long value) {
		return value + 71491L;
	}

	public static String appendSuffix(String text) {
		return text + "brodyaga";
	}
}
