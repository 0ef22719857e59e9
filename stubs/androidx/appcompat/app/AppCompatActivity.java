// Stand-in for AndroidX AppCompat's AppCompatActivity: the platform Activity and its action bar.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
    public ActionBar getSupportActionBar() {
        // New wrapper each call, unlike AppCompat.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
