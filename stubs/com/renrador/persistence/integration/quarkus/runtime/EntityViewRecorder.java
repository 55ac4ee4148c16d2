/*
 * Stand-in for the entity-view library's Quarkus integration, which no registry serves under this
 * package: makes the criteria builder factory and the entity view manager from the view classes.
 */
package com.renrador.persistence.integration.quarkus.runtime;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import com.renrador.persistence.CriteriaBuilderFactory;
import com.renrador.persistence.view.EntityViewManager;

public class EntityViewRecorder {

    public Supplier<CriteriaBuilderFactory> criteriaBuilderFactorySupplier() {
        CriteriaBuilderFactory factory = new CriteriaBuilderFactory() {
        };
        return () -> factory;
    }

    public Supplier<EntityViewManager> entityViewManagerSupplier(Set<String> viewClassNames) {
        return () -> {
            Set<Class<?>> views = new HashSet<>();
            for (String name : viewClassNames) {
                try {
                    views.add(Class.forName(name, false, Thread.currentThread().getContextClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return views::contains;
        };
    }
}
