package session;

/**
 * A session that a TokenSource opens.
 */
public class Session {
}
