/*
 * Shows a list of amount options in a RecyclerView. Each row is either marked as selected or shows
 * how many points remain and a progress bar toward its amount. Callers pass data through
 * updateItems, which stores the list and the current value that bindItem reads later. RecyclerView
 * then calls onBindViewHolder, which casts each entry to J_WDIResponse.Amount. Taps on a row, and
 * the binding of row 0 while ads are enabled, are reported to the OnItemClickListener given to
 * setOnItemClickListener.
 */
package ui.progress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ResourceLoader;
import com.android.game.bean.net_answer.J_WDIResponse;
import com.android.game.manager.AppConfig;
import com.android.game.manager.GameAppHelper;
import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import play.drawingline.puzzlejoy.com.R;

public class AmountAdapter extends RecyclerView.Adapter {
    /**
     * Raw list: every entry must be a J_WDIResponse.Amount, or bindItem throws ClassCastException.
     */
    public List items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public Context context;
    /**
     * Compared with each item's points to work out the remaining amount shown on unselected rows.
     */
    public double currentValue;

    public AmountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AmountAdapter.AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amount, parent, false);
        return new AmountViewHolder(view);
    }

    /**
     * currentValue is replaced even when the new list is null or empty, and in that case the old
     * items stay. This method does not notify the RecyclerView, so the caller must trigger a
     * redraw.
     */
    public void updateItems(List items, double currentValue) {
        this.currentValue = currentValue;
        if (items == null || items.isEmpty()) {
            return;
        }

        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Copies into the adapter's own list instead of keeping the caller's reference, so later
        // changes to the argument do not alter the rows.
        this.items.clear();
        this.items.addAll(items);

    }

    public void bindItem(@NonNull AmountAdapter.AmountViewHolder holder, int position) {
        J_WDIResponse.Amount itemData = (J_WDIResponse.Amount) this.items.get(position);
        String amountTitle = itemData.getLabel() + GameAppHelper.formatNumber(itemData.getPoints());
        holder.amountText.setText(amountTitle);
        if (itemData.isSelected()) {
            holder.container.setBackground(ResourceLoader.loadDrawable(this.context, R.mipmap.bg_amount_selected));
            holder.titleText.setText(ResourceLoader.getFormattedString(R.string.amount_selected_title));
            holder.badge.setVisibility(View.GONE);
        } else {
            holder.container.setBackground(ResourceLoader.loadDrawable(this.context, R.mipmap.bg_amount_normal));
            String itemTitle = itemData.getLabel();
            // Default suffix once the target is reached. With currentValue 40 and points 100 the
            // text becomes the label plus the formatted 60; with currentValue 120 it stays the
            // label plus 0.
            String itemString = itemTitle + "0";
            if (currentValue < itemData.getPoints()) {
                String pointString = GameAppHelper.formatNumber(Math.abs(currentValue - itemData.getPoints()));
                itemString = itemTitle + pointString;
            }

            holder.titleText.setText(ResourceLoader.getFormattedString(R.string.amount_remaining_prefix) + itemString);
            holder.badge.setVisibility(View.VISIBLE);
            holder.progressBar.setMax(100);
            holder.progressBar.setBackground(ResourceLoader.loadDrawable(this.context, R.mipmap.bg_amount_progress));
            // Progress comes from the stored balance, not from currentValue; parseDouble throws
            // NumberFormatException if the stored text is not numeric.
            double progressNumber = Double.parseDouble(AppConfig.getBalance());
            // A balance of 1 or less shows 0%, and a balance at or above the item amount shows
            // 100%. Anything in between is truncated toward zero: a balance of 30 toward 120 gives
            // 25%.
            if (progressNumber <= 1) {
                holder.progressBar.setProgress(0);
                holder.percentText.setText("0%");
            } else if (progressNumber >= itemData.getAmount()) {
                holder.progressBar.setProgress(100);
                holder.percentText.setText("100%");
            } else {
                int percentage = (int) ((progressNumber / itemData.getAmount()) * 100);
                holder.progressBar.setProgress(percentage);
                holder.percentText.setText(percentage + "%");
            }
        }

        // Each of these helpers only returns its argument plus a constant, and the results are
        // discarded, so the calls do not change the row.
        applyDelayA(3200L);
        appendSuffix("perigee");
        applyDelayD(9050L);

        // Debounced so that rapid repeated taps collapse into one; the listener gets the position
        // captured when the row was bound.
        holder.container.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(android.view.View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
                applyDelayB(1290L);
                applyOffsetB(7695);
                applyDelayE(578L);
            }
        });

        // Row 0 hands its container view to the listener every time it is bound, which can happen
        // again when the list scrolls or is rebound.
        if (AppConfig.isAdsEnabled()) {
            // Only the first item is reported to the listener
            if (position != 0) {
                applyOffsetA(4757);
                applyDelayC(4566L);
                return;
            }
            if (onItemClickListener != null) {
                applyOffsetC(4277);
                onItemClickListener.onFirstItemBound(holder.container, position);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((AmountViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindItemWithPayloads((AmountViewHolder) holder, position, payloads);
    }

    /**
     * The base implementation routes to the two-argument onBindViewHolder, so payloads are ignored
     * and the row is fully rebound.
     */
    public void bindItemWithPayloads(@NonNull AmountAdapter.AmountViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * onItemClick fires on a debounced tap; onFirstItemBound fires only for position 0, and only
     * while ads are enabled.
     */
    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int withdrawalOption);

        void onFirstItemBound(android.view.View view, int withdrawalOption);
    }

    public static class AmountViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public View badge;
        public TextView percentText;
        public TextView titleText;
        public View container;
        public ProgressBar progressBar;

        /**
         * Looks up each child view once so that binding does not repeat findViewById; the
         * item_amount layout must contain all six ids.
         */
        public AmountViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.container);
            this.amountText = itemView.findViewById(R.id.amount_text);
            this.titleText = itemView.findViewById(R.id.title_text);
            this.badge = itemView.findViewById(R.id.badge);
            this.progressBar = itemView.findViewById(R.id.progress_bar);
            this.percentText = itemView.findViewById(R.id.percent_text);
        }
    }

    /**
     * Returns planet plus 42096, so 3200 gives 45296; it has no side effects.
     */
    public long applyDelayA(long planet) {
        return planet + 42096;
    }

    /**
     * Plain concatenation: perigee yields perigeeexplodes.
     */
    public String appendSuffix(String eccentricity) {
        return eccentricity + "explodes";
    }

    public int applyOffsetA(int surveySession) {
        return surveySession + 99909;
    }

    public long applyDelayB(long perigee) {
        return perigee + 21130;
    }

    public int applyOffsetB(int planet) {
        return planet + 85170;
    }

    public long applyDelayC(long foundTime) {
        return foundTime + 17875;
    }

    public int applyOffsetC(int earth) {
        return earth + 18678;
    }

    public long applyDelayD(long planet) {
        return planet + 79908;
    }

    public long applyDelayE(long leo) {
        return leo + 26466;
    }

}
