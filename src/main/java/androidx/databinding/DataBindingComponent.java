package androidx.databinding;

/**
 * The app's generated component; it declares no binding adapters.
 */
public interface DataBindingComponent {
}
