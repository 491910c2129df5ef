/*
 * isSkipDialog is true when a loaded video closed early, and false when loading failed.
 */
package com.zallevia.ylo.card.kingreward.interfaces;

public interface RewardVideoCompleteListener {
    void onVideoComplete();

    void onVideoLoadFail(boolean isSkipDialog);
}
