/*
 * Stand-in for the app's server, which can't be had: the handler of one path.
 */
package hemaserver;

/** Answers one call: the returned object goes out as the envelope's data (state 0), a {@link Raw} as it is. */
public interface Route {
    Object answer(Call call) throws Exception;
}
