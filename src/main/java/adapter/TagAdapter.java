/*
 * Backs a RecyclerView of method keys whose rows show the thumbnail CountryResourceManager maps
 * each key to, loaded through ResourceLoader. setTags copies the given keys into the adapter's own
 * list, and selectedIndex marks one row, which gets the selected state and the highlight color
 * while every other row is transparent. A click passes the row's position to the listener. The
 * adapter never moves the selection itself, so the listener has to call setSelectedIndex to move
 * the highlight. Both setters redraw all rows through notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ResourceLoader;
import com.android.game.manager.CountryResourceManager;

import java.util.ArrayList;
import java.util.List;

import play.drawingline.puzzlejoy.com.R;

/**
 * Payout method tags of the withdraw screen: one thumbnail per method key, the selected one
 * highlighted.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    /**
     * Owned by the adapter: setTags refills this list rather than keeping the caller's list.
     */
    public List<String> tags = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until told otherwise. A value outside 0 to
     * size-1 highlights no row.
     */
    public int selectedIndex;
    public OnTagClickListener onTagClickListener;
    public Context context;

    public TagAdapter(Context context) {
        this.context = context;
    }

    public void setTags(List<String> tags) {
        this.tags.clear();
        // A null list is treated as empty, which leaves zero rows.
        if (tags != null) {
            this.tags.addAll(tags);
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /** The selected key, or "" when the index is outside the list. */
    public String getSelectedTag() {
        if (selectedIndex < 0 || selectedIndex >= tags.size()) {
            return "";
        }
        return tags.get(selectedIndex);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // applies item_tag's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        String key = tags.get(position);
        holder.thumbView.setImageDrawable(ResourceLoader.loadDrawable(context, CountryResourceManager.lookupThumbId(key)));
        boolean selected = position == selectedIndex;
        // The selected state lets state-based drawables in the row's layout react, in addition to
        // the background set below.
        holder.itemView.setSelected(selected);
        // Both branches set a color because a recycled view keeps the background of the row it
        // showed before.
        holder.itemView.setBackgroundColor(selected ? context.getResources().getColor(R.color.highlight_color) : Color.TRANSPARENT);
        // A new listener is set on every bind, capturing the position this row was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;

        public TagViewHolder(View itemView) {
            super(itemView);
            this.thumbView = itemView.findViewById(R.id.tag_thumb);
        }
    }
}
