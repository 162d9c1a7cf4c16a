/*
 * Maps withdrawal-info data: a title, a tag list, a rate and a list of Amount options. Each Amount
 * has an amount, coins, points, a selected flag, a label, a unit and a date. Every field has both
 * a getter and a setter, so an instance can come from JSON or be filled in by code.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

public class J_WDIResponse implements Serializable {


    @JsonKey("ade")
    private List<String> tags;

    @JsonKey("ydexo")
    private String title;
    @JsonKey("cejfc")
    private double rate;
    @JsonKey("kvigr")
    private List<Amount> amounts;

    public void setRate(double rate) {
        this.rate = rate;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getRate() {
        return rate;
    }

    public List<Amount> getAmounts() {
        return amounts;
    }

    /**
     * Accepts a raw List, so the compiler does not check element types here, and callers must pass
     * String elements or getTags will fail on read.
     */
    public void setTags(List tags) {
        this.tags = tags;
    }

    /**
     * Accepts a raw List, so callers must pass Amount elements for getAmounts to hand back usable
     * items.
     */
    public void setAmounts(List amounts) {
        this.amounts = amounts;
    }

    public String getTitle() {
        return title;
    }

    /**
     * One selectable option; amount, coins and points are ints, so values such as 100 coins are
     * held exactly, with no fractional part.
     */
    public static class Amount implements Serializable {


        @JsonKey("ljugf")
        private int amount;
        @JsonKey("e")
        private int coins;
        @JsonKey("mfn")
        private int points;
        @JsonKey("f")
        private boolean selected;
        @JsonKey("lw")
        private String label;
        @JsonKey("tq")
        private String unit;
        private String date;

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getCoins() {
            return coins;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getUnit() {
            return unit;
        }

        public int getAmount() {
            return amount;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getLabel() {
            return label;
        }

        public int getPoints() {
            return points;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }
    }
}
