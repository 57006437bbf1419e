package androidx.databinding;

/**
 * The component interface the data-binding runtime passes to every binding. This app declares no
 * binding adapters that need instance state, so it has no members.
 */
public interface DataBindingComponent {
}
