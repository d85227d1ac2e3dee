// Stand-in for the old support library's Fragment: arouter-compiler 1.5.2 looks this type up by name
// and throws without it. Nothing in the app uses it; the AARs are jetified to androidx.
package android.support.v4.app;

/**
 * Has no members here, unlike the support library's Fragment, which runs a part of an activity's
 * UI with its own lifecycle.
 */
public class Fragment {
}
