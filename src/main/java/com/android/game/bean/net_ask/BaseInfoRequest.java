package com.android.game.bean.net_ask;

/**
 * Asks for the ad platforms and locations; the channel is the request type, sent as the tag.
 */
public class BaseInfoRequest extends BaseRequest {

    public void setChannel(String channel) {
        setTag(channel);
    }
}
