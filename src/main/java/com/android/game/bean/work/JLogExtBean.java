/*
 * Serializable log-event record with event type, level, message, duration, tag, retry count and
 * timestamp, each under a @JsonKey name. Instances come from the no-arg constructor or from a
 * Builder, which is usually obtained through the static create* factories and finished with
 * build(). Builder has many alias setters, and each one forwards to one of five core setters, so
 * several names write the same field. The no-arg constructor and a fresh Builder start from
 * identical defaults: "drawingline", level 0, empty message and tag, duration 0.0, retry count 5
 * and timestamp 0.
 */
package com.android.game.bean.work;

import json.JsonKey;

import java.io.Serializable;

public class JLogExtBean implements Serializable {
    @JsonKey("yhhbd")
    String eventType;
    @JsonKey("mrdlf")
    int level;
    @JsonKey("oili")
    String message;
    @JsonKey("lltmr")
    double duration;
    @JsonKey("bcgldq")
    String tag;
    @JsonKey("qrfi")
    int retryCount;
    @JsonKey("zsey")
    long timestamp;

    /**
     * Copies the builder field by field; build() is the caller shown.
     */
    public JLogExtBean(Builder builder) {
        this.eventType = builder.eventType;
        this.level = builder.level;
        this.message = builder.message;
        this.duration = builder.duration;
        this.tag = builder.tag;
        this.retryCount = builder.retryCount;
        this.timestamp = builder.timestamp;
    }

    /**
     * Uses the same defaults as a fresh Builder, so a bean built with no setter calls holds the
     * same values as one made here.
     */
    public JLogExtBean() {
        this.eventType = "drawingline";
        this.level = 0;
        this.message = "";
        this.duration = 0.0D;
        this.tag = "";
        this.retryCount = 5;
        this.timestamp = 0L;
    }

    /**
     * Starts a fresh builder through the static setEventType helper and then overrides retryCount.
     * For example, createWithRetry("x", 2) gives eventType "x" and retryCount 2, with every other
     * field at its default.
     */
    public static Builder createWithRetry(String type, int retry) {
        return Builder.setEventType(new Builder(), type).setRetryCount(retry);
    }

    public static Builder createWithTag(String type, String tag) {
        return Builder.setEventType(new Builder(), type).setTag(tag);
    }

    /**
     * Passing 5 matches the builder default, so create(type) differs from a fresh builder only in
     * eventType.
     */
    public static Builder create(String type) {
        return createWithRetry(type, 5);
    }

    /**
     * Plain alias of createWithTag.
     */
    public static Builder createEvent(String type, String tag) {
        return createWithTag(type, tag);
    }

    public static Builder createWithMessage(String type, String message) {
        return create(type).setMessage(message);
    }

    /**
     * Behaves exactly like createWithMessage: the second argument goes into message, and no field
     * named placement is involved.
     */
    public static Builder createWithPlacement(String type, String message) {
        return create(type).setMessage(message);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Alias of getMessage, matching Builder.setStrValue.
     */
    public String getStrValue() {
        return getMessage();
    }

    /**
     * The only setter on the bean itself; every other field is fixed once the bean is constructed.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getLevel() {
        return level;
    }

    public String getEventType() {
        return eventType;
    }

    public double getDuration() {
        return duration;
    }

    public static class Builder implements Serializable {
        public String eventType;
        public int level;
        public String message;
        public double duration;
        public String tag;
        public int retryCount;
        public long timestamp;

        public Builder() {
            eventType = "drawingline";
            level = 0;
            message = "";
            duration = 0.0;
            tag = "";
            retryCount = 5;
            timestamp = 0;
        }

        /**
         * Static form that takes the builder explicitly. The factories use it, and it only
         * delegates to the final instance setter.
         */
        public static Builder setEventType(Builder builder, String eventType) {
            return builder.setEventType(eventType);
        }

        public final Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDuration(double duration) {
            this.duration = duration;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Every alias setter from here down forwards to setMessage, setTag, setLevel, setDuration
         * or setTimestamp. For example, setAdType("t") writes tag, and withEcpm, setRevenue,
         * setPrice and setDoubleValue all write duration, so whichever of them is called last
         * wins.
         */
        public Builder setExtValue(String message) {
            return setMessage(message);
        }

        public Builder withMessage(String message) {
            return setMessage(message);
        }

        public Builder setStrValue(String message) {
            return setMessage(message);
        }

        public Builder setLogMsg(String tag) {
            return setTag(tag);
        }

        public Builder setAdType(String tag) {
            return setTag(tag);
        }

        public Builder setIntValue(int level) {
            return setLevel(level);
        }

        public Builder setScene(int level) {
            return setLevel(level);
        }

        public Builder withEcpm(double duration) {
            return setDuration(duration);
        }

        public Builder setRevenue(double duration) {
            return setDuration(duration);
        }

        public Builder setPrice(double duration) {
            return setDuration(duration);
        }

        public Builder setDoubleValue(double duration) {
            return setDuration(duration);
        }

        public Builder setStepTime(long timestamp) {
            return setTimestamp(timestamp);
        }

        /**
         * Each call creates a new bean from the builder's current values, so one builder can
         * produce several beans.
         */
        public JLogExtBean build() {
            return new JLogExtBean(this);
        }
    }
}
