/*
 * Shows a network-error popup with a tappable retry message and a close icon over the current
 * activity, and hides it. showWhenActivityReady looks up the activity through AppContext. If that
 * throws, it resends message 0xff22 with the RetryListener after one second, and the handler
 * routes that message back into it. showWindow posts a main-thread step that dismisses any window
 * held in the static AtomicReference and shows a new one built with the listener. dismissWindow
 * drops pending retries and posts a dismissal that clears the reference.
 */
package com.android.game.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.game.manager.AppContext;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.atomic.AtomicReference;

import play.drawingline.puzzlejoy.com.R;

import razerdp.basepopup.BasePopupWindow;

import app.resource.ResourceLoader;

public class NetErrorWindow extends BasePopupWindow {
	
	/**
	 * Created on first use on the main thread; holds the window shown last, or null after
	 * dismissWindow.
	 */
	public static AtomicReference instance;
	
	public static AtomicReference getInstance(){
		return instance;
	}
	
	public static AtomicReference setInstance(AtomicReference reference){
		NetErrorWindow.instance = reference;
		return reference;
	}
	
	public static final Handler handler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				// msg.obj carries the listener, so each retry reuses the listener first passed in.
				if(msg.what == 0xff22){
					showWhenActivityReady((RetryListener)msg.obj);
				}
			}catch (Throwable e){
				e.printStackTrace();
			}
		}
	};
	
	public TextView messageView;
	public ImageView closeIcon;
	
	public NetErrorWindow(Context context,final RetryListener retryListener){
		super(context);
		
		setContentView(R.layout.window_net_error);
		
		// Zero is fully transparent, so unlike the loading popup nothing behind the window is
		// dimmed.
		setBackgroundColor(0);
		setOutSideDismiss(false);
		setPopupGravity(Gravity.CENTER);
		
		messageView = (TextView) findViewById(R.id.message_view);
		closeIcon = (ImageView) findViewById(R.id.close_icon);
		TextView retryTipView = (TextView) findViewById(R.id.retry_tip);
		
		messageView.setText(ResourceLoader.getFormattedString(R.string.net_error_message));
		retryTipView.setText(ResourceLoader.getFormattedString(R.string.net_error_retry_tip));

		View retryBackground = findViewById(R.id.retry_background);
		ImageView retryIcon = (ImageView) findViewById(R.id.retry_icon);

		retryBackground.setBackground(ResourceLoader.loadDrawable(context, R.mipmap.retry_background));
		retryIcon.setImageDrawable(ResourceLoader.loadDrawable(context, R.mipmap.retry_icon));
		closeIcon.setImageDrawable(ResourceLoader.loadDrawable(context, R.mipmap.close_icon));
		messageView.setBackground(ResourceLoader.loadDrawable(context, R.mipmap.message_background));

		// Tapping the message calls onRetry and the window stays open. Quick repeat taps are
		// ignored, and a null listener makes the tap do nothing.
		messageView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

			@Override
			public void onDebouncingClick(View v) {
				if (retryListener != null) {
					retryListener.onRetry();
				}
			}
		});
		// Only this window is dismissed. The static reference still points at it until the next
		// showWindow or dismissWindow.
		closeIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}
	
	public static void showWindow(final Activity activity,final RetryListener retryListener){
		
		// These calls clear only queued retries. The show is posted to the library's main handler
		// instead, so a later dismissWindow does not cancel it; the dismissal runs after it on the
		// same main looper.
		handler.removeCallbacksAndMessages(null);
		handler.removeMessages(0xff22);
		
		ThreadUtils.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				try {
					if(getInstance()==null)
						setInstance(new AtomicReference<>());
					// The old window is dismissed first, so two error popups never stack.
					if(getInstance().get() != null){
						((NetErrorWindow)getInstance().get()).dismiss();
					}
					getInstance().set(new NetErrorWindow(activity, retryListener));
					((NetErrorWindow)getInstance().get()).showPopupWindow();
				}catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});
		plus77454(6853L);
		plus1652(6657);

	}




	/**
	 * Callback run when the user taps the error message to retry.
	 */
	public interface RetryListener{
		void onRetry();
	}
	
	/**
	 * 当activity ready的时候再显示
	 * @param observer
	 */
	public static void showWhenActivityReady(final RetryListener observer){
		Activity act=null;
		try {
			act = AppContext.getCurrentActivity();
		}catch (Exception e){
			
			e.printStackTrace();
			// Message.obtain binds the message to this handler, whose handleMessage sends 0xff22
			// back here.
			handler.sendMessageDelayed(
					Message.obtain(handler,0xff22,
							observer),1000);
			return;
		}
		showWindow(act,observer);
	}
	
	public static void dismissWindow(){
		handler.removeMessages(0xff22);
		handler.removeCallbacksAndMessages(null);
		ThreadUtils.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				try {
					if(getInstance()==null)
						setInstance(new AtomicReference<>());
					if(getInstance().get() != null){
						((NetErrorWindow)getInstance().get()).dismiss();
						getInstance().set(null);
					}
				}catch (Throwable e){
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Pure arithmetic; for example, 6657 gives 8309.
	 */
	public static int plus1652(int value){
		return value + 1652;
	}

	public static long plus77454(long value){
		return value + 77454L;
	}

}
