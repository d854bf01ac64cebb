package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates into every app (it is not in
 * databinding-runtime). It gets one getter per class with instance binding adapters; this app has
 * none.
 */
public interface DataBindingComponent {
}
