// Stands in for the dorsaria native codec's message callback (not served here).
package com.dorsaria.mediasdk.audio.codec;

public interface MessageDataLister {
    void onMessageDataLister(int msgCode, String s);
}
