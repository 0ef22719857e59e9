// Stand-in for AndroidX RecyclerView's LinearLayoutManager: RecyclerView always lays out vertically.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Context ignored; this lays out nothing.
     */
    public LinearLayoutManager(android.content.Context c) {}
}
