package android.databinding;

/**
 * Stand-in for DynamicUtil of the newer data-binding runtime, which library 1.3.1 lacks: unboxes a
 * Boolean the bindings read, giving false for null.
 */
public class DynamicUtil {
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
