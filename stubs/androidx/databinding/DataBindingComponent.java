// Stand-in for the androidx data binding runtime (not served by Maven Central), written from the
// calls made by the checked-in generated binding classes.
package androidx.databinding;

/**
 * Holder for instance binding adapters. The app declares none, so it has no members; bindings
 * only pass it along.
 */
public interface DataBindingComponent {
}
