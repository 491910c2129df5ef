/*
 * Models the status object of an API reply, a numeric code and a message, which are read through
 * getters.
 */
package com.zallevia.ylo.card.kingreward.pojo;

public class AdCoinPojo {
    private Status status;

    public Status getStatus() {
        return status;
    }

    public static class Status {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
