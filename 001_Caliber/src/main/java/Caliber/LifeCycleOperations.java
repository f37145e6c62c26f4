package Caliber;

/**
 * Operations of LifeCycle, which every server manager of a user session inherits.
 */
public interface LifeCycleOperations {

    /**
     * User session's always-alive signal.
     */
    void iAmAlive();

    /**
     * Destroys the user session.
     */
    void destroy();
} // interface LifeCycleOperations
