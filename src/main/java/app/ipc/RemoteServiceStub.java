package app.ipc;

import android.os.Binder;
import android.os.IInterface;

/**
 * @brief 远程服务存根实现
 * 用于实现远程服务接口
 */
public abstract class RemoteServiceStub extends Binder implements IInterface {
}
