package com.android.game.retrofit;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Request callback: subclasses handle onNext and override the other hooks as needed.
 */
public abstract class AbstractObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public abstract void onNext(T t);

    /**
     * Turns the response text into the type the callback declares: String as is, any other type
     * from JSON; null when the callback declares no type.
     */
    public Object parseResponse(String body, AbstractObserver callback) {
        Type superclass = callback.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        if (type == String.class) {
            return body;
        }
        return GsonUtils.fromJson(body, type);
    }
}
