/*
 * Callback for a reported revenue amount and for load completion.
 */
package zensatec;

/**
 * 监听收益
 *
 */
public interface RevenueListener {
    void onRevenueReceived(double revenue);

    void onLoadComplete();

}
