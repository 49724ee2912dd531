// Stand-in for the androidx.databinding runtime library, which no registry here serves: only the members this app calls.
package androidx.databinding;

/**
 * Supplies instance binding adapters to bindings; this app's layouts use none, so it is only passed along.
 */
public interface DataBindingComponent {
}
