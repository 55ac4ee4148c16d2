/*
 * Stand-in for the entity-view library, which no registry serves under this package: the manager
 * that knows the program's entity views.
 */
package com.renrador.persistence.view;

public interface EntityViewManager {

    /** Whether the given type is one of the entity views this manager was built with. */
    boolean isView(Class<?> type);
}
