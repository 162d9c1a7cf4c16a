/*
 * Supplies the ad SDK with one shared controller whose three permission checks all return the same
 * personalInfoAllowed flag, so changing that flag grants or denies MAC address, network-state and
 * phone-state access together.
 */
package app.sdk;

import com.kwai.network.sdk.core.KwaiCustomController;

/**
 * KwaiCustomController 的简单实现类，使用单例模式实现。
 * 提供设备信息访问权限的统一管理，包括网络状态、电话状态和MAC地址等敏感信息的访问控制。
 */
public class KwaiPrivacyController extends KwaiCustomController {

    // 控制是否允许使用设备的个人信息，默认为true允许
    public boolean personalInfoAllowed = true;
    
    /**
     * 私有构造函数，防止外部直接实例化
     * 符合单例模式要求，确保只能通过getInstance()方法获取实例
     */
    private KwaiPrivacyController() {
    }

    /**
     * 获取 KwaiPrivacyController 的单例实例
     *
     * @return KwaiPrivacyController 的单例实例
     */
    public static KwaiPrivacyController getInstance() {
        // Delegates to the nested holder, whose instance is created when that holder class is
        // first initialized.
        return InstanceHolder.getInstance();
    }

    /**
     * The flag defaults to true, so until it is cleared the SDK is told it may read the MAC
     * address.
     */
    @Override
    public boolean canUseMacAddress() {
        return personalInfoAllowed;
    }

    @Override
    public boolean canUseNetworkState() {
        return personalInfoAllowed;
    }

    @Override
    public boolean canUsePhoneState() {
        return personalInfoAllowed;
    }

    /**
     * 单例持有者类，利用Java类加载机制实现线程安全的单例模式
     */
    public abstract static class InstanceHolder {
        // 静态常量在类初始化时创建实例，保证线程安全
        public static final KwaiPrivacyController INSTANCE = new KwaiPrivacyController();

        /**
         * 获取KwaiPrivacyController单例实例
         *
         * @return KwaiPrivacyController实例
         */
        public static KwaiPrivacyController getInstance() {
            return INSTANCE;
        }
    }

}
