/*
 * CallApi passes the reply text to onLoad and the caught exception to onError.
 */
package com.zallevia.ylo.card.kingreward.interfaces;

public interface ResponseListener {
    void onLoad(Object obj);

    void onError(Object obj);
}
