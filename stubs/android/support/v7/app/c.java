package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base, which MainActivity and Home extend. The
 * support library is not served here, so this is a plain android.app.Activity.
 */
public class c extends Activity {
}
