/*
 * Configuration value assembled through the nested Builder: callers chain the Builder setters,
 * then build() passes the builder to the constructor, which copies all six fields into a new bean.
 * Fields are public on both classes, so the getters offer no protection. Builder fields that are
 * never set keep Java defaults: null strings, priority 0 and debug false.
 */
package com.android.game.bean.work;

import java.io.Serializable;

public class DefaultConfigBean implements Serializable {

    public String title;
    public String subtitle;
    public int priority;
    public String footer;
    public boolean debug;

    /**
     * Copies every builder field, including content, which is declared below this constructor.
     * Primitives and string references are copied at this moment, so later builder calls do not
     * change a bean that is already built.
     */
    public DefaultConfigBean(Builder builder) {
        this.title = builder.title;
        this.debug = builder.debug;
        this.subtitle = builder.subtitle;
        this.priority = builder.priority;
        this.content = builder.content;
        this.footer = builder.footer;
    }

    public String content;

    public String getSubtitle() {
        return subtitle;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public boolean getDebug() {
        return debug;
    }

    public String getFooter() {
        return footer;
    }

    public String getContent() {
        return content;
    }

    /**
     * Each setter returns this so calls can chain. A builder can be reused, and each build() takes
     * a snapshot of its current values.
     */
    public static class Builder implements Serializable {
        public String title;
        public String subtitle;
        public int priority;
        public String footer;
        public boolean debug;

        public String content;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * A builder with no setter calls yields a bean with all strings null, priority 0 and debug
         * false.
         */
        public DefaultConfigBean build() {
            return new DefaultConfigBean(this);
        }
    }
}
