// Stand-in for the support library's base activity that the app's screens extend.
package base;

import android.app.Activity;

public class ActivityHost extends Activity {
}
