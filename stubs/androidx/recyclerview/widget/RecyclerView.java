// Stand-in for AndroidX RecyclerView: creates and binds a holder for every item, in a vertical, scrolling list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout list;

    public RecyclerView(Context c, AttributeSet a) {
        super(c, a);
        list = new LinearLayout(c);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    /**
     * Ignored here.
     */
    public void setLayoutManager(LayoutManager m) {}

    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        list.removeAllViews();
        // Every item gets its own holder and is bound at once, with no recycling, unlike
        // RecyclerView, which binds only visible rows.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VH holder = adapter.onCreateViewHolder(list, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            list.addView(holder.itemView);
        }
    }

    public abstract static class LayoutManager {}

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) { this.itemView = itemView; }
        public final int getAdapterPosition() { return position; }
    }
}
