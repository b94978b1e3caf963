/*
 * Stand-in for the app's server, which can't be had: one group of the app's paths.
 */
package hemaserver;

/**
 * Implemented by each hemaserver.*Routes class; HemaServer finds them on the class path at start (public no-arg
 * constructor) and calls addTo, where the class registers its paths with {@link HemaServer#route}.
 */
public interface Routes {
    void addTo(HemaServer server);
}
