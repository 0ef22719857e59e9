// Stand-in for AndroidX AppCompat's ActionBar: hands on to the platform android.app.ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) { this.bar = bar; }
    /**
     * Forwards to the platform bar, unlike AppCompat's own.
     */
    public void setDisplayHomeAsUpEnabled(boolean on) { bar.setDisplayHomeAsUpEnabled(on); }
    public void setTitle(CharSequence title) { bar.setTitle(title); }
    public void setHomeButtonEnabled(boolean on) { bar.setHomeButtonEnabled(on); }
}
