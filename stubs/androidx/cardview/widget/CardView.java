// Stand-in for AndroidX CardView: a plain FrameLayout.
package androidx.cardview.widget;

public class CardView extends android.widget.FrameLayout {
    /**
     * Draws no card corners or elevation here.
     */
    public CardView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
