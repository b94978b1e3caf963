package android.databinding;

/**
 * The component the bindings are handed. Every binding adapter of the app is static, so it holds no
 * members.
 */
public interface DataBindingComponent {
}
