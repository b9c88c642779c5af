package app.listener;

/**
 * Common parent of the selection listeners.
 */

public interface BaseListener {
}
