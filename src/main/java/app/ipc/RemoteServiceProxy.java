package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * @brief 远程服务代理实现
 * 用于调用远程服务
 */
public abstract class RemoteServiceProxy implements IInterface {
    // 远程服务绑定对象
    public final IBinder remote;
    // 服务描述符
    public final String descriptor;
    
    /**
     * @brief 构造函数，初始化远程服务代理
     * @param remote 远程服务绑定对象
     */
    public RemoteServiceProxy(IBinder remote) {
        // The descriptor is the same for every subclass. newRequestParcel writes it as the
        // interface token, so every request starts with it.
        this.remote = remote;
        // 设置安装引用服务的描述符
        descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }
    
    /**
     * @brief 获取远程服务绑定对象
     * @return IBinder 返回远程服务绑定对象
     */
    @Override
    public final IBinder asBinder() {
        return remote;
    }
    
    /**
     * @brief 创建请求数据包对象
     * @return Parcel 返回创建的数据包对象
     */
    public final Parcel newRequestParcel() {
        Parcel requestParcel = Parcel.obtain();
        requestParcel.writeInterfaceToken(descriptor);
        return requestParcel;
    }
    
    /**
     * @brief 执行远程服务调用
     * @param requestParcel 请求参数数据包
     * @return Parcel 返回调用结果数据包
     * @throws RemoteException 调用远程服务时可能发生的异常
     */
    public final Parcel transact(Parcel requestParcel) throws RemoteException {
        // On success the caller owns the returned reply and must recycle it. On an exception it is
        // recycled here. requestParcel is always recycled in finally, so callers must not
        // reuse it.
        Parcel replyParcel = Parcel.obtain();
        try {
            // 发送远程方法调用
            this.remote.transact(1, requestParcel, replyParcel, 0);
            // 读取异常信息
            replyParcel.readException();
            // 返回结果数据包
            return replyParcel;
        } catch (RuntimeException | RemoteException runtimeException) {
            // 回收结果数据包
            replyParcel.recycle();
            throw runtimeException;
        } finally {
            // 回收请求数据包
            requestParcel.recycle();
        }
    }
}
