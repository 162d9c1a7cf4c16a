/*
 * Backs a RecyclerView with a list of withdrawal entries that setRecords replaces as a whole. Each
 * row inflates item_withdraw_record, its holder looks up the three text views once, and binding
 * writes the label with the formatted points, the date, and a fixed status text from resources.
 * Refreshing the view after setRecords is left to the caller.
 */
package ui.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ResourceLoader;
import com.android.game.bean.net_answer.J_WDIResponse;
import com.android.game.manager.GameAppHelper;

import java.util.ArrayList;
import java.util.List;

import play.drawingline.puzzlejoy.com.R;

/**
 * Rows of the withdraw records page: amount, date and status of each stored withdrawal.
 */
public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.RecordViewHolder> {
    public List<J_WDIResponse.Amount> records = new ArrayList<>();

    /** Copies the records; the caller notifies. */
    public void setRecords(List<J_WDIResponse.Amount> records) {
        // Clearing first means a null argument empties the list instead of keeping the old rows.
        this.records.clear();
        if (records != null) {
            this.records.addAll(records);
        }
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        J_WDIResponse.Amount record = records.get(position);
        // The label is joined straight onto the formatted points, with no separator between them.
        holder.amountText.setText(record.getLabel() + GameAppHelper.formatNumber(record.getPoints()));
        holder.dateText.setText(record.getDate());
        // The status is the same text on every row; it does not come from the record.
        holder.statusText.setText(ResourceLoader.getFormattedString(R.string.record_status));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public TextView dateText;
        public TextView statusText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row does no view searches.
            this.amountText = itemView.findViewById(R.id.record_amount);
            this.dateText = itemView.findViewById(R.id.record_date);
            this.statusText = itemView.findViewById(R.id.record_status);
        }
    }
}
