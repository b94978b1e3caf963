/*
 * Stand-in for the app's server, which can't be had: one project experience a developer shows.
 */
package hemaserver;

/** A project a developer did elsewhere, as the details page lists it. */
public class Experience {
    public final int id;
    public String name;
    public String url;

    public Experience(int id) {
        this.id = id;
    }
}
