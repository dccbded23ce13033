package androidx.databinding;

/**
 * The component the data binding compiler writes for every app: one getter per class that holds
 * instance binding adapters. The app's adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
