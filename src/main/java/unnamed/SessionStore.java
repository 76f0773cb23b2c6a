package unnamed;

import java.util.Enumeration;

/**
 * Name-keyed attribute storage for one session, identified by getId. Behaviour for null names or
 * values, for duplicate names, and for calls made after invalidate is left to each implementation.
 */
public interface SessionStore {

    /**
     * Returns the object bound to the named attribute in this session.
     *
     * @param name the name of the attribute to retrieve from the session
     * @return the object bound to the name.
     */
    public Object getAttribute(String name);

    /**
     * Returns an Enumeration of String objects containing the names of all the objects bound to
     * this session.
     *
     * @return an Enumeration of String objects specifying the names of all the objects bound to this
     * session
     */
    public Enumeration<String> getAttributeNames();

    /**
     * Returns a string containing the identifier of this session.
     *
     * @return a string specifying the identifier of this session
     */
    public String getId();

    /**
     * Invalidates this session.
     */
    public void invalidate();

    /**
     * Removes the object bound with the specified name from this session.
     *
     * @param name The name of the attribute to be removed
     */
    public void removeAttribute(String name);

    /**
     * Binds an object to this session, using the name specified.
     *
     * @param name The key for the attribute
     * @param value The value for the attribute
     */
    public void setAttribute(String name, Object value);
}
