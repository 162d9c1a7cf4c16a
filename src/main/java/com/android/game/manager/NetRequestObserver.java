/*
 * Receives the raw HTTP response for one request and translates it for the caller's observer. The
 * callback parses the body itself. A ParamResponse or ZeusResponse with a non-zero result code
 * becomes an error instead of a result. When the request showed a loading window, a transport
 * error closes that window, records the failure and shows a retry window. The retry window's
 * listener resends the same parameters and path through NetManager.sendRequest.
 */
package com.android.game.manager;

import com.android.game.bean.net_answer.ParamResponse;
import com.android.game.bean.net_answer.ZeusResponse;
import com.android.game.popupwindow.LoadingWindow;
import com.android.game.popupwindow.NetErrorWindow;
import com.android.game.retrofit.AbstractObserver;
import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;

class NetRequestObserver extends AbstractObserver<ResponseBody>{
	/**
	 * All four fields are kept so that a retry can replay the request with the same flag,
	 * callback, parameters and path.
	 */
	public final boolean showLoading;
	public final AbstractObserver callback;
	public final Map params;
	public final String path;
	
	public NetRequestObserver(final boolean showLoading,final AbstractObserver callback,final Map params,final String path){
		this.showLoading = showLoading;
		this.callback = callback;
		this.params = params;
		this.path = path;
	}
	@Override
	           public void onNext(ResponseBody responseBodyOrginal) {
	               // Only requests that showed a loading window dismiss it and report the popup.
	               if (showLoading) {
	                   LoadingWindow.dismissLoadingWindow();
	                   GameAppHelper.reportInternetPopup();
	               }
	               if (callback != null)
	                   try {
	                       // string() consumes the body, so it is read once here, and the text is
	                       // reused for both parsing and the error message.
	                       String bodyText = responseBodyOrginal.string();
	                       Object oo = callback.parseResponse(bodyText, callback);
	                       // A null parse result means the callback could not map the body to a
	                       // type, and the raw body text is put into the error.
	                       if (oo == null) {
	                           callback.onError(new Exception("UNKOWN CLASSTTYPE=" + bodyText));
	                           return;
	                       }
	                       // Parsed objects of any other type keep code 0 and are passed on as a
	                       // success.
	                       int resCode = 0;

	                       String msg = "";

	                       if (oo instanceof ParamResponse) {
	                           resCode = ((ParamResponse) oo).getResCode();
	                           msg = ((ParamResponse) oo).getMsg();
	                       } else if (oo instanceof ZeusResponse) {
	                           resCode = ((ZeusResponse) oo).getResCode();
	                           msg = ((ZeusResponse) oo).getMsg();
	                       }
	                       // a non-zero result code is reported as an error
	                       if (resCode == 0)
	                           callback.onNext(oo);

	                       else {
	                           callback.onError(new Exception("resCode=" + resCode + ", msg=" + msg));
	                       }

	                   } catch (Throwable throwable) {
	                       // Errors from reading, parsing or the callback's own onNext end up here
	                       // and are passed to the callback's onError.
	                       throwable.printStackTrace();
	                       callback.onError(throwable);
	                   }

	           }


	           @Override
	           public void onComplete() {
	               if (callback != null) {
	                   callback.onComplete();
	               }
	           }

	           @Override
	           public void onError(Throwable e) {
	               LogUtils.d(e.getMessage());

	               // Without a loading page the callback gets the error. With one, the callback's
	               // onError is not called, and the request waits for the user to retry.
	               if (!showLoading) {

	                   if (callback != null) {
	                       callback.onError(e);
	                   }
	                   return;
	               }

	               // with a loading page, offer a retry instead of failing
	               LoadingWindow.dismissLoadingWindow();
	               AppConfig.recordNetError();
	               // The listener holds this observer, whose fields supply everything the retry
	               // resends.
	               RequestRetryListener l = new RequestRetryListener(this);
	               NetErrorWindow.showWhenActivityReady(l);
	           }

	           @Override
	           public void onSubscribe(Disposable disposable) {
	               // Exceptions the callback throws during subscription are printed and not
	               // propagated, so the request still proceeds.
	               if (callback != null) {
	                   try {
	                       callback.onSubscribe(disposable);
	                   } catch (Throwable throwable) {
	                       throwable.printStackTrace();
	                   }
	               }
	           }
	   
}
