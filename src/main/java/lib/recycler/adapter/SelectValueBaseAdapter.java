package lib.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are SelectValueViewHolder objects made by createViewHolder.
 * Header holders come first; positions given to callbacks and getItem count the headers.
 */
public abstract class SelectValueBaseAdapter<T> extends RecyclerView.Adapter<SelectValueBaseAdapter.Holder> {
    /**
     * View types from this value on are headers, by their index in headers.
     */
    public static final int TYPE_HEADER = 100000;

    /**
     * May be null after setData(null). getItem and getItemCount then treat the data as empty.
     */
    public List<T> items;
    public List<SelectValueViewHolder> headers = new ArrayList<>();
    public ItemClickCallback itemClickCallback;
    public ItemLongClickCallback itemLongClickCallback;

    public SelectValueBaseAdapter() {
        this(new ArrayList<T>());
    }

    public SelectValueBaseAdapter(List<T> items) {
        this.items = items;
    }

    public abstract SelectValueViewHolder<T> createViewHolder(int viewType);

    public void setData(List<T> data) {
        // The list is kept as given, not copied. Later changes to it need their own notify call.
        items = data;
        notifyDataSetChanged();
    }

    /**
     * Returns null for a header position or a position past the data.
     */
    public T getItem(int position) {
        int realPosition = getRealPosition(position);
        if (items == null || realPosition < 0 || realPosition >= items.size()) {
            return null;
        }
        return items.get(realPosition);
    }

    /**
     * Position in the data list, e.g. with one header adapter position 1 is data position 0.
     */
    public int getRealPosition(int position) {
        return position - headers.size();
    }

    public void addHeader(SelectValueViewHolder header) {
        // Header i gets view type TYPE_HEADER + i. Each added header shifts every data position by
        // one.
        headers.add(header);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickCallback callback) {
        itemClickCallback = callback;
    }

    public void setOnItemLongClickListener(ItemLongClickCallback callback) {
        itemLongClickCallback = callback;
    }

    /**
     * Headers take the whole row of a grid with spanCount columns; items take one column.
     */
    public GridLayoutManager.SpanSizeLookup createSpanSizeLookup(final int spanCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, with spanCount 3 and one header, position 0 spans 3 columns and
                // position 1 spans 1.
                return position < headers.size() ? spanCount : 1;
            }
        };
    }

    @Override
    public int getItemCount() {
        return headers.size() + (items == null ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the second header gets type 100001. Data rows are always type 0, so
        // createViewHolder receives 0 from this adapter.
        return position < headers.size() ? TYPE_HEADER + position : 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header's holder comes from the list and is not created anew. If this type is created
        // again, the same header object gets a newly inflated view.
        SelectValueViewHolder viewHolder = viewType >= TYPE_HEADER
                ? headers.get(viewType - TYPE_HEADER) : createViewHolder(viewType);
        viewHolder.bindView(LayoutInflater.from(parent.getContext()).inflate(viewHolder.getLayoutId(), parent, false));
        final Holder holder = new Holder(viewHolder);
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION means the row is being removed or not yet laid out, so the click is
            // ignored.
            if (itemClickCallback != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickCallback.onItemClick(v, holder.getAdapterPosition());
            }
        });
        // Returns false when there is no callback, leaving the long click unconsumed.
        holder.itemView.setOnLongClickListener(v -> itemLongClickCallback != null
                && holder.getAdapterPosition() != RecyclerView.NO_POSITION
                && itemLongClickCallback.onItemLongClick(v, holder.getAdapterPosition()));
        return holder;
    }

    /**
     * Headers are filled by their owners, so only data rows are bound here.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (position >= headers.size()) {
            // Data rows get their index in the data list. For example, with one header, adapter
            // position 3 binds item 2.
            holder.viewHolder.bind(getItem(position), getRealPosition(position));
        } else {
            // a header keeps what it was given and fills its views once they exist
            holder.viewHolder.bind(null, position);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final SelectValueViewHolder viewHolder;

        public Holder(SelectValueViewHolder viewHolder) {
            // The view must already be set by bindView, as onCreateViewHolder does before building
            // this holder.
            super(viewHolder.itemView);
            this.viewHolder = viewHolder;
        }
    }

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }

    public interface ItemLongClickCallback {
        boolean onItemLongClick(View view, int position);
    }
}
